/*
 * Binds saved style records to swipeable rows and routes row actions to a font_save_delete host:
 * the trash icon passes the record id for deletion, and the text passes the style string. The
 * adapter never removes rows itself; the host owns the data and shows changes by calling
 * update_list, which swaps in a new list and redraws every row.
 */
package com.my.fontsforinstagram.Adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.my.fontsforinstagram.Database.ModelSaveFont;
import com.my.fontsforinstagram.Interfaces.font_save_delete;
import com.my.fontsforinstagram.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists saved styles. Each row can be swiped open to show a trash icon, and tapping the text
 * hands that style to the host and copies it to the clipboard.
 */
public class saved_font_Adapter extends RecyclerView.Adapter<saved_font_Adapter.Myview> {



    /**
     * Needed for the clipboard service and for the toast shown after copying.
     */
    public Context mContext;
    public List<ModelSaveFont> font_list = new ArrayList<>();
    public font_save_delete font_save_delete;

    public saved_font_Adapter(Context mContext, List<ModelSaveFont> font_list, font_save_delete font_save_delete) {
        this.font_list = font_list;
        this.mContext = mContext;
        this.font_save_delete = font_save_delete;
    }

    @NonNull
    @Override
    public Myview onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_history, parent, false);

        return new Myview(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final Myview holder, final int position) {


        // The row text is the stored style string itself, with no extra formatting.
        holder.nameView.setText(font_list.get(position).getSaved_style());

        holder.swipeLayout.addSwipeListener(new SimpleSwipeListener() {
            @Override
            public void onOpen(SwipeLayout layout) {
                YoYo.with(Techniques.Tada)
                        .duration(500)
                        .delay(100)
                        .playOn(layout.findViewById(R.id.trash));
            }
        });

        holder.trashView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the id is sent; this adapter keeps the row until the host deletes it and
                // passes a new list to update_list.
                font_save_delete.saved_delete(font_list.get(position).getId());

            }
        });

        holder.nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                font_save_delete.get_saved_font(font_list.get(position).getSaved_style());
            }
        });




        // This listener replaces the one above, so it hands the style to the host too. The saved
        // style is used as both the clip label and the clip text. If the clipboard call throws,
        // the stack trace is printed and no toast is shown.
        holder.nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                font_save_delete.get_saved_font(font_list.get(position).getSaved_style());
                try {

                // The copy runs after the host callback, so the host gets the style even if the
                // clipboard step throws.
                ClipboardManager clipboardManager = (ClipboardManager)mContext.getSystemService(Context.CLIPBOARD_SERVICE);

                ClipData clip = ClipData.newPlainText(font_list.get(position).getSaved_style(),font_list.get(position).getSaved_style());
                clipboardManager.setPrimaryClip(clip);
                    Toast.makeText(mContext, "Copied to Clipboard", Toast.LENGTH_SHORT).show();
                }
                catch (Exception e)
                {
                    e.printStackTrace();

                }
            }
        });
    }


    /**
     * Returning the position makes every row its own view type, so a holder is never reused for
     * another position; a list of ten styles uses ten types.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return font_list.size();
    }

    /**
     * Ids equal positions, so a row's id changes when rows before it are removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Looks up the row_history views once per holder, so each bind only sets text and listeners.
     */
    public class Myview extends RecyclerView.ViewHolder {
        SwipeLayout swipeLayout;
        TextView nameView;
        ImageView trashView;
        LinearLayout mainLayout;

        public Myview(View view) {
            super(view);
            swipeLayout = (SwipeLayout) view.findViewById(R.id.swipe);
            nameView = (TextView) view.findViewById(R.id.txtName);
            trashView = (ImageView) view.findViewById(R.id.trash);
            mainLayout = (LinearLayout) view.findViewById(R.id.main_lay);
        }
    }

    /**
     * Keeps the given list itself rather than a copy, then redraws all rows since the adapter
     * cannot tell which ones changed.
     */
    public void update_list(List<ModelSaveFont> font_list) {
        this.font_list = font_list;
        notifyDataSetChanged();  // Notify Adapter to refresh View


    }
}
