/*
 * Opens the pending-orders page (orderPendingUrl) in the in-app web screen with the "me" flag, and
 * logs a "me_mytmall" event.
 */
package com.galvelor.baobaoshu;

import android.content.Intent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.galvelor.baobaoshu.e.UrlConfig;

class OrderWebClickListener implements View.OnClickListener {
	final MeActivity activity;

	OrderWebClickListener(MeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		Intent intent = new Intent(activity, WebActivity.class);
		intent.putExtra("flag", "me");
		intent.putExtra("url", UrlConfig.orderPendingUrl);
		// The title text is repeated as the analytics label below, so the two should be edited
		// together.
		intent.putExtra("titleContent", "我的淘宝订单");
		MobclickAgent.onEvent(activity, "me_mytmall", "我的淘宝订单");
		activity.startActivity(intent);

	}

}
