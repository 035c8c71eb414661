package com.my.fontsforinstagram.Interfaces;

/**
 * Reports a chosen emoji string together with its position.
 */
public interface emoji_interface {
    void selected_emoji(String emoji, int pos);
}
