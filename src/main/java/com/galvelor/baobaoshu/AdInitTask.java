/*
 * Background job that fetches the advertisement for this app's id and then posts to
 * adDisplayHandler, whether the fetch succeeds or throws.
 */
package com.galvelor.baobaoshu;

import com.galvelor.baobaoshu.loader.AdLoader;

class AdInitTask implements Runnable {
	final TabBottomActivity activity;
	
	AdInitTask(TabBottomActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {

		try {
			AdLoader adLoader = new AdLoader();
			activity.adData = adLoader.getAdvertisement(activity, activity
					.getResources().getString(R.string.app_id));
			activity.adDisplayHandler.sendMessage(activity
					.adDisplayHandler.obtainMessage(100, 1));
		} catch (Exception e) {
			// adData is reset to null so the display handler hides the ad area instead of showing
			// a half-loaded ad.
			activity.adData = null;
			e.printStackTrace();
			activity.adDisplayHandler.sendMessage(activity
					.adDisplayHandler.obtainMessage(100, 1));
		
		}
	}

}
