/*
 * Stand-in for Google Mobile Ads (an ads service, not served): no reward is ever given.
 */
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
