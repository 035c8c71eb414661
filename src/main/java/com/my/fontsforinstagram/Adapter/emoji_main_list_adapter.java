/*
 * Group header holder for the emoji expandable list: bind shows the group's title. expand and
 * collapse are overridden with empty bodies, so the library's expand and collapse callbacks change
 * nothing in this header. Two private helpers describe a half-turn rotation of the arrow image.
 */
package com.my.fontsforinstagram.Adapter;

import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.my.fontsforinstagram.Datamodel.Emoji_main_list;
import com.my.fontsforinstagram.R;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

public class emoji_main_list_adapter extends GroupViewHolder {

    private TextView textView;
    private ImageView arrow_iv;

    public emoji_main_list_adapter(View itemView) {
        super(itemView);
        textView = (TextView) itemView.findViewById(R.id.txtName);
        arrow_iv = (ImageView) itemView.findViewById(R.id.imgShare);



    }

    public void bind(Emoji_main_list emoji_main_list){
        textView.setText(emoji_main_list.getTitle());

    }

    /**
     * Empty on purpose of the override: the arrow does not rotate when the group opens.
     */
    @Override
    public void expand() {
    }

    @Override
    public void collapse() {
    }
    private void animateCollapse() {
        // Turns from 180 to 360 degrees around the view's center over 300 ms, and fillAfter keeps
        // the final angle.
        RotateAnimation rotate = new RotateAnimation(180, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        rotate.setFillAfter(true);
        arrow_iv.setAnimation(rotate);
    }

    private void animateExpand() {
        // The reverse half-turn, 360 to 180 degrees, with the same timing and pivot.
        RotateAnimation rotate = new RotateAnimation(360, 180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        rotate.setFillAfter(true);
        arrow_iv.setAnimation(rotate);
    }
}
