package com.my.fontsforinstagram.Fragment;

import androidx.fragment.app.Fragment;

public class HomeFragment extends Fragment {

    /**
     * Implemented by the dashboard, which moves its pager to the given tab.
     */
    public interface home_interface_new {
        void pager_changer(int position);
    }
}
