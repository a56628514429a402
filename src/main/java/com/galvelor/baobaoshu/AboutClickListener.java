/*
 * Click handler on the settings screen that starts AboutActivity and then logs a "set" analytics
 * event with the "about" label.
 */
package com.galvelor.baobaoshu;

import android.content.Intent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

class AboutClickListener implements View.OnClickListener {
	final SetActivity activity;

	AboutClickListener(SetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		Intent intent = new Intent(activity, AboutActivity.class);
		activity.startActivity(intent);
		MobclickAgent.onEvent(activity, "set", "about");
	}

}
