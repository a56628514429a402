/*
 * Switches the category screen to the tapped category: it builds the list URL, moves the selection
 * mark, redraws the grid, then reloads the products.
 */
package com.galvelor.baobaoshu;

import android.view.View;
import android.widget.AdapterView;

import com.umeng.analytics.MobclickAgent;
import com.galvelor.baobaoshu.e.UrlConfig;

class CategoryItemClickListener implements AdapterView.OnItemClickListener {
	final NineActivity activity;
	
	CategoryItemClickListener(NineActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		// Position 0 uses the bare list URL. For example, a category at position 3 with cid 12
		// gives listUrl + "?cid=12".
		if (position == 0) {
			activity.categoryUrl = UrlConfig.listUrl;
		} else {
			activity.categoryUrl = UrlConfig.listUrl + "?cid="
					+ (activity.categories.get(position)).getCid();
		}
		
		MobclickAgent.onEvent(activity, "nine_cat", activity.categories.get(position).getTitle());

		// The old mark is cleared before selectedIndex is overwritten; otherwise the previous item
		// would stay highlighted.
		activity.categories.get(activity.selectedIndex).setSelected(0);
		activity.categories.get(position).setSelected(1);
		activity.selectedIndex = position;
		activity.setupGrid();
		
		activity.loadData();

	}

}
