/*
 * Finishes the main screen's load on the handler's thread: it binds the adapters when products was
 * filled and otherwise shows a no-data toast.
 */
package com.galvelor.baobaoshu;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class MainHandler extends Handler {

    final MainActivity activity;


    MainHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }


    public void handleMessage(Message msg) {
        if (activity.products != null) {
            activity.bindAdapters();
        } else {
            activity.showNoDataToast();
        }
        // The loading layout is hidden on both paths.
        activity.loadingLayout.setVisibility(View.GONE);
    }

}
