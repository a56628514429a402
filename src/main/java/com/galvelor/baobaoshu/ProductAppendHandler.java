package com.galvelor.baobaoshu;

import android.os.Handler;
import android.os.Message;

/**
 * Appends the next page, held in nextPage, to items and refreshes the shared adapter.
 */
class ProductAppendHandler extends Handler {
	final MainProductActivity activity;
	
	ProductAppendHandler(MainProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {

		if (activity.nextPage != null) {
			// Same 15-entry page rule as the first load.
			if (activity.nextPage.size() == 15
					&& activity.nextPage.get(14).hasSecond()) {
				activity.noMoreData = false;
			} else {
				activity.noMoreData = true;
			}

			// Requires items and productAdapter from the first load; both are used unchecked here.
			activity.items.addAll(activity.nextPage);
			activity.productAdapter.notifyDataSetChanged();
			activity.start += 1;
			if (activity.listView.getCount() > 0) {
				activity.listView
						.removeFooterView(activity.footerView);
			}
		} else {
			activity.listView.removeFooterView(activity.footerView);
		}
		
		// Loading is re-enabled on both the success and the null path.
		activity.canLoad = true;
	}
}
