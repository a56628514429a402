package com.galvelor.baobaoshu;

import android.os.Handler;
import android.os.Message;

import com.galvelor.baobaoshu.f.CategoryItem;

import java.util.List;

/**
 * Runs on the UI side after a load with the loaded list; a null list means loading gave nothing.
 */
class HealthHandler extends Handler {

    final HealthActivity activity;

    HealthHandler(HealthActivity healthActivity) {
        this.activity = healthActivity;
    }

    public void handleMessage(Message msg) {
        if (msg.obj != null) {
            activity.items = (List<CategoryItem>) msg.obj;
            activity.showAdapter();
        } else {
            // Null items show a toast and leave the list as it was.
            activity.showNoDataToast();
        }
    }
}
