/* Stand-in for the Umeng SDK, which no registry serves: only the members this app calls. */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/**
 * The analytics agent (a plain stand-in for an analytics service): it logs each screen's resume and
 * pause and each event. There is no online configuration, so every parameter reads as empty.
 */
public class MobclickAgent {
	private static final String TAG = "MobclickAgent";

	/**
	 * Umeng's agent reports to its service; this stub only logs.
	 */
	public static void onResume(Context context) {
		Log.i(TAG, "onResume " + context.getClass().getSimpleName());
	}

	public static void onPause(Context context) {
		Log.i(TAG, "onPause " + context.getClass().getSimpleName());
	}

	public static void onEvent(Context context, String eventId) {
		Log.i(TAG, "onEvent " + eventId);
	}

	public static void onEvent(Context context, String eventId, String label) {
		Log.i(TAG, "onEvent " + eventId + " " + label);
	}

	public static void updateOnlineConfig(Context context) {
		Log.i(TAG, "updateOnlineConfig");
	}

	public static String getConfigParams(Context context, String key) {
		return "";
	}
}
