/*
 * Tap handler on NineActivity that only shows a short "please wait" toast and changes no state.
 */
package com.galvelor.baobaoshu;

import android.view.View;
import android.widget.Toast;

class WaitToastClickListener implements View.OnClickListener {
	final NineActivity activity;
	
	WaitToastClickListener(NineActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Toast.makeText(activity, "请稍后……", Toast.LENGTH_SHORT).show();
	}

}
