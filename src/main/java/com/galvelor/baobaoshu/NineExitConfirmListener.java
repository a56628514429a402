/*
 * Confirm button of NineActivity's exit dialog; it kills the app's own process immediately, with
 * no further cleanup here.
 */
package com.galvelor.baobaoshu;

import android.content.DialogInterface;

class NineExitConfirmListener implements DialogInterface.OnClickListener {
	final NineActivity activity;

	NineExitConfirmListener(NineActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		android.os.Process.killProcess(android.os.Process.myPid());
	}

}
