/*
 * Reads three ad unit IDs from a properties file in the app's assets and returns them in a
 * fixed-order array.
 */
package com.sylavel.ads;

import android.content.Context;

import java.io.InputStream;
import java.util.Properties;

public class AdConfig {

    public static final String[] loadAdIds(Context context){

        String[] adIds = new String[3];
        Properties properties=new Properties();
        try(InputStream in = context.getAssets().open("AdvertisementConfigure.properties")){
            properties.load(in);
            // Index 0 is rect, 1 is banner and 2 is interstitial; a key absent from the file
            // yields its placeholder default instead of null.
            adIds[0] = properties.getProperty("adv_rect_id", "YOUR_ADMOB_AD_UNIT_ID");
            adIds[1] = properties.getProperty("adv_banner_id","YOUR_ADMOB_AD_UNIT_ID");
            adIds[2] = properties.getProperty("adv_interstitial_id", "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");
        }catch(Exception e){
            e.printStackTrace();

            // Any failure opening or parsing the asset overwrites every slot, including ones
            // already filled, with an empty string, so a failure never leaves a mix of file values
            // and blanks.
            adIds[0] = "";
            adIds[1] = "";
            adIds[2] = "";
        }
        return adIds;
    }
}
