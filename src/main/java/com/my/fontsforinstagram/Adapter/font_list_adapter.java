/*
 * Shows a list of font styles, puts a lock icon on a fixed set of style ids, and reports the
 * chosen style to a font_position callback. Tapping an unlocked row calls mainClick at once.
 * Tapping a locked row shows the fragment's progress and loads a rewarded video. This adapter's ad
 * callbacks then hide the progress, show the ad, and call mainClick with the index saved in the
 * shared position field once a reward arrives or the load fails. check_call_m is a separate path
 * that writes unlock and video-count updates to DatabaseHelper and rewrites the row last chosen.
 */
package com.my.fontsforinstagram.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.my.fontsforinstagram.Database.DatabaseHelper;
import com.my.fontsforinstagram.Datamodel.Datamodel_font_style;
import com.my.fontsforinstagram.Fragment.compose;
import com.my.fontsforinstagram.R;
import com.my.fontsforinstagram.Utils.App;
import com.my.fontsforinstagram.Utils.utils;
import com.my.fontsforinstagram.ads.MyBigAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own RewardedVideoAdListener, so one adapter instance receives every callback for the
 * ads it loads; the tapped row reaches those callbacks only through the position field.
 */
public class font_list_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements RewardedVideoAdListener  {

    public List<Datamodel_font_style> font_list = new ArrayList<>();
    public com.my.fontsforinstagram.Interfaces.font_position font_position;
    public compose.call_video call_video;
    public TextView btnUnlock;
    private boolean check_click;
    /**
     * id_Send and prevoious_position hold the style id and list index of the last row passed to
     * mainClick; check_call_m reads both to pick the database row and list entry to unlock.
     */
    public int id_Send, prevoious_position = 0;
    public DatabaseHelper databaseHelper;
    /**
     * position is written on every row tap and read by onRewarded and
     * onRewardedVideoAdFailedToLoad; count_update counts check_call_m calls on this instance and
     * starts at 0.
     */
    public int position, count_update;
    public String font_name;
    compose cf;
    private int index_add;
    public Context mContext;
    public App mApp;

    RewardedVideoAd admobVideoAd = null;

    public font_list_adapter(   Context mContext, compose cf,
            List<Datamodel_font_style> font_list, com.my.fontsforinstagram.Interfaces.font_position font_position,
                                com.my.fontsforinstagram.Fragment.compose.call_video call_video) {
        this.font_list = font_list;
        this.cf = cf;
        this.mContext = mContext;
        this.font_position = font_position;
        this.call_video = call_video;
        mApp = (App) mContext.getApplicationContext();
        this.index_add = 0;
        databaseHelper = new DatabaseHelper(
                this.mContext);
        // The ad instance is fetched and this adapter registered here, and loadRewardedVideoAd
        // fetches and registers it again before each load.
        admobVideoAd = MobileAds.getRewardedVideoAdInstance(this.mContext);
        admobVideoAd.setRewardedVideoAdListener(this);

    }

    public class Myview extends RecyclerView.ViewHolder {

        public RelativeLayout main_lay;
        public TextView title_tv;
        public ImageView lock_iv;

        public Myview(View view) {
            super(view);
            main_lay = (RelativeLayout) view.findViewById(R.id.main_lay);
            title_tv = (TextView) view.findViewById(R.id.title_tv);
            lock_iv = (ImageView) view.findViewById(R.id.lock_iv);

        }
    }

    @Override
    public void onRewardedVideoAdLoaded() {

        Log.e("Mara font_list_adapter", "onRewardedVideoAdLoaded" );
        // Playback starts from the load callback itself, after hiding the progress shown in
        // loadRewardedVideoAd.
        if (admobVideoAd.isLoaded())
        {
            cf.hideProgress();

            admobVideoAd.show();
        }
    }

    @Override
    public void onRewardedVideoAdOpened() {
        Log.e("Mara font_list_adapter", "onRewardedVideoAdOpened" );
    }

    @Override
    public void onRewardedVideoStarted() {
        Log.e("Mara font_list_adapter", "onRewardedVideoStarted" );
    }

