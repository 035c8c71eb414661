/*
 * Reads symbol strings from a prebuilt SQLite file, data.sqlite, whose symbols table holds the
 * symbols in named columns. symbol_list returns the non-empty values of one column, and table_Cell
 * returns the table's column names.
 */
package com.my.fontsforinstagram.Database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Databasehelper_symbol extends SQLiteOpenHelper {

    private static String DB_NAME = "data.sqlite";
    private SQLiteDatabase mDatabase;
    private Context mContext;
    private static String DBLOCATION = "";

    public Databasehelper_symbol(Context context) {
        super(context, DB_NAME, null, 1);
        this.mContext = context;
        DBLOCATION = "/data/data/" + context.getPackageName() + "/databases/";
    }

    /**
     * Creates no schema, so the symbols table must already exist in the file.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public void closeDatabase() {
        if(mDatabase!=null) {
            mDatabase.close();
        }
    }

    public void openDatabase() {
        String dbPath = mContext.getDatabasePath(DB_NAME).getPath();
        // Opens read-write only when there is no open handle, so repeated calls reuse it.
        if (mDatabase == null || !mDatabase.isOpen()) {
            mDatabase = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE);
        }
    }

    public List<String> symbol_list(String tabname) {
        List<String> symbols = new ArrayList<>();
        openDatabase();
        // tabname is pasted in as a column name, so it must match one of the names table_Cell
        // returns.
        Cursor cursor = mDatabase.rawQuery("SELECT " + tabname + " FROM symbols", null);
        cursor.moveToFirst();

        while (!(cursor.isAfterLast())) {
            // Empty cells are skipped, so the result can be shorter than the table's row count.
            if (!(cursor.getString(0).equals(""))) {
                symbols.add(cursor.getString(0));
            }
            cursor.moveToNext();
        }
        cursor.close();
        closeDatabase();
        return symbols;
    }

    public List<String> table_Cell() {
        mDatabase = getReadableDatabase();
        Cursor cursor = mDatabase.query("symbols", null, null, null, null, null, null);
        // Column names come from cursor metadata, so this works even when the table has no rows.
        List<String> columnNames = new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
        cursor.close();
        return columnNames;
    }


}
