package com.my.fontsforinstagram.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.my.fontsforinstagram.Fragment.emoji_list_fragment;
import com.my.fontsforinstagram.R;

import java.util.List;

/**
 * Grid of symbol strings. A tap hands the tapped string to the owning fragment's get_emoji.
 */
public class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.ViewHolder> {
    public List<String> mData;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    public emoji_list_fragment fragment;

    // data is passed into the constructor
    public MyRecyclerViewAdapter(Context context, List<String> data, emoji_list_fragment fragment) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.fragment = fragment;
    }

    // inflates the cell layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.symbol_cell, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the textview in each cell
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String symbol = mData.get(position);
        holder.text.setText(symbol);
    }

    // total number of cells
    @Override
    public int getItemCount() {
        return mData.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.info_text);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time, not when the holder is created, because
                    // the holder is rebound to other rows as the grid scrolls. A cell tapped
                    // while the grid is refreshed or removed has no position and is ignored.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION)
                        fragment.get_emoji(mData.get(position));
                }
            });
        }
    }

    /**
     * Keeps the passed list by reference and redraws every cell. Later changes to that list show
     * only after another notify.
     */
    public void update_list(List<String> data) {
        mData = data;
        notifyDataSetChanged();
    }

    // callback for click events on a cell
    public interface ItemClickListener {
        void onItemClick(View view, String data);
    }
}
