/*
 * Working replacement for the expandable-recyclerview library (not served): the holder of a group
 * header; a tap on it opens or closes the group, then expand() or collapse() is called.
 */
package com.thoughtbot.expandablerecyclerview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GroupViewHolder extends RecyclerView.ViewHolder {

    /** Toggles the group at a flat position and answers whether it is now open. */
    public interface OnGroupClickListener {
        boolean onGroupClick(int flatPosition);
    }

    private OnGroupClickListener listener;

    public GroupViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    return;
                }
                if (listener.onGroupClick(getAdapterPosition())) {
                    expand();
                } else {
                    collapse();
                }
            }
        });
    }

    public void setOnGroupClickListener(OnGroupClickListener listener) {
        this.listener = listener;
    }

    public void expand() {
    }

    public void collapse() {
    }
}
