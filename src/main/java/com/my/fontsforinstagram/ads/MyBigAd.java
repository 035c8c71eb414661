/*
 * Keeps one shared interstitial ad for the app and shows it on request, loading one first when
 * none is ready. The first show call builds the instance, which requests an ad and lets onAdLoaded
 * display it. Later calls either show a loaded ad at once or set isNeedToShow and request another.
 * Closing an ad runs the newest callback and preloads the next ad.
 */
package com.my.fontsforinstagram.ads;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.my.fontsforinstagram.R;

public class MyBigAd {
    public static MyBigAd myBigAd;
    private InterstitialAd mInterstitialAd;
    /**
     * Starts true so that the first ad loaded after construction is shown. onAdLoaded clears it,
     * so an ad preloaded after a close waits for the next show call.
     */
    private boolean isNeedToShow = true;
    private OnMyBigAdClicked onMyBigAdClicked;

    private MyBigAd(Context context, OnMyBigAdClicked onMyBigAdClicked) {
        this.onMyBigAdClicked = onMyBigAdClicked;
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(context.getResources().getString(R.string.admob_interstial));
        showInterstial();
    }

    /**
     * Each later call replaces the callback, so only the newest caller hears adClick. If no ad is
     * loaded yet, a new one is requested and the next onAdLoaded shows it instead.
     */
    public static MyBigAd show(Context context, OnMyBigAdClicked onMyBigAdClicked) {
        if (myBigAd == null) {
            myBigAd = new MyBigAd(context, onMyBigAdClicked);
        } else {
            myBigAd.onMyBigAdClicked = onMyBigAdClicked;
            if (myBigAd.mInterstitialAd.isLoaded()) {
                myBigAd.mInterstitialAd.show();
            } else {
                myBigAd.isNeedToShow = true;
                myBigAd.mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        }
        return myBigAd;
    }

    /**
     * Requests the first ad, then attaches the listener that shows ads and reloads them after a
     * close.
     */
    private void showInterstial() {
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (isNeedToShow) {
                    if (mInterstitialAd.isLoaded()) {
                        isNeedToShow = false;
                        mInterstitialAd.show();
                    }
                }
            }

            @Override
            public void onAdFailedToLoad(int i) {
            }

            @Override
            public void onAdOpened() {
            }

            // Leaving the app for the ad is followed by onAdClosed, which calls adClick.
            @Override
            public void onAdLeftApplication() {
            }


            @Override
            public void onAdClosed() {
                if (onMyBigAdClicked != null) {
                    onMyBigAdClicked.adClick();
                }
                // Preloading here lets the next show call find isLoaded true and show at once.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
    }
}
