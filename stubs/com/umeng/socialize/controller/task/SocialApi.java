/* Stand-in for the Umeng social SDK (a sign-in and sharing service), only so that its task classes compile: nothing in the app calls them. */
package com.umeng.socialize.controller.task;

import android.content.Context;

import com.umeng.socialize.bean.PlatformUser;
import com.umeng.socialize.bean.ShareResponse;
import com.umeng.socialize.bean.SocializePlatform;
import com.umeng.socialize.bean.UMShareMsg;
import com.umeng.socialize.exception.SocializeException;
import com.umeng.socialize.response.FriendsResponse;
import com.umeng.socialize.response.UserResponse;

/** There is no social service here: every call answers that it is unavailable. */
class SocialApi {
	static final int UNAVAILABLE = -102;

	int logout(Context context) {
		return UNAVAILABLE;
	}

	int logoutPlatform(Context context, SocializePlatform platform) {
		return UNAVAILABLE;
	}

	ShareResponse share(Context context, PlatformUser[] users, UMShareMsg msg) {
		return new ShareResponse(UNAVAILABLE);
	}

	FriendsResponse fetchFriends(Context context, SocializePlatform platform, String cursor) throws SocializeException {
		throw new SocializeException("no social service");
	}

	UserResponse fetchUserInfo(Context context) throws SocializeException {
		throw new SocializeException("no social service");
	}
}
