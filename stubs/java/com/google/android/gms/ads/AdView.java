/*
 * Stand-in for Google Mobile Ads (an ads service, not served): the banner is an empty view that a
 * layout can hold; no ad ever loads into it.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
