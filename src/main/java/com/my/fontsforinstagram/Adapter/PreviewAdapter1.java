/*
 * Shows one row per font style, each rendering the current input text through
 * DatabaseHelper.get_input_text for that row's position, with copy and share buttons. Rows whose
 * style id is in a fixed list show a lock icon. Tapping copy or share on a locked row loads a
 * rewarded video, and the action then runs later from the ad callbacks. The click handlers record
 * the action in isShare and the row in id_Send before loading, because onRewarded and
 * onRewardedVideoAdFailedToLoad read those fields to call mainClick. text_change swaps the input
 * text and rebinds every row.
 */
package com.my.fontsforinstagram.Adapter;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.my.fontsforinstagram.Database.DatabaseHelper;
import com.my.fontsforinstagram.Database.DatabaseSaveFont;
import com.my.fontsforinstagram.Datamodel.Datamodel_font_style;
import com.my.fontsforinstagram.Fragment.compose;
import com.my.fontsforinstagram.Fragment.previewFragment;
import com.my.fontsforinstagram.R;
import com.my.fontsforinstagram.Utils.App;
import com.my.fontsforinstagram.ads.MyBigAd;

import java.util.ArrayList;
import java.util.List;

public class PreviewAdapter1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements RewardedVideoAdListener {


    /**
     * Set by mainClick to the style name of the last row that was copied or shared.
     */
    public String font_name;


    public String font_text_input;

    public Context mContext;


    /**
     * Row position of the pending copy or share. The click handlers write it before an ad loads
     * and the reward callbacks read it, so only the most recent tap is remembered.
     */
    public int id_Send;


    private String get_single = "";

    /**
     * True sends mainClick down the share path, false down the clipboard path. Each tap sets it
     * again.
     */
    boolean isShare = true;


    private AdRequest request1;

    private boolean premium;
    private static final int MENU_ITEM_VIEW_TYPE = 0;
    public static final int NUMBERS_OF_ADS = 1;
    private static final int UNIFIED_NATIVE_AD_VIEW_TYPE = 1;

    public TextView btnUnlock;

    /**
     * Non-cancelable spinner shown while a rewarded video loads, so the screen can't be dismissed
     * mid-load. The loaded and failed callbacks hide it.
     */
    private ProgressDialog progressDoalog = null;

    /**
     * Input text that every row renders through its style. text_change replaces it.
     */
    private String gettext;

    private List<String> set_text_list = new ArrayList<>();

    public int count_update;


    public DatabaseHelper dataBaseHelper;

    public DatabaseSaveFont databaseSaveFont;


    previewFragment previewFragment;
    public compose.call_video call_video;
    public App mApp;

    /**
     * Creates both database helpers, registers this adapter as the rewarded video listener and
     * prepares the spinner. The application context must be an App, or the cast throws.
     */
    public PreviewAdapter1(Context context, previewFragment fragment, String text, compose.call_video call_video) {
        gettext = text;
        mContext = context;
        mApp = ((App) context.getApplicationContext());

        dataBaseHelper = new DatabaseHelper(mContext);
        databaseSaveFont = new DatabaseSaveFont(mContext);
        set_text_list = new ArrayList<String>();
        this.call_video = call_video;
        previewFragment = fragment;

        admobVideoAdPreview = MobileAds.getRewardedVideoAdInstance(mContext);
        admobVideoAdPreview.setRewardedVideoAdListener(this);

        progressDoalog = new ProgressDialog(mContext);
        progressDoalog.setMessage("Unlocking premium fonts..");
        progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDoalog.setCancelable(false);
        progressDoalog.setCanceledOnTouchOutside(false);

    }

    /**
     * Field initializers run before the constructor body, so this null is overwritten by the
     * constructor's assignment.
     */
    RewardedVideoAd admobVideoAdPreview = null;

    @Override
    public void onRewardedVideoAdLoaded() {
        Log.e("Mira PreviewAdapter1", "onRewardedVideoAdLoaded");
        // The video is shown only if the instance reports it loaded. Either way the spinner is
        // hidden.
        if (admobVideoAdPreview.isLoaded()) {
            hideProgress();
            admobVideoAdPreview.show();
        } else {
            hideProgress();
        }

    }

    @Override
    public void onRewardedVideoAdOpened() {
        Log.e("Mira PreviewAdapter1", "onRewardedVideoAdOpened");
    }

