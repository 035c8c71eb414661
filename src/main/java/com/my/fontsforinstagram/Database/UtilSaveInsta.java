/*
 * Names the SAVED_INSTA database, its table and columns, and the schema version DatabaseSaveinsta
 * uses.
 */
package com.my.fontsforinstagram.Database;

public class UtilSaveInsta {

    public static String DATABASE_NAME = "SAVED_INSTA";
    public static String SAVED_FONT_TABLE = "saved_font_table";
    public static String ID = "id";
    public static String SAVED_STYLE = "SAVED_STYLE";

    public static int DATABASE_VERSION = 1;
}
