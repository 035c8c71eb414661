/*
 * Boots the launcher screen under Robolectric with the top-apps address pointed at a local
 * StorageServer. It waits for the apps list to get its adapter, lays out the window, and prints
 * every visible text and content description in view order. The server is stopped in finally, even
 * when startup fails.
 */
package com.my.fontsforinstagram;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.my.fontsforinstagram.Activity.FirstActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import storage.StorageServer;

/**
 * The app's start as its host does it (see the README): Robolectric launches the launcher activity
 * against the storage stand-in and prints what the screen shows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        StorageServer server = new StorageServer();
        // Set before the activity is built, so startup reads this address.
        System.setProperty("topapps.url", server.url());
        try {
            FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
            RecyclerView list = activity.findViewById(R.id.rvAllApps);
            Support.idleUntil(() -> list.getAdapter() != null);
            View root = activity.getWindow().getDecorView();
            // Layout comes after the wait so that the list's rows exist when they are printed.
            Support.layout(root);
            System.out.println("== " + activity.getClass().getSimpleName() + " shows:");
            print(root);
        } finally {
            server.stop();
        }
    }

    private static void print(View view) {
        // The whole subtree of a hidden view is skipped, not just the view itself.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view.getContentDescription() != null) {
            System.out.println("  [" + view.getContentDescription() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
