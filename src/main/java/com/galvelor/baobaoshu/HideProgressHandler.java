/*
 * Main-thread handler that hides the ad layout for any message it receives; the message's what and
 * arguments are ignored.
 */
package com.galvelor.baobaoshu;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class HideProgressHandler extends Handler {
	final TabBottomActivity activity;
	
	HideProgressHandler(TabBottomActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.adLayout.setVisibility(View.GONE);
	}
}
