/*
 * Maps the checked sort radio button to a short sort code stored in activity.sort, which is logged
 * when the filter is applied.
 */
package com.galvelor.baobaoshu;

import android.widget.RadioGroup;

class SortCheckedListener implements RadioGroup.OnCheckedChangeListener {
	final MainProductActivity activity;
	
	SortCheckedListener(MainProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {

		// Each id is checked separately. For example, select3Id gives "td", and an id that matches
		// none leaves sort unchanged.
		if (checkedId == activity.select1Id) {
			activity.sort = "s";
		}
		if (checkedId == activity.select2Id) {
			activity.sort = "d";
		}
		if (checkedId == activity.select3Id) {
			activity.sort = "td";
		}
		if (checkedId == activity.select4Id) {
			activity.sort = "pd";
		}
		if (checkedId == activity.select5Id) {
			activity.sort = "p";
		}

	}
}
