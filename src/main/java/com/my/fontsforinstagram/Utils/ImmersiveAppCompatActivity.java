/*
 * Sets the flags again each time focus comes back, so the bars hide again after another window has
 * had focus. The layout flags let content lay out as if the bars were absent, so it does not shift
 * when they appear.
 */
package com.my.fontsforinstagram.Utils;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Keeps the status and navigation bars hidden whenever the window has focus.
 */
public class ImmersiveAppCompatActivity extends AppCompatActivity {

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }
}
