/*
 * Background load for the main screen that fetches category groups from the menu URL into
 * activity.products, then signals MainHandler.
 */
package com.galvelor.baobaoshu;

import com.galvelor.baobaoshu.e.UrlConfig;

class MainLoadTask implements Runnable {

    final MainActivity activity;

    MainLoadTask(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void run() {
        try {
            activity.products = activity.helper.getCategoryGroups(UrlConfig.menuUrl, activity);
            // The message carries no data; the handler reads activity.products, which is set just
            // before this send.
            activity.handler.sendMessage(activity.handler.obtainMessage(100, 0));
        } catch (Exception e) {
            // Any failure goes to noNetworkHandler instead of the data handler.
            activity.noNetworkHandler.sendMessage(activity.noNetworkHandler.obtainMessage(100, 0));
        }

    }

}
