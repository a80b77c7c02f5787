package com.sylavel.editor.ui;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * Replacement for the editor library's screen, which can't be had: it opens the picture named by
 * the "imageUrl" extra and shows it, with no editing tools.
 */
public class PhotoEditor extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        image.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("imageUrl")));
        setContentView(image);
    }
}
