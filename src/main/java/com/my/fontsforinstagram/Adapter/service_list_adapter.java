/*
 * Shows font style samples in a list and reports taps to a font_position host with the style id
 * and sample. On each bind it asks DatabaseHelper for the style's lock flag to decide whether the
 * gift icon shows. It remembers the last tapped row in prevoious_position; a tap on another row
 * replaces that row's model with a copy whose image_show is 0, redraws it, and then records the
 * new position.
 */
package com.my.fontsforinstagram.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.my.fontsforinstagram.Database.DatabaseHelper;
import com.my.fontsforinstagram.Datamodel.Datamodel_font_style;
import com.my.fontsforinstagram.Interfaces.font_position;
import com.my.fontsforinstagram.R;

import java.util.ArrayList;
import java.util.List;

public class service_list_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {



    public Context mContext;
    public List<Datamodel_font_style> font_list = new ArrayList<>();
    public font_position font_position;
    public DatabaseHelper databaseHelper;

    /**
     * Starts at 0, so before any tap the first row is treated as the previously tapped one.
     */
    public int prevoious_position = 0;

    public service_list_adapter(Context mContext, List<Datamodel_font_style> font_list, font_position font_position) {
        this.font_list = font_list;
        this.mContext = mContext;
        this.font_position = font_position;
        // The helper is made once here and reused for every bind.
        databaseHelper =new DatabaseHelper(mContext);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_service_list, parent, false);

        return new Myview(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder view, final int position) {



        final Myview v = (Myview) view;

        int styleid = font_list.get(position).getStyleid();



        v.title_tv.setText(font_list.get(position).getSample());

        // Queried on every bind, one database lookup per bound row; any flag other than "Y" hides
        // the gift icon.
        String Lock_Type =databaseHelper.lock_type(styleid);

        if(!Lock_Type.equals("Y"))
        {
            v.gift_iv.setVisibility(View.GONE);
        }

        else

        {
            // Among locked styles, only these four style ids show the gift icon.
            if(styleid==60 || styleid==25 || styleid==7 || styleid==16)
            {
                v.gift_iv.setVisibility(View.VISIBLE);
            }
            else {
                v.lock_iv.setVisibility(View.VISIBLE);
                v.gift_iv.setVisibility(View.GONE);

                v.main_lay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        font_position.font_position(font_list.get(position).getStyleid(),font_list.get(position).getSample());
                        if (position != prevoious_position) {
                            // A new model is built instead of editing the old one, copying id,
                            // sample and lock type and clearing only image_show.
                            Datamodel_font_style datamodel_font_style = new Datamodel_font_style();
                            datamodel_font_style.setStyleid(font_list.get(prevoious_position).getStyleid());
                            datamodel_font_style.setSample(font_list.get(prevoious_position).getSample());
                            datamodel_font_style.setLocktype(font_list.get(prevoious_position).getLocktype());
                            datamodel_font_style.setImage_show(0);


                            font_list.set(prevoious_position, datamodel_font_style);

                            notifyItemChanged(prevoious_position);
                        }

                        prevoious_position = position;
                    }
                });
            }
        }



        v.lock_iv.setVisibility(View.GONE);



        v.main_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                font_position.font_position(font_list.get(position).getStyleid(),font_list.get(position).getSample());
                // Example: with row 0 last tapped, a tap on row 3 replaces item 0 with a copy
                // whose image_show is 0, redraws row 0, then sets prevoious_position to 3; a
                // second tap on row 3 only calls the host.
                if (position != prevoious_position) {
                    Datamodel_font_style datamodel_font_style = new Datamodel_font_style();
                    datamodel_font_style.setStyleid(font_list.get(prevoious_position).getStyleid());
                    datamodel_font_style.setSample(font_list.get(prevoious_position).getSample());
                    datamodel_font_style.setLocktype(font_list.get(prevoious_position).getLocktype());
                    datamodel_font_style.setImage_show(0);


                    font_list.set(prevoious_position, datamodel_font_style);

                    notifyItemChanged(prevoious_position);
                }

                prevoious_position = position;
            }
        });

    }


    /**
     * View type equals position, so each row gets its own holder and none is recycled across
     * positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return font_list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds the row's container, sample text and the gift and lock icons from single_service_list.
     */
    public class Myview extends RecyclerView.ViewHolder {

        public RelativeLayout main_lay;
        public TextView title_tv;
        public ImageView gift_iv;
        public ImageView lock_iv;




        public Myview(View view) {
            super(view);

            main_lay = view.findViewById(R.id.main_lay);
            title_tv = view.findViewById(R.id.title_tv);
            gift_iv = view.findViewById(R.id.gift_iv);
            lock_iv = view.findViewById(R.id.lock_iv);


        }
    }
}
