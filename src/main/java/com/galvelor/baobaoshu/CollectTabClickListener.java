/*
 * Switches MeActivity to the favorites tab: it swaps the two header images, sets orderTabShown to
 * 0 and slides the favorites view in.
 */
package com.galvelor.baobaoshu;

import android.view.View;
import android.widget.Toast;

class CollectTabClickListener implements View.OnClickListener {
	final MeActivity activity;

	CollectTabClickListener(MeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Acts only while the order tab is showing (orderTabShown 1), so taps on the active
		// favorites tab do nothing.
		if (activity.orderTabShown == 1) {
			activity.collectView.setImageResource(R.drawable.me_title_collect_img_s);
			activity.mytmallView.setImageResource(R.drawable.me_title_mytmall_img);
			activity.orderTabShown = 0;
			activity.slideIn();
			
			// A null favorites list shows a toast saying there are no favorites yet.
			if (activity.favorites == null) {
				Toast.makeText(activity, "您还没有收藏哦！", Toast.LENGTH_SHORT).show();
			}
		}
	}

}
