package com.my.fontsforinstagram.Interfaces;

/**
 * Saved entries are removed by id and fetched by font name.
 */
public interface font_save_delete {
    void saved_delete(int id);
    void get_saved_font(String fontname);
}
