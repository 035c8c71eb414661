/*
 * Wraps one ProgressDialog bound to the given activity; with setCancelable false, neither the back
 * key nor a tap outside closes it.
 */
package com.my.fontsforinstagram.loader;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * A loading dialog that the user cannot dismiss.
 */
public class Loader {
    private final ProgressDialog dialog;

    public Loader(Activity activity) {
        dialog = new ProgressDialog(activity);
        dialog.setMessage("Loading..");
        dialog.setCancelable(false);
    }

    public void show() {
        dialog.show();
    }
}
