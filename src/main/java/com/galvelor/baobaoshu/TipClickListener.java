/*
 * Opens TipActivity from the settings screen, then logs a "set" analytics event with the "tip"
 * label.
 */
package com.galvelor.baobaoshu;

import android.content.Intent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

class TipClickListener implements View.OnClickListener {
	final SetActivity activity;

	TipClickListener(SetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		Intent intent = new Intent(activity, TipActivity.class);

		activity.startActivity(intent);
		MobclickAgent.onEvent(activity, "set", "tip");
	}

}
