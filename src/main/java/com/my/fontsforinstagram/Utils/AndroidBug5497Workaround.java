/*
 * Resizes an activity's content view to fit the area left visible above the soft keyboard.
 * assistActivity attaches a global-layout listener to the first child of the content frame. On
 * each layout pass the visible window height is measured. When that height has changed, the
 * child's height is set either to the visible height or back to the full root height.
 */
package com.my.fontsforinstagram.Utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class AndroidBug5497Workaround {

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private View mChildOfContent;
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;

    /**
     * Call after setContentView, since this takes the content frame's first child and expects
     * FrameLayout layout params.
     */
    private AndroidBug5497Workaround(Activity activity) {

        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);

        ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        };

        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener( listener );
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();

    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // Only a shrink of more than a quarter of the root counts as a keyboard. For a 2000px
            // root, a visible height of 1200 gives a difference of 800, which is over 500, so the
            // height becomes 1200. A visible height of 1900 gives 100, so the height stays 2000.
            if (heightDifference > (usableHeightSansKeyboard/4)) {
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;

            } else {
                frameLayoutParams.height = usableHeightSansKeyboard;
            }
            mChildOfContent.requestLayout();
            // Remembering the height means the layout pass started by requestLayout finds no
            // change and does not resize again.
            usableHeightPrevious = usableHeightNow;

        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }
}
