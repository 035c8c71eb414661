/*
 * Keeps an EditText and a parallel styled string in step: a TextWatcher records the length and
 * cursor before each edit, converts newly typed plain characters through DatabaseHelper.get_input
 * or deletes one character when the text shrinks, and then overwrites the field with the styled
 * string. A RecyclerView of font styles, sized to the measured keyboard height, lets the user pick
 * a style through the font_position callback. Save, copy, clear and share buttons act on the
 * styled text, and the emoji and decorative screens return strings that are merged into it. Setup
 * depends on order: onAttach stores the host activity and its call_video callback, onCreateView
 * inflates once and calls Init, which builds the databases, adapters and keyboard listener before
 * the watcher is attached, and onActivityCreated wires the buttons. selected_button carries the
 * current mode between these steps.
 */
package com.my.fontsforinstagram.Fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.InterstitialAd;
import com.hold1.keyboardheightprovider.KeyboardHeightProvider;
import com.my.fontsforinstagram.Activity.decorative_text_Activity;
import com.my.fontsforinstagram.Activity.emoji_Activity;
import com.my.fontsforinstagram.Adapter.font_list_adapter;
import com.my.fontsforinstagram.Adapter.saved_font_Adapter;
import com.my.fontsforinstagram.Database.DatabaseHelper;
import com.my.fontsforinstagram.Database.DatabaseSaveFont;
import com.my.fontsforinstagram.Database.ModelSaveFont;
import com.my.fontsforinstagram.Datamodel.Datamodel_font_style;
import com.my.fontsforinstagram.Interfaces.font_position;
import com.my.fontsforinstagram.Interfaces.font_save_delete;
import com.my.fontsforinstagram.R;
import com.my.fontsforinstagram.Utils.AndroidBug5497Workaround;
import com.my.fontsforinstagram.Utils.App;
import com.my.fontsforinstagram.ads.MyBigAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Both adapters built in Init receive this fragment as their callback target, so font picks and
 * saved-font picks or deletions come back through font_position, get_saved_font and saved_delete.
 */
public class compose extends Fragment implements font_position, font_save_delete, App.application_interface {

    private int contain_pos = -1;
    /**
     * Captured in beforeTextChanged and used in onTextChanged as an index into font_text_input.
     * That works because afterTextChanged makes the field text equal to font_text_input after
     * every edit, so field and styled indices match.
     */
    public int cursor_position = 0;
    private int font_pos = 0;
    public EditText edtType;
    /**
     * Styled text the field shows. Every path that changes the field (the watcher, a saved-font
     * pick, an activity result, clearing) updates this string first and then writes it into
     * edtType.
     */
    public String font_text_input = "";
    private int i = 0;
    private KeyboardHeightProvider keyboardHeightProvider = null;


    /**
     * Last keyboard height applied to the list. It starts at 180, so the first nonzero reported
     * height that differs from 180 resizes the list and rebuilds its adapter.
     */
    public int keyboard_height = 180;
    private LinearLayout linerNavigation;
    private View view;
    public Activity activity;
    public DatabaseHelper databaseHelper;
    public DatabaseSaveFont databaseSaveFont;
    public font_list_adapter font_list_adapter;
    public ImageView imgEdit;
    public ImageView imgEmoji;
    public ImageView imgHistory;
    public ImageView imgList;
    public ImageView imgShare;
    public RecyclerView lvFont;
    private RelativeLayout main_lay;
    /**
     * Field length just before an edit. onTextChanged compares it with the new length to tell an
     * insertion from a deletion.
     */
    public int previousLength;
    public saved_font_Adapter saved_font_adapter;
    private ImageView txtCopy;
    private ImageView txtNew;
    private ImageView txtSave;
    private TextWatcher watcher;
    public App mApp;
    public List<ModelSaveFont> list_save_font = new ArrayList<>();
    /**
     * Current mode: 0 shows the font list, 1 is editing with the keyboard, 2 is set after opening
     * the emoji or decorative screen, and 4 after sharing. Only 1 makes onCreateView and
     * setUserVisibleHint attach the watcher and show the keyboard.
     */
    private int selected_button = 1;
    /**
     * Created in onCreateView and null before that, so showProgress and hideProgress do nothing
     * until the view exists.
     */
    private ProgressDialog progressDoalog = null;
    public int load_Ad_type;


    /**
     * Implemented by the host activity, since onAttach throws otherwise, and handed to every
     * font_list_adapter built in this fragment.
     */
    public interface call_video {
        void call(int load_Ad_type);
    }

