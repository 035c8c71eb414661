/*
 * Runs every query against the style database file in the app's databases directory. Each read or
 * write opens it first and closes it after, so no connection stays open between calls. Styled text
 * comes from reading one style's chars row into a map from plain character to styled form, then
 * swapping each character of the input through that map. Compose-style typing uses the map that
 * selected_font_array keeps in selected_font, while get_input_text reads the row afresh on each
 * call. Other queries list the styles, emoji groups and frames, and rewrite a style's locktype or
 * video_count.
 */
package com.my.fontsforinstagram.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.my.fontsforinstagram.Datamodel.Decorative_text_datamodel;
import com.my.fontsforinstagram.Datamodel.Datamodel_font_style;
import com.my.fontsforinstagram.Datamodel.Emoji_datamodel;
import com.my.fontsforinstagram.Datamodel.Emoji_main_list;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the font styles, emoji groups and decorative frames from the prebuilt fontvcAndroid.sqlite
 * file. Each row of font_style holds, in its chars column, the styled forms of PLAIN's characters
 * in the same order, separated by single spaces.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static String DB_NAME = "fontvcAndroid.sqlite";
    private static final String PLAIN = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    /**
     * Null until the first query; every query method closes it again at its end, and openDatabase
     * reopens it when needed.
     */
    private SQLiteDatabase mDatabase;
    private Context mContext;
    /**
     * The style that get_input converts into, set by selected_font_array.
     */
    private Map<String, String> selected_font = new HashMap<>();

    public DatabaseHelper(Context context) {
        // Version 1 with empty onCreate and onUpgrade: the helper supplies only the file name, and
        // every query opens the file directly through openDatabase.
        super(context, DB_NAME, null, 1);
        this.mContext = context;
    }

    /**
     * No schema is created here, so the tables must already exist in the file.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    /**
     * Nothing is migrated; a version change leaves the file as it is.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public void closeDatabase() {
        if (mDatabase != null) {
            mDatabase.close();
        }
    }

    public void openDatabase() {
        String dbPath = mContext.getDatabasePath(DB_NAME).getPath();
        // Opens only when there is no handle or the handle was closed, so a second call in a row
        // does not open another one.
        if (mDatabase == null || !mDatabase.isOpen()) {
            mDatabase = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE);
        }
    }

    public List<Datamodel_font_style> get_font_list() {
        List<Datamodel_font_style> list = new ArrayList<>();
        openDatabase();
        // Sorted by styleid so list positions follow the ids; the column indexes below match this
        // select list.
        Cursor cursor = mDatabase.rawQuery("SELECT styleid, sample, locktype, image_show FROM font_style ORDER BY styleid", null);
        while (cursor.moveToNext()) {
            Datamodel_font_style style = new Datamodel_font_style();
            style.setStyleid(cursor.getInt(0));
            style.setSample(cursor.getString(1));
            style.setLocktype(cursor.getString(2));
            style.setImage_show(cursor.getInt(3));
            list.add(style);
        }
        cursor.close();
        closeDatabase();
        return list;
    }

    /**
     * Plain character to styled form, for one style.
     */
    private Map<String, String> font_map(int styleid) {
        Map<String, String> map = new HashMap<>();
        String chars = string_of("SELECT chars FROM font_style WHERE styleid = ?", styleid);
        // When no row has that id the map stays empty, and every character then passes through
        // unchanged.
        if (chars != null) {
            String[] styled = chars.split(" ");
            // Pairs by position: with chars "x y z", a maps to x, b to y, c to z, and every other
            // character has no entry; entries past PLAIN's 62 characters are ignored.
            for (int i = 0; i < PLAIN.length() && i < styled.length; i++) {
                map.put(String.valueOf(PLAIN.charAt(i)), styled[i]);
            }
        }
        return map;
    }

    private String string_of(String sql, int styleid) {
        openDatabase();
        Cursor cursor = mDatabase.rawQuery(sql, new String[]{String.valueOf(styleid)});
        // Null when no row matches, for example for an unknown styleid.
        String value = cursor.moveToFirst() ? cursor.getString(0) : null;
        cursor.close();
        closeDatabase();
        return value;
    }

    public void selected_font_array(int styleid) {
        // Read once here, so later get_input calls run no query; later changes to the row are not
        // seen until this is called again.
        selected_font = font_map(styleid);
    }

    /**
     * Each plain character of text in the selected style; a character the style has no form for
     * stays as it is.
     */
    public String get_input(String text) {
        return styled(selected_font, text);
    }

    private static String styled(Map<String, String> font, String text) {
        StringBuilder builder = new StringBuilder();
        // Walks UTF-16 units, so each half of a surrogate pair is looked up on its own; PLAIN
        // holds only ASCII, so such halves are never found and are copied as they are.
        for (int i = 0; i < text.length(); i++) {
            String character = String.valueOf(text.charAt(i));
            String styled = font.get(character);
            builder.append(styled == null ? character : styled);
        }
        return builder.toString();
    }

    public String get_input_text(int position, String text) {
        // The position is used as the styleid and the row is read again on every call;
        // selected_font is left untouched.
        return styled(font_map(position), text);
    }

    public String font_name(int position) {
        // Returns the sample column, or null when no style has that id.
        return string_of("SELECT sample FROM font_style WHERE styleid = ?", position);
    }

    public String lock_type(int styleid) {
        return string_of("SELECT locktype FROM font_style WHERE styleid = ?", styleid);
    }

    private void update(int styleid, ContentValues values) {
        openDatabase();
        // An id with no row updates nothing and raises no error.
        mDatabase.update("font_style", values, "styleid = ?", new String[]{String.valueOf(styleid)});
        closeDatabase();
    }

    public void update_lock_rate(int styleid) {
        ContentValues values = new ContentValues();
        values.put("locktype", "Y");
        update(styleid, values);
    }

    public void update_lock_type(int styleid) {
        ContentValues values = new ContentValues();
        values.put("locktype", "N");
        update(styleid, values);
    }

    public void update_video_count_set(int styleid, int count) {
        ContentValues values = new ContentValues();
        values.put("video_count", count);
        update(styleid, values);
    }

    /**
     * The emoji groups in table order, each with its items in table order.
     */
    public List<Emoji_main_list> list_emoji_parent() {
        // The LinkedHashMap keeps titles in the order they first appear; rows of one title that
        // are not next to each other still join the same group, so titles A, B, A give group A
        // with two items and group B with one.
        Map<String, List<Emoji_datamodel>> groups = new LinkedHashMap<>();
        openDatabase();
        Cursor cursor = mDatabase.rawQuery("SELECT title, item FROM emoji ORDER BY rowid", null);
        while (cursor.moveToNext()) {
            if (!groups.containsKey(cursor.getString(0))) {
                groups.put(cursor.getString(0), new ArrayList<Emoji_datamodel>());
            }
            groups.get(cursor.getString(0)).add(new Emoji_datamodel(cursor.getString(1)));
        }
        cursor.close();
        closeDatabase();
        List<Emoji_main_list> list = new ArrayList<>();
        for (Map.Entry<String, List<Emoji_datamodel>> group : groups.entrySet()) {
            list.add(new Emoji_main_list(group.getKey(), group.getValue()));
        }
        return list;
    }

    public List<Decorative_text_datamodel> decorative_list() {
        List<Decorative_text_datamodel> list = new ArrayList<>();
        openDatabase();
        // Rowid order keeps the frames in the order they were stored.
        Cursor cursor = mDatabase.rawQuery("SELECT style FROM decorative ORDER BY rowid", null);
        while (cursor.moveToNext()) {
            list.add(new Decorative_text_datamodel(cursor.getString(0)));
        }
        cursor.close();
        closeDatabase();
        return list;
    }
}
