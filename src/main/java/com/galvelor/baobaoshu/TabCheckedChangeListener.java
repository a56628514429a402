/*
 * Switches TabBottomActivity's tab host to match the checked bottom radio button, using tab tags.
 */
package com.galvelor.baobaoshu;

import android.widget.RadioGroup;

class TabCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
	final TabBottomActivity activity;

	TabCheckedChangeListener(TabBottomActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// The radio ids and tag names do not line up: radio_shopping selects "health" and
		// radio_store selects "nine". Any other id changes nothing.
		switch (checkedId) {
		case R.id.radio_nine:
			activity.tabHost.setCurrentTabByTag("main");
			break;
		case R.id.radio_shopping:
			activity.tabHost.setCurrentTabByTag("health");
			break;
		case R.id.radio_store:
			activity.tabHost.setCurrentTabByTag("nine");
			break;
		case R.id.radio_me:
			activity.tabHost.setCurrentTabByTag("me");
			break;
		default:
			break;
		}
	}

}
