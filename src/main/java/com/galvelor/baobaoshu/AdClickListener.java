/*
 * Opens the current advertisement in the in-app web screen, passing the "adb" flag and the ad's
 * URL and title as extras.
 */
package com.galvelor.baobaoshu;

import android.content.Intent;
import android.view.View;

class AdClickListener implements View.OnClickListener {
	final TabBottomActivity activity;
	
	AdClickListener(TabBottomActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		// adData is set by the background ad load and is null after a failed load, so clicks do
		// nothing until an ad exists.
		if (activity.adData != null) {
			Intent intent = new Intent(activity, WebActivity.class);
			intent.putExtra("flag", "adb");
			intent.putExtra("url", activity.adData
					.getUrl());
			intent.putExtra("titleContent", activity.adData.getTitle());
			intent.putExtra("adb", activity.adData.getTitle());
			activity.startActivity(intent);
		}

	}

}
