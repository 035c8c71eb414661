package com.my.fontsforinstagram.Utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class CommonJava {

    /**
     * True when a package of that name is installed on the device.
     */
    public static boolean appInstalledOrNot(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
