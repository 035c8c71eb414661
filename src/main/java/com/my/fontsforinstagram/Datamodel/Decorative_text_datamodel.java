package com.my.fontsforinstagram.Datamodel;

/**
 * A decorative frame; TEXT in it marks where the user's text goes.
 */
public class Decorative_text_datamodel {
    private final String style;

    public Decorative_text_datamodel(String style) {
        this.style = style;
    }

    public String getStyle() {
        return style;
    }
}
