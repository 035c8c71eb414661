/*
 * Checks the dashboard's startup and the pieces it sets up, under Robolectric. The tests cover the
 * copied database files and the three tabs, a style's path from Compose into the Saved tab and out
 * again, and back navigation. They also cover the daily alarm with AlarmReceiver's weekday rule,
 * and the app's network receiver. makeToday changes the JVM's default time zone to fake the
 * weekday, so restoreTimeZone puts the original zone back after every test.
 */
package com.my.fontsforinstagram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.my.fontsforinstagram.Activity.dashboard;
import com.my.fontsforinstagram.listner.NetworkStateReceiver;
import com.my.fontsforinstagram.notiifcation.AlarmReceiver;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreTimeZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void opensWithThreeTabsAfterCopyingBothDatabases() {
        dashboard activity = Robolectric.buildActivity(dashboard.class).setup().get();

        // A length above zero shows that setup copied both database files into the databases
        // directory.
        assertTrue(app.getDatabasePath("fontvcAndroid.sqlite").length() > 0);
        assertTrue(app.getDatabasePath("data.sqlite").length() > 0);
        assertEquals(3, activity.viewPager.getAdapter().getCount());
        SmartTabLayout tabs = activity.findViewById(R.id.viewpagertab);
        // The tab layout's first child holds one view per tab.
        assertEquals(3, ((ViewGroup) tabs.getChildAt(0)).getChildCount());
    }

    @Test
    public void aStyleSavedInComposeShowsInTheSavedTabAndItsTrashRemovesIt() {
        dashboard activity = Robolectric.buildActivity(dashboard.class).setup().get();
        // Appended with no style picked, so the saved row must match whatever font_text_input
        // holds at that point.
        activity.composefragment.edtType.getText().append("a");
        activity.composefragment.getView().findViewById(R.id.txtSave).performClick();

        // Moving to the Saved tab makes it visible, which reloads its list from the store.
        activity.viewPager.setCurrentItem(2);
        RecyclerView saved = activity.findViewById(R.id.rvSaved);
        // Layout is needed before RecyclerView has child rows to read.
        Support.layout(activity.getWindow().getDecorView());
        View row = saved.getChildAt(0);
        assertEquals(activity.composefragment.font_text_input, ((TextView) row.findViewById(R.id.txtName)).getText().toString());

        row.findViewById(R.id.trash).performClick();
        assertEquals(0, saved.getAdapter().getItemCount());
    }

    @Test
    public void backOnTheSavedTabReturnsToThePreviewTab() {
        dashboard activity = Robolectric.buildActivity(dashboard.class).setup().get();
        activity.viewPager.setCurrentItem(2);
        activity.onBackPressed();

        assertEquals(0, activity.viewPager.getCurrentItem());
        // Back on a later tab moves the pager instead of closing the activity.
        assertTrue(!activity.isFinishing());
    }

    /** Moves the default time zone so far that today falls on the given day of the week. */
    private static void makeToday(int dayOfWeek) {
        // UTC first, so the weekday is read without the machine's own offset.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        // The offset is whole days of 86400000 ms: with today Thursday (5) and target Monday (2),
        // (2 - 5 + 7) % 7 = 4 days ahead, which lands on Monday; a target equal to today gives 0.
        TimeZone.setDefault(new SimpleTimeZone(((dayOfWeek - today + 7) % 7) * 86400000, "Test"));
    }

    @Test
    public void theDailyAlarmAtElevenPostsAReminderOnTuesdayButNotOnMonday() {
        Robolectric.buildActivity(dashboard.class).setup();
        // Read before makeToday, so the hour check uses the same zone in which the alarm was
        // scheduled.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        assertEquals(11, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        assertEquals(AlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        makeToday(Calendar.MONDAY);
        // Called directly with an empty intent; on a Monday no notification may be posted.
        new AlarmReceiver().onReceive(app, new Intent());
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());

        makeToday(Calendar.TUESDAY);
        new AlarmReceiver().onReceive(app, new Intent());
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        // The notification's content intent must open the dashboard.
        Intent opens = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals(dashboard.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void theAppsNetworkReceiverTellsItsListenersOfALostNetwork() {
        NetworkStateReceiver receiver = null;
        // Scans the receivers registered on the application; the last NetworkStateReceiver found
        // is the one used.
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            BroadcastReceiver registered = wrapper.getBroadcastReceiver();
            if (registered instanceof NetworkStateReceiver) {
                receiver = (NetworkStateReceiver) registered;
            }
        }
        List<String> heard = new ArrayList<>();
        receiver.addListener(new NetworkStateReceiver.NetworkStateReceiverListener() {
            @Override
            public void networkAvailable() {
                heard.add("available");
            }

            @Override
            public void networkUnavailable() {
                heard.add("unavailable");
            }
        });
        // No active network, to match the no-connectivity extra on the broadcast.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true));
        Support.idleUntil(() -> !heard.isEmpty());

        // Only the last report is checked, so any report made before the broadcast does not
        // matter.
        assertEquals("unavailable", heard.get(heard.size() - 1));
    }
}
