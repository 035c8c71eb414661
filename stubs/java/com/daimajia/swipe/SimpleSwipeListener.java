/*
 * Working replacement for the daimajia swipe library (not served): a listener that ignores every
 * event until overridden.
 */
package com.daimajia.swipe;

public class SimpleSwipeListener implements SwipeLayout.SwipeListener {
    @Override
    public void onOpen(SwipeLayout layout) {
    }
}
