/* Stand-in for the Umeng social SDK (a sign-in and sharing service), only so that its task classes compile: nothing in the app calls them. */
package com.umeng.socialize.response;

import com.umeng.socialize.bean.UserProfile;

public class UserResponse {
	public int status;
	public UserProfile userProfile;
}
