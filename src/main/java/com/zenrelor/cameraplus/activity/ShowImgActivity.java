/*
 * Shows a captured picture and lets the user go back, edit, delete or share it. The file path
 * arrives as the "filePath" intent extra, while the displayed bitmap is taken from ObjectCache
 * under the key "bitmap"; the path drives edit, delete and share, and the cached bitmap drives
 * only the display. Share taps are throttled: a click disables the share view, and the Handler
 * re-enables it one second later through enableShareRunnable. Every exit through finish plays the
 * same slide-out transition.
 */
package com.zenrelor.cameraplus.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.sylavel.ads.AdManager;
import com.photoedit.selfie.camera.R;
import com.zenrelor.cameraplus.dialog.ConfirmDialog;
import com.zenrelor.cameraplus.dialog.ConfirmListener;
import com.selfieoppo.util.cache.ObjectCache;

import java.io.File;

public class ShowImgActivity extends AppCompatActivity {

    private String filePath;
    private View shareView;
    /**
     * Created when the activity is constructed, so it posts to the main thread's looper, where
     * touching shareView is allowed.
     */
    Handler handler = new Handler();
    Runnable enableShareRunnable = new Runnable() {
        @Override
        public void run() {
            shareView.setClickable(true);
        }
    };

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() so the back, edit and successful-delete exits all animate the
        // same way.
        overridePendingTransition(R.anim.in_from_left,
                R.anim.out_to_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes from the com.zenrelor.cameraplus R class while the view ids below come
        // from the imported R; if an id is not in this layout, findViewById returns null and the
        // setOnClickListener call throws.
        setContentView(com.zenrelor.cameraplus.R.layout.notification_media_cancel_action);
        findViewById(R.id.back).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });

        findViewById(R.id.edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // filePath is read at click time, after onCreate has set it from the intent, so
                // attaching this listener before that assignment is harmless; with no path the tap
                // does nothing.
                if(filePath!=null) {
                    Intent intent = new Intent(ShowImgActivity.this, com.sylavel.editor.ui.PhotoEditor.class);
                    intent.putExtra("imageUrl", filePath);
                    startActivity(intent);
                    // Finishing here means pressing back in the editor does not return to this
                    // screen.
                    finish();
                }
            }
        });

        findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(filePath!=null){
                    new ConfirmDialog(ShowImgActivity.this, new ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Only the file is removed; the image already shown stays on screen,
                            // and on a false result the activity stays open with the failure
                            // toast.
                            boolean result = new File(filePath).delete();
                            Toast.makeText(ShowImgActivity.this,
                                    result?ShowImgActivity.this.getResources().getString(com.zenrelor.cameraplus.R.string.delete_success):ShowImgActivity.this.getResources().getString(com.zenrelor.cameraplus.R.string.delete_failed),
                                    Toast.LENGTH_SHORT).show();
                            if(result){
                                finish();
                            }
                        }
                    }).show();
                }
            }
        });

        // When this is null the share view never gets a listener and shareView stays null, so
        // enableShareRunnable is never posted and never dereferences it.
        filePath = getIntent().getStringExtra("filePath");
        if (filePath != null) {
            shareView = findViewById(R.id.fl_share);
            shareView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // block repeated taps for a second
                    shareView.setClickable(false);
                    handler.postDelayed(enableShareRunnable, 1000);

                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + filePath));
                    share.setType("image/*");
                    try{
                        // If no app handles ACTION_SEND the exception is swallowed; the runnable
                        // already posted still re-enables the share view a second later.
                        startActivity(share);
                    }catch(ActivityNotFoundException ignored) {
                    }
                }
            });
        } else {
            Toast.makeText(this, "Load picture failed!",
                    Toast.LENGTH_SHORT).show();
        }
        // The cast throws ClassCastException if the object cached under "bitmap" is not a Bitmap;
        // a null result leaves the ImageView empty.
        Bitmap bitmap = (Bitmap) ObjectCache.get("bitmap", true);
        ImageView showImg = findViewById(R.id.showImg);
        showImg.setImageBitmap(bitmap);
        Log.e("!", "已展示:" + System.currentTimeMillis());
        RelativeLayout adContainer = findViewById(R.id.GG);
        // Uses the singleton set up in App.onCreate and places its ad into the R.id.GG container.
        AdManager.getInstance().showAd(adContainer);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Nothing is inflated into the menu, so it stays empty.
        return true;
    }
}
