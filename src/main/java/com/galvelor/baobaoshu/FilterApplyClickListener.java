/*
 * Applies the chosen sort and price: it resets the paging state, rebuilds the URL, logs both
 * choices and closes the slide panel.
 */
package com.galvelor.baobaoshu;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

class FilterApplyClickListener implements View.OnClickListener {
	final MainProductActivity activity;
	
	FilterApplyClickListener(MainProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		// start goes back to 0 and noMoreData clears, so paging begins again under the new filter.
		activity.start = 0;
		activity.showMoreTip = true;
		activity.noMoreData = false;
		activity.initUrl();

		MobclickAgent.onEvent(activity, "main_product_sort", activity.sort);
		MobclickAgent.onEvent(activity, "main_product_price",
				activity.price);

		activity.slideHolder.toggle();

	}
}
