/* Stand-in for the Umeng SDK, which no registry serves: only the members this app calls. */
package com.umeng.fb;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

/** The feedback agent (a plain stand-in): it opens its own plain feedback screen. */
public class FeedbackAgent {
	private final Context context;

	public FeedbackAgent(Context context) {
		this.context = context;
	}

	public void startFeedbackActivity() {
		context.startActivity(new Intent(context, FeedbackActivity.class));
	}

	/**
	 * Umeng's agent syncs replies with its server; this only logs.
	 */
	public void sync() {
		Log.i("FeedbackAgent", "sync");
	}
}
