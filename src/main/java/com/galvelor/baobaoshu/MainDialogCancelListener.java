/*
 * Dialog button handler for the main screen that only cancels its dialog and ignores the which
 * argument.
 */
package com.galvelor.baobaoshu;

import android.content.DialogInterface;

class MainDialogCancelListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    MainDialogCancelListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
