/*
 * Robolectric tests of ShowImgActivity, the screen CameraActivity opens. Before each test an empty
 * picture.jpg is created in external storage and a bitmap is cached under "bitmap". open() then
 * starts the activity with or without the file path. The tests cover showing the picture and
 * banner, delete with confirm, cancel and failure, opening the editor, sharing with a one-second
 * click lock, and the missing-path toast.
 */
package com.zenrelor.cameraplus.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.photoedit.selfie.camera.R;
import com.selfieoppo.util.cache.ObjectCache;
import com.sylavel.editor.ui.PhotoEditor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShowImgActivityTest {

    /**
     * The tests never read this file's contents; only its path and whether it exists matter.
     */
    private final File file = new File(Environment.getExternalStorageDirectory(), "picture.jpg");
    /**
     * The file is empty, so the assertSame check on this exact object shows the screen displays
     * the cached bitmap rather than decoding the file.
     */
    private final Bitmap bitmap = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);

    // as the camera screen leaves it
    @Before
    public void takePicture() throws Exception {
        // Fails if the file already exists, so each test starts from a newly created file.
        assertTrue(file.createNewFile());
        ObjectCache.put("bitmap", bitmap);
    }

    private ShowImgActivity open(boolean withFile) {
        // Passing null stores the key with a null value, unlike CameraActivity, which leaves the
        // key out; only the null-value form is tested here.
        Intent intent = new Intent().putExtra("filePath", withFile ? file.getPath() : null);
        return Robolectric.buildActivity(ShowImgActivity.class, intent).setup().get();
    }

    /**
     * Shared steps of the delete tests: press delete, take the dialog that appeared, press the
     * given button, then run pending main-looper tasks so the dismissal and the handler's effects
     * happen before the assertions.
     */
    private static void answerDelete(ShowImgActivity activity, int button) {
        activity.findViewById(R.id.delete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
        // Whichever button was pressed, the dialog has to be closed.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void showsThePictureAndABanner() {
        ShowImgActivity activity = open(true);
        ImageView image = activity.findViewById(R.id.showImg);
        assertSame(bitmap, ((BitmapDrawable) image.getDrawable()).getBitmap());
        RelativeLayout banner = activity.findViewById(R.id.GG);
        // The banner's first child names the banner id read from the ad asset, test-banner-unit,
        // the same value AppTest checks.
        assertEquals("Ad: test-banner-unit", ((TextView) banner.getChildAt(0)).getText().toString());
    }

    @Test
    public void confirmedDeleteRemovesFileAndCloses() {
        ShowImgActivity activity = open(true);
        answerDelete(activity, DialogInterface.BUTTON_POSITIVE);
        assertFalse(file.exists());
        assertEquals("Picture deleted", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedDeleteSaysSoAndStaysOpen() {
        ShowImgActivity activity = open(true);
        // Removing the file first makes the screen's own delete fail, which is expected to give an
        // error toast and keep the screen open.
        file.delete();
        answerDelete(activity, DialogInterface.BUTTON_POSITIVE);
        assertEquals("Could not delete the picture", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void cancelledDeleteKeepsFile() {
        ShowImgActivity activity = open(true);
        answerDelete(activity, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(file.exists());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void editOpensEditorAndCloses() {
        ShowImgActivity activity = open(true);
        activity.findViewById(R.id.edit).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoEditor.class.getName(), next.getComponent().getClassName());
        // The editor receives the same path under the key imageUrl.
        assertEquals(file.getPath(), next.getStringExtra("imageUrl"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareSendsImageAndBlocksForASecond() {
        ShowImgActivity activity = open(true);
        View share = activity.findViewById(R.id.fl_share);
        share.performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("image/*", sent.getType());
        assertEquals(Uri.parse("file://" + file.getPath()), sent.getParcelableExtra(Intent.EXTRA_STREAM));
        // Sharing disables the button at once, and it must not be clickable again until looper
        // time has moved on.
        assertFalse(share.isClickable());
        // Moves the main looper's clock by exactly one second, so re-enabling has to be scheduled
        // no later than that.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(share.isClickable());
    }

    @Test
    public void noFilePathSaysLoadFailed() {
        open(false);
        assertEquals("Load picture failed!", ShadowToast.getTextOfLatestToast());
    }
}
