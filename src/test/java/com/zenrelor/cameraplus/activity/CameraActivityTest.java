/*
 * Robolectric tests of CameraActivity with the DeviceCamera shadow. Each test gets a freshly
 * set-up activity from the controller field. shoot() presses the shutter and checks the steps
 * every picture shares: the next screen is ShowImgActivity, and the cached bitmap has the 8-pixel
 * width of DeviceCamera's picture. It then returns the started intent for the test to inspect.
 */
package com.zenrelor.cameraplus.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Environment;
import android.view.SurfaceView;

import com.photoedit.selfie.camera.R;
import com.selfieoppo.util.cache.ObjectCache;
import com.zenrelor.cameraplus.DeviceCamera;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceCamera.class)
public class CameraActivityTest {

    /**
     * setup() runs create, start and resume, so the camera is already open when a test body
     * begins; JUnit builds a new instance, and so a new controller, for each test.
     */
    private final ActivityController<CameraActivity> controller =
            Robolectric.buildActivity(CameraActivity.class).setup();

    private Intent shoot() {
        DeviceCamera.makePicture();
        controller.get().findViewById(R.id.shutter).performClick();
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(ShowImgActivity.class.getName(), next.getComponent().getClassName());
        // Width 8 shows that the bytes from DeviceCamera.makePicture were decoded and cached.
        assertEquals(8, ((Bitmap) ObjectCache.get("bitmap", false)).getWidth());
        return next;
    }

    @Test
    public void previewsWhileOnAndReleasesOnPause() {
        // The surface has to be created after setup; only then does startPreview have both a
        // camera and a holder.
        DeviceCamera.createSurface((SurfaceView) controller.get().findViewById(R.id.preview));
        ShadowCamera camera = shadowOf((Camera) ReflectionHelpers.getField(controller.get(), "camera"));
        assertTrue(camera.isPreviewing());
        // pause() runs onPause, which releases the camera; the shadow taken beforehand still
        // reports the state of that same Camera.
        controller.pause();
        assertTrue(camera.isReleased());
    }

    @Test
    public void shutterSavesThePictureForThePreview() throws Exception {
        File file = new File(shoot().getStringExtra("filePath"));
        // The saved file holds exactly the JPEG bytes the camera delivered, not a re-encoded
        // bitmap.
        assertArrayEquals(DeviceCamera.picture, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void unwritableFileOpensPreviewWithoutPath() throws Exception {
        // Even root can't create a file in /proc.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Clears the Pictures path so a symbolic link can be made there; File.delete only removes
        // a directory that is empty.
        pictures.delete();
        // With Pictures pointing at /proc, the file cannot be opened, so CameraActivity leaves out
        // the filePath extra but still starts the next screen.
        Files.createSymbolicLink(pictures.toPath(), Paths.get("/proc"));
        assertFalse(shoot().hasExtra("filePath"));
    }
}
