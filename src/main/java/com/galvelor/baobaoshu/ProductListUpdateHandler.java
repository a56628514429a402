package com.galvelor.baobaoshu;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.galvelor.baobaoshu.adapter.NineContentGridAdapter;

/**
 * Runs on the main thread after the first page of products has loaded into items.
 */
class ProductListUpdateHandler extends Handler {
	final MainProductActivity activity;
	
	ProductListUpdateHandler(MainProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {

		if (activity.items != null) {
			// Exactly 15 entries whose last one reports hasSecond means another page may exist;
			// anything else marks the end.
			if (activity.items.size() == 15
					&& activity.items.get(14).hasSecond()) {
				activity.noMoreData = false;
			} else {
				activity.noMoreData = true;
			}

			activity.productAdapter = new NineContentGridAdapter(
					activity, activity.items);
			// The footer is added before setAdapter and removed right after, so the list is set up
			// with a footer before the adapter arrives.
			activity.listView.addFooterView(activity.footerView);
			activity.listView.setAdapter(activity.productAdapter);
			activity.listView.removeFooterView(activity.footerView);			
			// The page counter moves on only when data arrived; a null list leaves it unchanged.
			activity.start += 1;
			activity.showMoreTip = true;
		} else {
			activity.showNoDataToast();
		}
		activity.loadingLayout.setVisibility(View.GONE);
	}
}
