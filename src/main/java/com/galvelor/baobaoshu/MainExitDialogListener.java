/*
 * Dialog button handler for the main screen that ends the app by killing the current process,
 * whatever button index is passed.
 */
package com.galvelor.baobaoshu;

import android.content.DialogInterface;

class MainExitDialogListener implements DialogInterface.OnClickListener {

    final MainActivity activity;


    MainExitDialogListener(MainActivity mainActivity) {

        this.activity = mainActivity;
    }


    public void onClick(DialogInterface dialog, int which) {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

}
