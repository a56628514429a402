/*
 * Switches the health screen to tab 1: when page is not already 1 it sets page, reloads data,
 * gives tv1 the highlight color and tv2 to tv4 the plain dark gray, and swaps the title
 * background.
 */
package com.galvelor.baobaoshu;

import android.graphics.Color;
import android.view.View;

class HealthTab1ClickListener implements View.OnClickListener {
    final HealthActivity activity;


    HealthTab1ClickListener(HealthActivity healthActivity) {
        this.activity = healthActivity;
    }

    public void onClick(View v) {

        // Tapping the tab that is already shown does nothing, so no second load starts.
        if (1 != activity.page) {
            activity.page = 1;
            activity.loadData();
            activity.tv1.setTextColor(Color.parseColor("#e85465"));
            activity.tv2.setTextColor(Color.parseColor("#323232"));
            activity.tv3.setTextColor(Color.parseColor("#323232"));
            activity.tv4.setTextColor(Color.parseColor("#323232"));
            activity.linearLayout.setBackgroundResource(R.drawable.health_title_bg_01);
        }
    }
}
