package com.my.fontsforinstagram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.my.fontsforinstagram.Activity.dashboard;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    @Test
    public void opensWithThreeTabsAfterCopyingBothDatabases() {
        dashboard activity = Robolectric.buildActivity(dashboard.class).setup().get();

        assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("fontvcAndroid.sqlite").length() > 0);
        assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("data.sqlite").length() > 0);
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        SmartTabLayout tabs = activity.findViewById(R.id.viewpagertab);
        assertEquals(3, ((ViewGroup) tabs.getChildAt(0)).getChildCount());
    }
}
