/*
 * Lists decorative text styles in a plain RecyclerView, each cell showing the entry's getStyle()
 * string. Tapping a cell sends that same string to the emoji_interface with flag 1, where the
 * emoji rows send 0. The list and listener are public fields, so the caller owns both.
 */
package com.my.fontsforinstagram.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.my.fontsforinstagram.Datamodel.Decorative_text_datamodel;
import com.my.fontsforinstagram.Interfaces.emoji_interface;
import com.my.fontsforinstagram.R;

import java.util.List;

public class decorative_text_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public List<Decorative_text_datamodel> list;
    public emoji_interface emoji_interface;

    public decorative_text_adapter(List<Decorative_text_datamodel> list, emoji_interface emoji_interface){
        this.list=list;
        this.emoji_interface=emoji_interface;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView= LayoutInflater.from(parent.getContext()).inflate(R.layout.decorative_text_cell,parent,false);

        return new decorative_text_viewholder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        decorative_text_viewholder viewHolder = (decorative_text_viewholder) holder;
        // The cell shows exactly the string that a tap later sends.
        viewHolder.title_tv.setText(list.get(position).getStyle());
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list, so callers that change it must notify the adapter
        // themselves.
        return list.size();
    }


    public class decorative_text_viewholder extends RecyclerView.ViewHolder {
        public TextView title_tv;

        public decorative_text_viewholder(View itemView){
            super(itemView);
            title_tv=(TextView) itemView.findViewById(R.id.title_tv);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time. During a refresh it can be NO_POSITION
                    // (-1), and list.get(-1) then throws.
                    emoji_interface.selected_emoji(list.get(getAdapterPosition()).getStyle(),1);
                }
            });
        }
    }
}
