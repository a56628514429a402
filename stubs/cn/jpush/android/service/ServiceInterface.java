/* Stand-in for the JPush push SDK, which no registry serves: only the members this app calls. */
package cn.jpush.android.service;

import android.content.Context;
import android.util.Log;

public class ServiceInterface {
	/** Reports what happened to a message; the stand-in logs it. */
	public static void reportAction(String messageId, int action, Context context) {
		Log.i("ServiceInterface", "reportAction " + messageId + " " + action);
	}
}
