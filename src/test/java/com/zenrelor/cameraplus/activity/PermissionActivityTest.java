/*
 * Robolectric tests of the start-up decisions in PermissionActivity. launch() sets whether the
 * device reports a camera and which permissions are held, then builds and sets up the activity, so
 * each test fixes the device state before onCreate runs. The cases cover a device with no camera,
 * a device holding both permissions, and a missing permission whose answer, whether denied or
 * cancelled, still leads to the camera screen.
 */
package com.zenrelor.cameraplus.activity;

import android.app.Application;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {

    private PermissionActivity launch(boolean camera, String... granted) {
        Application app = RuntimeEnvironment.getApplication();
        // Must run before buildActivity, because setup() drives the activity's whole start-up
        // immediately.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, camera);
        // With no names given, nothing is granted.
        shadowOf(app).grantPermissions(granted);
        return Robolectric.buildActivity(PermissionActivity.class).setup().get();
    }

    private static void assertOpensCamera(PermissionActivity activity) {
        assertEquals(CameraActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noCameraSaysSoAndCloses() {
        PermissionActivity activity = launch(false);
        assertEquals("No Camera detected!", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // With no camera, no screen is started at all.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void bothPermissionsHeldOpensCamera() {
        PermissionActivity activity = launch(true, CAMERA, WRITE_EXTERNAL_STORAGE);
        assertOpensCamera(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void missingPermissionIsRequestedAndDenialOrCancelWarnsThenOpensCamera() {
        PermissionActivity activity = launch(true, CAMERA);
        // CAMERA is already held, yet both permissions are requested together under request code
        // 1.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[]{CAMERA, WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        // The activity stays open while it waits for the answer.
        assertFalse(activity.isFinishing());
        // Empties the started-activity queue so that assertOpensCamera below sees only what the
        // result handler starts.
        shadowOf(activity).clearNextStartedActivities();

        // Two answers are fed to the same activity: camera granted with storage denied, and an
        // empty array, which Android delivers when the request is cancelled.
        for (int[] results : new int[][]{{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED}, {}}) {
            ShadowToast.reset();
            activity.onRequestPermissionsResult(1, request.requestedPermissions, results);
            // Both answers give the same warning toast, and the camera screen still opens
            // afterwards.
            assertEquals("Permission denied,app would crash!", ShadowToast.getTextOfLatestToast());
            assertOpensCamera(activity);
        }
    }
}
