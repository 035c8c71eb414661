/*
 * Two callbacks, each taking an integer position and a string.
 */
package com.my.fontsforinstagram.Interfaces;

public interface font_position {
    void font_position(int pos, String str);
    void font_position_insta(int pos, String str);
}
