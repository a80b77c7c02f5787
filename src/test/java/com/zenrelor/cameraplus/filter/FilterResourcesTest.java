/*
 * Checks FilterResources for filter types 0 to 26: every type has to map to a drawable that loads
 * and to a resource of type style. It also pins type 24 to the 1977 thumbnail, and both ends of
 * the range, 0 and 26, to the original thumbnail and the AppCompat Display4 text style.
 */
package com.zenrelor.cameraplus.filter;

import android.app.Application;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class FilterResourcesTest {

    @Test
    public void everyTypeGivesAThumbnailAndAStyle() {
        Application app = RuntimeEnvironment.getApplication();
        Resources resources = app.getResources();
        // The upper bound 26 is inclusive; types outside 0 to 26 are not checked.
        for (int type = 0; type <= 26; type++) {
            assertNotNull(app.getDrawable(FilterResources.getFilterThumb(type)));
            assertEquals("style", resources.getResourceTypeName(FilterResources.getFilterStyle(type)));
        }
        assertEquals("filter_thumb_1977", resources.getResourceEntryName(FilterResources.getFilterThumb(24)));
        for (int type : new int[]{0, 26}) {
            assertEquals("filter_thumb_original", resources.getResourceEntryName(FilterResources.getFilterThumb(type)));
            // The style id is compared through the fully qualified com.zenrelor.cameraplus.R,
            // which is a different class from the R imported by the activities.
            assertEquals(com.zenrelor.cameraplus.R.style.Base_TextAppearance_AppCompat_Display4,
                    FilterResources.getFilterStyle(type));
        }
    }
}
