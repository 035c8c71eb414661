/*
 * Working replacement for the daimajia swipe library (not served). The last child is the surface;
 * the child before it lies beneath, at the right edge. Dragging the surface to the left shows the
 * view beneath; let go past half its width, the row stays open and the listeners hear onOpen,
 * else it closes again. A touch that does not drag reaches the surface's own click listeners.
 */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SwipeLayout extends FrameLayout {

    public interface SwipeListener {
        void onOpen(SwipeLayout layout);
    }

    private final List<SwipeListener> listeners = new ArrayList<>();
    private final int touchSlop;
    private float downX;
    private float startOffset;
    private boolean dragging;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    private View surface() {
        return getChildAt(getChildCount() - 1);
    }

    private int bottomWidth() {
        return getChildCount() > 1 ? getChildAt(getChildCount() - 2).getWidth() : 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                startOffset = surface().getTranslationX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float offset = Math.max(-bottomWidth(), Math.min(0, startOffset + event.getX() - downX));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                startOffset = surface().getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                surface().setTranslationX(offset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                boolean open = bottomWidth() > 0 && -offset > bottomWidth() / 2f;
                surface().setTranslationX(open ? -bottomWidth() : 0);
                if (open) {
                    for (SwipeListener listener : listeners) {
                        listener.onOpen(this);
                    }
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
