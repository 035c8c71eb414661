/*
 * Runs a screen for composing Instagram bios and captions in styled fonts, with a second tab that
 * lists sample bios. The EditText only collects input: a TextWatcher installed by
 * get_keyboard_height turns each edit into a change of font_text_input, either mapping typed
 * characters through DatabaseHelper or inserting a pending symbol. It then writes that string back
 * into the field and refreshes four limit counters. Buttons, the saved list and the symbol pager
 * set symbol or tag_delete and call setText("") so their change goes through the same watcher. A
 * keyboard height listener sizes the font list, the saved list and the symbol panel to the
 * keyboard and attaches their adapters.
 */
package com.my.fontsforinstagram.Activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.hold1.keyboardheightprovider.KeyboardHeightProvider;
import com.my.fontsforinstagram.Adapter.font_list_adapter_insta;
import com.my.fontsforinstagram.Adapter.insta_sample_Adapter;
import com.my.fontsforinstagram.Adapter.pager_fragment_emoji;
import com.my.fontsforinstagram.Adapter.saved_font_Adapter;
import com.my.fontsforinstagram.Database.DatabaseHelper;
import com.my.fontsforinstagram.Database.DatabaseSaveinsta;
import com.my.fontsforinstagram.Database.Databasehelper_symbol;
import com.my.fontsforinstagram.Database.ModelSaveFont;
import com.my.fontsforinstagram.Interfaces.emoji_interface_data;
import com.my.fontsforinstagram.Interfaces.font_position_insta;
import com.my.fontsforinstagram.Interfaces.font_save_delete;
import com.my.fontsforinstagram.R;
import com.my.fontsforinstagram.Utils.App;
import com.my.fontsforinstagram.Utils.utils;
import com.my.fontsforinstagram.ads.MyBigAd;
import com.my.fontsforinstagram.listner.NetworkStateReceiver;
import com.my.fontsforinstagram.loader.Loader;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class Insta_bio extends AppCompatActivity implements font_position_insta, font_save_delete, emoji_interface_data, NetworkStateReceiver.NetworkStateReceiverListener, App.application_interface {
    /**
     * Number of Integer markers that insertaddMenuitems spreads through the sample bio list.
     */
    public static final int NUMBERS_OF_ADS = 5;
    public DatabaseSaveinsta databaseSaveFont;
    public Databasehelper_symbol databasehelper_symbol;
    public RecyclerView insta_bio_rv;
    /**
     * Selection start recorded by beforeTextChanged; the watcher inserts into or deletes from
     * font_text_input at this index, so it only lines up while the field shows exactly
     * font_text_input.
     */
    public int cursor_position = 0;
    /**
     * Pending text that the next watcher run inserts instead of mapping typed characters.
     * get_name, get_saved_font and the space buttons set it, and afterTextChanged clears it, so it
     * applies to one edit only.
     */
    public String symbol = "";
    /**
     * Set by the delete button's long press, so the click that follows on release stops the
     * repeating delete instead of deleting once more.
     */
    public boolean long_press = false;
    public Button insta_bio_button;
    public LinearLayout add_lay;
    /**
     * True for 30 seconds after aap_interstial runs with load_ad_type 0 or 1.
     */
    public boolean check_ad_time = false;
    private InterstitialAd mInterstitialAd;
    public Button compose_button;
    public EditText edtType;
    public font_list_adapter_insta font_list_adapter;
    public saved_font_Adapter saved_font_adapter;
    public ViewPager pager;
    public DatabaseHelper databaseHelper;
    /**
     * The composed text in its styled form. afterTextChanged copies it into edtType after every
     * edit, and the counters, preview dialogs and favourites all read it rather than the field.
     */
    public String font_text_input = "";
    public App mApp;
    public ImageView imgList, imgEdit, imgHistory, imgShare;
    private ImageView imgEmoji;
    /**
     * txtSave shows the remaining bio characters, linecount_tv the remaining lines, hastagcount_tv
     * the remaining hashtags and total_text_tv the remaining caption characters; afterTextChanged
     * updates all four.
     */
    public TextView txtSave, linecount_tv, hastagcount_tv, total_text_tv;
    public RecyclerView lvFont, lvSaveList;
    /**
     * relative_hide is the editor area that the two tab buttons show and hide; symbol_lay holds
     * the symbol pager and its tabs.
     */
    public RelativeLayout relative_hide, symbol_lay;
    public Handler mHandler;
    /**
     * Last keyboard height the keyboard listener handled; it starts at 180, and only a nonzero
     * height that differs from the stored one rebuilds the panels.
     */
    public int keyboard_height = 180;
    /**
     * Saved entries from DatabaseSaveinsta; reloaded after every insert or delete, and checked by
     * imgHistory before the saved panel is shown.
     */
    public List<ModelSaveFont> list_save_font = new ArrayList<>();
    public ImageButton info_ib;
    private LinearLayout linerNavigation;
    private ImageButton fav_ib;
    /**
     * Starts at -1 so that the first showad call brings the count to 0 and shows an ad.
     */
    int adcount = -1;
    private ImageButton txtNew;
    private TextWatcher watcher;
    private int i = 0;
    private ImageButton save_ib;
    private NetworkStateReceiver networkStateReceiver;
    /**
     * Created in Init; it reports keyboard heights to the listener built by get.
     */
    private KeyboardHeightProvider keyboardHeightProvider = null;
    private Button space_button;
    /**
     * Panel index last passed to change_selected_image.
     */
    private int selected_button = 1;
    private ImageView blank_space_button;
    private ImageView delete_button;
    /**
     * Sample bios from R.array.bio_array, plus Integer 1 markers added by insertaddMenuitems
     * unless utils.premium returns true.
     */
    private List<Object> array_with_add = new ArrayList<>();
    private List<String> new_string;
    /**
     * While false, the next remove_char call leaves the text as it is and sets this back to true;
     * perform_composs_click clears it before it replaces the text.
     */
    private boolean bio_text = true;
    /**
     * Chooses what aap_interstial does; set by loadAd.
     */
    private int load_ad_type;
    private Loader loader;
    private List<UnifiedNativeAd> nativeAds = new ArrayList<>();
    /**
     * Length of the field before the current edit; onTextChanged compares it with the new length
     * to tell insertions from deletions.
     */
    public int previousLength;
    /**
     * Set by the delete button and its repeat so that the watcher takes the removal branch even
     * while a symbol is pending.
     */
    public boolean tag_delete;
    public AdView mAdView;


    /**
     * Finds the views, opens the three database helpers, selects font 0 before anything is typed,
     * loads the saved entries and attaches the keyboard height listener. onCreate calls it after
     * setContentView and before setting the listeners, which all use the fields filled here.
     */
    private void Init() {
        insta_bio_rv = findViewById(R.id.insta_bio_rv);
        linerNavigation = findViewById(R.id.linerNavigation);
        add_lay = findViewById(R.id.add_lay);

        networkStateReceiver = new NetworkStateReceiver();
        networkStateReceiver.addListener(this);
        // Registered for connectivity changes here and unregistered in onDestroy; the two calls
        // have to stay paired, because unregisterReceiver throws for a receiver that is not
        // registered.
        this.registerReceiver(networkStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));


        
        edtType = findViewById(R.id.edtType);
        edtType.setLongClickable(false);
        // Returning false from onCreateActionMode cancels the text selection action mode, so with
        // long clicks disabled the field offers no cut, copy or paste menu.
        edtType.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode actionMode) {

            }
        });
        lvFont = findViewById(R.id.lvFont);
        relative_hide = findViewById(R.id.relative_hide);
        lvSaveList = findViewById(R.id.lvSaveList);
        symbol_lay = findViewById(R.id.symbol_lay);
        pager = findViewById(R.id.viewpager);
        blank_space_button = findViewById(R.id.blank_space_button);
        space_button = findViewById(R.id.space_button);
        delete_button = findViewById(R.id.delete_button);

        // Arrays.asList returns a fixed-size list, so the strings are copied into array_with_add,
        // which insertaddMenuitems has to grow.
        new_string = Arrays.asList(getResources().getStringArray(R.array.bio_array));
        array_with_add.addAll(new_string);

        mApp = (App) getApplicationContext();
        imgList = (ImageView) findViewById(R.id.imgList);
        imgEdit = (ImageView) findViewById(R.id.imgEdit);
        imgEmoji = (ImageView) findViewById(R.id.imgEmoji);
        imgHistory = (ImageView) findViewById(R.id.imgHistory);
        imgShare = (ImageView) findViewById(R.id.imgShare);
        txtSave = (TextView) findViewById(R.id.txtSave);
        linecount_tv = (TextView) findViewById(R.id.linecount_tv);
        hastagcount_tv = (TextView) findViewById(R.id.hastagcount_tv);
        total_text_tv = (TextView) findViewById(R.id.total_text_tv);
        compose_button = (Button) findViewById(R.id.compose_button);
        insta_bio_button = (Button) findViewById(R.id.insta_bio_button);
        txtNew = (ImageButton) findViewById(R.id.txtNew);
        fav_ib = (ImageButton) findViewById(R.id.fav_ib);
        save_ib = (ImageButton) findViewById(R.id.save_ib);
        info_ib = (ImageButton) findViewById(R.id.info_ib);
        list_save_font = new ArrayList<>();

        edtType.setFocusable(true);

        databaseHelper = new DatabaseHelper(Insta_bio.this);
        databaseSaveFont = new DatabaseSaveinsta(Insta_bio.this);
        databasehelper_symbol = new Databasehelper_symbol(Insta_bio.this);
        // Selects font index 0, so the watcher maps typed text in the first font until
        // font_position picks another one.
        databaseHelper.selected_font_array(0);
        list_save_font = databaseSaveFont.getSaveFont();
        // The adapter is built here but is attached to lvSaveList only by the keyboard listener or
        // by the compose button.
        saved_font_adapter = new saved_font_Adapter(Insta_bio.this, list_save_font, this);
        lvSaveList.setLayoutManager(new LinearLayoutManager(this));
        lvSaveList.setHasFixedSize(true);
        // Starts on panel 1, the font list with the keyboard requested.
        change_selected_image(1);

        keyboardHeightProvider = new KeyboardHeightProvider(this);
        // Only adds the listener; onResume and onPause pass the activity lifecycle on to the
        // provider.
        keyboardHeightProvider.addKeyboardListener(get());


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        networkStateReceiver.removeListener(this);
        // Pairs with the registerReceiver call in Init.
        this.unregisterReceiver(networkStateReceiver);
    }

    /**
     * Shows one of the panels under the editor by index. 0 and 1 both show the font list and hide
     * the others, and 1 also asks for the keyboard; 3 shows the saved list and 4 the symbol
     * layout. 2 and any other value only record the index.
     */
    public void change_selected_image(int position) {
        selected_button = position;
        if (position == 0) {
            lvFont.setVisibility(View.VISIBLE);
            lvSaveList.setVisibility(View.GONE);
            symbol_lay.setVisibility(View.GONE);
        } else if (position == 1) {
            lvFont.setVisibility(View.VISIBLE);
            lvSaveList.setVisibility(View.GONE);
            symbol_lay.setVisibility(View.GONE);
            if (getApplicationContext() != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edtType, InputMethodManager.SHOW_IMPLICIT);
            }

        } else if (position == 2) {
        } else if (position == 3) {
            lvSaveList.setVisibility(View.VISIBLE);
            lvFont.setVisibility(View.GONE);
            symbol_lay.setVisibility(View.GONE);
        } else if (position == 4) {
            lvSaveList.setVisibility(View.GONE);
            lvFont.setVisibility(View.GONE);
            symbol_lay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Counts lines by splitting on CRLF, CR or LF; CRLF is tried first, so it counts as one break.
     * String.split drops trailing empty strings, so "a\nb" gives 2, "a\n" gives 1 and "" gives 1,
     * while "\n" alone gives 0.
     */
    public static int countLines(String str) {
        String lines[] = str.split("\r\n|\r|\n");
        return lines.length;
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, dashboard is started and this activity is finished, so
        // back leads to the dashboard screen.
        super.onBackPressed();
        Intent intent = new Intent(Insta_bio.this, dashboard.class);
        startActivity(intent);
        finish();
    }

    /**
     * Returns the listener that sizes lvFont, lvSaveList and symbol_lay to the reported keyboard
     * height. It ignores a zero height and a height equal to keyboard_height. On a new height it
     * also rebuilds the symbol pager and its tabs and attaches the font and saved adapters, so
     * those lists stay empty until a first keyboard height arrives.
     */
    private KeyboardHeightProvider.KeyboardListener get() {
        return new KeyboardHeightProvider.KeyboardListener() {
            @Override
            public void onHeightChanged(int height) {
                if (height != 0 && keyboard_height != height) {
                    // The soft input mode is adjust-resize while the layout params change, and it
                    // is set back to adjust-pan afterwards.
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

                    final ViewGroup.LayoutParams params = lvFont.getLayoutParams();
                    params.height = height;
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    lvFont.setLayoutParams(params);
                    lvFont.setVisibility(View.VISIBLE);

                    final ViewGroup.LayoutParams params1 = lvSaveList.getLayoutParams();
                    params1.height = height;
                    params1.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    lvSaveList.setLayoutParams(params1);
                    lvSaveList.setVisibility(View.GONE);

                    final ViewGroup.LayoutParams params2 = symbol_lay.getLayoutParams();
                    params2.height = height;
                    params2.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    symbol_lay.setLayoutParams(params2);
                    symbol_lay.setVisibility(View.GONE);


                    // The pager and its tabs are rebuilt from databasehelper_symbol.table_Cell()
                    // on every new height.
                    pager.setAdapter(new pager_fragment_emoji(getSupportFragmentManager(), databasehelper_symbol.table_Cell()));
                    SmartTabLayout viewPagerTab = (SmartTabLayout) findViewById(R.id.viewpagertab);
                    viewPagerTab.setViewPager(pager);


                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

                    // Stored before the adapters are attached, so later reports of the same height
                    // skip all of this work.
                    keyboard_height = height;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A new font adapter is made from databaseHelper.get_font_list() on
                            // every height change; clicks in it come back through font_position.
                            font_list_adapter = new font_list_adapter_insta(Insta_bio.this, databaseHelper.get_font_list(), Insta_bio.this);
                            lvFont.setLayoutManager(new LinearLayoutManager(Insta_bio.this));
                            lvFont.setHasFixedSize(true);
                            lvFont.setAdapter(font_list_adapter);
                            lvSaveList.setAdapter(saved_font_adapter);

                            Log.d("UI thread", "I am the UI thread");
                        }
                    });
                }
            }
        };

    }

    /**
     * Moves focus to the field and installs the watcher once. The null check keeps a second call
     * from adding a second watcher, which would apply each edit twice to font_text_input.
     */
    private void get_keyboard_height() {

        edtType.clearFocus();
        edtType.requestFocus();
        if (watcher == null) {


            // Mirrors every edit into font_text_input in the selected font, then writes it back to the field
            watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Both values are taken before the edit, because onTextChanged needs the old
                    // length and the old caret to know where the change began.
                    previousLength = charSequence.length();
                    cursor_position = edtType.getSelectionStart();
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // A longer text means typing or a paste; a shorter or equal length means a
                    // delete key or one of the setText("") triggers.
                    if (charSequence.length() != 0 && previousLength < charSequence.length()) {
                        if (symbol.equals("")) {


                            // cursor_position is the selection start saved before the edit, so
                            // the characters just typed, one or a whole word, start there.
                            // get_input maps each into the font selected through
                            // selected_font_array.
                            String typed = charSequence.subSequence(cursor_position, cursor_position + charSequence.length() - previousLength).toString();
                            // Example: font_text_input is "ab" with the caret at 2, and typing c
                            // gives previousLength 2 and length 3. typed is subSequence(2, 3),
                            // which is "c", and its styled form is inserted at index 2, after
                            // "ab".
                            font_text_input = add(font_text_input, cursor_position, databaseHelper.get_input(typed));

                        } else
                            font_text_input = add(font_text_input, cursor_position, symbol);

                    } else if (!symbol.equals("") && !tag_delete)
                        font_text_input = add(font_text_input, cursor_position, symbol);
                    else {
                        // Reached for the delete key and for a setText("") sent with tag_delete
                        // set or with no symbol pending. Resetting tag_delete makes the flag cover
                        // one removal only.
                        font_text_input = remove_char(font_text_input, cursor_position);
                        tag_delete = false;
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                    // This edit has used up the pending symbol, so later typing goes back to font
                    // mapping.
                    symbol = "";
                    cursor_position++;
                    // The listener is detached while the field is overwritten; otherwise replace
                    // would call this watcher again and apply font_text_input to itself.
                    edtType.removeTextChangedListener(this);

                    // The field now shows font_text_input, which keeps the caret indexes of the
                    // field and the string in step.
                    editable.replace(0, editable.length(), font_text_input);

                    // Remaining allowance against the limits stated in the info popup: 10 lines
                    // and 150 characters for a bio, 30 hashtags and 2200 characters for a caption.
                    // For example, "hi\n#x" gives 8 L, 145, 29 # and 2195. A negative value is
                    // drawn in the highlight colour instead of black.
                    int linecount = 10 - countLines(font_text_input);
                    int txtCount = 150 - font_text_input.length();
                    int hastagcount = 30 - hastagcount(font_text_input);
                    int totaltxtcount = 2200 - font_text_input.length();

                    if (linecount < 0)
                        linecount_tv.setTextColor(Color.parseColor("#ff4ca1"));
                    else
                        linecount_tv.setTextColor(Color.BLACK);
                    linecount_tv.setText(linecount + " L");

                    if (txtCount < 0)
                        txtSave.setTextColor(Color.parseColor("#ff4ca1"));
                    else
                        txtSave.setTextColor(Color.BLACK);
                    txtSave.setText(txtCount + "");

                    if (hastagcount < 0)
                        hastagcount_tv.setTextColor(Color.parseColor("#ff4ca1"));
                    else
                        hastagcount_tv.setTextColor(Color.BLACK);
                    hastagcount_tv.setText(hastagcount + " #");

                    if (totaltxtcount < 0)
                        total_text_tv.setTextColor(Color.parseColor("#ff4ca1"));
                    else
                        total_text_tv.setTextColor(Color.BLACK);
                    total_text_tv.setText(totaltxtcount + "");


                    // Reattached last so that the next edit is watched again.
                    edtType.addTextChangedListener(this);
                }
            };
            edtType.addTextChangedListener(watcher);

        }


    }

    /**
     * Counts every '#' character, so "##tag" counts as 2 and an empty string as 0.
     */
    public static int hastagcount(String content) {
        char character = "#".charAt(0);
        int count = 0;

        for (int i = 0; i < content.length(); i++) {
            if (content.charAt(i) == character) {
                count++;
            }
        }

        return count;
    }

    /**
     * Spreads NUMBERS_OF_ADS Integer 1 markers through array_with_add, then shows the list. The
     * step is size / 5 + 1, and each marker goes in at the running total of steps in the growing
     * list. With 24 strings the step is 5, so markers land at indices 5, 10, 15, 20 and 25, with
     * five strings before the first marker and four between the others.
     */
    private void insertaddMenuitems() {
        int number_in_between = (array_with_add.size() / NUMBERS_OF_ADS) + 1;
        int last_position = 0;
        for (int i = 0; i < NUMBERS_OF_ADS; i++) {
            last_position = last_position + number_in_between;
            array_with_add.add(last_position, 1);
        }
        load_menu();
    }

    /**
     * Stores the mode that aap_interstial reads: 2 reopens the keyboard, 0 and 1 start the 30
     * second check_ad_time window, and 1 also shows the preview dialog.
     */
    public void loadAd(int num) {
        this.load_ad_type = num;
    }

    /**
     * Gives insta_sample_Adapter the mixed list of strings and markers. onCreate calls it once,
     * either directly or through insertaddMenuitems.
     */
    private void load_menu() {
        insta_sample_Adapter adapter = new insta_sample_Adapter(array_with_add, Insta_bio.this);
        insta_bio_rv.setLayoutManager(new LinearLayoutManager(this));
        insta_bio_rv.setAdapter(adapter);
    }

    /**
     * Shows font_text_input in a full-screen preview dialog with a transparent background. Its
     * Edit button copies the field's text to the clipboard and opens Instagram. The same dialog is
     * also built in aap_interstial and by the imgEmoji button.
     */
    public void loadad_failed() {
        final Dialog dialog = new Dialog(Insta_bio.this);
        dialog.setContentView(R.layout.instapreview_popup_new);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new
                ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        ImageButton close_ib = dialog.findViewById(R.id.close_ib);
        Button edit = dialog.findViewById(R.id.Edit_button);
        final TextView Text = dialog.findViewById(R.id.popup_text);


        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode,
                                 KeyEvent event) {
                // Consuming the release of the back key keeps back from closing the preview, so
                // the dialog is dismissed through close_ib instead.
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getAction() == KeyEvent.ACTION_UP) {

                    return true;
                } else {
                    return false; // pass on to be processed as normal
                }
            }
        });
        Text.setMovementMethod(new ScrollingMovementMethod());
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getApplicationContext() != null) {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText(edtType.getText().toString(), edtType.getText().toString());
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(Insta_bio.this, "Copied to clipboard!", Toast.LENGTH_SHORT).show();
                }
                Intent instagram = new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/_u/"));
                // Setting the package makes the intent resolve only to the Instagram app. If that
                // app is missing, startActivity throws ActivityNotFoundException, and the catch
                // opens a view intent with no package.
                instagram.setPackage("com.instagram.android");
                try {
                    startActivity(instagram);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://instagram.com/xxx")));
                }
            }
        });
        close_ib.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        Text.setText(font_text_input);

        dialog.show();

    }

    /**
     * Shows the info popup over the whole screen, with HTML text that describes the limits the
     * counters track, and hides the keyboard. showAtLocation runs from a Runnable posted to
     * main_lay, so it runs from the message queue after this method returns.
     */
    public void rating(View v) {
        //We need to get the instance of the LayoutInflater, use the context of this activity
        LayoutInflater inflater = (LayoutInflater) v.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //Inflate the view from a predefined XML layout
        View layout = inflater.inflate(R.layout.popup_insta_info,
                null);
        // The last argument makes the popup focusable, so it takes key input while it is shown.
        final PopupWindow popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // display the popup in the center

        View main_lay = findViewById(R.id.main_lay);
        main_lay.post(new Runnable() {
            public void run() {
                popupWindow.showAtLocation(layout, Gravity.CENTER, 0, 0);
            }
        });
        ImageButton close_button = (ImageButton) layout.findViewById(R.id.close_button);

        TextView info_text = (TextView) layout.findViewById(R.id.font_rate);
        String htmlAsString = "<p class=\"p1\"><strong>Instagram Bio</strong> :</p>\n<p class=\"p1\">Compose your Instagram bio using <span style=\"color: #ff00ff;\">150 Characters</span> , which can be into <span style=\"color: #ff00ff;\">10 lines</span> only.</p>\n<p class=\"p1\"><strong>Important Note :</strong></p>\n<p class=\"p1\">If you try to add paragraph and line spacing within the instagram app, it will automatically publish your post with zero-spaced formatting.</p>\n<p class=\"p1\">So we are adding invisible blank spaces in your Instagram captions and bios wherever you need a line break or spaces for formatting your content. Write bio with our editor &amp; paste it in instagram. It just works.</p>\n<p class=\"p1\"><strong>Instagram Comment / Caption :</strong></p>\n<p class=\"p1\">There is a limit of <span style=\"color: #ff00ff;\">2,200 characters</span> per post, on average this will give you around 300 words.</p>\n<p class=\"p1\">There is a limit of <span style=\"color: #ff00ff;\">30 Hashtag</span> for single post.</p>";
        // Html.fromHtml turns the markup into styled text for the TextView.
        info_text.setText(Html.fromHtml(htmlAsString));
        close_button
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();

                    }
                });
        if (getApplicationContext() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // The keyboard is hidden while the popup is up.
            imm.hideSoftInputFromWindow(edtType.getWindowToken(), 0);
        }


    }

    /**
     * Sets the ad container height in pixels from density-independent values: 50 dp when the
     * screen is at most 400 dp wide, 90 dp otherwise. Adding 0.5 before the int cast rounds to the
     * nearest pixel, so at density 2.0 the height is 100 or 180 pixels. requestLayout applies the
     * changed params.
     */
    private void set_add_height(LinearLayout add_lay) {
        final float scale = getResources().getDisplayMetrics().density;
        if (getResources().getConfiguration().screenWidthDp <= 400)
            add_lay.getLayoutParams().height = (int) (50 * scale + 0.5f);
        else
            add_lay.getLayoutParams().height = (int) (90 * scale + 0.5f);
        add_lay.requestLayout();


    }

    @Override
    public void aap_interstial() {

        if (load_ad_type == 2) {
            InputMethodManager imgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            edtType.requestFocus();
            if (imgr != null)
                imgr.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        } else if ((load_ad_type == 1) || (load_ad_type == 0)) {
            check_ad_time = true;
            Handler handler = new Handler();

            handler.postDelayed(new Runnable() {

                public void run() {
                    check_ad_time = false;
                }
            }, 30000);
            if (load_ad_type == 1) {
                final Dialog dialog = new Dialog(Insta_bio.this);
                dialog.setContentView(R.layout.instapreview_popup_new);
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new
                        ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                dialog.setOnKeyListener(new Dialog.OnKeyListener() {

                    @Override
                    public boolean onKey(DialogInterface arg0, int keyCode,
                                         KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK
                                && event.getAction() == KeyEvent.ACTION_UP) {

                            return true;
                        } else {
                            return false; // pass on to be processed as normal
                        }
                    }
                });

                ImageButton close_ib = dialog.findViewById(R.id.close_ib);
                Button edit = dialog.findViewById(R.id.Edit_button);
                final TextView Text = dialog.findViewById(R.id.popup_text);

                Text.setMovementMethod(new ScrollingMovementMethod());
                edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getApplicationContext() != null) {
                            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText(edtType.getText().toString(), edtType.getText().toString());
                            clipboard.setPrimaryClip(clip);
                            Toast.makeText(Insta_bio.this, "Copied to clipboard!", Toast.LENGTH_SHORT).show();
                        }
                        Intent instagram = new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/_u/"));
                        instagram.setPackage("com.instagram.android");
                        try {
                            startActivity(instagram);
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://instagram.com/xxx")));
                        }
                    }
                });
                close_ib.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                Text.setText(font_text_input);
                dialog.show();
            }

        }
    }


    /**
     * Returns test with input inserted at positon. A line break is inserted as the space string
     * followed by "\n"; other input goes in as it is, so add("ab", 1, "x") gives "axb". positon
     * must lie between 0 and test.length(), or substring throws StringIndexOutOfBoundsException.
     */
    public String add(String test, int positon, String input) {
        String add_value;
        if (input.equals(" "))
            add_value = (" ");
        else if (input.equals("\n"))
            add_value = (" " + "\n");
        else
            add_value = input;
        return test.substring(0, positon) + add_value + test.substring(positon);
    }

    /**
     * Inserts the characters of str into a copy of base at pos, so addLetter({'X'}, 1, {'a','b'})
     * gives "aXb". A pos outside 0 to base.length makes insert throw
     * StringIndexOutOfBoundsException.
     */
    public String addLetter(char[] str, int pos, char[] base) {
        String mainWord = new String(base);
        StringBuilder builder = new StringBuilder(mainWord);
        return builder.insert(pos, str).toString();
    }

    /**
     * Shows an ad on the 1st, 6th and 11th calls, then every fifth call after that: adcount runs
     * 0, 1, 2 and so on, and the ad appears when it is a multiple of 5.
     */
    public void showad() {
        adcount = adcount + 1;
        if (adcount % 5 == 0) {
            MyBigAd.show(this, null);
        }
    }


    @Override
    public void font_position(int position, String Name) {
        databaseHelper.selected_font_array(position);
        if ((position == 124) || (position == 125) || (position == 126) || (position == 127) || (position == 128) || (position == 129) || (position == 130) || (position == 131) || (position == 132) || (position == 133) || (position == 134) || (position == 135) || (position == 136)) {
            if (edtType.getText().toString().equals("")) {
                font_text_input = "";
                edtType.setText("");
            }
        }

        if (getApplicationContext() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.showSoftInput(edtType, InputMethodManager.SHOW_IMPLICIT);
        }


    }

    public boolean get_text() {
        // Passes the field's plain text to utils.check_null_string and returns its answer.
        return utils.check_null_string(edtType.getText().toString());
    }

    /**
     * Deletes the character before pos, or both halves of a surrogate pair, for the watcher's
     * removal branch; for example "abc" with pos 2 becomes "ac". Null or empty input comes back
     * unchanged. Any input comes back unchanged while bio_text is false, and that call sets the
     * flag back to true.
     */
    public String remove_char(String str, int pos) {
        if (str != null && str.length() > 0) {
            if (bio_text) {
                // type is Character.SURROGATE when the char before the cursor is either half of a
                // pair. With pos 0 nothing is removed, and type 0 keeps the pair branch off.
                int type = pos > 0 ? Character.getType(str.charAt(pos - 1)) : 0;
                StringBuilder buff = new StringBuilder(str);
                if (pos > 0)
                    buff.deleteCharAt(pos - 1);
                // a surrogate pair takes two chars, remove the other half too
                if (type == Character.SURROGATE && pos > 1)
                    buff.deleteCharAt(pos - 2);
                return buff.toString();
            } else {
                bio_text = true;
            }
        }
        return str;
    }


    @Override
    public void get_name(String name) {
        symbol = name;
        edtType.setText("");
    }

    /**
     * Sets the text from outside after running compose_button's click handler to switch to the
     * compose tab. A nonzero Remove_position appends append_data to font_text_input and a zero one
     * replaces it; either way the result is cut to its first 150 characters and shown. For
     * example, 140 characters plus 20 appended gives 160, which is cut to 150. bio_text is cleared
     * first, so the removal branch does not take a character off the new text when setText
     * shortens the field.
     */
    public void perform_composs_click(String append_data, int Remove_position) {
        bio_text = false;
        compose_button.performClick();
        if (Remove_position != 0) {
            font_text_input = font_text_input + append_data;
            if (font_text_input.length() > 150) {
                append_data = font_text_input;
            } else {
                append_data = font_text_input;
                font_text_input = append_data;
                edtType.setText(append_data);
            }
        }
        font_text_input = append_data.substring(0, Math.min(append_data.length(), 150));
        edtType.setText(font_text_input);


    }

    @Override
    public void get_saved_font(String value) {
        // The value goes in through the watcher as a pending symbol at the end of the text, as
        // get_name does, so font_text_input and the counters follow it.
        edtType.setSelection(edtType.getText().length());
        symbol = value;
        edtType.append(value);
        // Set again after append because afterTextChanged replaced the whole text; the earlier
        // setSelection made beforeTextChanged record the end as cursor_position.
        edtType.setSelection(edtType.getText().length());
    }

    @Override
    public void saved_delete(int id) {
        databaseSaveFont.deleteFont(String.valueOf(id));
        list_save_font = databaseSaveFont.getSaveFont();
        saved_font_adapter.update_list(list_save_font);

    }

    @Override
    public void networkAvailable() {

    }

    @Override
    public void networkUnavailable() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView; the platform throws if a feature
        // is requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.fragment_instabio);

        // An ad is shown each time the screen is created.
        MyBigAd.show(Insta_bio.this, null);

        Init();
        // Reads whether the first-run flag has been set; when it has not, the flag is written as
        // true 3 seconds later.
        boolean isFirstRun = getSharedPreferences("PREFERENCE", MODE_PRIVATE).getBoolean("first_insta_bio", false);




        // repeats a delete every 100 ms while the delete button is held
        final Runnable mAction = new Runnable() {
            @Override
            public void run() {
                // Each run is one delete through the watcher, the same as a single tap; tag_delete
                // keeps a pending symbol from being inserted instead.
                tag_delete = true;
                edtType.setText("");

                mHandler.postDelayed(this, 100);
            }
        };
        info_ib.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });


        if (!isFirstRun) {
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getSharedPreferences("PREFERENCE", MODE_PRIVATE).edit().putBoolean("first_insta_bio", true).apply();
                }
            }, 3000);


        }
        // Starting counter values for the empty text: countLines("") is 1, so the screen starts at
        // 9 L, 150, 30 # and 2200.
        linecount_tv.setText(10 - countLines(font_text_input) + " L");
        txtSave.setText(150 - font_text_input.length() + "");
        hastagcount_tv.setText(30 - hastagcount(font_text_input) + " #");
        total_text_tv.setText(2200 - font_text_input.length() + "");


        save_ib.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the field, which afterTextChanged keeps equal to font_text_input, and
                // shows an ad.
                if (getApplicationContext() != null) {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText(edtType.getText().toString(), edtType.getText().toString());
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(Insta_bio.this, "Copied to clipboard!", Toast.LENGTH_SHORT).show();
                    MyBigAd.show(Insta_bio.this, null);
                }
            }
        });

        delete_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onLongClick returns false, so the click listener also fires on release. After a
                // long press, that click stops the repeating mAction and clears long_press instead
                // of deleting.
                if (long_press) {
                    if (mHandler != null) {
                        mHandler.removeCallbacks(mAction);
                        mHandler = null;
                    }
                    long_press = false;
                } else {
                    // A tap deletes one character through the watcher: tag_delete selects the
                    // removal branch and setText("") triggers it.
                    tag_delete = true;
                    edtType.setText("");
                }
            }

        });

        delete_button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                long_press = true;
                // The first repeat runs 100 ms after the long press is detected.
                mHandler = new Handler();
                mHandler.postDelayed(mAction, 100);
                return false;
            }
        });

        blank_space_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The space string followed by a line break, inserted at the caret through the
                // watcher; add passes it through unchanged because it is not a bare "\n".
                symbol = (" " + "\n");
                edtType.setText("");
            }
        });

        space_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Inserted at the caret through the watcher like any other pending symbol.
                symbol = (" ");
                edtType.setText("");

            }
        });

        imgEmoji.setOnClickListener(new View.OnClickListener() {
            // Opens the same preview dialog as loadad_failed for font_text_input; with an empty
            // field it only shows a toast.
            @Override
            public void onClick(View v) {
                if (edtType.getText().toString().equals(""))
                    Toast.makeText(Insta_bio.this, "There is no content.", Toast.LENGTH_SHORT).show();
                else {


                    final Dialog dialog = new Dialog(Insta_bio.this);
                    dialog.setContentView(R.layout.instapreview_popup_new);
                    Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new
                            ColorDrawable(Color.TRANSPARENT));
                    dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

                    ImageButton close_ib = dialog.findViewById(R.id.close_ib);
                    Button edit = dialog.findViewById(R.id.Edit_button);
                    final TextView Text = dialog.findViewById(R.id.popup_text);

                    Text.setMovementMethod(new ScrollingMovementMethod());

                    dialog.setOnKeyListener(new Dialog.OnKeyListener() {

                        @Override
                        public boolean onKey(DialogInterface arg0, int keyCode,
                                             KeyEvent event) {
                            if (keyCode == KeyEvent.KEYCODE_BACK
                                    && event.getAction() == KeyEvent.ACTION_UP) {

                                return true;
                            } else {
                                return false; // pass on to be processed as normal
                            }
                        }
                    });

                    utils.premium(Insta_bio.this);

                    edit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (getApplicationContext() != null) {
                                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData clip = ClipData.newPlainText(edtType.getText().toString(), edtType.getText().toString());
                                clipboard.setPrimaryClip(clip);
                                Toast.makeText(Insta_bio.this, "Copied to clipboard!", Toast.LENGTH_SHORT).show();
                            }
                            Intent instagram = new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/_u/"));
                            instagram.setPackage("com.instagram.android");
                            try {
                                startActivity(instagram);
                            } catch (ActivityNotFoundException e) {
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("http://instagram.com/xxx")));
                            }
                        }
                    });


                    close_ib.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    Text.setText(font_text_input);
                    dialog.show();

                }
            }
        });


        compose_button.setOnClickListener(new View.OnClickListener() {
            // Switches to the compose tab: it highlights compose_button, shows the editor area,
            // hides the sample list and reloads the saved entries into a new adapter. Below API
            // 16, setBackgroundDrawable is used because setBackground was added in API 16.
            @Override
            public void onClick(View view) {
                if (Build.VERSION.SDK_INT < 16) {
                    compose_button.setBackgroundDrawable(ContextCompat.getDrawable(Insta_bio.this, R.drawable.ract_theme));
                } else {
                    compose_button.setBackground(ContextCompat.getDrawable(Insta_bio.this, R.drawable.ract_theme));
                }
                insta_bio_button.setBackgroundColor(0);
                insta_bio_button.setTextColor(Color.BLACK);
                compose_button.setTextColor(Color.WHITE);
                relative_hide.setVisibility(View.VISIBLE);
                insta_bio_rv.setVisibility(View.GONE);
                list_save_font = databaseSaveFont.getSaveFont();
                saved_font_adapter = new saved_font_Adapter(Insta_bio.this, list_save_font, Insta_bio.this);
                lvSaveList.setLayoutManager(new LinearLayoutManager(Insta_bio.this));
                lvSaveList.setHasFixedSize(true);
                lvSaveList.setAdapter(saved_font_adapter);

            }
        });

        insta_bio_button.setOnClickListener(new View.OnClickListener() {
            // Switches to the sample bio list, the reverse of compose_button, and hides the
            // keyboard.
            @Override
            public void onClick(View view) {

                if (Build.VERSION.SDK_INT < 16) {
                    insta_bio_button.setBackgroundDrawable(ContextCompat.getDrawable(Insta_bio.this, R.drawable.ract_theme));
                } else {
                    insta_bio_button.setBackground(ContextCompat.getDrawable(Insta_bio.this, R.drawable.ract_theme));
                }
                if (getApplicationContext() != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(edtType.getWindowToken(), 0);
                }
                compose_button.setBackgroundColor(0);
                compose_button.setTextColor(Color.BLACK);
                insta_bio_button.setTextColor(Color.WHITE);
                relative_hide.setVisibility(View.GONE);
                insta_bio_rv.setVisibility(View.VISIBLE);
            }
        });


        txtNew.setOnClickListener(new View.OnClickListener() {
            // Clears the text after the user confirms. Emptying font_text_input before setText
            // means the watcher's write-back leaves the field empty.
            @Override
            public void onClick(View view) {
                if (edtType.getText().toString().equals(""))
                    Toast.makeText(Insta_bio.this, "There is no content.", Toast.LENGTH_SHORT).show();
                else {
                    final Dialog dialog = new Dialog(Insta_bio.this);
                    dialog.setContentView(R.layout.clear_dialog);
                    Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    TextView No = dialog.findViewById(R.id.no);
                    TextView Yes = dialog.findViewById(R.id.yes);
                    Yes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            font_text_input = "";
                            edtType.setText(font_text_input);
                            dialog.dismiss();
                        }
                    });
                    No.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }

            }
        });

        fav_ib.setOnClickListener(new View.OnClickListener() {
            // Saves font_text_input as a favourite only when it is not empty and getSavedStyle
            // returns false, then rebuilds the saved list; otherwise nothing happens and no toast
            // is shown.
            @Override
            public void onClick(View view) {


                if (!(font_text_input.isEmpty()) && !databaseSaveFont.getSavedStyle(font_text_input)) {
                    databaseSaveFont.insertFonts(font_text_input);
                    list_save_font = databaseSaveFont.getSaveFont();
                    saved_font_adapter = new saved_font_Adapter(Insta_bio.this, list_save_font, Insta_bio.this);
                    lvSaveList.setLayoutManager(new LinearLayoutManager(Insta_bio.this));
                    lvSaveList.setHasFixedSize(true);
                    lvSaveList.setAdapter(saved_font_adapter);
                    Toast.makeText(Insta_bio.this, "Added to favorites", Toast.LENGTH_SHORT).show();
                }
            }
        });

        imgList.setOnClickListener(new View.OnClickListener() {
            // Font list panel with the keyboard hidden, plus an ad on the showad schedule.
            @Override
            public void onClick(View v) {
                change_selected_image(0);
                if (getApplicationContext() != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(edtType.getWindowToken(), 0);
                }
                showad();


            }
        });

        imgEdit.setOnClickListener(new View.OnClickListener() {
            // Font list panel with the keyboard requested, plus an ad on the showad schedule.
            @Override
            public void onClick(View v) {
                change_selected_image(1);

                if (getApplicationContext() != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.showSoftInput(edtType, InputMethodManager.SHOW_IMPLICIT);
                }

                showad();

            }
        });

        imgHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (list_save_font.size() > 0) {
                    change_selected_image(3);
                    if (getApplicationContext() != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(edtType.getWindowToken(), 0);
                    }

                } else {
                    Toast.makeText(Insta_bio.this, "Favorite list is empty! ", Toast.LENGTH_SHORT).show();

                    showad();
                }
            }
        });

        imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        change_selected_image(4);
                        if (getApplicationContext() != null) {
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(edtType.getWindowToken(), 0);
                        }
                        showad();
                    }
                }, 1000);


            }
        });

        // Without premium, ad markers are added before the list is shown.
        if (utils.premium(Insta_bio.this)) {
            load_menu();
        } else {
            insertaddMenuitems();
        }

        // Installed last, after the counters above were set for the empty text.
        get_keyboard_height();

    }

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard height provider follows the activity's pause and resume.
        keyboardHeightProvider.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        keyboardHeightProvider.onResume();

    }

}
