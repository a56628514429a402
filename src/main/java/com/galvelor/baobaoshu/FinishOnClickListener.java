/*
 * Click listener that closes the AboutActivity it was built with, on whichever view it is attached
 * to.
 */
package com.galvelor.baobaoshu;

import android.view.View;

class FinishOnClickListener implements View.OnClickListener {
	final AboutActivity aboutActivity;

	FinishOnClickListener(AboutActivity activity) {
		aboutActivity = activity;
	}

	@Override
	public void onClick(View v) {
		aboutActivity.finish();
	}
}
