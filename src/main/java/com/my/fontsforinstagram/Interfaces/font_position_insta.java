/*
 * One callback taking an integer position and a string.
 */
package com.my.fontsforinstagram.Interfaces;

public interface font_position_insta {
    void font_position(int pos, String str);

}
