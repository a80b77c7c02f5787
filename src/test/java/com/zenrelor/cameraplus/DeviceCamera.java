/*
 * A Robolectric shadow of Camera, registered through @Config(shadows = ...), that replaces
 * takePicture with an immediate call to the JPEG callback. Two static helpers go with it:
 * makePicture fills the bytes that get delivered, and createSurface fires surfaceCreated on a
 * view's fake holder. Tests must call makePicture before pressing the shutter, or the callback
 * receives whatever was left from before, possibly null.
 */
package com.zenrelor.cameraplus;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.ByteArrayOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The device's part: the preview surface comes up, and the camera hands over a real JPEG.
 */
@Implements(Camera.class)
public class DeviceCamera extends ShadowCamera {

    /**
     * Static, so it is shared by every test in the JVM; written by makePicture and read by
     * takePicture and by assertions.
     */
    public static byte[] picture;

    public static void makePicture() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A blank 8x6 bitmap at quality 90 gives a small valid JPEG, so decoding it in
        // CameraActivity yields width 8, which CameraActivityTest checks.
        Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        picture = out.toByteArray();
    }

    public static void createSurface(SurfaceView view) {
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(view).getFakeSurfaceHolder();
        // Without this the fake holder never reports creation, so CameraActivity would never get a
        // holder or start its preview.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
    }

    @Override
    @Implementation
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
                               Camera.PictureCallback jpeg) {
        // Runs synchronously on the calling thread and passes null as the Camera; the shutter and
        // raw callbacks are ignored.
        jpeg.onPictureTaken(picture, null);
    }
}
