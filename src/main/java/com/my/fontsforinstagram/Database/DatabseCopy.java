/*
 * Copies the bundled fontvcAndroid.sqlite asset into the app's database folder so it can be opened
 * as a database. Callers get the shared instance from getInstance and then call DatabaseCopy,
 * which sets DBLOCATION, checks for an openable file there, and copies only when the check fails.
 */
package com.my.fontsforinstagram.Database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class DatabseCopy {

    /**
     * Blank until DatabaseCopy sets it to the database folder path ending in a slash.
     */
    public static String DBLOCATION = " ";
    private static Context appContext;
    public static final String DATABASE_NAME = "fontvcAndroid.sqlite";

    /**
     * A file counts as present only if SQLite opens it read-only; a failed open is caught and
     * gives false, which leads to a fresh copy.
     */
    private boolean checkDataBase() {
        SQLiteDatabase checkDB = null;
        try {
            String dbpath = DBLOCATION + DATABASE_NAME;
            File file = new File(dbpath);
            if (file.exists() && !file.isDirectory()) {
                checkDB = SQLiteDatabase.openDatabase(
                        dbpath, null, SQLiteDatabase.OPEN_READONLY);
            }
        } catch (SQLiteException sqle) {
            sqle.getMessage();
        }
        if (checkDB != null) {
            checkDB.close();
        }
        return checkDB != null;
    }

    private static class Holder {
        /**
         * Created on first access to Holder, through class initialization, so one instance exists
         * per process.
         */
        public static final DatabseCopy INSTANCE = new DatabseCopy();
    }

    public static DatabseCopy getInstance(Context context) {
        // Each call overwrites the stored context with the latest one passed.
        appContext = context;
        return Holder.INSTANCE;
    }

    public void DatabaseCopy(Context context) {
        // Must be set before checkDataBase, which builds its path from DBLOCATION. getDatabasePath
        // also creates the folder, which a fresh install does not have yet.
        DBLOCATION = context.getDatabasePath(DATABASE_NAME).getParent() + "/";

        boolean status = checkDataBase();

        if (!status) {
            InputStream inputStream = null;
            try {
                inputStream = context.getAssets().open(DATABASE_NAME);
                FileOutputStream outputStream = new FileOutputStream(DBLOCATION + DATABASE_NAME);
                byte[] buffer = new byte[1024];
                int length;
                // Copies in 1024-byte chunks until read returns -1 at end of stream.
                while ((length = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, length);
                }
                outputStream.flush();
                outputStream.close();
                inputStream.close();
                Log.d("check_database", "Copied");
            } catch (Exception e) {
                // A partial copy would pass checkDataBase next time, so it is removed.
                new File(DBLOCATION + DATABASE_NAME).delete();
                Log.d("cehcaa", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }
        }
    }

}
