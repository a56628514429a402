/*
 * Close button handler that finishes the web screen and leaves the process running.
 */
package com.galvelor.baobaoshu;

import android.view.View;

class WebCloseListener implements View.OnClickListener {

    final WebActivity activity;

    WebCloseListener(WebActivity webActivity) {
        this.activity = webActivity;
    }

    public void onClick(View v) {
        activity.finish();
    }
}
