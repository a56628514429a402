/*
 * Share button handler that first records a "share" analytics event, then opens sharing with the
 * activity's shareText.
 */
package com.galvelor.baobaoshu;

import android.view.View;

import com.umeng.socialize.controller.UMServiceFactory;

class WebShareListener implements View.OnClickListener {

    final WebActivity activity;

    WebShareListener(WebActivity webActivity) {
        this.activity = webActivity;
    }


    public void onClick(View v) {
        com.umeng.analytics.MobclickAgent.onEvent(activity, "share");
        UMServiceFactory.shareTo(activity, this.activity.shareText, null);
    }
}
