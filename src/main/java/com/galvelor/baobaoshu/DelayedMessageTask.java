/*
 * Background timer for the ad screen; because it blocks in Thread.sleep, it must run off the main
 * thread.
 */
package com.galvelor.baobaoshu;

/**
 * Waits delayMillis, then posts to adHideHandler to hide the ad.
 */
class DelayedMessageTask implements Runnable {
	final TabBottomActivity activity;
	private final int delayMillis;

	DelayedMessageTask(TabBottomActivity activity, int delayMillis) {
		this.activity = activity;
		this.delayMillis = delayMillis;
	}

	@Override
	public void run() {
		try {

			// delayMillis is in milliseconds, so a value of 3000 keeps the ad up for about three
			// seconds.
			Thread.sleep(delayMillis);
			activity.adHideHandler.sendMessage(activity.adHideHandler.obtainMessage(100,
						1));
		} catch (Exception e) {
			// An interrupted sleep still posts the message, so the ad is hidden early rather than
			// left on screen.
			activity.adHideHandler.sendMessage(activity.adHideHandler.obtainMessage(100,
					1));
		}
	}

}
