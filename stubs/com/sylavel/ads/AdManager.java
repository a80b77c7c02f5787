package com.sylavel.ads;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for the ad service, which is not rebuilt here: no network. It keeps the config and the
 * ids that AdConfig reads, and shows a banner as a plain placeholder view naming its id.
 */
public class AdManager {

    private static final AdManager instance = new AdManager();
    private AdConfigBuilder config = new AdConfigBuilder();
    private String[] adIds = {"", "", ""};

    public static AdManager getInstance() {
        return instance;
    }

    public void init(Context context, AdConfigBuilder config) {
        this.config = config;
        adIds = AdConfig.loadAdIds(context);
    }

    public void showAd(ViewGroup container) {
        if (config.bannerAd) {
            TextView banner = new TextView(container.getContext());
            banner.setText("Ad: " + adIds[1]);
            container.addView(banner);
        }
    }
}
