/* Stand-in for the Umeng social SDK (a sign-in and sharing service), only so that its task classes compile: nothing in the app calls them. */
package com.umeng.socialize.view;

import android.app.Dialog;
import android.content.Context;

public class ShareDialog extends Dialog {
	public ShareDialog(Context context) {
		super(context);
	}
}
