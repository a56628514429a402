/*
 * Tap handler that hides TabBottomActivity's ad layout right away, using GONE so it takes up no
 * space.
 */
package com.galvelor.baobaoshu;

import android.view.View;

class HideProgressClickListener implements View.OnClickListener {
	final TabBottomActivity activity;
	
	HideProgressClickListener(TabBottomActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.adLayout.setVisibility(View.GONE);
	}

}
