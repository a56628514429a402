package com.galvelor.baobaoshu;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * Opens the system's network settings; WelcomeActivity checks again when it resumes.
 */
class NetworkSettingsListener implements DialogInterface.OnClickListener {
	final WelcomeActivity activity;

	NetworkSettingsListener(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Nothing is checked here; WelcomeActivity checks the network again when the user comes
		// back and it resumes.
		activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
	}
}
