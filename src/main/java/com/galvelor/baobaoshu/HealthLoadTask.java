package com.galvelor.baobaoshu;

import com.galvelor.baobaoshu.e.UrlConfig;

/**
 * Fetches one category page off the UI thread and reports back through a handler.
 */
class HealthLoadTask implements Runnable {

    final HealthActivity activity;

    HealthLoadTask(HealthActivity healthActivity) {
        this.activity = healthActivity;
    }


    public void run() {
        try {
            // The URL is the base address with the page number added, such as page 2 giving base
            // plus "2".
            // The list goes to the UI thread in the message; only the handler swaps activity.items.
            activity.dataHandler.sendMessage(activity.dataHandler.obtainMessage(100,
                    activity.dataHelper.getCategoryList(UrlConfig.baikeUrl + activity.page, activity)));
        } catch (Exception e) {
            // Any failure goes to the no-network handler instead of the data handler.
            activity.noNetworkHandler.sendMessage(activity.noNetworkHandler.obtainMessage(100, 0));
        }

    }
}
