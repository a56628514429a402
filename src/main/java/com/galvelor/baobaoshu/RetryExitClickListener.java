/*
 * Button on the no-connection screen: it starts WelcomeActivity only when flag is 0.
 */
package com.galvelor.baobaoshu;

import android.content.Intent;
import android.view.View;

class RetryExitClickListener implements View.OnClickListener {
	final CannotConnectInternetActivity activity;
	
	RetryExitClickListener(CannotConnectInternetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.flag == 0) {
			Intent intent = new Intent(activity, WelcomeActivity.class);
			activity.startActivity(intent);
		}
		// The process exits whatever the flag, right after any start request.
		System.exit(0);
	}

}
