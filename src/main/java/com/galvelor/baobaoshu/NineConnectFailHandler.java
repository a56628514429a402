/*
 * When a category load fails, opens the no-connection screen with flag 0, then ends the process.
 */
package com.galvelor.baobaoshu;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

class NineConnectFailHandler extends Handler {
	final NineActivity activity;
	
	NineConnectFailHandler(NineActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		final Intent intent = new Intent();
		intent.putExtra("flag", 0);
		intent.setClass(activity, CannotConnectInternetActivity.class);
		activity.startActivity(intent);
		
		// The exit comes straight after the start request, so nothing of this screen keeps
		// running.
		System.exit(0);
	}
}
