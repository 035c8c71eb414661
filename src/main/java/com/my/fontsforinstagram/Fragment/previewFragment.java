/*
 * Holds a text box whose contents are shown through PreviewAdapter1 in a vertical list, and hides
 * the list while the text is empty. onAttach must run before onCreateView, because it captures the
 * activity and its compose.call_video callback, and Init uses both. Init builds a spinner dialog
 * that showProgress and hideProgress toggle, wires up the text watcher and the clear button, and
 * finally seeds the box with placeholder text. text_get holds the latest text and is shared by the
 * watcher, the clear button and the adapter.
 */
package com.my.fontsforinstagram.Fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.my.fontsforinstagram.Adapter.PreviewAdapter1;
import com.my.fontsforinstagram.R;
import com.my.fontsforinstagram.Utils.utils;

import java.util.ArrayList;
import java.util.List;

public class previewFragment extends Fragment {
    List<Object> X = new ArrayList<>();
    public List<UnifiedNativeAd> ad_list = new ArrayList<>();
    public AdLoader adLoader;
    private View view;
    public EditText edtPreviewText;
    public PreviewAdapter1 adapter;
    public RecyclerView rvList;
    public LinearLayoutManager layoutManager;
    public String text_get = "";
    private int previousLength;
    private ImageView delete_button;
    public Activity activity;
    public compose.call_video call_video;

    private ProgressDialog progressDoalog = null;

    /**
     * Does nothing before Init has created the dialog, or when the dialog is already hidden.
     */
    public void hideProgress() {
        if (progressDoalog != null && progressDoalog.isShowing()) {
            progressDoalog.dismiss();
        }
    }

    /**
     * Does nothing before Init, or when the dialog is already showing; Init makes the dialog
     * non-cancelable, so only hideProgress closes it.
     */
    public void showProgress() {
        if (progressDoalog != null && !progressDoalog.isShowing()) {
            progressDoalog.show();
        }
    }

    private void Init() {
        progressDoalog = new ProgressDialog(getActivity());
        progressDoalog.setMessage("Unlocking premium fonts..");
        progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDoalog.setCancelable(false);
        progressDoalog.setCanceledOnTouchOutside(false);
        edtPreviewText = view.findViewById(R.id.edtPreviewText);

        // The adapter is built with the text_get current at this point; later text reaches it only
        // through text_change.
        adapter = new PreviewAdapter1(getContext(), this, text_get, call_video);
        rvList = view.findViewById(R.id.rvList);
        // Starts hidden; the watcher below shows the list once the text is non-empty.
        rvList.setVisibility(View.GONE);
        delete_button = view.findViewById(R.id.delete_button);

        edtPreviewText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Records the whole current text, which afterTextChanged pushes to the adapter
                // once the edit is complete.
                text_get = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                adapter.text_change(text_get);
                // Typing "a" makes text_get non-empty and shows the list; deleting back to ""
                // hides it again.
                if (text_get.isEmpty()) {
                    rvList.setVisibility(View.GONE);
                } else {
                    rvList.setVisibility(View.VISIBLE);
                }
            }
        });
        delete_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setText("") already fires the watcher, which updates text_get and the adapter;
                // the lines after it repeat that update explicitly.
                edtPreviewText.setText("");
                text_get = "";
                adapter.text_change(text_get);
                if (text_get.isEmpty()) {
                    rvList.setVisibility(View.GONE);
                } else {
                    rvList.setVisibility(View.VISIBLE);
                }
            }
        });
        rvList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                super.onLayoutChildren(recycler, state);
            }
        };
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);

        // Touching the list dismisses the soft keyboard; returning false lets the RecyclerView
        // still handle the touch for scrolling and item clicks.
        rvList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Uses the activity stored in onAttach to reach the input method service.
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                return false;
            }
        });
        utils.premium(getContext());
        // Seeded last, after the watcher is attached, so setText fires the watcher and the list
        // becomes visible showing the placeholder.
        text_get = "Type here...";
        edtPreviewText.setText("Type here...");
        adapter.text_change(text_get);
    }

    @Override
    public void setUserVisibleHint(boolean isUserVisibleHint) {
        super.setUserVisibleHint(isUserVisibleHint);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the keyboard service lookup in Init's touch listener.
        activity = (Activity) context;
        try {
            // The host activity must implement compose.call_video, or attaching throws with the
            // activity named in the message.
            call_video = (compose.call_video) activity;

        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + "must override");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Stored in a field because Init finds every child view through it, so it must be set
        // before Init runs.
        view = inflater.inflate(R.layout.fragment_blank, container, false);
        Init();
        return view;
    }
}
