/*
 * Close button handler that finishes the health web screen and leaves the process running.
 */
package com.galvelor.baobaoshu;

import android.view.View;

class HealthWebCloseListener implements View.OnClickListener {

    final HealthWebActivity activity;

    HealthWebCloseListener(HealthWebActivity healthWebActivity) {
        this.activity = healthWebActivity;
    }

    public void onClick(View v) {
        activity.finish();
    }
}
