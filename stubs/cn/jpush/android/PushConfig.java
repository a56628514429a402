/* Stand-in for the JPush push SDK, which no registry serves: only the members this app calls. */
package cn.jpush.android;

public class PushConfig {
	public static String appKey;
	public static String extraInfo;
}
