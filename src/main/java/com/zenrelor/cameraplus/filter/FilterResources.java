/*
 * Maps an integer filter type to two resources: a style id and a thumbnail drawable id. Both
 * methods switch on the same 1 to 25 numbering, so a given type picks its style and its thumbnail
 * from matching cases, and anything else falls back to each method's default. Style ids come from
 * the com.zenrelor.cameraplus R class and thumbnail ids from the imported
 * com.photoedit.selfie.camera R class. Adding a filter therefore means adding a case with the same
 * number to both switches, or the new type gets a real resource from one method and the default
 * from the other.
 */
package com.zenrelor.cameraplus.filter;

import com.photoedit.selfie.camera.R;

public class FilterResources {
    /**
     * Returns a style resource id from the com.zenrelor.cameraplus R class, not the imported
     * one. Any type outside 1 to 25, including 0 and negatives, falls to the default case.
     */
    public static int getFilterStyle(int filterType) {
        // Case order does not affect results; only the numbers do, and each number appears once.
        switch(filterType) {
            case 1:
                // Type 1 pairs with filter_thumb_beauty_skin in getFilterThumb.
                return com.zenrelor.cameraplus.R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2;
            case 2:
                return com.zenrelor.cameraplus.R.style.Base_TextAppearance_AppCompat_Medium;
            case 3:
                return com.zenrelor.cameraplus.R.style.Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large;
            case 4:
                return com.zenrelor.cameraplus.R.style.RtlUnderlay_Widget_AppCompat_ActionButton_Overflow;
            case 5:
                return com.zenrelor.cameraplus.R.style.Base_TextAppearance_AppCompat_Subhead;
            case 6:
                return com.zenrelor.cameraplus.R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Text;
            case 7:
                return com.zenrelor.cameraplus.R.style.RtlOverlay_Widget_AppCompat_Search_DropDown;
            case 8:
                // Type 8 pairs with filter_thumb_nashville.
                return com.zenrelor.cameraplus.R.style.Base_TextAppearance_AppCompat_Display3;
            case 9:
                return com.zenrelor.cameraplus.R.style.Base_TextAppearance_AppCompat_Large;
            case 10:
                return com.zenrelor.cameraplus.R.style.Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small;
            case 11:
                return com.zenrelor.cameraplus.R.style.Base_TextAppearance_AppCompat_SearchResult_Title;
            case 12:
                return com.zenrelor.cameraplus.R.style.Base_TextAppearance_AppCompat_Menu;
            case 13:
                return com.zenrelor.cameraplus.R.style.Base_TextAppearance_AppCompat_SearchResult_Subtitle;
            case 14:
                return com.zenrelor.cameraplus.R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Query;
            case 15:
                return com.zenrelor.cameraplus.R.style.Base_TextAppearance_AppCompat_Title;
            case 16:
                return com.zenrelor.cameraplus.R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_Text;
            case 17:
                return com.zenrelor.cameraplus.R.style.Base_TextAppearance_AppCompat_Body2;
            case 18:
                // Type 18 returns the plain Base_TextAppearance_AppCompat style and pairs with
                // filter_thumb_hudson.
                return com.zenrelor.cameraplus.R.style.Base_TextAppearance_AppCompat;
            case 19:
                return com.zenrelor.cameraplus.R.style.RtlOverlay_Widget_AppCompat_SearchView_MagIcon;
            case 20:
                return com.zenrelor.cameraplus.R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1;
            case 21:
                return com.zenrelor.cameraplus.R.style.Base_TextAppearance_AppCompat_Headline;
            case 22:
                return com.zenrelor.cameraplus.R.style.Base_TextAppearance_AppCompat_Caption;
            case 23:
                return com.zenrelor.cameraplus.R.style.RtlUnderlay_Widget_AppCompat_ActionButton;
            case 24:
                // Type 24 pairs with filter_thumb_1977; the digits are part of that resource name
                // and play no part in the lookup.
                return com.zenrelor.cameraplus.R.style.Base_TextAppearance_AppCompat_Display2;
            case 25:
                return com.zenrelor.cameraplus.R.style.Base_TextAppearance_AppCompat_Body1;
            default:
                // Default case: for example type 0 or 26 returns Display4 here and
                // filter_thumb_original from getFilterThumb.
                return com.zenrelor.cameraplus.R.style.Base_TextAppearance_AppCompat_Display4;
        }
    }

    /**
     * Returns a drawable id from the imported R class; the numbering matches getFilterStyle case
     * for case, and any type outside 1 to 25 gets the original thumbnail.
     */
    public static int getFilterThumb(int filterType) {
        switch(filterType) {
            case 1:
                // Type 1 pairs with RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 from
                // getFilterStyle.
                return R.drawable.filter_thumb_beauty_skin;
            case 2:
                return R.drawable.filter_thumb_beauty_white;
            case 3:
                return R.drawable.filter_thumb_romance;
            case 4:
                return R.drawable.filter_thumb_fairytale;
            case 5:
                return R.drawable.filter_thumb_walden;
            case 6:
                return R.drawable.filter_thumb_brannan;
            case 7:
                return R.drawable.filter_thumb_amoro;
            case 8:
                return R.drawable.filter_thumb_nashville;
            case 9:
                return R.drawable.filter_thumb_piaxr;
            case 10:
                return R.drawable.filter_thumb_sketch;
            case 11:
                return R.drawable.filter_thumb_toon;
            case 12:
                return R.drawable.filter_thumb_sunrise;
            case 13:
                return R.drawable.filter_thumb_sunset;
            case 14:
                return R.drawable.filter_thumb_blackcat;
            case 15:
                return R.drawable.filter_thumb_warm;
            case 16:
                return R.drawable.filter_thumb_earlybird;
            case 17:
                return R.drawable.filter_thumb_kevin;
            case 18:
                return R.drawable.filter_thumb_hudson;
            case 19:
                return R.drawable.filter_thumb_cool;
            case 20:
                return R.drawable.filter_thumb_antique;
            case 21:
                return R.drawable.filter_thumb_nostalgia;
            case 22:
                return R.drawable.filter_thumb_latte;
            case 23:
                return R.drawable.filter_thumb_evergreen;
            case 24:
                return R.drawable.filter_thumb_1977;
            case 25:
                // Type 25, the highest handled number; 26 and above reach the default.
                return R.drawable.filter_thumb_inkwell;
            default:
                // Fallback for 0, negatives and anything above 25, matching the Display4 default
                // style.
                return R.drawable.filter_thumb_original;
        }
    }
}
