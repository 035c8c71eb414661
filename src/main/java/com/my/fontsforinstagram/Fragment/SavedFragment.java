/*
 * Builds the list from the saved-font store when the view is made, and reloads it from the store
 * each time the tab becomes visible or a row is deleted, so the rows follow what the store holds.
 */
package com.my.fontsforinstagram.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.my.fontsforinstagram.Adapter.saved_font_Adapter;
import com.my.fontsforinstagram.Database.DatabaseSaveFont;
import com.my.fontsforinstagram.Interfaces.font_save_delete;
import com.my.fontsforinstagram.R;

/**
 * Save tab: the styles saved in Compose, reloaded each time the tab becomes visible.
 */
public class SavedFragment extends Fragment implements font_save_delete {

    private DatabaseSaveFont databaseSaveFont;
    private saved_font_Adapter saved_font_adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_saved, container, false);
        databaseSaveFont = new DatabaseSaveFont(getContext());
        // Passes itself as the delete callback, so the adapter's trash taps reach saved_delete.
        saved_font_adapter = new saved_font_Adapter(getContext(), databaseSaveFont.getSaveFont(), this);
        RecyclerView rvSaved = view.findViewById(R.id.rvSaved);
        rvSaved.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSaved.setAdapter(saved_font_adapter);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before onCreateView has made the adapter; the null check skips the
        // reload in that case, and the query in onCreateView fills the list instead.
        if (isVisibleToUser && saved_font_adapter != null) {
            saved_font_adapter.update_list(databaseSaveFont.getSaveFont());
        }
    }

    @Override
    public void saved_delete(int id) {
        // The store takes the id as text; afterwards the whole list is reloaded rather than the
        // row being removed locally.
        databaseSaveFont.deleteFont(String.valueOf(id));
        saved_font_adapter.update_list(databaseSaveFont.getSaveFont());
    }

    @Override
    public void get_saved_font(String fontname) {
    }
}
