/* Stand-in for the JPush push SDK, which no registry serves: only the members this app calls. */
package cn.jpush.android.device;

import java.security.MessageDigest;

class StringUtils {
	static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	/** The hex MD5 digest of the text. */
	static String encode(String s) {
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))) {
				hex.append(String.format("%02x", b));
			}
			return hex.toString();
		} catch (Exception e) {
			return s;
		}
	}
}
