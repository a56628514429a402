/* Stand-in for the Umeng SDK, which no registry serves: only the members this app calls. */
package com.umeng.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

/** Device and app facts. */
public class b {
	/** Whether the device is on Wi-Fi. */
	public static boolean k(Context context) {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();
		return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
	}

	/** The device: maker, model and Android version. */
	public static String p(Context context) {
		return Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
	}

	/** The app: package, version name and code. */
	public static String t(Context context) {
		try {
			android.content.pm.PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			return info.packageName + " " + info.versionName + " " + info.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return context.getPackageName();
		}
	}

	/** The channel the manifest names as UMENG_CHANNEL meta-data, or "". */
	public static String v(Context context) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			return info.metaData == null ? "" : info.metaData.getString("UMENG_CHANNEL", "");
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}
}
