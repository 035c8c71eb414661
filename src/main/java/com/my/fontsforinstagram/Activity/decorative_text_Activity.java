/*
 * Shows two database-backed lists, emojis and decorative texts, with two buttons that switch
 * between them. The selected button gets a pink-to-blue gradient and white text, and the other
 * goes transparent with dark grey text. The adapters get this activity as their emoji_interface,
 * and selected_emoji hands a pick back to the caller. The screen opens on the decorative list.
 */
package com.my.fontsforinstagram.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.my.fontsforinstagram.Adapter.ProductAdapter;
import com.my.fontsforinstagram.Adapter.decorative_text_adapter;
import com.my.fontsforinstagram.Database.DatabaseHelper;
import com.my.fontsforinstagram.Interfaces.emoji_interface;
import com.my.fontsforinstagram.R;

public class decorative_text_Activity extends AppCompatActivity implements emoji_interface {

    private DatabaseHelper databaseHelper;
    public Button emoji_bv, decorative_bv;
    public TextView txt_title;
    public RecyclerView rv_main, rv_decorativetext;

    /**
     * Paints a three-colour left-to-right gradient behind the view and replaces any background it
     * had; the tab handlers use it to mark the active button.
     */
    public void Fill_gradiant(View v) {
        GradientDrawable gd = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{Color.parseColor("#D12780"), Color.parseColor("#935FAB")
                        , Color.parseColor("#638BCE")});

        v.setBackground(gd);

    }


    /**
     * Binds views, sets the title and fills both lists from DatabaseHelper. It leaves the emoji
     * list visible and highlighted, but onCreate then switches to the decorative list.
     */
    private void Init() {
        emoji_bv = findViewById(R.id.emoji_bv);

        txt_title = findViewById(R.id.txt_title);
        txt_title.setText(R.string.decorative_text);
        decorative_bv = findViewById(R.id.decorative_bv);
        rv_main = findViewById(R.id.rv_main);
        rv_decorativetext = findViewById(R.id.rv_decorativetext);

        rv_decorativetext.setLayoutManager(new LinearLayoutManager(decorative_text_Activity.this));
        rv_main.setLayoutManager(new LinearLayoutManager(decorative_text_Activity.this));

        databaseHelper = new DatabaseHelper(decorative_text_Activity.this);
        ProductAdapter emojiAdapter = new ProductAdapter(databaseHelper.list_emoji_parent(), decorative_text_Activity.this);
        rv_main.setAdapter(emojiAdapter);

        decorative_text_adapter decorativeAdapter = new decorative_text_adapter(databaseHelper.decorative_list(), decorative_text_Activity.this);
        rv_decorativetext.setAdapter(decorativeAdapter);
        rv_main.setVisibility(View.VISIBLE);
        rv_decorativetext.setVisibility(View.GONE);
        Fill_gradiant(emoji_bv);
        emoji_bv.setTextColor(Color.WHITE);
    }

    /**
     * Sets a container's height from dp: 50dp on screens up to 400dp wide, otherwise 90dp. At
     * density 3.0 and 411dp wide that gives 90 * 3.0 + 0.5 = 270.5, which is cast to 270 px.
     */
    private void set_add_height(LinearLayout add_lay) {
        final float scale = getResources().getDisplayMetrics().density;
        int width = getResources().getConfiguration().screenWidthDp;


        if (width <= 400) {
            add_lay.getLayoutParams().height = (int) (50 * scale + 0.5f);
        } else {
            add_lay.getLayoutParams().height = (int) (90 * scale + 0.5f);
        }
        add_lay.requestLayout();


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_emoji_);
        Init();
        emoji_bv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rv_main.setVisibility(View.VISIBLE);
                rv_decorativetext.setVisibility(View.GONE);
                Fill_gradiant(emoji_bv);
                emoji_bv.setTextColor(Color.WHITE);
                decorative_bv.setTextColor(Color.parseColor("#3f3f3f"));
                decorative_bv.setBackgroundColor(Color.TRANSPARENT);
            }
        });


        decorative_bv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rv_main.setVisibility(View.GONE);
                rv_decorativetext.setVisibility(View.VISIBLE);
                Fill_gradiant(decorative_bv);
                decorative_bv.setTextColor(Color.WHITE);
                emoji_bv.setTextColor(Color.parseColor("#3f3f3f"));
                emoji_bv.setBackgroundColor(Color.TRANSPARENT);
            }
        });

        // The click must come after both listeners are set, so the decorative handler runs and the
        // screen opens on that list, overriding the emoji state left by Init.
        decorative_bv.performClick();

    }

    /**
     * Returns the pick under "MESSAGE" and its kind under "Type" with result code 2, then closes
     * so the caller's result callback receives it.
     */
    @Override
    public void selected_emoji(String emoji, int type) {
        Intent intent = new Intent();
        intent.putExtra("MESSAGE", emoji);
        intent.putExtra("Type", type);

        setResult(2, intent);
        finish();


    }
}
