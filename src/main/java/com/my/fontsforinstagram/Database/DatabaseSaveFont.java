/*
 * Keeps user-saved style strings in one SQLite table with an autoincrement id and a non-null text
 * column, behind SQLiteOpenHelper. Callers add a string, test whether an exact string is stored,
 * list every row as ModelSaveFont, or delete a row by id.
 */
package com.my.fontsforinstagram.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class DatabaseSaveFont extends SQLiteOpenHelper {


    private String CREATE_TABLE_SAVED_FONT;
    /**
     * Handle set by getSavedStyle and insertFonts; closeDatabase closes whatever was stored here
     * last.
     */
    private SQLiteDatabase sql = null;

    public DatabaseSaveFont(Context context) {
        super(context, UtilSaveFont.DATABASE_NAME, null, UtilSaveFont.DATABASE_VERSION);
    }

    public void closeDatabase() {
        if(sql!=null) {
            sql.close();
        }
    }
    public Integer deleteFont(String ID) {
        // Binds the id as a string to the placeholder and returns the number of rows deleted, 0
        // when none match.
        return getWritableDatabase().delete(UtilSaveFont.SAVED_FONT_TABLE, UtilSaveFont.ID + " = ?", new String[]{ID});
    }

    public List<ModelSaveFont> getSaveFont() {
        List<ModelSaveFont> list = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query(UtilSaveFont.SAVED_FONT_TABLE, null, null, null, null, null, null);
        while (cursor.moveToNext()) {
                // Column indices follow the create statement: 0 is the id and 1 the style text.
                list.add(new ModelSaveFont(cursor.getInt(0), cursor.getString(1)));
        }
        cursor.close();
        closeDatabase();
        return list;
    }
    public boolean getSavedStyle(String SEARCH_STYLE) {
        sql = getWritableDatabase();
       // The style is a bound argument, so it is matched exactly, case included, by SQLite's
       // default text comparison.
       Cursor cursor = sql.rawQuery("SELECT * FROM " + UtilSaveFont.SAVED_FONT_TABLE + " WHERE " + UtilSaveFont.SAVED_STYLE + "=?", new String[]{SEARCH_STYLE});
        int rows = cursor.getCount();
        cursor.close();
        if(rows>0) {
            closeDatabase();
                return  true;
        }
        closeDatabase();
        return false;
    }

    public void insertFonts(String script) {
        sql = getWritableDatabase();
        ContentValues values = new ContentValues();
        // Nothing here rejects a string already stored, so callers that want no duplicates check
        // getSavedStyle first.
        values.put(UtilSaveFont.SAVED_STYLE, script);
        sql.insert(UtilSaveFont.SAVED_FONT_TABLE, null, values);
        closeDatabase();
    }



    @Override

    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        CREATE_TABLE_SAVED_FONT = "create table " + UtilSaveFont.SAVED_FONT_TABLE + "(" + UtilSaveFont.ID+" INTEGER PRIMARY KEY AUTOINCREMENT, " + UtilSaveFont.SAVED_STYLE + " TEXT NOT NULL)";

        sqLiteDatabase.execSQL(CREATE_TABLE_SAVED_FONT);
        Log.i("Created Sucessfully:", "" + CREATE_TABLE_SAVED_FONT);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Upgrading drops the table, so every saved style is lost when DATABASE_VERSION rises.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + UtilSaveFont.SAVED_FONT_TABLE);
        onCreate(sqLiteDatabase);
    }
}
