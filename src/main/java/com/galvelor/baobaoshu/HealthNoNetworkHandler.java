/*
 * Reacts to a failed health load by starting the cannot-connect screen with an int flag of 0, then
 * exiting the process with System.exit(0).
 */
package com.galvelor.baobaoshu;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

class HealthNoNetworkHandler extends Handler {

    final HealthActivity activity;


    HealthNoNetworkHandler(HealthActivity healthActivity) {
        this.activity = healthActivity;
    }


    public void handleMessage(Message msg) {
        Intent intent = new Intent();
        intent.putExtra("flag", 0);
        intent.setClass(activity, CannotConnectInternetActivity.class);
        activity.startActivity(intent);
        System.exit(0);
    }


}
