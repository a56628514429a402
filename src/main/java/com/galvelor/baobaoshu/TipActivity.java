/*
 * Shows the tips layout with a back icon wired to a close listener, and reports the screen's
 * session to analytics on resume and pause.
 */
package com.galvelor.baobaoshu;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 捡漏小技巧
 *
 */
public class TipActivity extends Activity {

	//返回按钮
	private ImageView backView = null;
	
	//段子
	private TextView jokeView = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tip);
		
		backView = (ImageView) findViewById(R.id.back);
		
		backView.setOnClickListener(new TipCloseClickListener(this));
		
		jokeView = (TextView) findViewById(R.id.joke);
	}
	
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
