/*
 * Back button for MainProductActivity that closes the screen by calling finish.
 */
package com.galvelor.baobaoshu;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
	final MainProductActivity activity;
	
	FinishClickListener(MainProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
