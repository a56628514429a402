/* Stand-in for the Umeng SDK, which no registry serves: only the members this app calls. */
package com.umeng.socom.b;

public class b {
	/** True for a null or empty string. */
	public static boolean b(String s) {
		return s == null || s.length() == 0;
	}
}
