/*
 * Application subclass that initialises mobile ads, registers for connectivity changes and starts
 * a 30-second countdown that sets the timer flag to true when it ends. onCreate assigns the static
 * instance, so other code can reach the running application through it. It also holds shared
 * values, such as the font list, counters and app list, that other code sets through the setters.
 */
package com.my.fontsforinstagram.Utils;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;

import androidx.multidex.MultiDex;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.my.fontsforinstagram.listner.NetworkStateReceiver;

import java.util.ArrayList;
import java.util.List;

public class App extends Application implements NetworkStateReceiver.NetworkStateReceiverListener {

    private Context context;

    public List<String> getFont_list() {
        return font_list;
    }

    private List<String> font_list;

    /**
     * Returns true only when an active network exists and is connected or connecting; having no
     * active network counts as offline.
     */
    public boolean isOnline() {
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        if (netInfo == null || !netInfo.isConnectedOrConnecting()) {
            return false;
        }
        return true;
    }
    public boolean isTimer() {
        return timer;
    }

    private InterstitialAd mInterstitialAd;
    private NetworkStateReceiver networkStateReceiver;
    private String proactivity;
    public boolean timer;
    public UnifiedNativeAd unifiedNativeAd_get;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        try {
            // MultiDex is installed here, before onCreate, so that classes in secondary dex files
            // can be loaded.
            MultiDex.install(this);
        } catch (Exception ignored) {
        }
    }

    public static App instance;
    public static final String MY_PREFS_NAME = "FontApp";
    public static final String check_add_request = "add_request_check";
    public application_interface application_interface_get;

    public interface application_interface {
        void aap_interstial();
    }

    public static Context instance() {
        if (instance == null) {
            instance = new App();
        }
        return instance;
    }

    private int add_count = 0;
    public int add_type = 60;
    private ArrayList<String> app_list = new ArrayList<>();
    private int video_count = 0;
    AdLoader adLoader;

    @Override
    public void onCreate() {

        super.onCreate();
        instance = this;
        MobileAds.initialize(this);
        networkStateReceiver = new NetworkStateReceiver();
        networkStateReceiver.addListener(this);
        // CONNECTIVITY_ACTION broadcasts go to NetworkStateReceiver, with this class added as its
        // listener; the listener callbacks below are empty.
        this.registerReceiver(networkStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        timer = false;
        // Ticks once a second for 30 seconds. Each tick keeps timer false and onFinish sets it
        // true, so isTimer tells whether 30 seconds have passed since the app started. setTimer
        // and the direct assignment write the same field.
        new CountDownTimer(30000, 1000) {

            public void onTick(long millisUntilFinished) {
                setTimer(false);
                timer = false;
            }

            public void onFinish() {
                setTimer(true);
                timer = true;
            }
        }.start();
        // The ad counter starts from zero on every process start.
        setAdd_count(0);
    }

    public void setAdd_count(int add_count) {
        this.add_count = add_count;
    }

    public void setApp_list(ArrayList<String> app_list) {
        this.app_list = app_list;
    }

    public void setFont_list(List<String> font_list) {
        this.font_list = font_list;
    }

    public void setProactivity(String proactivity) {
        this.proactivity = proactivity;
    }

    public void setTimer(boolean timer) {
        this.timer = timer;
    }

    public void setVideo_count(int video_count) {
        this.video_count = video_count;
    }

    @Override
    public void networkAvailable() {

    }

    @Override
    public void networkUnavailable() {

    }
}
