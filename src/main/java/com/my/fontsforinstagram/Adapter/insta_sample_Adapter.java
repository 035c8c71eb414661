/*
 * Lists bio text samples that can be previewed, copied, sent to a compose screen, saved as
 * favorites or shared, with ads shown along the way. Entries in text_list_item are either Strings,
 * bound as bio rows, or Integers, which getItemViewType gives the ad type; both types inflate the
 * same cell, and ad rows are only marked non-recyclable. Favorite state is looked up in
 * DatabaseSaveinsta by the bio text, and after each toggle every row is redrawn with
 * notifyDataSetChanged. Preview, compose, favorite and share go through showad, while copy calls
 * MyBigAd.show directly.
 */
package com.my.fontsforinstagram.Adapter;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.my.fontsforinstagram.Activity.Insta_bio;
import com.my.fontsforinstagram.Database.DatabaseSaveinsta;
import com.my.fontsforinstagram.R;
import com.my.fontsforinstagram.Utils.App;
import com.my.fontsforinstagram.Utils.utils;
import com.my.fontsforinstagram.ads.MyBigAd;

import java.util.List;
import java.util.Objects;

public class insta_sample_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int MENU_ITEM_VIEW_TYPE = 0;
    public List<Object> text_list_item;
    public LinearLayout t_lay;
    /**
     * Any Integer entry gets this type; the Integer's value is never read.
     */
    private final int UNIFIED_NATIVE_ADD_VIEW_TYPE = 1;
    public AdLoader adLoader;
    public TextView ad_call_to_action;
    public TextView load_tv;
    public MediaView main_image;
    public UnifiedNativeAd unifiedNativeAd_get;
    public Context mContext;
    public App mApp;
    /**
     * Starts at -1 so that the first showad call raises it to 0 and shows an ad.
     */
    int adcount = -1;
    public DatabaseSaveinsta databaseSaveinsta;

    /**
     * The Context's application must be App, and the compose action also needs the Context to be
     * an Insta_bio activity.
     */
    public insta_sample_Adapter(List<Object> text_list_item, Context mActivity) {
        this.text_list_item = text_list_item;
        this.mContext = mActivity;
        mApp =(App)mContext.getApplicationContext();
        databaseSaveinsta = new DatabaseSaveinsta(
                mContext);
    }

    public class Myview extends RecyclerView.ViewHolder {

        public TextView bio_tv;
        public ImageView imgpreview, imgcopy, imgcompose, imgfav, imgShare;

        public Myview(View view) {
            super(view);
            bio_tv = view.findViewById(R.id.bio_tv);
            imgpreview = view.findViewById(R.id.imgpreview);
            imgcopy = view.findViewById(R.id.imgcopy);
            imgcompose = view.findViewById(R.id.imgcompose);
            imgfav = view.findViewById(R.id.imgfav);
            imgShare = view.findViewById(R.id.imgShare);

        }
    }

    @Override
    public int getItemCount() {
        return text_list_item.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on the entry's runtime class: Integer marks an ad slot, and
        // anything else is a text row, which onBindViewHolder casts to String.
        Object recyclerViewItem = text_list_item.get(position);
        if (recyclerViewItem instanceof Integer) {

            return UNIFIED_NATIVE_ADD_VIEW_TYPE;
        }
        return MENU_ITEM_VIEW_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {


        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.insta_bio_single_cell, parent, false);

        // Ad-type rows get the same bio cell as text rows; no separate ad layout is inflated.
        return new Myview(itemView);
    }

    /**
     * adcount is shared by all rows of this adapter. With the start value -1, calls 1, 6, 11 and
     * so on land on a multiple of 5 and show the ad.
     */
    public void showad() {
        adcount++;

        if(adcount%5==0)
        {
            MyBigAd.show(mContext,null);
        }
    }

     @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int index) {

            if(getItemViewType(index)!=UNIFIED_NATIVE_ADD_VIEW_TYPE)
            {
                final Myview myview = (Myview) holder;
        myview.bio_tv.setText((String) text_list_item.get(index));

        // The favorite icon is chosen by looking up the exact text in DatabaseSaveinsta on every
        // bind.
        if (databaseSaveinsta.getSavedStyle((String) text_list_item.get(index))) {
            Glide.with(mContext).load(R.drawable.fav_fill).into(myview.imgfav);
        } else
            Glide.with(mContext).load(R.drawable.fav_1).into(myview.imgfav);

        myview.imgpreview.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // A new full-screen dialog with a transparent window background is built on every
                // tap.
                final Dialog dialog = new Dialog(mContext);
                dialog.setContentView(R.layout.instapreview_popup_new);
                // requireNonNull throws right away if the dialog has no window, instead of failing
                // later inside setLayout.
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                ImageButton popup_close_bt = dialog.findViewById(R.id.close_ib);

                final Button editretrive_bt = dialog.findViewById(R.id.Edit_button);
                TextView popup_text = (TextView) dialog.findViewById(R.id.popup_text);
                popup_text.setMovementMethod(new ScrollingMovementMethod());

                // Consume the back key release so it does not close the preview
                dialog.setOnKeyListener(new Dialog.OnKeyListener() {

                    @Override
                    public boolean onKey(DialogInterface arg0, int keyCode,
                            KeyEvent event) {
                        // Returning false for every other key or action leaves those events to the
                        // dialog's own handling.
                        return keyCode == KeyEvent.KEYCODE_BACK
                                && event.getAction() == KeyEvent.ACTION_UP;
                    }
                });


                utils.premium(mContext);

                editretrive_bt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Copies the bio text, using it also as the clip label, then opens the
                        // intent bound to one package, falling back to a plain view intent.
                        if (mContext != null) {
                            ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText((String) text_list_item.get(index), (String) text_list_item.get(index));
                            clipboard.setPrimaryClip(clip);
                            Toast.makeText(mContext, "Copied to clipboard!", Toast.LENGTH_SHORT).show();
                        }

                        Intent intent =
                                new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/_u/"));
                        // Binding the intent to one package makes startActivity throw
                        // ActivityNotFoundException when no activity in that package handles it,
                        // and the catch below treats that as the signal to fall back.
                        intent.setPackage("com.instagram.android");


                        try {
                            mContext.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://instagram.com/")));
                        }

                    }
                });

                popup_close_bt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                // The popup text comes from the row's TextView, which was filled from
                // text_list_item at bind time.
                popup_text.setText(myview.bio_tv.getText().toString());
                dialog.show();
                // The counter advances once per preview, after the dialog is shown.
                showad();

            }
        });

        myview.imgcopy.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (mContext != null) {
                    ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText(myview.bio_tv.getText().toString(), myview.bio_tv.getText().toString());
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(mContext, "Copied to clipboard!", Toast.LENGTH_SHORT).show();
                }

                // Unlike the other actions, copy shows the ad on every tap and does not advance
                // adcount.
                MyBigAd.show(mContext, null);

            }
        });

        myview.imgcompose.setOnClickListener(new View.OnClickListener() {

            // Casts mContext to Insta_bio and passes the bio text with the value 1, so compose
            // only works when the adapter was built with that activity.
            @Override
            public void onClick(View view) {
                ((Insta_bio) mContext).perform_composs_click(myview.bio_tv.getText().toString(), 1);
                showad();

            }
        });

        myview.imgfav.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                int favId = databaseSaveinsta.getSavedStyle_id((String) text_list_item.get(index));
                // Any id other than 0 is taken as a saved row and deleted; 0 (not saved) leads to
                // an insert.
                if (favId != 0) {
                    Glide.with(mContext).load(R.drawable.fav_fill).into(myview.imgfav);
                    Toast.makeText(mContext,"Removed from favorites.",Toast.LENGTH_SHORT).show();
                    databaseSaveinsta.deleteFont(String.valueOf(favId));

                } else {
                    Glide.with(mContext).load(R.drawable.fav_1).into(myview.imgfav);

                    // The text is checked again before inserting, so a text already saved is not
                    // inserted a second time.
                    if (!databaseSaveinsta.getSavedStyle(myview.bio_tv.getText().toString())) {
                        databaseSaveinsta.insertFonts(myview.bio_tv.getText().toString());
                        Toast.makeText(mContext, "Added to favorites", Toast.LENGTH_SHORT).show();
                    }
                }

                // The full refresh rebinds every row, so each favorite icon is redrawn from the
                // database state just written, replacing the icon drawn in either branch above.
                notifyDataSetChanged();
                showad();

            }
        });

        myview.imgShare.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                // The shared text is the bio followed by a blank line and a fixed link; the
                // subject is empty.
                sharingIntent.putExtra(Intent.EXTRA_TEXT, myview.bio_tv.getText().toString()+" \n\nhttp://bit.ly/2k1pPTn");
                // The chooser lets the user pick a target app, titled by the share_using string.
                mContext.startActivity(Intent.createChooser(sharingIntent, mContext.getResources().getString(R.string.share_using)));
                showad();

            }
        });
    }
            else
            {
                // Ad-slot rows get no content bound; marking them non-recyclable keeps their
                // holders out of the pool reused for text rows.
                holder.setIsRecyclable(false);


            }


    }

    /**
     * Starts a send intent bound to one package with no type or extras; startActivity throws
     * ActivityNotFoundException if no activity there accepts it.
     */
    public static final void getUriToResource(Context context) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setPackage("com.instagram.android");
        context.startActivity(sharingIntent);

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }
}
