/* Stand-in for the Umeng SDK, which no registry serves: only the members this app calls. */
package com.umeng.common;

import android.util.Log;

/** The SDK's log: a for information, b for errors. */
public class a_2 {
	public static void a(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void a(String tag, String msg, Throwable e) {
		Log.i(tag, msg, e);
	}

	public static void b(String tag, String msg) {
		Log.e(tag, msg);
	}

	public static void b(String tag, String msg, Throwable e) {
		Log.e(tag, msg, e);
	}
}
