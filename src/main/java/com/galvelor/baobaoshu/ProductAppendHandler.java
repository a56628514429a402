package com.galvelor.baobaoshu;

import android.os.Handler;
import android.os.Message;

/**
 * Appends the next page held in list2 to list1 and refreshes the shared adapter.
 */
class ProductAppendHandler extends Handler {
	final MainProductActivity activity;
	
	ProductAppendHandler(MainProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {

		if (activity.list2 != null) {
			// Same 15-entry page rule as the first load.
			if (activity.list2.size() == 15
					&& activity.list2.get(14).hasSecond()) {
				activity.noMoreData = false;
			} else {
				activity.noMoreData = true;
			}

			// Requires list1 and productAdapter from the first load; both are used unchecked here.
			activity.list1.addAll(activity.list2);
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
