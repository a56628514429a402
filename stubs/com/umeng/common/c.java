/* Stand-in for the Umeng SDK, which no registry serves: only the members this app calls. */
package com.umeng.common;

import android.content.Context;

/** Looks up the app's resources by name, as the SDK's dialog ships none of its own. */
public class c {
	private final Context context;

	private c(Context context) {
		this.context = context;
	}

	public static c a(Context context) {
		return new c(context);
	}

	/** The id of that name. */
	public int b(String name) {
		return context.getResources().getIdentifier(name, "id", context.getPackageName());
	}

	/** The layout of that name. */
	public int d(String name) {
		return context.getResources().getIdentifier(name, "layout", context.getPackageName());
	}
}
