package com.galvelor.baobaoshu.e;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

/**
 * Network state as the loaders need it: connected at all, and on which kind of network.
 */
public class ConnectionUtil {

	private static NetworkInfo activeNetwork(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// This gives null when no network is active, so every check below tests for null first.
		return manager.getActiveNetworkInfo();
	}

	public static boolean isConnected(Context context) {
		NetworkInfo info = activeNetwork(context);
		return info != null && info.isConnected();
	}

	public static boolean isWifiConnected(Context context) {
		return isConnected(context, ConnectivityManager.TYPE_WIFI);
	}

	public static boolean isMobileConnected(Context context) {
		return isConnected(context, ConnectivityManager.TYPE_MOBILE);
	}

	private static boolean isConnected(Context context, int type) {
		NetworkInfo info = activeNetwork(context);
		// Only the active network counts: a connected Wi-Fi that is not the active network gives
		// false.
		return info != null && info.isConnected() && info.getType() == type;
	}

	/**
	 * Tells the user when there is no network; loading goes on either way, from the cache.
	 */
	public static boolean checkConnection(Activity activity) {
		// Gives no toast when connected, so callers can call this before every load.
		boolean connected = isConnected(activity);
		if (!connected) {
			Toast.makeText(activity, "网络未连接，正在读取历史缓存……", Toast.LENGTH_SHORT).show();
		}
		return connected;
	}
}
