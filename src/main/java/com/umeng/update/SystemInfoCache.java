package com.umeng.update;

import android.content.Context;

import com.umeng.common.b;

public class SystemInfoCache {
	/**
	 * cache device info
	 */
	private static String deviceInfo;

	/**
	 * cache application info
	 */
	private static String appInfo;

	/**
	 * get device info, computed on first call and cached afterwards
	 * 
	 * @param context
	 *            application context
	 */
	public static String getDeviceInfo(Context context) {
		// A null result from b.p is not cached, so the next call computes it again.
		if (deviceInfo == null) {
			deviceInfo = b.p(context);
		}
		return deviceInfo;
	}

	/**
	 * get application info, computed on first call and cached afterwards
	 * 
	 * @param context
	 *            application context
	 */
	public static String getAppInfo(Context context) {
		// Same rule as above: a null result from b.t is recomputed on the next call.
		if (appInfo == null) {
			appInfo = b.t(context);
		}
		return appInfo;
	}
}
