/*
 * Pager adapter that always reports three pages and looks their views up in the container instead
 * of creating them. instantiateItem returns the container's child with id 0, destroyItem removes
 * nothing, and page 0 gets one title while every other page shares a second.
 */
package com.my.fontsforinstagram.Adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class pager_adapter extends PagerAdapter {

    private List<Integer> pageIds = new ArrayList<>();

    public pager_adapter() {
    }

    @Override
    public Object instantiateItem(ViewGroup collection, final int position) {
        return collection.findViewById(0);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {


    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // A page matches when the object from instantiateItem is that same view, compared by
        // reference.
        return view == o;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return ((position == 0) ? "robin1" : "Robin");
    }
}
