/*
 * One callback taking a string; emoji_list_fragment forwards chosen symbols through it.
 */
package com.my.fontsforinstagram.Interfaces;

public interface emoji_interface_data {
    void get_name(String str);
}
