/* Stand-in for the Umeng social SDK (a sign-in and sharing service), only so that its task classes compile: nothing in the app calls them. */
package com.umeng.socialize.controller.task;

import android.app.Activity;
import android.util.Log;

import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.bean.SocializePlatform;
import com.umeng.socialize.controller.listener.SocializeListeners;

public class SocializeController {
	static final String TAG = "SocializeController";
	SocializeEntity entity = new SocializeEntity();
	private final SocializeConfig config = new SocializeConfig();

	SocializeConfig getConfig() {
		return config;
	}

	static void reportFailure(SocializeController controller, SocializePlatform platform, int status) {
		Log.w(TAG, "failed on " + platform + ": " + status);
	}

	/** There is no sign-in service here: the authorization is cancelled. */
	static void startSsoAuth(SocializeController controller, Activity activity, SocializePlatform platform,
			SocializeListeners.UMAuthListener listener) {
		listener.onCancel(platform);
	}
}
