/*
 * Shows each app of the given list as a row with its name, and on tap sends the user to that app's
 * store page. The list is kept as passed in, so getItemCount and binding read whatever it holds at
 * that moment. Each bind fixes the app of that position into a fresh click listener. The store
 * link tries the market: scheme first and the web address second.
 */
package com.my.fontsforinstagram.Adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.network.pojo.AllAppsPojo;
import com.my.fontsforinstagram.R;

import java.util.List;

/**
 * Trending apps of the intro screen; a tap opens the app's store page.
 */
public class AllAppsAdapter extends RecyclerView.Adapter<AllAppsAdapter.Myview> {

    private final Context mContext;
    private final List<AllAppsPojo> list;

    public AllAppsAdapter(Context mContext, List<AllAppsPojo> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public Myview onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so that RecyclerView adds the row to the parent itself.
        return new Myview(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_all_apps, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Myview holder, int position) {
        final AllAppsPojo app = list.get(position);
        holder.txtName.setText(app.getName());
        // A new listener on every bind, so a recycled row opens the app it shows now, not the one
        // it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.getId())));
                } catch (ActivityNotFoundException e) {
                    // Reached when no installed app handles market: links; the same id then goes
                    // to the web store page.
                    mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + app.getId())));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Myview extends RecyclerView.ViewHolder {
        TextView txtName;

        public Myview(View view) {
            super(view);
            txtName = view.findViewById(R.id.txtName);
        }
    }
}
