/*
 * Opens the settings screen (SetActivity) from MeActivity; unlike the other MeActivity buttons, it
 * logs no analytics event.
 */
package com.galvelor.baobaoshu;

import android.content.Intent;
import android.view.View;

class SettingsClickListener implements View.OnClickListener {
	final MeActivity activity;

	SettingsClickListener(MeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	
		Intent intent = new Intent(activity, SetActivity.class);
		activity.startActivity(intent);
		
	}

}
