/*
 * Reacts to a failed main load by starting the cannot-connect screen with an int flag of 0, then
 * exiting the process with status 0.
 */
package com.galvelor.baobaoshu;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

class MainNoNetworkHandler extends Handler {

    final MainActivity activity;


    MainNoNetworkHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }


    public void handleMessage(Message msg) {

        Intent intent = new Intent();
        intent.putExtra("flag", 0);
        intent.setClass(activity, CannotConnectInternetActivity.class);
        activity.startActivity(intent);
        System.exit(0);
    }
}
