package com.my.fontsforinstagram.Interfaces;

/**
 * Reports a chosen emoji string together with its type: 0 for an emoji, 1 for a decorative text.
 */
public interface emoji_interface {
    void selected_emoji(String emoji, int type);
}
