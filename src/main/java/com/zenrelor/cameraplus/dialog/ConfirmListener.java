/*
 * Callback that ConfirmDialog invokes when its Delete button is pressed.
 */
package com.zenrelor.cameraplus.dialog;

public interface ConfirmListener {
    void onConfirm();
}
