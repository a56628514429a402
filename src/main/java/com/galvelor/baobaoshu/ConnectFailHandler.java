/*
 * When a product load fails, opens the no-connection screen with flag 0 and ends the process.
 */
package com.galvelor.baobaoshu;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

class ConnectFailHandler extends Handler {
	final MainProductActivity activity;
	
	ConnectFailHandler(MainProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		final Intent intent = new Intent();
		intent.putExtra("flag", 0);
		intent.setClass(activity, CannotConnectInternetActivity.class);
		activity.startActivity(intent);
		// The process exits right after the start request, so the new screen is the only thing
		// left running.
		System.exit(0);
	}
}
