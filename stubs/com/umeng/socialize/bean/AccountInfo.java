/* Stand-in for the Umeng social SDK (a sign-in and sharing service), only so that its task classes compile: nothing in the app calls them. */
package com.umeng.socialize.bean;

public class AccountInfo {
	private String uid;
	private String platform;

	public String getUid() {
		return uid;
	}

	public String getPlatform() {
		return platform;
	}
}
