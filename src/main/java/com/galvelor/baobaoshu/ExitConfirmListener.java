/*
 * Confirm button of the exit dialog on MeActivity; it kills the app's own process at once.
 */
package com.galvelor.baobaoshu;

import android.content.DialogInterface;

class ExitConfirmListener implements DialogInterface.OnClickListener {
	final MeActivity activity;

	ExitConfirmListener(MeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		android.os.Process.killProcess(android.os.Process.myPid());
	}

}
