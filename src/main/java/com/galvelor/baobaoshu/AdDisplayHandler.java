/*
 * Runs on the main thread after the ad load has posted its message, and decides whether the ad
 * area shows a banner or disappears.
 */
package com.galvelor.baobaoshu;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.galvelor.baobaoshu.loader.AdBanner;
import com.galvelor.baobaoshu.e.Utils;

class AdDisplayHandler extends Handler {
	final TabBottomActivity activity;

	AdDisplayHandler(TabBottomActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {

		// A null adData means the load failed, so the ad area is hidden.
		if (activity.adData != null) {
			boolean installed = Utils
					.isPackageInstalled(
							activity, 
							activity.adData.getPackageName());

			// When the advertised package is already installed on the device, the ad area is
			// hidden instead of shown.
			if (installed)
				activity.adLayout.setVisibility(View.GONE);
			else {
				// A new AdBanner is built for each message and loads the ad image into
				// adBlinkView.
				AdBanner banner = new AdBanner(activity);
				banner.display(
						activity.adData.getImageUrl(),
						activity,
						activity.adBlinkView, 1000, R.drawable.kaiji_img);
			}
		} else {
			activity.adLayout.setVisibility(View.GONE);
		}

	}
}
