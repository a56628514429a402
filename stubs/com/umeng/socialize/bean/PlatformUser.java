/* Stand-in for the Umeng social SDK (a sign-in and sharing service), only so that its task classes compile: nothing in the app calls them. */
package com.umeng.socialize.bean;

public class PlatformUser {
	public final String platform;
	public final String userId;

	public PlatformUser(String platform, String userId) {
		this.platform = platform;
		this.userId = userId;
	}
}
