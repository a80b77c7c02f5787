/*
 * Records six ad switches as package-visible fields; each setter returns this, so calls chain.
 */
package com.sylavel.ads;

/**
 * Stand-in for the ad service's configuration: keeps which kinds of ad are on.
 */
public class AdConfigBuilder {

    boolean rectAd, bannerAd, cache, interstitialAd, debug, nativeAd;

    public AdConfigBuilder setRectAdEnabled(boolean enabled) {
        rectAd = enabled;
        return this;
    }

    public AdConfigBuilder setBannerAdEnabled(boolean enabled) {
        bannerAd = enabled;
        return this;
    }

    public AdConfigBuilder setCacheEnabled(boolean enabled) {
        cache = enabled;
        return this;
    }

    public AdConfigBuilder setInterstitialAdEnabled(boolean enabled) {
        interstitialAd = enabled;
        return this;
    }

    public AdConfigBuilder setDebugEnabled(boolean enabled) {
        debug = enabled;
        return this;
    }

    public AdConfigBuilder setNativeAdEnabled(boolean enabled) {
        nativeAd = enabled;
        return this;
    }
}
