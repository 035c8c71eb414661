/*
 * A second store of saved style strings, in its own SQLite file named by UtilSaveInsta but with
 * the same one-table layout as the saved-font store. Besides add, exact-match check, list and
 * delete, it can return the id of a stored string. getSavedStyle, getSavedStyle_id and insertFonts
 * keep their handle in sql and close it before returning.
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

public class DatabaseSaveinsta extends SQLiteOpenHelper {


    private String CREATE_TABLE_SAVED_FONT;
    private SQLiteDatabase sql = null;

    public DatabaseSaveinsta(Context context) {
        super(context, UtilSaveInsta.DATABASE_NAME, null, UtilSaveInsta.DATABASE_VERSION);
    }

    public void closeDatabase() {
        if(sql!=null) {
            sql.close();
        }
    }
    public Integer deleteFont(String ID) {
        // Returns how many rows were deleted, 0 if no row has that id.
        return getWritableDatabase().delete(UtilSaveInsta.SAVED_FONT_TABLE, UtilSaveInsta.ID + " = ?", new String[]{ID});
    }

    public List<ModelSaveFont> getSaveFont() {
        List<ModelSaveFont> list = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query(UtilSaveInsta.SAVED_FONT_TABLE, null, null, null, null, null, null);
        while (cursor.moveToNext()) {
                // Reads by position, relying on id being column 0 and the style column 1 as
                // created in onCreate.
                list.add(new ModelSaveFont(cursor.getInt(0), cursor.getString(1)));
        }
        cursor.close();
        closeDatabase();
        return list;
    }
    public boolean getSavedStyle(String SEARCH_STYLE) {
        sql = getWritableDatabase();
        Cursor cursor = sql.rawQuery("SELECT * FROM " + UtilSaveInsta.SAVED_FONT_TABLE + " WHERE " + UtilSaveInsta.SAVED_STYLE + "=?", new String[]{SEARCH_STYLE});
        int rows = cursor.getCount();
        cursor.close();
        if(rows>0) {
            closeDatabase();
            return  true;
        }
        closeDatabase();
        return false;
    }


    /**
     * Returns the id of the first row whose style equals the argument, or 0 when none does;
     * AUTOINCREMENT ids start at 1, so 0 never names a real row.
     */
    public int getSavedStyle_id(String SEARCH_STYLE) {
        sql = getWritableDatabase();
        Cursor cursor = sql.rawQuery("SELECT * FROM " + UtilSaveInsta.SAVED_FONT_TABLE + " WHERE " + UtilSaveInsta.SAVED_STYLE + "=?", new String[]{SEARCH_STYLE});

        // The loop body returns on its first pass, so it acts as a single check for whether a row
        // exists.
        while (cursor.moveToNext()) {
            int id = cursor.getInt(0);
            cursor.close();
            closeDatabase();
            return id;
        }
        cursor.close();
        closeDatabase();
        return 0;
    }

    public void insertFonts(String script) {
        sql = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(UtilSaveInsta.SAVED_STYLE, script);
        // The column has no uniqueness rule, so inserting the same string twice stores two rows
        // with different ids.
        sql.insert(UtilSaveInsta.SAVED_FONT_TABLE, null, values);
        closeDatabase();
    }



    @Override

    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        CREATE_TABLE_SAVED_FONT = "create table " + UtilSaveInsta.SAVED_FONT_TABLE + "(" + UtilSaveInsta.ID+" INTEGER PRIMARY KEY AUTOINCREMENT, " + UtilSaveInsta.SAVED_STYLE + " TEXT NOT NULL)";

        sqLiteDatabase.execSQL(CREATE_TABLE_SAVED_FONT);
        Log.i("Created Sucessfully:", "" + CREATE_TABLE_SAVED_FONT);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Drops and recreates the table on any version change, discarding saved rows.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + UtilSaveInsta.SAVED_FONT_TABLE);
        onCreate(sqLiteDatabase);
    }
}
