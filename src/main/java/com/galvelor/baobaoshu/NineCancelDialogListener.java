/*
 * Dialog button handler for NineActivity that only cancels the dialog; it does not use the
 * activity it holds.
 */
package com.galvelor.baobaoshu;

import android.content.DialogInterface;

class NineCancelDialogListener implements DialogInterface.OnClickListener {
	final NineActivity activity;

	NineCancelDialogListener(NineActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}

}
