/*
 * Robolectric checks on app start-up. They confirm that the application object is App and that its
 * static screen size matches the display metrics. They also check that AdConfig.loadAdIds returns
 * the three ids from the assets, or three empty strings when no asset manager is available.
 */
package com.zenrelor.cameraplus;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.util.DisplayMetrics;

import com.sylavel.ads.AdConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void appStartsAndAnswersScreenSize() {
        assertTrue(app instanceof App);
        DisplayMetrics metrics = app.getResources().getDisplayMetrics();
        assertEquals(metrics.widthPixels, App.getScreenWidth());
        assertEquals(metrics.heightPixels, App.getScreenHeight());
    }

    @Test
    public void adIdsComeFromTheAssetOrAreEmptyWhenItCantBeRead() {
        // The order is rect, banner, interstitial; ShowImgActivityTest expects the banner id at
        // index 1 on screen.
        assertArrayEquals(new String[]{"test-rect-unit", "test-banner-unit", "test-interstitial-unit"},
                AdConfig.loadAdIds(app));
        // Wraps the real app but returns a null AssetManager, so the ids cannot be read and the
        // empty fallback is exercised.
        ContextWrapper noAssets = new ContextWrapper(app) {
            @Override
            public AssetManager getAssets() {
                return null;
            }
        };
        assertArrayEquals(new String[]{"", "", ""}, AdConfig.loadAdIds(noAssets));
    }
}
