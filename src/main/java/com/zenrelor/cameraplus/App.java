/*
 * Application subclass that keeps a static reference to itself so static helpers can read the
 * screen size, and on start initialises the tracker and the ad manager with a fixed set of feature
 * flags.
 */
package com.zenrelor.cameraplus;

import android.support.multidex.MultiDexApplication;

import com.sylavel.ads.AdConfigBuilder;
import com.sylavel.ads.AdManager;
import com.selfieoppo.analytics.Tracker;

public class App extends MultiDexApplication {

    /**
     * Assigned in onCreate; the static screen getters dereference it, so calling them before the
     * application is created throws NullPointerException.
     */
    private static App instance;

    public static int getScreenWidth() {
        return instance.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return instance.getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the tracker and ad manager are initialised, so the screen getters already
        // work while those run.
        instance = this;

        Tracker.getInstance().init("Camera");
        // Gets the application context, which lives as long as the process; native ads are the one
        // feature switched off, and every other flag is true.
        AdManager.getInstance().init(getApplicationContext(), new AdConfigBuilder()
                .setRectAdEnabled(true)
                .setBannerAdEnabled(true)
                .setCacheEnabled(true)
                .setInterstitialAdEnabled(true)
                .setDebugEnabled(true)
                .setNativeAdEnabled(false));

    }
}
