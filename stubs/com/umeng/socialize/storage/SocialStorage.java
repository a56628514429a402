/* Stand-in for the Umeng social SDK (a sign-in and sharing service), only so that its task classes compile: nothing in the app calls them. */
package com.umeng.socialize.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.socialize.bean.SocializePlatform;

import java.util.HashMap;
import java.util.Map;

/** Each platform's uid and token, in the app's preferences. */
public class SocialStorage {
	static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("umeng_socialize", Context.MODE_PRIVATE);
	}

	public static void saveUid(Context context, SocializePlatform platform, String uid) {
		prefs(context).edit().putString(platform + "_uid", uid).apply();
	}

	public static void saveToken(Context context, SocializePlatform platform, String token, String secret) {
		prefs(context).edit().putString(platform + "_token", token).putString(platform + "_secret", secret).apply();
	}

	public static boolean hasUid(Context context, SocializePlatform platform) {
		return prefs(context).contains(platform + "_uid");
	}

	public static Map<SocializePlatform, String> getUids(Context context) {
		Map<SocializePlatform, String> uids = new HashMap<SocializePlatform, String>();
		for (SocializePlatform p : SocializePlatform.values()) {
			if (hasUid(context, p)) {
				uids.put(p, prefs(context).getString(p + "_uid", null));
			}
		}
		return uids;
	}

	public static void clear(Context context, SocializePlatform platform) {
		prefs(context).edit().remove(platform + "_uid").remove(platform + "_token").remove(platform + "_secret").apply();
	}
}
