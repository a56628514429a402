/* Stand-in for the JPush push SDK, which no registry serves: only the members this app calls. */
package cn.jpush.android.service;

import android.content.Context;

public class ServiceHelper {
	/** The named value of the app's push settings, or the default. */
	public static String getValue(Context context, String key, String defaultValue) {
		return context.getSharedPreferences("cn.jpush.android", Context.MODE_PRIVATE).getString(key, defaultValue);
	}
}
