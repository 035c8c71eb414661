/*
 * Stand-in for Google Mobile Ads (an ads service, not served): the app only declares a field of
 * this type.
 */
package com.google.android.gms.ads.formats;

public class MediaView {
}
