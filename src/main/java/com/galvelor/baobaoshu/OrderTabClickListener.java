/*
 * Switches MeActivity to the order tab: it swaps the header images, sets orderTabShown to 1 and
 * slides the favorites view out.
 */
package com.galvelor.baobaoshu;

import android.view.View;

class OrderTabClickListener implements View.OnClickListener {
	final MeActivity activity;

	OrderTabClickListener(MeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Acts only while favorites are showing, so repeated taps on the order tab do nothing.
		if (activity.orderTabShown == 0) {
			activity.collectView.setImageResource(R.drawable.me_title_collect_img);
			activity.mytmallView.setImageResource(R.drawable.me_title_mytmall_img_s);
			activity.orderTabShown = 1;
			activity.slideOut();
		}
	}

}
