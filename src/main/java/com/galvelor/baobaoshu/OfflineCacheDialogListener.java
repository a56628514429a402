/*
 * Dialog button on the welcome screen that says the network is off and cached history will be
 * browsed, then moves on to the main screen and cancels the dialog.
 */
package com.galvelor.baobaoshu;

import android.content.DialogInterface;
import android.widget.Toast;

class OfflineCacheDialogListener implements DialogInterface.OnClickListener {

    final WelcomeActivity activity;


    OfflineCacheDialogListener(WelcomeActivity welcomeActivity) {
        activity = welcomeActivity;
    }

    public void onClick(DialogInterface dialog, int which) {
        Toast.makeText(activity, "网络未打开，使用历史缓存进行浏览……", Toast.LENGTH_SHORT).show();
        activity.navigateToMain();
        dialog.cancel();
    }
}
