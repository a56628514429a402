/* Stand-in for the Umeng social SDK (a sign-in and sharing service), only so that its task classes compile: nothing in the app calls them. */
package com.umeng.socialize.bean;

import java.util.HashMap;
import java.util.Map;

public class ShareResponse {
	private final int status;
	private final Map<SocializePlatform, Integer> statusMap = new HashMap<SocializePlatform, Integer>();

	public ShareResponse(int status) {
		this.status = status;
	}

	public int getStatus() {
		return status;
	}

	public Map<SocializePlatform, Integer> getStatusMap() {
		return statusMap;
	}

	/** The platform's own status, or -102 when it has none. */
	public int getPlatformStatus(SocializePlatform platform) {
		Integer s = statusMap.get(platform);
		return s == null ? -102 : s;
	}
}
