/* Stand-in for the Umeng social SDK (a sign-in and sharing service), only so that its task classes compile: nothing in the app calls them. */
package com.umeng.socialize.response;

import com.umeng.socialize.bean.PlatformUser;

import java.util.List;

public class FriendsResponse {
	public int status;
	public List<PlatformUser> friends;
}
