/*
 * Maps the checked price radio button to a "low,high" range string stored in activity.price, which
 * FilterApplyClickListener later logs.
 */
package com.galvelor.baobaoshu;

import android.widget.RadioGroup;

class PriceCheckedListener implements RadioGroup.OnCheckedChangeListener {
	final MainProductActivity activity;
	
	PriceCheckedListener(MainProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {

		// Each id is checked separately. For example, select7Id gives "50,100", and an id that
		// matches none leaves price unchanged.
		if (checkedId == activity.select6Id) {
			activity.price = "0,50";
		}
		if (checkedId == activity.select7Id) {
			activity.price = "50,100";
		}
		if (checkedId == activity.select8Id) {
			activity.price = "100,150";
		}
		if (checkedId == activity.select9Id) {
			activity.price = "150,200";
		}
		if (checkedId == activity.select10Id) {
			// The top range uses 10000 as its upper bound.
			activity.price = "200,10000";
		}

	}
}
