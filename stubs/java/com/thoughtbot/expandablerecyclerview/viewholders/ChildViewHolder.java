/*
 * Working replacement for the expandable-recyclerview library (not served): the holder of an item
 * row.
 */
package com.thoughtbot.expandablerecyclerview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ChildViewHolder extends RecyclerView.ViewHolder {
    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
