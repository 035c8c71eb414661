/*
 * Shows a list of font styles with no locks or ads. Each row tap reports the style id and sample
 * to a font_position_insta callback, remembers the row in id_Send, font_name and
 * prevoious_position, and then replaces that entry with a copy whose image_show is 0 before
 * refreshing that row alone.
 */
package com.my.fontsforinstagram.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.my.fontsforinstagram.Database.DatabaseHelper;
import com.my.fontsforinstagram.Datamodel.Datamodel_font_style;
import com.my.fontsforinstagram.Interfaces.font_position_insta;
import com.my.fontsforinstagram.R;
import com.my.fontsforinstagram.Utils.App;

import java.util.List;

public class font_list_adapter_insta extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<Datamodel_font_style> font_list;
    /**
     * Style id and index of the last tapped row; both start at 0.
     */
    public int id_Send, prevoious_position = 0;

    public DatabaseHelper databaseHelper;
    public String font_name;
    public font_position_insta font_position;


    public Activity mContext;
    public App mApp;

    public font_list_adapter_insta(Activity mContext,
            List<Datamodel_font_style> font_list, font_position_insta font_position) {
        this.font_list = font_list;
        this.mContext = mContext;
        this.font_position = font_position;
        databaseHelper = new DatabaseHelper(
                this.mContext);
        // The cast assumes the application object is App; any other Application class throws
        // ClassCastException here.
        mApp = (App) this.mContext.getApplicationContext();
    }

    @Override
    public int getItemCount() {
        return font_list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int index) {

        Myview myview = (Myview) holder;
        myview.title_tv.setText(font_list.get(index).getSample());

        myview.main_lay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The click reads font_list at the index captured at bind time, so the list must
                // still hold that index when the tap happens.
                id_Send = font_list.get(index).getStyleid();
                font_name = font_list.get(index).getSample();
                font_position.font_position(font_list.get(index).getStyleid(),
                        font_list.get(index).getSample());
                // Set to the tapped index before the copy is built, so the copy is of the tapped
                // row; the later assignment stores the same value again.
                prevoious_position = index;
                Datamodel_font_style datamodel_font_style = new Datamodel_font_style();
                datamodel_font_style.setStyleid(font_list.get(prevoious_position).getStyleid());
                datamodel_font_style.setSample(font_list.get(prevoious_position).getSample());
                datamodel_font_style.setLocktype(font_list.get(prevoious_position).getLocktype());
                datamodel_font_style.setImage_show(0);
                // A new model object replaces the entry, with the lock type copied unchanged, and
                // notifying only this index rebinds just the tapped row.
                font_list.set(prevoious_position, datamodel_font_style);

                notifyItemChanged(prevoious_position);
                prevoious_position = index;

            }
        });
    }

    public class Myview extends RecyclerView.ViewHolder {

        public RelativeLayout main_lay;
        public TextView title_tv;

        public Myview(View view) {
            super(view);
            main_lay = (RelativeLayout) view.findViewById(R.id.main_lay);
            title_tv = (TextView) view.findViewById(R.id.title_tv);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_font_list, parent, false);

        return new Myview(itemView);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}
