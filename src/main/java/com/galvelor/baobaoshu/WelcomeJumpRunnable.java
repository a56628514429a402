/*
 * Leaves the welcome screen for the bottom-tab screen, finishing the welcome activity so it is not
 * left on the back stack.
 */
package com.galvelor.baobaoshu;

import android.content.Intent;

class WelcomeJumpRunnable implements Runnable {
    final WelcomeActivity activity;

    WelcomeJumpRunnable(WelcomeActivity welcomeActivity) {
        activity =welcomeActivity;
    }

    public void run() {
        Intent intent = new Intent();
        intent.setClass(activity, TabBottomActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
