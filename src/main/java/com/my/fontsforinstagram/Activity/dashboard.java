/*
 * Hosts the main screen: a ViewPager of three tabs with a SmartTabLayout strip and a banner ad
 * above it. onCreate builds the UI and arms a daily alarm. The first time the two SQLite files are
 * missing, it copies them out of the APK assets, then runs lock_rate. The int field position
 * mirrors the selected page. The page listener and pager_changer write it, and onBackPressed reads
 * it to choose between returning to page 0 and leaving the screen.
 */
package com.my.fontsforinstagram.Activity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.my.fontsforinstagram.Adapter.FragmentPagerItemAdapter;
import com.my.fontsforinstagram.Database.DatabaseHelper;
import com.my.fontsforinstagram.Database.Databasehelper_symbol;
import com.my.fontsforinstagram.Datamodel.Fragment_datamodel;
import com.my.fontsforinstagram.Fragment.HomeFragment;
import com.my.fontsforinstagram.Fragment.SavedFragment;
import com.my.fontsforinstagram.Fragment.compose;
import com.my.fontsforinstagram.Fragment.previewFragment;
import com.my.fontsforinstagram.R;
import com.my.fontsforinstagram.Utils.App;
import com.my.fontsforinstagram.Utils.ImmersiveAppCompatActivity;
import com.my.fontsforinstagram.Utils.utils;
import com.my.fontsforinstagram.ads.MyBigAd;
import com.my.fontsforinstagram.listner.NetworkStateReceiver;
import com.my.fontsforinstagram.loader.Loader;
import com.my.fontsforinstagram.notiifcation.AlarmReceiver;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class dashboard extends ImmersiveAppCompatActivity implements HomeFragment.home_interface_new, compose.call_video, App.application_interface {
    public int video_type;
    public LinearLayout add_lay;
    public static final String DATABASE_NAME = "fontvcAndroid.sqlite";
    public static final String DATABASE_Symbol = "data.sqlite";
    public static String DBLOCATION = " ";
    public compose composefragment;
    public previewFragment previewFragment;
    public ViewPager viewPager;
    private DatabaseHelper databaseHelper;
    private Databasehelper_symbol databasehelper_symbol;
    private List<Fragment_datamodel> list_fragment = new ArrayList<>();
    private HomeFragment homeFragment;
    private SavedFragment savedFragment;
    /**
     * Index of the shown pager page, where 0 is the preview tab given the order of list_fragment.
     * onBackPressed branches on it, so every page change must update it.
     */
    public int position = 0;
    private Loader loader;
    private int pre_load = 0;
    private App mApp;
    private NetworkStateReceiver networkStateReceiver;
    private AdRequest request;

    public void call_inter() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_dashboard);
        AdView adview = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adview.loadAd(adRequest);
        add_lay = findViewById(R.id.add_lay);
        findViewById(R.id.bio_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(dashboard.this, Insta_bio.class));
                finish();
            }
        });
        registerReceiver(networkStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // The banner slot is resized only for non-premium users; premium users keep whatever
        // height the layout gives it.
        if (!utils.premium(dashboard.this)) {
            set_add_height(add_lay);
        }
        mApp = (App) getApplicationContext();
        request = new AdRequest.Builder().build();
        // This runs on every creation, but setAlarm always builds the same PendingIntent, so it
        // re-arms one alarm rather than stacking new ones.
        setAlarm(Calendar.getInstance());
        SharedPreferences.Editor editor = utils.sharedPreferences_editer(dashboard.this);
        editor.putInt("rate_api", 0).apply();


        previewFragment = new previewFragment();
        composefragment = new compose();
        homeFragment = new HomeFragment();
        savedFragment = new SavedFragment();

        // The order of these adds fixes the page indices as 0 preview, 1 compose and 2 saved.
        // onPageSelected and onBackPressed both treat page 0 as preview.
        list_fragment.add(new Fragment_datamodel(previewFragment, getString(R.string.preview)));
        list_fragment.add(new Fragment_datamodel(composefragment, getString(R.string.compose)));
        list_fragment.add(new Fragment_datamodel(savedFragment, getString(R.string.save)));

        FragmentPagerItemAdapter fragmentPagerItemAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), list_fragment, dashboard.this);
        viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(fragmentPagerItemAdapter);
        // A limit of 3 covers both other pages, so all three fragments stay alive while the user
        // swipes between tabs.
        viewPager.setOffscreenPageLimit(3);


        databaseHelper = new DatabaseHelper(this);
        databasehelper_symbol = new Databasehelper_symbol(this);
        ////// For Symbol
        File dbFile_symbol = getApplicationContext().getDatabasePath(DATABASE_Symbol);
        // The asset is copied only when the file is absent, so later launches open the existing
        // file. If the copy fails, onCreate returns here, and the font copy, lock_rate and the tab
        // strip setup are all skipped.
        if (!dbFile_symbol.exists()) {
            databasehelper_symbol.getReadableDatabase();
            databasehelper_symbol.close();
            if (!copyDatabase_symbol(dashboard.this)) {
                return;
            }
            databasehelper_symbol.close();
        }

        //////  FOr Fonts
        File dbFile = getApplicationContext().getDatabasePath(DATABASE_NAME);
        // Same first-run copy for the font database. A failed copy likewise ends onCreate before
        // lock_rate reads this file and before the tab listener is attached.
        if (!dbFile.exists()) {
            databaseHelper.getReadableDatabase();
            databaseHelper.close();
            if (!copyDatabase(dashboard.this)) {
                return;
            }
        }
        lock_rate();

        databaseHelper.close();
        SmartTabLayout viewPagerTab = findViewById(R.id.viewpagertab);
        viewPagerTab.setViewPager(viewPager);
        viewPagerTab.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {
                dashboard.this.position = position;
                // Returning to the preview page calls set_screen on the compose fragment and asks
                // MyBigAd to show.
                if (position == 0) {
                    composefragment.set_screen();
                    MyBigAd.show(dashboard.this, null);
                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Acts only while id 11 reads "N" and utils.rating_new is false, and then always writes
     * launch_count back. With a count of 2 it stores 3, and with 3 it stores 4. With 4 it stores 0
     * and, for non-premium users, calls update_lock_rate on ids 11, 20 and 53.
     */
    private void lock_rate() {
        String rate = databaseHelper.lock_type(11);
        if (rate.equals("N")&&!utils.rating_new(this)) {
            int rate_count = 0;
            SharedPreferences.Editor editor = utils.sharedPreferences_editer(this);
            if (utils.launch_count(this) > 3) {

                if (!utils.premium(this)) {
                    databaseHelper.update_lock_rate(11);
                    databaseHelper.update_lock_rate(20);
                    databaseHelper.update_lock_rate(53);

                }

            } else {
                rate_count = utils.launch_count(this) + 1;
            }
            editor.putInt("launch_count", rate_count).apply();
        }

    }

    /**
     * Entry point for compose.call_video: it records video_type, sets pre_load to 1, shows a new
     * Loader and replaces request with a fresh AdRequest.
     */
    @Override
    public void call(int video_type) {
        pre_load = 1;
        this.video_type = video_type;
        loader = new Loader(this);
        loader.show();
        request = new AdRequest.Builder().build();

    }


    /**
     * Converts a dp height to pixels: 50dp on screens up to 400dp wide, otherwise 90dp. At density
     * 2.0 a 360dp screen gives 50 * 2.0 + 0.5 = 100.5, which is cast to 100 px, and a 600dp screen
     * gives 180 px. The added 0.5 turns the cast's truncation into rounding to nearest.
     */
    private void set_add_height(LinearLayout add_lay) {
        final float scale = getResources().getDisplayMetrics().density;
        int width = getResources().getConfiguration().screenWidthDp;
        if (width <= 400) {
            add_lay.getLayoutParams().height = (int) (50 * scale + 0.5f);
        } else {
            add_lay.getLayoutParams().height = (int) (90 * scale + 0.5f);
        }
        add_lay.requestLayout();
    }


    /**
     * Sends the user to the launcher home screen, then calls the superclass onBackPressed
     * directly, which bypasses the page-0 checks in this class's override.
     */
    @Override
    public void aap_interstial() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        super.onBackPressed();
    }


    @Override
    public void onBackPressed() {
        // On the preview page, back leaves only when first_launch or mApp.isTimer() holds, and
        // then it goes to FirstActivity; if neither holds, the press does nothing. On any other
        // page it returns to page 0 instead.
        if (position == 0) {

            if (utils.first_launch(this)) {
                startActivity(new Intent(dashboard.this, FirstActivity.class));
                finish();
                return;
            }


            if (mApp.isTimer()) {
                startActivity(new Intent(dashboard.this, FirstActivity.class));
                finish();
            }


        } else {
            viewPager.setCurrentItem(0);
            position = 0;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Lets a fragment switch tabs, updating position alongside so onBackPressed sees the new page.
     */
    @Override
    public void pager_changer(int position) {
        viewPager.setCurrentItem(position);
        this.position = position;
    }

    /**
     * Streams the bundled asset into the databases directory in 1024-byte chunks; read returns -1
     * at the end of the stream, which stops the loop. Returns true once both streams are closed
     * and the helper's closeDatabase has run, and false on any IOException.
     */
    private boolean copyDatabase(Context context) {
        DBLOCATION = context.getDatabasePath(DATABASE_NAME).getParent() + "/";
        try {

            InputStream inputStream = context.getAssets().open(DATABASE_NAME);


            String outFileName = DBLOCATION + DATABASE_NAME;

            OutputStream outputStream = new FileOutputStream(outFileName);


            byte[] buff = new byte[1024];
            int length = 0;

            while ((length = inputStream.read(buff)) > 0) {

                outputStream.write(buff, 0, length);
            }

            outputStream.flush();
            outputStream.close();
            inputStream.close();
            databaseHelper.closeDatabase();
            Log.v("Dev_data", "DB Copied");

            return true;

        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

    }

    private boolean copyDatabase_symbol(Context context) {
        // The font file's path is used only for its parent directory, which getDatabasePath shares
        // for every name, so the symbol file lands beside it.
        DBLOCATION = context.getDatabasePath(DATABASE_NAME).getParent() + "/";
        try {

            InputStream inputStream = context.getAssets().open(DATABASE_Symbol);


            String outFileName = DBLOCATION + DATABASE_Symbol;

            OutputStream outputStream = new FileOutputStream(outFileName);


            byte[] buff = new byte[1024];
            int length = 0;

            while ((length = inputStream.read(buff)) > 0) {

                outputStream.write(buff, 0, length);
            }

            outputStream.flush();
            outputStream.close();
            inputStream.close();
            databasehelper_symbol.closeDatabase();
            Log.v("Dev_data", "DB Copied");

            return true;

        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

    }


    // Schedules a daily broadcast to AlarmReceiver at 11:00
    public void setAlarm(Calendar targetCal) {


        targetCal.set(Calendar.HOUR_OF_DAY, 11);
        targetCal.set(Calendar.MINUTE, 0);
        targetCal.set(Calendar.SECOND, 0);
        Intent intent = new Intent(dashboard.this, AlarmReceiver.class);


        // Request code 1 with FLAG_UPDATE_CURRENT yields the same PendingIntent on each call, so
        // the setRepeating below replaces any alarm set earlier with it.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(dashboard.this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager alarmManager = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);

        Calendar calendar = Calendar.getInstance();
        // If 11:00 today is already past, the first alarm moves to tomorrow. Called at 14:30, the
        // alarm first fires at 11:00 the next day; called at 09:00, it fires at 11:00 the same
        // day.
        if (calendar.getTimeInMillis() >= targetCal.getTimeInMillis()) {
            targetCal.add(Calendar.DAY_OF_MONTH, 1);
        }

        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, targetCal.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }
}
