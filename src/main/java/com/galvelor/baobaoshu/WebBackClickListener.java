/*
 * Back button for WebActivity that steps back only while historyIndex is above historyLimit.
 */
package com.galvelor.baobaoshu;

import android.view.View;
import android.widget.Toast;

class WebBackClickListener implements View.OnClickListener {
	final WebActivity activity;
	
	WebBackClickListener(WebActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// For example, with limit 2 and index 4, two taps go back and the third shows a toast
		// instead.
		if (activity.historyLimit < activity.historyIndex) {
			activity.webView.goBack();
			activity.historyIndex = activity.historyIndex - 1;
		} else {
			Toast.makeText(activity, "不能再往后了！", Toast.LENGTH_SHORT).show();
		}
	}

}
