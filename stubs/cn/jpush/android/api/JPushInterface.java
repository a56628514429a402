/* Stand-in for the JPush push SDK, which no registry serves: only the members this app calls. */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

import java.util.Set;

/**
 * The push client's entry point. This stand-in keeps and logs what it is given; the broadcasts it
 * names reach the app's receiver through the manifest.
 */
public class JPushInterface {
	public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
	public static final String ACTION_UNREGISTER = "cn.jpush.android.intent.UNREGISTRATION";
	public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
	public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
	public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
	public static final String ACTION_RICHPUSH_CALLBACK = "cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK";
	public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
	public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
	public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
	public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

	private static final String TAG = "JPushInterface";
	static boolean debugMode;
	static Context initContext;
	static String alias;
	static Set<String> tags;

	public static void setDebugMode(boolean debug) {
		debugMode = debug;
		Log.d(TAG, "setDebugMode " + debug);
	}

	public static void init(Context context) {
		initContext = context.getApplicationContext();
		Log.i(TAG, "init " + context.getPackageName());
	}

	public static void setAliasAndTags(Context context, String newAlias, Set<String> newTags) {
		alias = newAlias;
		tags = newTags;
		Log.i(TAG, "setAliasAndTags alias=" + newAlias + " tags=" + newTags);
	}
}
