/*
 * Sets up an AlertDialog with a fixed message and two buttons, wiring the positive one to a
 * ConfirmListener given at construction.
 */
package com.zenrelor.cameraplus.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * Asks whether to delete the picture. Either button closes the dialog; only confirm calls the
 * listener.
 */
public class ConfirmDialog extends AlertDialog {

    /**
     * A null listener is not caught here; it fails with a NullPointerException only when Delete is
     * pressed.
     */
    public ConfirmDialog(Context context, final ConfirmListener listener) {
        super(context);
        setMessage("Delete this picture?");
        setButton(BUTTON_POSITIVE, "Delete", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onConfirm();
            }
        });
        // The cast selects the DialogInterface.OnClickListener overload of setButton, and null
        // gives a button that only dismisses.
        setButton(BUTTON_NEGATIVE, "Cancel", (OnClickListener) null);
    }
}
