/*
 * Background task that sleeps three seconds, then sends a message with what 100 and obj 1 to the
 * web screen's handler.
 */
package com.galvelor.baobaoshu;

class WebLoadDelayTask implements Runnable {

    final WebActivity activity;


    WebLoadDelayTask(WebActivity webActivity) {
        this.activity = webActivity;
    }

    public void run() {
        try {
            // If the sleep is interrupted, the catch swallows it and no message is sent.
            Thread.sleep(3000);
            activity.handler.sendMessage(activity.handler.obtainMessage(100, 1));
        } catch (Exception e) {

        }
    }
}
