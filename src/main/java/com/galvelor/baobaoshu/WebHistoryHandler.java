/*
 * Records the current history position as the furthest point the back button may return to.
 */
package com.galvelor.baobaoshu;

import android.os.Handler;
import android.os.Message;

class WebHistoryHandler extends Handler {
	final WebActivity activity;
	
	WebHistoryHandler(WebActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.historyLimit = activity.historyIndex;
	}
	
}
