/*
 * Shows the search input row; MainSearchClickListener hides it again when a search is submitted.
 */
package com.galvelor.baobaoshu;

import android.view.View;

class MainSearchShowListener implements View.OnClickListener {

    final MainActivity activity;


    MainSearchShowListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void onClick(View v) {
        activity.inputLayout.setVisibility(View.VISIBLE);
    }
}
