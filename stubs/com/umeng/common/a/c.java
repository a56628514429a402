/* Stand-in for the Umeng SDK, which no registry serves: only the members this app calls. */
package com.umeng.common.a;

import android.content.Context;

/** The SDK's texts. */
public class c {
	/** Shown when an update is asked for while one is downloading. */
	public static String b(Context context) {
		return "正在更新中……";
	}
}
