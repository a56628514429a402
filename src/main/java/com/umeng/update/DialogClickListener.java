/*
 * Click handler shared by the update dialog's buttons: it dismisses the dialog, then tells the
 * callback whether the clicked view is the confirm button.
 */
package com.umeng.update;

import android.app.Dialog;
import android.view.View;

class DialogClickListener implements View.OnClickListener {
	final UpdateController controller;
	final Dialog dialog;
	final UpdateAgent.UpdateConfirmCallback callback;
	final int buttonId;

	DialogClickListener(UpdateController controller, Dialog dialog,
			UpdateAgent.UpdateConfirmCallback callback, int buttonId) {
		this.controller = controller;
		this.dialog = dialog;
		this.callback = callback;
		this.buttonId = buttonId;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		// True only when the clicked view's id equals buttonId, so any other button counts as a
		// decline.
		callback.onConfirm(buttonId == v.getId());
	}

}
