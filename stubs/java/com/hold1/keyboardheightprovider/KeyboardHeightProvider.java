/*
 * Working replacement for the keyboard-height-provider library (not served). While resumed, it
 * reads the soft keyboard's height from the window insets that the window hands the activity's
 * decor view, and tells its listeners each time that height changes.
 */
package com.hold1.keyboardheightprovider;

import android.app.Activity;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

import java.util.ArrayList;
import java.util.List;

public class KeyboardHeightProvider {

    public interface KeyboardListener {
        void onHeightChanged(int height);
    }

    private final Activity activity;
    private final List<KeyboardListener> listeners = new ArrayList<>();
    private int lastHeight = -1;

    public KeyboardHeightProvider(Activity activity) {
        this.activity = activity;
    }

    public void addKeyboardListener(KeyboardListener listener) {
        listeners.add(listener);
    }

    public void onResume() {
        activity.getWindow().getDecorView().setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
                int height = WindowInsetsCompat.toWindowInsetsCompat(insets, view)
                        .getInsets(WindowInsetsCompat.Type.ime()).bottom;
                if (height != lastHeight) {
                    lastHeight = height;
                    for (KeyboardListener listener : new ArrayList<>(listeners)) {
                        listener.onHeightChanged(height);
                    }
                }
                return view.onApplyWindowInsets(insets);
            }
        });
    }

    public void onPause() {
        activity.getWindow().getDecorView().setOnApplyWindowInsetsListener(null);
    }
}
