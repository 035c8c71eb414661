/*
 * Names the SAVED_FONTS database, its table and columns, and the schema version DatabaseSaveFont
 * uses.
 */
package com.my.fontsforinstagram.Database;

public class UtilSaveFont {


    public static String DATABASE_NAME = "SAVED_FONTS";
    public static String SAVED_FONT_TABLE = "saved_font_table";
    public static String ID = "id";
    public static String SAVED_STYLE = "SAVED_STYLE";

    public static int DATABASE_VERSION = 1;
}
