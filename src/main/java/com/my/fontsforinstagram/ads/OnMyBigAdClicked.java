/*
 * Callback that MyBigAd runs each time its interstitial ad is closed.
 */
package com.my.fontsforinstagram.ads;

public interface OnMyBigAdClicked {
    void adClick();
}
