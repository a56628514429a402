/*
 * Close button for TipActivity that dismisses the screen by calling finish.
 */
package com.galvelor.baobaoshu;

import android.view.View;

class TipCloseClickListener implements View.OnClickListener {
	final TipActivity activity;

	TipCloseClickListener(TipActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
