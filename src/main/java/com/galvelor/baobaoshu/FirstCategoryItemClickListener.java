/*
 * Opens MainProductActivity for a tapped entry of the first product group, passing that entry's
 * title and cid as extras.
 */
package com.galvelor.baobaoshu;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class FirstCategoryItemClickListener implements AdapterView.OnItemClickListener {
	final MainActivity mainActivity;

	FirstCategoryItemClickListener(MainActivity activity) {
		mainActivity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View v, int position, long id) {
		// 打开主商品列表
		Intent intent = new Intent( mainActivity, MainProductActivity.class );
		// The position maps straight to an item index in products.get(0), so the adapter must list
		// those items in the same order.
		intent.putExtra("title", mainActivity.products.get(0).getItems().get(position).getTitle());
		intent.putExtra("cid", mainActivity.products.get(0).getItems().get(position).getCid());
		
		mainActivity.startActivity(intent);
	}
}
