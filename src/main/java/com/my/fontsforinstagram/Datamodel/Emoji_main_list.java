package com.my.fontsforinstagram.Datamodel;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

/**
 * An emoji group: its title and its items.
 */
public class Emoji_main_list extends ExpandableGroup<Emoji_datamodel> {
    public Emoji_main_list(String title, List<Emoji_datamodel> items) {
        super(title, items);
    }
}
