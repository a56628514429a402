package com.galvelor.baobaoshu;

import android.os.Handler;
import android.os.Message;

/**
 * Runs on the UI side after a load; a null item list means loading gave nothing.
 */
class HealthHandler extends Handler {

    final HealthActivity activity;

    HealthHandler(HealthActivity healthActivity) {
        this.activity = healthActivity;
    }

    public void handleMessage(Message msg) {
        if (activity.items != null) {
            activity.showAdapter();
        } else {
            // Null items show a toast and leave the list as it was.
            activity.showNoDataToast();
        }
    }
}
