/* Stand-in for the Umeng share SDK (a sign-in and sharing service): it hands the text to the system's share chooser. */
package com.umeng.socialize.controller;

import android.app.Activity;
import android.content.Intent;

public class UMServiceFactory {
	public static void shareTo(Activity activity, String text, byte[] image) {
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_TEXT, text);
		activity.startActivity(Intent.createChooser(send, "分享"));
	}
}