    @Override
    public void onRewardedVideoStarted() {
        Log.e("Mira PreviewAdapter1", "onRewardedVideoStarted");
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Closing without a reward triggers nothing, so the pending copy or share is dropped.
        Log.e("Mira PreviewAdapter1", "onRewardedVideoAdClosed");

    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        Log.e("Mira PreviewAdapter1", "onRewarded");
        // Runs the pending action for id_Send, rebuilding the styled text from the current input
        // rather than reading it from the row view.
        mainClick(id_Send, dataBaseHelper.get_input_text(id_Send, gettext));
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        Log.e("Mira PreviewAdapter1", "onRewardedVideoAdLeftApplication");
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        Log.e("Mira PreviewAdapter1", "onRewardedVideoAdFailedToLoad");
        // A failed load still completes the action: the spinner is hidden, MyBigAd.show is called,
        // then mainClick runs.
        hideProgress();
        MyBigAd.show(mContext, null);
        mainClick(id_Send, dataBaseHelper.get_input_text(id_Send, gettext));
    }

    @Override
    public void onRewardedVideoCompleted() {
        Log.e("Mira PreviewAdapter1", "onRewardedVideoCompleted");
        // The pending copy or share already ran in onRewarded, which a watched video also gets.
    }

    /**
     * Shows the spinner first, then fetches the instance again and re-registers this listener
     * before loading with the ad unit id from resources. The result arrives through
     * onRewardedVideoAdLoaded or onRewardedVideoAdFailedToLoad.
     */
    private void loadRewardedVideoAd() {
        showProgress();
        admobVideoAdPreview = MobileAds.getRewardedVideoAdInstance(mContext);
        admobVideoAdPreview.setRewardedVideoAdListener(this);
        admobVideoAdPreview.loadAd(mContext.getResources().getString(R.string.admob_video_ad_id), new AdRequest.Builder()
                .build());
    }

    public void hideProgress() {
        if (progressDoalog != null) {
            // Checking isShowing makes repeated hide calls harmless, and showProgress does the
            // same for show.
            if (progressDoalog.isShowing()) {
                progressDoalog.dismiss();
            }
        }

    }

    public void showProgress() {
        if (progressDoalog != null) {
            if (!progressDoalog.isShowing()) {
                progressDoalog.show();
            }
        }

    }

    @Override
    public int getItemViewType(int position) {

        // Every row uses this one type, and onCreateViewHolder inflates row_font_preview for any
        // type.
        return MENU_ITEM_VIEW_TYPE;
    }


    /**
     * Shows a confirmation dialog with a transparent window background, then puts the text on the
     * clipboard with the text also as the clip label. The copy happens right after show, not when
     * OK is tapped.
     */
    public void copy_dailouge(String text) {
        final Dialog dialog = new Dialog(mContext);
        dialog.setContentView(R.layout.preview_dialog);
        dialog.getWindow().setBackgroundDrawable(new
                ColorDrawable(android.graphics.Color.TRANSPARENT));
        TextView ok_btn = dialog.findViewById(R.id.Ok_tv);
        TextView message_preview = dialog.findViewById(R.id.preview_text);
        message_preview.setText("Selected text has been successfully copied to clipboard.");
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(text, text);
        clipboard.setPrimaryClip(clip);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView text;
        View itemView;
        public ImageView imgLock, ivCopy, ivShare;
        RelativeLayout layout;

        public MyViewHolder(View view) {
            super(view);
            itemView = view;
            // Marking holders non-recyclable keeps each row's view and listeners bound to that one
            // position.
            setIsRecyclable(false);
            text = (TextView) view.findViewById(R.id.txtName);
            layout = view.findViewById(R.id.lin);
            imgLock = view.findViewById(R.id.imgLock);
            ivCopy = view.findViewById(R.id.ivCopy);
            ivShare = view.findViewById(R.id.ivShare);
        }
    }

