/*
 * Supplies one emoji list page per string in the given list, using that string as both the page
 * title and the argument passed to emoji_list_fragment.
 */
package com.my.fontsforinstagram.Adapter;

import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.my.fontsforinstagram.Fragment.emoji_list_fragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class pager_fragment_emoji extends FragmentStatePagerAdapter {
    private List<String> list_item = new ArrayList<>();

    public pager_fragment_emoji(FragmentManager fragmentManager, List<String> list_item) {
        super(fragmentManager);
        this.list_item = list_item;
    }

    @Override
    public int getCount() {

        return list_item.size();
    }
    /**
     * Builds a fresh fragment for each page; as a state pager adapter, pages far from view are
     * destroyed and rebuilt here with their saved state.
     */
    public Fragment getItem(int position) {
        return emoji_list_fragment.newInstance(0, list_item.get(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list_item.get(position);
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object fragment = super.instantiateItem(container, position);

        // Give the saved fragment state bundle the fragment class loader
        try {
            // Reaches a private Fragment field by name through reflection; if the field is absent
            // or inaccessible, the exception is logged and the fragment is still returned
            // unchanged.
            Field field = Fragment.class.getDeclaredField("mSavedFragmentState");
            field.setAccessible(true);

            Bundle mSavedFragmentState = (Bundle) field.get(fragment);

            if (mSavedFragmentState != null) {
                mSavedFragmentState.setClassLoader(Fragment.class.getClassLoader());
            }
        } catch (Exception e) {
            Log.w("CustomFragmentSta", "Could not get mSavedFragmentState field", e);
        }

        return fragment;
    }
}