    public compose() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Dismisses the dialog only when it exists and is showing, so early or repeated calls do
     * nothing.
     */
    public void hideProgress() {
        if ((progressDoalog != null) && (progressDoalog.isShowing())) {
            progressDoalog.dismiss();
        }

    }

    public void showProgress() {
        if (progressDoalog != null && !progressDoalog.isShowing()) {
            progressDoalog.show();

        }


    }
    // shows the big ad on every fifth call

    int adcount = -1;
    /**
     * adcount starts at -1, so the first call makes it 0 and shows the ad; calls 1, 6, 11 and so
     * on show it. The edit, emoji, decorative and share buttons count toward it, while copying
     * shows the ad directly.
     */
    public void showad() {

        adcount++;
        if (adcount % 5 == 0) {
            MyBigAd.show(getActivity(),null);
        }
    }

    public call_video call_video;
    /**
     * Must run after onAttach, because it reads activity and passes call_video to the adapter, and
     * after inflation, because every lookup goes through view.
     */
    private void Init() {
        linerNavigation = (LinearLayout) view.findViewById(R.id.linerNavigation);
        edtType = (EditText) view.findViewById(R.id.edtType);
        // Long-press is disabled and onCreateActionMode returns false, so no selection menu with
        // cut or paste opens, and edits reach the watcher only as typing or deletion at the
        // cursor.
        edtType.setLongClickable(false);
        edtType.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });
        lvFont = (RecyclerView) view.findViewById(R.id.lvFont);
        mApp = (App) activity.getApplicationContext();

        imgList = (ImageView) view.findViewById(R.id.imgList);
        imgEdit = (ImageView) view.findViewById(R.id.imgEdit);
        imgEmoji = (ImageView) view.findViewById(R.id.imgEmoji);
        imgHistory = (ImageView) view.findViewById(R.id.imgHistory);
        imgShare = (ImageView) view.findViewById(R.id.imgShare);
        txtSave = (ImageView) view.findViewById(R.id.txtSave);
        txtCopy = (ImageView) view.findViewById(R.id.txtCopy);
        txtNew = (ImageView) view.findViewById(R.id.txtNew);


        list_save_font = new ArrayList<>();
        databaseHelper = new DatabaseHelper(getContext());
        databaseSaveFont = new DatabaseSaveFont(getContext());
        // Selects index 0 in the database helper, the same call font_position makes with a tapped
        // position.
        databaseHelper.selected_font_array(0);
        list_save_font = databaseSaveFont.getSaveFont();
        saved_font_adapter = new saved_font_Adapter(getContext(),
                list_save_font,
                this);

        // Starts in mode 1, which also requests the keyboard; imgList.performClick in
        // onActivityCreated later moves the fragment to mode 0.
        change_selected_image(1);
        keyboardHeightProvider = new KeyboardHeightProvider(activity);
        // The provider reports heights to the listener from get(); onPause and onResume pause and
        // resume it with the fragment.
        keyboardHeightProvider.addKeyboardListener(get());
        List<Datamodel_font_style> list = databaseHelper.get_font_list();
        font_list_adapter = new font_list_adapter(getContext(), this, list, this, call_video);
        lvFont.setLayoutManager(new LinearLayoutManager(getContext()));
        lvFont.setAdapter(font_list_adapter);

    }

    /**
     * Records the mode and sets the list visibility. Mode 1 also asks for the soft keyboard, and
     * other values such as 2 or 4 only store the mode.
     */
    public void change_selected_image(int selected_button) {
        this.selected_button = selected_button;

        if (selected_button == 0) {
            lvFont.setVisibility(View.VISIBLE);

        } else if (selected_button == 1) {
            lvFont.setVisibility(View.VISIBLE);
            if (getActivity() != null) {
                ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(edtType, InputMethodManager.SHOW_IMPLICIT);
            }
            return;
        }
    }


    private KeyboardHeightProvider.KeyboardListener get() {

        return new KeyboardHeightProvider.KeyboardListener() {
            @Override
            public void onHeightChanged(int height) {
                // A height of 0 is ignored, so hiding the keyboard leaves the list at its last
                // size.
                if (height == 0)
                    return;
                if (keyboard_height != height) {
                    // The window switches to adjust-resize while the list takes the keyboard's
                    // height at full width, then back to adjust-pan. The stored height and mode 0
                    // follow.
                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    ViewGroup.LayoutParams layoutParams = lvFont.getLayoutParams();
                    layoutParams.height = height;
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    lvFont.setLayoutParams(layoutParams);
                    lvFont.setVisibility(View.VISIBLE);
                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                    keyboard_height = height;
                    change_selected_image(0);

                    // The adapter is rebuilt on the UI thread with a freshly read font list,
                    // replacing the one built in Init.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // I am Ui thread
                            font_list_adapter = new font_list_adapter(getContext(), compose.this, databaseHelper.get_font_list(), compose.this, call_video);
                            lvFont.setLayoutManager(new LinearLayoutManager(getContext()));
                            lvFont.setAdapter(font_list_adapter);

                            Log.d("UI thread", "I am the UI thread");
                        }
                    });
                }
            }
        };
    }

    /**
     * Gives the field focus and attaches the watcher once. The null check stops repeated calls
     * from setUserVisibleHint from stacking watchers, which would each convert the same keystroke.
     */
    private void get_keyboard_height() {
        edtType.clearFocus();
        edtType.requestFocus();

        if (watcher == null) {


            watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {


                    previousLength = s.length();
                    cursor_position = edtType.getSelectionStart();
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Example: the field shows "xy", the cursor is at 2, and the user types "c".
                    // previousLength is 2 and the new length is 3, so typed is s.subSequence(2, 3)
                    // = "c" and its converted form is inserted at index 2. A backspace gives
                    // length 1, so remove_char drops the character before index 2. A length of 0
                    // also takes the deletion branch.
                    if (s.length() == 0 || previousLength >= s.length()) {
                        font_text_input = remove_char(font_text_input, cursor_position);
                    } else {

                        // On growth, each plain character inserted at the old cursor position, one
                        // or a whole word at once, is converted and inserted into the styled text.
                        String typed = s.subSequence(cursor_position, cursor_position + s.length() - previousLength).toString();
                        font_text_input = add(font_text_input, cursor_position, databaseHelper.get_input(typed));

                    }
                }

                @Override
                public void afterTextChanged(Editable s) {


                    // The watcher detaches itself before replace, because replace fires it again
                    // and the styled text would be read as new typing. It is reattached
                    // afterwards.
                    edtType.removeTextChangedListener(this);
                    s.replace(0, s.length(), font_text_input);


                    edtType.addTextChangedListener(this);
                }
            };
            edtType.addTextChangedListener(watcher);
        }
    }

    /**
     * Inserts str1 at index where: add("abc", 1, "X") gives "aXbc". where must lie between 0 and
     * str.length(), or substring throws.
     */
    public String add(String str, int where, String str1) {
        return str.substring(0, where) + str1 + str.substring(where);
    }

    @Override
    public void font_position(int position, String font_name) {
        // Stores the position and selects it in the database helper. For positions 124 to 136 with
        // an empty field, it also resets font_text_input and sets the field empty through the
        // attached watcher.
        font_pos = position;
        databaseHelper.selected_font_array(position);
        if (position == 124 ||
                position == 125 ||
                position == 126 ||
                position == 127 ||
                position == 128 ||
                position == 129 ||
                position == 130 ||
                position == 131 ||
                position == 132 ||
                position == 133 ||
                position == 134 ||
                position == 135 ||
                position == 136) {
            if (edtType.getText().toString().equals("")) {
                font_text_input = "";
                edtType.setText("");
            }
        }
        if (getActivity() != null) {
            ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(edtType, InputMethodManager.SHOW_IMPLICIT);
        }

    }

    @Override
    public void get_saved_font(String item) {

        // The item is appended to the styled copy, and the cursor is moved to the end. The watcher
        // is detached so that setText is not treated as typed input.
        font_text_input = font_text_input + item;
        edtType.removeTextChangedListener(watcher);
        edtType.setText(font_text_input);
        edtType.addTextChangedListener(watcher);
        edtType.setSelection(edtType.getText().length());
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        hide_keyboard();
        txtSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Saves only non-empty styled text for which getSavedStyle returns false, then
                // reloads the list from the database so the adapter shows the new row.
                if (!font_text_input.isEmpty() && !databaseSaveFont.getSavedStyle(font_text_input)) {
                    databaseSaveFont.insertFonts(font_text_input);
                    list_save_font = databaseSaveFont.getSaveFont();
                    saved_font_adapter.update_list(list_save_font);
                    Toast.makeText(getContext(), "Successfully saved.", Toast.LENGTH_SHORT).show();
                }
            }
        });


        txtCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Checks the trimmed field text rather than font_text_input, so text made only of
                // whitespace is refused.
                if (edtType.getText().toString().trim().equals("")) {

                    Toast.makeText(getContext(), "Empty things never copied", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (getActivity() == null) {
                    return;
                }
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // The same text serves as both clip label and content. Each copy shows the big ad
                // directly, outside the showad count.
                ClipData clip = ClipData.newPlainText(edtType.getText().toString(), edtType.getText().toString());
                clipboard.setPrimaryClip(clip);
                MyBigAd.show(getActivity(),null);
                Toast.makeText(getContext(), "Copied to clipboard!", Toast.LENGTH_SHORT).show();
            }
        });
        txtNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (edtType.getText().toString().equals("")) {
                    Toast.makeText(activity, "There is no content.", Toast.LENGTH_SHORT).show();
                    return;
                }
                final Dialog dialog = new Dialog(activity);

                dialog.setContentView(R.layout.clear_dialog);

                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                TextView txtYes;
                TextView txtNo;
                txtNo = (TextView) dialog.findViewById(R.id.no);
                txtYes = (TextView) dialog.findViewById(R.id.yes);
                // Clearing resets font_text_input before setText. The watcher's zero-length branch
                // then calls remove_char on an empty string, which returns it unchanged, so both
                // stay empty.
                txtYes.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        font_text_input = "";
                        edtType.setText(font_text_input);
                        dialog.dismiss();
                    }
                });
                txtNo.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

        imgList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_selected_image(0);
                if (getActivity() != null) {
                    ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(edtType.getWindowToken(), 0);
                }
            }
        });
        // Runs the click once at setup, so the fragment starts in list mode with the keyboard
        // hidden, replacing the mode 1 set in Init.
        imgList.performClick();

        imgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_selected_image(1);
                if (getActivity() != null) {
                    ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(edtType, InputMethodManager.SHOW_IMPLICIT);

                }
                 showad();

            }
        });

        imgEmoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(edtType.getWindowToken(), 0);
                Intent intent = new Intent(activity, emoji_Activity.class);
                // The emoji and decorative-text screens share request_code. onActivityResult
                // handles both the same way.
                startActivityForResult(intent, request_code);
                change_selected_image(2);
                showad();
            }
        });

        imgHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(edtType.getWindowToken(), 0);
                Intent intent = new Intent(activity, decorative_text_Activity.class);
                startActivityForResult(intent, request_code);
                change_selected_image(2);
                showad();
            }
        });

        imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shared text is the field content followed by the app name and a store link.
                String shareBody = "\n\n" + getString(R.string.app_name) + "\nhttps://play.google.com/store/apps/details?id=com.mydua.fontstyler"+"\n\n";

                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "");


                // Online or not, the chooser receives the field text plus shareBody, the mode
                // becomes 4, and the click counts toward showad.
                if (mApp.isOnline()) {
                    intent.putExtra(Intent.EXTRA_TEXT, edtType.getText().toString() + shareBody);
                    startActivity(Intent.createChooser(intent, getResources().getString(R.string.share_using)));
                    change_selected_image(4);
                } else {
                    intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, "");
                    intent.putExtra(Intent.EXTRA_TEXT, edtType.getText().toString() + shareBody);
                    startActivity(Intent.createChooser(intent, getResources().getString(R.string.share_using)));
                    change_selected_image(4);
                }
                showad();
            }
        });

    }

    /**
     * Hides the keyboard using the window token of the fragment's root view, unlike the other call
     * sites, which use the field's token.
     */
    private void hide_keyboard() {
        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Handles results from both screens. The watcher is detached first so setText is not read
        // as typing, and both paths inside the check reattach it and move the cursor to the end.
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == request_code && intent != null) {


            edtType.removeTextChangedListener(watcher);
            String stringExtra = intent.getStringExtra("MESSAGE");
            // With a nonzero Type and a message containing "text" in any letter case, the message
            // acts as a template: each "TEXT" becomes the current styled text, and every square
            // bracket in the result is removed, including ones already in the text. Example: the
            // message "*[TEXT]*" with styled text "ab" gives "*ab*". Otherwise the message is
            // appended.
            if (intent.getIntExtra("Type", 0) != 0 && stringExtra.toLowerCase().contains("TEXT".toLowerCase())) {
                this.font_text_input = stringExtra.replace("TEXT", this.font_text_input);
                this.font_text_input = this.font_text_input.replace("[", "");
                this.font_text_input = this.font_text_input.replace("]", "");
                this.edtType.setText(this.font_text_input);
                this.edtType.setSelection(this.edtType.getText().length());
                this.edtType.addTextChangedListener(this.watcher);
                return;
            }
            this.font_text_input += stringExtra;
            this.edtType.setText(this.font_text_input);
            this.edtType.setSelection(this.edtType.getText().length());
            this.edtType.addTextChangedListener(this.watcher);


        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stores the context as the activity and requires it to implement call_video. A host that
        // does not fails here with a ClassCastException, before onCreateView passes call_video to
        // the adapter.
        activity = (Activity) context;


        try {
            call_video = (call_video) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + "must override");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflates and initialises only while view is null. Later calls return the cached view
        // with its state, so Init, the progress dialog and the adapters are built once per
        // fragment instance.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_compose, container, false);
            progressDoalog = new ProgressDialog(getActivity());
            progressDoalog.setMessage("Unlocking premium fonts..");
            progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDoalog.setCancelable(false);
            progressDoalog.setCanceledOnTouchOutside(false);
            try {
                // Failures of the layout workaround are printed and ignored, so setup continues.
                AndroidBug5497Workaround.assistActivity(getActivity());
            } catch (Exception e) {
                e.printStackTrace();
            }
            Init();
            // Init has just set mode 1, so on first creation this branch always runs and attaches
            // the watcher.
            if (selected_button == 1) {
                edtType.clearFocus();
                edtType.requestFocus();
                if (getActivity() != null) {
                    ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(edtType, InputMethodManager.SHOW_IMPLICIT);
                }
               get_keyboard_height();
            }
            // Reloads saved styles from the database into the adapter built in Init.
            this.list_save_font = this.databaseSaveFont.getSaveFont();
            this.saved_font_adapter.update_list(this.list_save_font);

        }


        return view;

    }

    @Override
    public void onPause() {
        super.onPause();
        // The provider is created in Init, which runs in onCreateView before the fragment first
        // resumes.
        keyboardHeightProvider.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        keyboardHeightProvider.onResume();

    }

    /**
     * Deletes the character just before index where, both halves of a surrogate pair. An index of
     * 0 leaves the text unchanged. Null or empty input is returned as-is, and an out-of-range
     * index leaves the text unchanged because the exception is swallowed.
     */
    public String remove_char(String str, int where) {
        if (str != null && str.length() > 0)
            try {
                StringBuilder sb = new StringBuilder(str);
                if (where > 0) {
                    sb.deleteCharAt(where - 1);
                    // a surrogate pair takes two chars, remove the other half too
                    if (where > 1 && Character.getType(str.charAt(where - 1)) == Character.SURROGATE)
                        sb.deleteCharAt(where - 2);
                }
                str = sb.toString();
            } catch (Exception e) {
            }

        return str;
    }

    @Override
    public void saved_delete(int id) {
        // The id is passed as a string to the delete. The list is then reloaded from the
        // database.
        this.databaseSaveFont.deleteFont(String.valueOf(id));
        this.list_save_font = this.databaseSaveFont.getSaveFont();
        this.saved_font_adapter.update_list(this.list_save_font);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // On becoming visible, repeats onCreateView's focus and watcher setup for mode 1, then
        // reloads the saved styles in every mode.
        if (isVisibleToUser) {
            if (selected_button == 1) {
                edtType.clearFocus();
                edtType.requestFocus();
                if (getActivity() != null) {
                    ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(edtType, InputMethodManager.SHOW_IMPLICIT);
                }
                get_keyboard_height();
            }
            list_save_font = databaseSaveFont.getSaveFont();
            saved_font_adapter.update_list(list_save_font);
        }
    }

    public void set_screen() {

        // Both branches hide the keyboard. Mode 1 uses the root view's token through
        // hide_keyboard, and other modes use the field's token.
        if (selected_button == 1) {
            if (getActivity() != null) {
                hide_keyboard();
            }
        } else if (getActivity() != null) {
            ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.edtType.getWindowToken(), 0);
        }
    }

    public void showFirstDialog() {
        // The note appears only while "firstrun" is true, with true as the default. The flag is
        // written false right after show, so the note appears once until app data is cleared.
        if (activity.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE)
                .getBoolean("firstrun", true)) {

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Note");
            builder.setMessage("1) This application greatly works with version 5.0 and above.\n\n" + "2) Some of the style doesn't work with version lower than 5.0");

            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });


            builder.show();
            activity.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean("firstrun", false)
                    .apply();
        }


        // After one second, whether or not the note appeared, the mode goes to 1, which requests
        // the keyboard, then to 0, and the keyboard is hidden, leaving list mode. The Handler
        // posts to the looper of the calling thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                change_selected_image(1);
                change_selected_image(0);
                if (getActivity() != null) {
                    ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(edtType.getWindowToken(), 0);
                }
            }
        }, 1000);
    }
    /**
     * onActivityResult ignores results that carry any other request code.
     */
    public static final int request_code = 2;
    /**
     * Has no effect in this fragment; font picks are handled through font_position.
     */
    @Override
    public void font_position_insta(int position, String text) {

    }

    private InterstitialAd mInterstitialAd;

    @Override
    public void aap_interstial() {

    }

    public AdLoader adLoader;
}
