/* Stand-in for the Umeng social SDK (a sign-in and sharing service), only so that its task classes compile: nothing in the app calls them. */
package com.umeng.socialize.storage;

import android.content.Context;

import com.umeng.socialize.bean.SocializePlatform;

/** The platform last signed in with, kept beside SocialStorage's uids. */
public class SessionStorage {
	public static boolean hasPlatform(Context context) {
		return SocialStorage.prefs(context).contains("session_platform");
	}

	public static SocializePlatform getPlatform(Context context) {
		return SocializePlatform.fromString(SocialStorage.prefs(context).getString("session_platform", null));
	}

	public static void savePlatform(Context context, String platform) {
		SocialStorage.prefs(context).edit().putString("session_platform", platform).apply();
	}
}
