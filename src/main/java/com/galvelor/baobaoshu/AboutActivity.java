/*
 * Shows the about page with no title bar, closes it from the back image, and reports each resume
 * and pause to the Umeng analytics agent so that visit time is counted.
 */
package com.galvelor.baobaoshu;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

public class AboutActivity extends Activity {
	private ImageView backButton = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		  backButton = (ImageView) findViewById(R.id.back);
			backButton.setOnClickListener(new FinishOnClickListener(this));
	}
	// 友盟
		@Override
		public void onResume() {
			super.onResume();
			com.umeng.analytics.MobclickAgent.onResume(this);
		}

		@Override
		public void onPause() {
			super.onPause();
			com.umeng.analytics.MobclickAgent.onPause(this);
		}

}
