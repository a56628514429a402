/*
 * Dialog button handler for the health screen that only cancels its own dialog, leaving the
 * activity and the process running.
 */
package com.galvelor.baobaoshu;

import android.content.DialogInterface;

class HealthDialogCancelListener implements DialogInterface.OnClickListener {
    final HealthActivity activity;

    HealthDialogCancelListener(HealthActivity healthActivity) {
        this.activity = healthActivity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
