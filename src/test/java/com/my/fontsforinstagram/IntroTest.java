/*
 * Robolectric tests of FirstActivity's list of other apps. The activity requests the list from the
 * address in the topapps.url system property, here a local StorageServer that counts requests. It
 * caches the answer in MyPreference with a timestamp and shows it in a two-column grid. A cache
 * younger than two days is shown without a request, no network gives a toast instead, a failed
 * request only hides the spinner, and the Create button moves on to the dashboard.
 */
package com.my.fontsforinstagram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.my.fontsforinstagram.Activity.FirstActivity;
import com.my.fontsforinstagram.Activity.dashboard;
import com.my.fontsforinstagram.Utils.MyPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import storage.StorageServer;

@RunWith(RobolectricTestRunner.class)
public class IntroTest {
    private StorageServer server;

    @Before
    public void startServer() throws Exception {
        server = new StorageServer();
        // The property is set before any activity starts so the fetch goes to the local server,
        // and it is cleared afterwards so no later test inherits it.
        System.setProperty("topapps.url", server.url());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("topapps.url");
    }

    @Test
    public void firstLaunchFetchesCachesAndShowsTheAppsNotInstalled() {
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.installed";
        // A package registered as installed must be left out of the list shown.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);

        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvAllApps);
        // The fetch is asynchronous, so the looper is pumped until the adapter is set.
        Support.idleUntil(() -> list.getAdapter() != null);

        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(3, list.getAdapter().getItemCount());
        Support.layout(list);
        assertEquals("Photo Editor Pro", ((TextView) list.getChildAt(0).findViewById(R.id.txtName)).getText().toString());
        // The raw answer is kept under KEY_ALL_APPS for later launches.
        assertTrue(MyPreference.getAppPrefString("KEY_ALL_APPS").contains("Story Maker"));
        assertEquals(1, server.requests.get());
    }

    @Test
    public void launchWithinTwoDaysShowsTheCachedListWithoutARequest() {
        MyPreference.writeSharedPreferences("KEY_ALL_APPS", "[{\"id\":\"com.example.cached\",\"name\":\"Cached App\"}]");
        // 47 hours back is 47 × 3600 × 1000 = 169,200,000 ms, just under two days, so the cached
        // entry is still fresh.
        MyPreference.writeSharedPreferences("KEY_ALL_APPS_TIMESTAMP", String.valueOf(System.currentTimeMillis() - 47L * 3600 * 1000));

        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvAllApps);

        // With a fresh cache the adapter is set during setup without waiting on the looper, and
        // the server is never asked.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(0, server.requests.get());
    }

    @Test
    public void offlineLaunchAsksForTheInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network makes the activity toast and skip both the request and the list.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();

        assertEquals("Please Check Your Internet", ShadowToast.getTextOfLatestToast());
        assertNull(((RecyclerView) activity.findViewById(R.id.rvAllApps)).getAdapter());
        assertEquals(0, server.requests.get());
    }

    @Test
    public void aFailedRequestHidesTheSpinner() {
        // Stopping the server first makes the request fail.
        server.stop();
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();

        Support.idleUntil(() -> activity.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        assertNull(((RecyclerView) activity.findViewById(R.id.rvAllApps)).getAdapter());
    }

    @Test
    public void createOpensTheDashboardAndFinishesTheIntro() {
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        activity.findViewById(R.id.imgcreate).performClick();

        assertEquals(dashboard.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
