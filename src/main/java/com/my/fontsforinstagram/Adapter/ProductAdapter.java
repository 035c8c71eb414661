/*
 * Drives a two-level expandable list in which each group is an Emoji_main_list header and each
 * child is an Emoji_datamodel row. Group holders only show a title. Child holders receive the
 * emoji_interface given here, so a child tap reaches that listener directly. Binding casts the
 * library's generic groups and items to these types.
 */
package com.my.fontsforinstagram.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.my.fontsforinstagram.Datamodel.Emoji_datamodel;
import com.my.fontsforinstagram.Datamodel.Emoji_main_list;
import com.my.fontsforinstagram.Interfaces.emoji_interface;
import com.my.fontsforinstagram.R;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public  class ProductAdapter  extends ExpandableRecyclerViewAdapter<emoji_main_list_adapter,Emoji_viewholder>{
    private  emoji_interface emoji_interface;

    public ProductAdapter(List<? extends ExpandableGroup> groups,emoji_interface emojiInterface) {
        super(groups);
        this.emoji_interface = emojiInterface;

    }

    @Override
    public void onBindChildViewHolder(Emoji_viewholder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        // Each group's items must be Emoji_datamodel, or this cast throws.
        final  Emoji_datamodel emoji_datamodel = (Emoji_datamodel) group.getItems().get(childIndex);
        holder.bind(emoji_datamodel);
    }

    @Override
    public void onBindGroupViewHolder(emoji_main_list_adapter holder, int flatPosition, ExpandableGroup group) {
        // Groups passed to the constructor must be Emoji_main_list instances for this cast to
        // succeed.
        holder.bind((Emoji_main_list) group);

    }

    @Override
    public Emoji_viewholder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.expand_contain_layout,parent,false);
        // Every child holder shares the one listener, which receives the emoji text with flag 0.
        return new Emoji_viewholder(view, emoji_interface);
    }


    @Override
    public emoji_main_list_adapter onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        // Header rows use expand_header_layout, which must contain txtName and imgShare for the
        // group holder's lookups.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.expand_header_layout, parent, false);
        return new emoji_main_list_adapter(view);
    }
}
