/*
 * Pairs a dashboard page with the title shown on its tab; both are fixed at construction and only
 * read afterwards.
 */
package com.my.fontsforinstagram.Datamodel;

import androidx.fragment.app.Fragment;

/**
 * A page of the dashboard and its tab title.
 */
public class Fragment_datamodel {
    private final Fragment fragment;
    private final String title;

    public Fragment_datamodel(Fragment fragment, String title) {
        this.fragment = fragment;
        this.title = title;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getTitle() {
        return title;
    }
}
