/*
 * Application class that stores itself in a companion field when constructed and installs
 * MultiDex. At startup it initializes Mobile Ads with the AdMob app id resource and sets
 * StrictMode's VM policy.
 */
package com.my.fontsforinstagram

import android.content.Context
import android.os.StrictMode

import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication

import com.google.android.gms.ads.MobileAds
import com.my.fontsforinstagram.R

class MyApplication : MultiDexApplication() {

    init {
        instance = this

    }

    override fun onCreate() {
        super.onCreate()
        MobileAds.initialize(this, getString(R.string.admob_appid));
        // A builder with no detections or penalties replaces any earlier VM policy with an empty
        // one.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

    }


    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }


    companion object {
        private var instance: MyApplication? = null
        // Falls back to a new instance when none has been created yet
        fun instance(): Context {
            if (instance == null) {
                instance = MyApplication()
            }
            return instance as MyApplication
        }

        fun round(value: Double, places: Int): Double {
            var value = value

            var factor = 1.0
            for (i in 0 until places)
                factor *= 10.0
            value *= factor
            // rint rounds halves to even, so round(0.125, 2) scales to 12.5, rounds to 12 and
            // returns 0.12. When places is 0 or less, factor stays 1 and the result is a whole
            // number.
            return Math.rint(value) / factor
        }
    }

}
