/*
 * Dialog button handler for the health screen that ends the app by killing the current process,
 * whatever button index arrives in which.
 */
package com.galvelor.baobaoshu;

import android.content.DialogInterface;

class HealthExitDialogListener implements DialogInterface.OnClickListener {

    final HealthActivity activity;

    HealthExitDialogListener(HealthActivity healthActivity) {
        this.activity = healthActivity;
    }

    public void onClick(DialogInterface dialog, int which) {
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
