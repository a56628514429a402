/* Stand-in for the Umeng social SDK (a sign-in and sharing service), only so that its task classes compile: nothing in the app calls them. */
package com.umeng.socialize.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.socialize.bean.SocializePlatform;

/** The platform last signed in with. */
public class SessionStorage {
	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("umeng_socialize", Context.MODE_PRIVATE);
	}

	public static boolean hasPlatform(Context context) {
		return prefs(context).contains("session_platform");
	}

	public static SocializePlatform getPlatform(Context context) {
		return SocializePlatform.fromString(prefs(context).getString("session_platform", null));
	}

	public static void savePlatform(Context context, String platform) {
		prefs(context).edit().putString("session_platform", platform).apply();
	}
}
