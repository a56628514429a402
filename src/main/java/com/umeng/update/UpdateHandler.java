/*
 * Runs on the handler's thread for each posted status: shows the dialog only for status 0 with
 * dialogEnabled, clears the stored context, then notifies resultListener.
 */
package com.umeng.update;

import android.os.Handler;
import android.os.Message;

final class UpdateHandler extends Handler {

	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		if (msg.what == 0 && UpdateAgent.dialogEnabled) {
			UpdateAgent.showUpdateDialog(UpdateAgent.updateContext, (UpdateInfo) msg.obj);
		}
		UpdateAgent.updateContext = null;
		if (UpdateAgent.resultListener != null)
			UpdateAgent.resultListener.onResult(msg.what, (UpdateInfo) msg.obj);
	}

}
