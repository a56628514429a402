/*
 * Settings screen with four rows and a back icon, each wired to a listener built with this
 * activity. onCreate finds the views first and binds them after, since bindClickListeners uses the
 * fields that initViews fills. A "set" analytics event is logged once per creation, and resume and
 * pause report the screen's session.
 */
package com.galvelor.baobaoshu;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class SetActivity extends Activity {
	
	//清除缓存
	private RelativeLayout itemLayout1 = null;
	
	//意见反馈
	private RelativeLayout itemLayout2 = null;
	
	//关于使用小秘书
	private RelativeLayout itemLayout3 = null;
	
	//捡漏小技巧
	private RelativeLayout itemLayout4 = null;
	
	//返回按钮
	private ImageView backView = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_set);
		
		initViews();
		
		// Runs after initViews; with the fields still null, each setter call would throw.
		bindClickListeners();
	}
	
	private void bindClickListeners() {
		itemLayout1.setOnClickListener(new ClearCacheClickListener(this));
		
		itemLayout2.setOnClickListener(new FeedBackClickListener(this));
		
		itemLayout3.setOnClickListener(new AboutClickListener(this));
		
		itemLayout4.setOnClickListener(new TipClickListener(this));
		
		backView.setOnClickListener(new SetFinishClickListener(this));
	}
	
	private void initViews() {
		itemLayout1 = (RelativeLayout) findViewById(R.id.rl1);
		itemLayout2 = (RelativeLayout) findViewById(R.id.rl2);
		itemLayout3 = (RelativeLayout) findViewById(R.id.rl3);
		itemLayout4 = (RelativeLayout) findViewById(R.id.rl4);
		backView = (ImageView) findViewById(R.id.back);
		// Logged from initViews, so it fires on each onCreate.
		com.umeng.analytics.MobclickAgent.onEvent(this, "set", "coming");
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