    @Override
    public int getItemCount() {
        // The row count depends only on platform level: 123 rows below Android O, 143 from O on.
        // Each position goes straight to DatabaseHelper as a style index.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? 123 : 143;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Final copy of the position so the click listeners can capture it.
        final int pos = position;

        switch (getItemViewType(position)) {
            case MENU_ITEM_VIEW_TYPE:

                // Stays 0 when the lookup fails, and 0 is not in the locked list, so such a row
                // shows unlocked.
                int styleId = 0;
                // Creates a regular menu item content.
                final MyViewHolder myViewHolder = (MyViewHolder) holder;
                holder.setIsRecyclable(false);
                myViewHolder.layout.setVisibility(View.VISIBLE);

                //Setting text in TextView
                String text2copy = dataBaseHelper.get_input_text(position, gettext);
                myViewHolder.text.setText(text2copy);
                // When the input is empty, only the text above is set, and lock visibility and
                // click listeners are left untouched.
                if (!gettext.isEmpty()) {
                    try {
                        // Reads the whole style list on every bind and takes the entry at this
                        // position. An index past the list's end throws and is caught here.
                        List<Datamodel_font_style> objBeans = dataBaseHelper.get_font_list();
                        Datamodel_font_style bean = objBeans.get(position);
                        styleId = bean.getStyleid();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                        // locked styles need a rewarded video before copy or share
                        if (styleId == 1 || styleId == 5 || styleId == 9 || styleId == 13 ||
                                styleId == 18 || styleId == 22 ||
                                styleId == 25 || styleId == 28 ||
                                styleId == 31 || styleId == 36 || styleId == 40 ||
                                styleId == 45
                                || styleId == 49 || styleId == 53 || styleId == 56 || styleId == 60
                                || styleId == 63 || styleId == 68
                                || styleId == 72 || styleId == 76 || styleId == 80
                                || styleId == 83 || styleId == 86 || styleId == 90 || styleId == 94
                                || styleId == 98 || styleId == 102
                                || styleId == 106 || styleId == 110 || styleId == 114
                                || styleId == 119 || styleId == 120 || styleId == 124 || styleId == 129) {
                            // A style id from the fixed list shows the lock, and that visibility
                            // later routes taps through the rewarded video.
                            myViewHolder.imgLock.setVisibility(View.VISIBLE);
                        } else {
                            myViewHolder.imgLock.setVisibility(View.GONE);
                        }

                    myViewHolder.text.setText(dataBaseHelper.get_input_text(position, gettext));
                    //Setting callback listeners
                    myViewHolder.ivCopy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // State must be set before the load, since the ad callbacks read
                            // isShare and id_Send rather than this row.
                            isShare = false;
                            id_Send = pos;
                            // At tap time the lock icon's visibility, not styleId, decides whether
                            // an ad is needed.
                            if (myViewHolder.imgLock.getVisibility() == View.VISIBLE) {
                                try {
                                    loadRewardedVideoAd();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // If starting the load throws, the copy runs at once with the
                                    // text currently shown in the row.
                                    mainClick(pos, myViewHolder.text.getText().toString());
                                }
                            } else {
                                mainClick(pos, myViewHolder.text.getText().toString());
                            }
                        }
                    });
                    myViewHolder.ivShare.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            isShare = true;
                            id_Send = pos;
                            // Same routing as copy, but with isShare set so mainClick shares
                            // instead.
                            if (myViewHolder.imgLock.getVisibility() == View.VISIBLE) {
                                try {
                                    loadRewardedVideoAd();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    mainClick(pos, myViewHolder.text.getText().toString());
                                }
                            } else {
                                mainClick(pos, myViewHolder.text.getText().toString());
                            }
                        }
                    });
                }
            // The bound row falls through to here, and default only breaks.
            default:
                break;
        }
    }

    /**
     * pos picks the style name, and text2copy is what gets shared or copied. Share sends an
     * ACTION_SEND chooser with text/plain; copy puts the text on the clipboard and shows a toast.
     */
    void mainClick(int pos, String text2copy) {


        // style name of the selected font
        font_name = dataBaseHelper.font_name(pos);

        if (isShare) {

            Intent sendIntent = new Intent();

            sendIntent.setAction(Intent.ACTION_SEND);
            // A fixed promotional line is appended after a blank line, so shared text is longer
            // than the copied text.
            sendIntent.putExtra(Intent.EXTRA_TEXT, text2copy + "\n \nHey check out my app at: https://play.google.com/store/apps/details?id=com.mydua.fontstyler");
            sendIntent.setType("text/plain");
            mContext.startActivity(sendIntent);
        } else {

            ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            // The text doubles as the clip label, as in copy_dailouge.
            ClipData clip = ClipData.newPlainText(text2copy, text2copy);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(mContext, "Copied text successfully", Toast.LENGTH_SHORT).show();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_font_preview, parent, false);
        switch (viewType) {
            case MENU_ITEM_VIEW_TYPE:
                return new MyViewHolder(itemView);
            default:
                return new MyViewHolder(itemView);
        }

    }


    /**
     * Replaces the input and rebinds all rows, so each visible row queries DatabaseHelper again
     * with the new text.
     */
    public void text_change(String get_text) {
        gettext = get_text;
        notifyDataSetChanged();

    }


}
