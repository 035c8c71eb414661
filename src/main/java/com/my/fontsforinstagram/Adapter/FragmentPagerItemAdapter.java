/*
 * Backs a view pager with a list of Fragment_datamodel entries, using each entry's fragment as the
 * page and its title as the tab label. The page count is the list size. getItem only serves
 * positions up to 3 or 4, depending on how many entries the list holds.
 */
package com.my.fontsforinstagram.Adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.my.fontsforinstagram.Datamodel.Fragment_datamodel;

import java.util.ArrayList;
import java.util.List;

public class FragmentPagerItemAdapter extends FragmentStatePagerAdapter {
    private List<Fragment_datamodel> list_fragment = new ArrayList<>();
    private Context mContext;

    public FragmentPagerItemAdapter(FragmentManager fm, List<Fragment_datamodel> fragmentList, Context context) {
        super(fm);
        this.list_fragment = fragmentList;
        this.mContext = context;

    }

    @Override
    public int getCount() {
        return list_fragment.size();
    }

    @Override
    public Fragment getItem(int position) {
        // With exactly four entries, positions 0–3 return their fragment. With any other size,
        // positions 0–4 do. For example, a six-entry list returns null for position 5.
        if (list_fragment.size() == 4) {
            if (position == 0 || position == 1 || position == 2 || position == 3) {
                return list_fragment.get(position).getFragment();
            }
        } else {
            if (position == 0 || position == 1 || position == 2 || position == 3 || position == 4) {
                return list_fragment.get(position).getFragment();
            }
        }
        return null;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // The title comes straight from the entry, so the position must be inside the list.
        return list_fragment.get(position).getTitle();
    }
}
