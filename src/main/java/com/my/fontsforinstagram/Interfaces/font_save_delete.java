package com.my.fontsforinstagram.Interfaces;

/**
 * Saved entries are removed by position and fetched by font name.
 */
public interface font_save_delete {
    void saved_delete(int pos);
    void get_saved_font(String fontname);
}
