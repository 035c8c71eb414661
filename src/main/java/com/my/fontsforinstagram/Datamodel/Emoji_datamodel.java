/*
 * One emoji item of a group, holding its text.
 */
package com.my.fontsforinstagram.Datamodel;

public class Emoji_datamodel {
    public String name;

    public Emoji_datamodel(String name) {
        this.name = name;
    }
}
