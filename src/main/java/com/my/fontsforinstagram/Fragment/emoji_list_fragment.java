/*
 * Shows a grid of symbols for one category and hands a picked symbol back to the hosting activity.
 * newInstance stores the category title in the arguments, and onCreate reads it back. onCreateView
 * then asks Databasehelper_symbol for that title's list and gives it to MyRecyclerViewAdapter
 * together with this fragment. onAttach must run before get_emoji, because the listener is only
 * set there.
 */
package com.my.fontsforinstagram.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.my.fontsforinstagram.Adapter.MyRecyclerViewAdapter;
import com.my.fontsforinstagram.Database.Databasehelper_symbol;
import com.my.fontsforinstagram.Interfaces.emoji_interface_data;
import com.my.fontsforinstagram.R;

public class emoji_list_fragment extends Fragment {

    private String title;
    private RecyclerView emoji_rv;
    private Databasehelper_symbol databasehelper_symbol;
    private MyRecyclerViewAdapter symbol_adapter;
    private emoji_interface_data emoji_interface_data;

    private TextView ad_Title;
    private TextView ad_body;
    private ImageView ad_icon;
    private TextView ad_call_to_action;
    private ImageView add_main_image;
    public static final int NUMBERS_OF_ADS = 1;
    AdLoader adLoader;

    /**
     * Build the fragment with this method: onCreate reads getArguments() without a null check, so
     * a fragment made with the bare constructor fails there.
     */
    public static emoji_list_fragment newInstance(int someInt,String someTitle) {
        emoji_list_fragment myFragment = new emoji_list_fragment();
        Bundle args = new Bundle();
        args.putInt("someInt", someInt);
        args.putString("someTitle", someTitle);
        myFragment.setArguments(args);
        return myFragment;
    }
    /**
     * Forwards a symbol to the activity captured in onAttach, so it can only work after attach.
     */
    public void get_emoji(String str){
        emoji_interface_data.get_name(str);
        Log.d("get_string", "get_emoji: "+str);
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement emoji_interface_data; if it does not, attaching fails
        // at once with a ClassCastException naming the context.
        try {
            emoji_interface_data = (emoji_interface_data) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement onFragmentChangeListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getArguments().getString("someTitle");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_emoji_list_fragment, container, false);

        emoji_rv = (RecyclerView) view.findViewById(R.id.emoji_rv);
        // Each view creation opens a new helper and reloads the list for the stored title.
        databasehelper_symbol = new Databasehelper_symbol(getContext());
        symbol_adapter = new MyRecyclerViewAdapter(getContext(), databasehelper_symbol.symbol_list(title), this);
        // Eight symbols per row; fixed size lets the RecyclerView skip re-measuring itself when
        // its items change.
        emoji_rv.setLayoutManager(new GridLayoutManager(getContext(), 8));
        emoji_rv.setHasFixedSize(true);
        emoji_rv.setAdapter(symbol_adapter);

        return view;

    }
}
