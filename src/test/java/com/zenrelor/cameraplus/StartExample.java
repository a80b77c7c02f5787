/*
 * Walks through the app screen by screen under Robolectric. It sets up a device with a camera and
 * both permissions, builds PermissionActivity, and then keeps building whatever activity the
 * current one started, using that intent and printing each name. On the camera screen it raises
 * the preview surface, reports whether the preview runs, prepares a JPEG and presses the shutter
 * so the walk goes on to the picture screen. The loop ends when a screen starts nothing.
 */
package com.zenrelor.cameraplus;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.SurfaceView;

import com.photoedit.selfie.camera.R;
import com.zenrelor.cameraplus.activity.CameraActivity;
import com.zenrelor.cameraplus.activity.PermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start (the README's start command; `mvn test` leaves it out): a device with a camera,
 * both permissions granted, and each screen launched in turn.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceCamera.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Without the camera feature, PermissionActivity shows a toast, finishes and starts
        // nothing, so the walk would stop at once.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        // With both permissions granted up front there is no permission request, and
        // PermissionActivity goes straight to CameraActivity.
        shadowOf(app).grantPermissions(CAMERA, WRITE_EXTERNAL_STORAGE);
        Activity screen = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        while (screen != null) {
            System.out.println(screen.getClass().getSimpleName() + " shows");
            if (screen instanceof CameraActivity) {
                // Must come before reading the preview state, because startPreview has no holder
                // until the surface exists.
                DeviceCamera.createSurface((SurfaceView) screen.findViewById(R.id.preview));
                // The private field is read by reflection; onResume has already set it, since
                // setup() ran the resume step.
                Camera camera = ReflectionHelpers.getField(screen, "camera");
                System.out.println("the camera is previewing: " + shadowOf(camera).isPreviewing());
                // Needed before performClick, because takePicture in DeviceCamera passes on
                // whatever picture holds.
                DeviceCamera.makePicture();
                screen.findViewById(R.id.shutter).performClick();
            }
            Intent next = shadowOf(screen).getNextStartedActivity();
            // Class.forName needs the started class on the test classpath, and asSubclass throws
            // if it is not an Activity.
            screen = next == null ? null : Robolectric.buildActivity(Class.forName(
                    next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }
}
