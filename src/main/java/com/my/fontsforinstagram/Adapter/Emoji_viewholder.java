/*
 * Holds one emoji row inside an expandable group list and shows its name. A tap sends the row's
 * current text to the emoji_interface listener with the flag 0, which other lists in the app
 * replace with their own value.
 */
package com.my.fontsforinstagram.Adapter;

import android.view.View;
import android.widget.TextView;

import com.my.fontsforinstagram.Datamodel.Emoji_datamodel;
import com.my.fontsforinstagram.Interfaces.emoji_interface;
import com.my.fontsforinstagram.R;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

public class Emoji_viewholder extends ChildViewHolder {
    private emoji_interface emoji_interface;
    public TextView textView;

    public Emoji_viewholder(View itemView, final emoji_interface listener) {
        super(itemView);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read at tap time, so it reflects the last bind(); textView is
                // assigned below, before any tap can happen.
                listener.selected_emoji(textView.getText().toString(), 0);
            }
        });
        emoji_interface = listener;
        textView = (TextView) itemView.findViewById(R.id.txtName);


    }


    public void bind(Emoji_datamodel emoji_datamodel) {
        textView.setText(emoji_datamodel.name);
    }
}
