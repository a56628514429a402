/* Stand-in for the Umeng social SDK (a sign-in and sharing service), only so that its task classes compile: nothing in the app calls them. */
package com.umeng.socialize.controller.listener;

import android.os.Bundle;

import com.umeng.socialize.bean.PlatformUser;
import com.umeng.socialize.bean.ShareResponse;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.bean.SocializePlatform;
import com.umeng.socialize.bean.UserProfile;
import com.umeng.socialize.exception.SocializeException;

import java.util.List;

public class SocializeListeners {
	public interface UMAuthListener {
		void onStart(SocializePlatform platform);
		void onError(SocializeException e, SocializePlatform platform);
		void onComplete(Bundle value, SocializePlatform platform);
		void onCancel(SocializePlatform platform);
	}

	public interface SocializeClientListener {
		void onStart();
		void onComplete(int status, SocializeEntity entity);
	}

	public interface DirectShareListener {
		void onOauthComplete(String uid, SocializePlatform platform);
	}

	public interface SnsPostListener {
		void onStart();
		void onComplete(SocializePlatform platform, int status, SocializeEntity entity);
	}

	public interface FetchFriendsListener {
		void onStart();
		void onComplete(int status, List<PlatformUser> friends);
	}

	public interface FetchUserListener {
		void onStart();
		void onComplete(int status, UserProfile profile);
	}

	public interface MulStatusListener {
		void onStart();
		void onComplete(ShareResponse response, int status, SocializeEntity entity);
	}
}
