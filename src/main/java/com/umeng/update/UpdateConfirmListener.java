/*
 * Dialog callback that starts the download with the stored context and UpdateInfo only when the
 * user confirms; a decline does nothing.
 */
package com.umeng.update;

import android.content.Context;

final class UpdateConfirmListener implements UpdateAgent.UpdateConfirmCallback {
	final Context context;
	final UpdateInfo updateInfo;

	UpdateConfirmListener(Context context, UpdateInfo updateInfo) {
		this.context = context;
		this.updateInfo = updateInfo;
	}

	@Override
	public void onConfirm(boolean updateNow) {
		if (updateNow) {
			UpdateAgent.startUpdate(context, updateInfo);
		}
	}

}
