/*
 * Runs on the main thread after a category load and binds the loaded products to a new grid
 * adapter, or shows a no-data toast when there are none.
 */
package com.galvelor.baobaoshu;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.galvelor.baobaoshu.adapter.NineContentGridAdapter;

class CategoryListHandler extends Handler {
	final NineActivity activity;
	
	CategoryListHandler(NineActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (activity.products != null) {
			activity.listAdapter = new NineContentGridAdapter(activity,
					activity.products);

			activity.listView.setAdapter(activity.listAdapter);
			
		} else {
			activity.showNoDataToast();
		}
		// The progress layout is hidden in both branches.
		activity.progressLayout.setVisibility(View.GONE);
	}
}
