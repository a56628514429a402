/*
 * Opens MainProductActivity for a tapped list entry and passes that entry's title and cid as
 * extras.
 */
package com.galvelor.baobaoshu;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class MainListItemClickListener implements AdapterView.OnItemClickListener {
	final MainActivity activity;
	
	MainListItemClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// the clicked entries come from the third group
		Intent intent = new Intent(activity, MainProductActivity.class);
		// The extras are keyed "title" and "cid"; if a key is renamed here, the code that reads it
		// must change too.
		intent.putExtra("title", activity.products.get(2).getItems().get(position).getTitle());
		intent.putExtra("cid", activity.products.get(2).getItems().get(position).getCid());
		activity.startActivity(intent);
	}
}
