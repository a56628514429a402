/*
 * Shown when a network check fails: the first button either retries or goes back, depending on the
 * caller's flag, and the second button exits the app through ExitProcessListener. Resume and pause
 * are reported to Umeng analytics.
 */
package com.galvelor.baobaoshu;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;

public class CannotConnectInternetActivity extends Activity {

	int flag = 0;
	private Button tryAgainButton = null;
	private Button exitButton = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A missing "flag" extra reads as 0, which selects the retry label. Any other value
		// selects the return label, but the same RetryExitClickListener is attached in both cases.
		flag = this.getIntent().getIntExtra("flag", 0);
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_cannot_connect_internet);
		tryAgainButton = (Button) this.findViewById(R.id.tryAgain);
		exitButton = (Button) this.findViewById(R.id.exit);
		if (flag == 0) {
			tryAgainButton.setText("重新试试……");
		}else {
			tryAgainButton.setText("返回……");
		}
		tryAgainButton.setOnClickListener(new RetryExitClickListener(this));
		exitButton.setOnClickListener(new ExitProcessListener(this));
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
