/* Stand-in for the JPush push SDK, which no registry serves: only the members this app calls. */
package cn.jpush.android.device;

import android.util.Log;

/** The SDK's log: the argument-less calls mark a step, the others log a message. */
class Logger {
	private static final String TAG = "JPush";

	static void logInfo() { Log.i(TAG, "step"); }
	static void logDebug() { Log.d(TAG, "step"); }
	static void logError() { Log.e(TAG, "step"); }
	static void logWarn() { Log.w(TAG, "step"); }
	static void logFailure() { Log.e(TAG, "failure"); }
	static void logException() { Log.e(TAG, "exception"); }
	static void info(String tag, String msg) { Log.i(tag, msg); }
	static void debug(String tag, String msg) { Log.d(tag, msg); }
	static void error(String tag, String msg) { Log.e(tag, msg); }
	static void warn(String tag, String msg) { Log.w(tag, msg); }
}
