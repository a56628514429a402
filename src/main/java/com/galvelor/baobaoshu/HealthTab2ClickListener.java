/*
 * Switches the health screen to tab 2: when page is not already 2 it sets page, reloads data,
 * gives tv2 the highlight color and the other three labels the plain dark gray, and swaps the
 * title background.
 */
package com.galvelor.baobaoshu;

import android.graphics.Color;
import android.view.View;

class HealthTab2ClickListener implements View.OnClickListener {

    final HealthActivity activity;

    HealthTab2ClickListener(HealthActivity healthActivity) {
        this.activity = healthActivity;
    }

    public void onClick(View v) {

        // Tapping the tab that is already shown does nothing, so no second load starts.
        if (2 != activity.page) {
            activity.page = 2;
            activity.loadData();
            activity.tv2.setTextColor(Color.parseColor("#e85465"));
            activity.tv1.setTextColor(Color.parseColor("#323232"));
            activity.tv3.setTextColor(Color.parseColor("#323232"));
            activity.tv4.setTextColor(Color.parseColor("#323232"));
            activity.linearLayout.setBackgroundResource(R.drawable.health_title_bg_02);
        }
    }
}
