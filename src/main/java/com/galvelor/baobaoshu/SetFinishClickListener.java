/*
 * Back button for SetActivity that closes the settings screen by calling finish.
 */
package com.galvelor.baobaoshu;

import android.view.View;

class SetFinishClickListener implements View.OnClickListener {
	final SetActivity activity;

	SetFinishClickListener(SetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		activity.finish();
	}

}
