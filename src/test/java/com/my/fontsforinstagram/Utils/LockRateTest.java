/*
 * Robolectric tests that each dashboard launch is counted in shared preferences. Without premium,
 * styles 11, 20 and 53 get locked once launches pass three, while style 12 stays open.
 */
package com.my.fontsforinstagram.Utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.my.fontsforinstagram.Activity.dashboard;
import com.my.fontsforinstagram.Database.DatabaseHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LockRateTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void noPremium() {
        // premium_bought is static, so it is reset after each test to keep it from leaking into
        // the next.
        utils.premium_bought = false;
    }

    private String locks() {
        DatabaseHelper fonts = new DatabaseHelper(app);
        return fonts.lock_type(11) + fonts.lock_type(20) + fonts.lock_type(53) + fonts.lock_type(12);
    }

    @Test
    public void launchesAreCountedAndPastThreeLockThreeStylesWithoutPremium() {
        Robolectric.buildActivity(dashboard.class).setup();
        assertEquals(1, utils.launch_count(app));
        utils.sharedPreferences_editer(app).putInt("launch_count", 3).apply();
        // With the count at 3, this launch still leaves all four open; the next one locks the
        // three styles and resets the count to 0.
        Robolectric.buildActivity(dashboard.class).setup();
        assertEquals("NNNN", locks());

        Robolectric.buildActivity(dashboard.class).setup();
        assertEquals("YYYN", locks());
        assertEquals(0, utils.launch_count(app));
    }

    @Test
    public void premiumKeepsEveryStyleOpen() {
        utils.premium_bought = true;
        utils.sharedPreferences_editer(app).putInt("launch_count", 4).apply();
        Robolectric.buildActivity(dashboard.class).setup();

        assertEquals("NNNN", locks());
    }
}
