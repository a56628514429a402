/* Stand-in for the JPush push SDK, which no registry serves: only the members this app calls. */
package cn.jpush.android.device;

import android.content.Context;
import android.content.SharedPreferences;

class PreferenceHelper {
	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("cn.jpush.android", Context.MODE_PRIVATE);
	}

	static int getInt(Context context, String key, int defaultValue) {
		return prefs(context).getInt(key, defaultValue);
	}

	static String getString(Context context, String key, String defaultValue) {
		return prefs(context).getString(key, defaultValue);
	}

	static void putString(Context context, String key, String value) {
		prefs(context).edit().putString(key, value).apply();
	}
}
