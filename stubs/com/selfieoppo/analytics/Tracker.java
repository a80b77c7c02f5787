package com.selfieoppo.analytics;

import android.util.Log;

/**
 * Stand-in for the analytics service, which can't be had here: it only logs the app name it is
 * started with and sends nothing.
 */
public class Tracker {

    private static final Tracker instance = new Tracker();

    public static Tracker getInstance() {
        return instance;
    }

    public void init(String appName) {
        Log.i("Tracker", "analytics stand-in started for " + appName);
    }
}
