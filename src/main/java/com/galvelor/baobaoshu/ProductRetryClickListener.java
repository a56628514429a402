/*
 * Toggles MainProductActivity's slide panel open or closed; it starts no reload.
 */
package com.galvelor.baobaoshu;

import android.view.View;

class ProductRetryClickListener implements View.OnClickListener {
	final MainProductActivity activity;
	
	ProductRetryClickListener(MainProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		activity.slideHolder.toggle();
		
	}
}
