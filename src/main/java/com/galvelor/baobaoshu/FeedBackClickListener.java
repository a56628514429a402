/*
 * Opens the feedback screen from settings through FeedbackAgent, then logs a "set" event labelled
 * "feedBack".
 */
package com.galvelor.baobaoshu;

import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.umeng.fb.FeedbackAgent;

class FeedBackClickListener implements View.OnClickListener {
	final SetActivity activity;

	FeedBackClickListener(SetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		new FeedbackAgent(
				activity).startFeedbackActivity();
		MobclickAgent.onEvent(activity, "set", "feedBack");
	}

}
