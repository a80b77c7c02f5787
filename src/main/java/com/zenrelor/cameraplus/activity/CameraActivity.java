/*
 * Runs the camera preview and turns a shutter press into a saved JPEG plus a cached bitmap for
 * ShowImgActivity. The camera is opened in onResume and released in onPause, while the preview
 * surface arrives separately through the SurfaceHolder callback. startPreview is called from both
 * places and acts only once both the camera and the holder are present, so whichever arrives
 * second starts the preview. The shutter callback hands the JPEG bytes to showPicture, which
 * caches the decoded bitmap, writes the file and starts the next screen.
 */
package com.zenrelor.cameraplus.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.photoedit.selfie.camera.R;
import com.selfieoppo.util.cache.ObjectCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Main page: previews the back camera; the shutter hands the picture to ShowImgActivity.
 */
public class CameraActivity extends AppCompatActivity {

    /**
     * Open only between onResume and onPause and null otherwise, which the shutter listener and
     * startPreview both check.
     */
    private Camera camera;
    /**
     * Set while the preview surface exists; surfaceDestroyed clears it so startPreview never
     * targets a destroyed surface.
     */
    private SurfaceHolder holder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        ((SurfaceView) findViewById(R.id.preview)).getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                holder = surfaceHolder;
                // Covers the usual order, where the surface appears after onResume has already
                // opened the camera.
                startPreview();
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                holder = null;
            }
        });
        findViewById(R.id.shutter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Presses while the camera is released, for example after onPause, do nothing.
                if (camera != null) {
                    // Only the JPEG callback is given, so the picture arrives as compressed JPEG
                    // bytes with no shutter or raw callbacks.
                    camera.takePicture(null, null, new Camera.PictureCallback() {
                        @Override
                        public void onPictureTaken(byte[] data, Camera c) {
                            showPicture(data);
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Camera.open() without an id takes the first back-facing camera and returns null if there
        // is none, in which case the preview and the shutter do nothing.
        camera = Camera.open();
        startPreview();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (camera != null) {
            // Releasing here frees the camera for other apps; onResume opens it again.
            camera.release();
            camera = null;
        }
    }

    private void startPreview() {
        if (camera != null && holder != null) {
            try {
                // The display has to be set before startPreview; an IOException is only logged and
                // leaves no preview running.
                camera.setPreviewDisplay(holder);
                camera.startPreview();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void showPicture(byte[] data) {
        // The bitmap is cached before the file write and does not depend on it.
        ObjectCache.put("bitmap", BitmapFactory.decodeByteArray(data, 0, data.length));
        Intent intent = new Intent(this, ShowImgActivity.class);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        // The mkdirs result is ignored; if the folder can't be made, opening the stream below
        // fails and ends in the catch.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
            // The extra is added only after the write has succeeded, so a missing filePath means
            // the file was not saved.
            intent.putExtra("filePath", file.getPath());
        } catch (IOException e) {
            // ShowImgActivity still shows the cached picture and says the load failed.
            e.printStackTrace();
        }
        // Reached in every case, with or without the filePath extra.
        startActivity(intent);
    }
}