    @Override
    public void onRewardedVideoAdClosed() {
        Log.e("Mara font_list_adapter", "onRewardedVideoAdClosed" );
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {

        Log.e("Mara font_list_adapter", "onRewarded" );
        // Finishes the tap that started the load, using the saved index; if another row was tapped
        // in the meantime, position holds that later index.
        mainClick(position);
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        Log.e("Mara font_list_adapter", "onRewardedVideoAdLeftApplication" );
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        Log.e("Mara font_list_adapter", "onRewardedVideoAdFailedToLoad" );
        // A failed load does not block the row: the progress is hidden, MyBigAd.show runs in place
        // of the video, and the row is picked anyway.
        cf.hideProgress();

        MyBigAd.show(mContext,null);
        mainClick(position);
    }

    @Override
    public void onRewardedVideoCompleted() {
        Log.e("Mara font_list_adapter", "onRewardedVideoCompleted" );
        // The row was already picked in onRewarded, which a watched video also gets.
    }

    /**
     * Each call shows progress and starts a new load with the ad unit id from resources; the
     * result arrives later through onRewardedVideoAdLoaded or onRewardedVideoAdFailedToLoad, and
     * both of them hide the progress.
     */
    private void loadRewardedVideoAd() {
        cf.showProgress();
        admobVideoAd = MobileAds.getRewardedVideoAdInstance(mContext);
        admobVideoAd.setRewardedVideoAdListener(this);
        admobVideoAd.loadAd(mContext.getResources().getString(R.string.admob_video_ad_id), new AdRequest.Builder().build());
    }

    /**
     * Unlocks the row last passed to mainClick. It marks style id_Send unlocked in the database,
     * replaces the entry at prevoious_position with a copy whose lock type is N and image_show is
     * 1, and stores the new video count. btnUnlock must be set beforehand, because its text is
     * written first.
     */
    public void check_call_m(View view) {

        count_update++;
        btnUnlock.setText("Show Ad");

        // With count_update starting at 0, the first call raises it to 1 and unlocks at once.
        if (count_update >= 1) {
            utils.toast_unlock(mContext, font_name, 1);
            check_click = false;
            databaseHelper.update_lock_type(id_Send);
            Datamodel_font_style datamodel_font_style = new Datamodel_font_style();
            datamodel_font_style.setStyleid(font_list.get(prevoious_position).getStyleid());
            datamodel_font_style.setSample(font_list.get(prevoious_position).getSample());
            datamodel_font_style.setLocktype("N");
            datamodel_font_style.setImage_show(1);
            // A new model is stored rather than the old one edited; only style id, sample, lock
            // type and image_show are set on it.
            font_list.set(prevoious_position, datamodel_font_style);

            notifyItemChanged(prevoious_position);
            notifyDataSetChanged();
        }
        // Runs whether or not the branch above ran, saving the running count for style id_Send.
        databaseHelper.update_video_count_set(id_Send, count_update);

        Log.d("work_check", "done");

    }

    @Override
    public int getItemCount() {
        return font_list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int index) {

        final Myview myview = (Myview) holder;
        myview.title_tv.setText(font_list.get(index).getSample());
        // The icon depends only on the style id being in the fixed list below, not on the entry's
        // lock type or image_show, so rewriting an entry does not change its icon.
        int id = font_list.get(index).getStyleid();

        // Locked styles are unlocked by watching a rewarded video
        if (id == 1 || id == 5 || id == 9 || id == 13 || id == 18 || id == 22 || id == 25 || id == 28 || id == 31 || id == 36 || id == 40 || id == 45 || id == 49 ||
                id == 53 || id == 56 || id == 60 || id == 63 || id == 68 || id == 72 || id == 76 || id == 80 || id == 83 || id == 86 || id == 90 || id == 94 || id == 98
                || id == 102 || id == 106 || id == 110 || id == 114 || id == 119 || id == 120 || id == 124 || id == 129 ||
                id == 134) {

            myview.lock_iv.setVisibility(View.VISIBLE);
        } else {
            myview.lock_iv.setVisibility(View.GONE);
        }

        myview.main_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saved before the ad load, so the reward callbacks know which row to pick.
                position = index;
                // Whether the row is locked is read back from the icon visibility set during
                // binding.
                if (myview.lock_iv.getVisibility() == View.VISIBLE) {
                    // Exceptions while starting the load are only printed, and in that case the
                    // row is not picked.
                    try {
                        loadRewardedVideoAd();

                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                } else
                {
                    mainClick(index);
                }


            }
        });
    }
    /**
     * Reports the row's style id and sample to font_position and records id_Send, font_name and
     * prevoious_position for check_call_m. It then replaces the entry with a copy that keeps the
     * lock type and sets image_show to 0, and refreshes only that row.
     */
    void mainClick(int index)
    {
        id_Send = font_list.get(index).getStyleid();
        font_name = font_list.get(index).getSample();

        font_position.font_position(font_list.get(index).getStyleid(), font_list.get(index).getSample());
        prevoious_position = index;
        Datamodel_font_style datamodel_font_style = new Datamodel_font_style();
        datamodel_font_style.setStyleid(font_list.get(prevoious_position).getStyleid());
        datamodel_font_style.setSample(font_list.get(prevoious_position).getSample());
        datamodel_font_style.setLocktype(font_list.get(prevoious_position).getLocktype());
        datamodel_font_style.setImage_show(0);
        font_list.set(prevoious_position, datamodel_font_style);
        notifyItemChanged(prevoious_position);
        prevoious_position = index;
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

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

}
