/*
 * Dialog button handler for MeActivity that only cancels the dialog; it does not use the activity
 * it holds.
 */
package com.galvelor.baobaoshu;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
	final MeActivity activity;

	CancelDialogListener(MeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}

}
