/*
 * Stand-in for Google Mobile Ads (an ads service, not served): a request carries nothing here.
 */
package com.google.android.gms.ads;

public class AdRequest {
    /** What every load reports: no ad to fill the slot. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
