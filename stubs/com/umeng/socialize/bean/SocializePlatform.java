/* Stand-in for the Umeng social SDK (a sign-in and sharing service), only so that its task classes compile: nothing in the app calls them. */
package com.umeng.socialize.bean;

public enum SocializePlatform {
	SINA, QQ, QZONE, WEIXIN;

	/** The platform of that name, whatever its case, or null. */
	public static SocializePlatform fromString(String name) {
		for (SocializePlatform p : values()) {
			if (p.name().equalsIgnoreCase(name)) {
				return p;
			}
		}
		return null;
	}
}
