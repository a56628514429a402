/*
 * Host with four bottom tabs (main, health, nine, me), each an embedded activity, switched through
 * a RadioGroup listener. Before the tabs are added, the ad overlay is shown, a delayed task is
 * started with 4000 ms, and another thread loads the ad data. The two handlers and the tab
 * listener are built with this activity.
 */
package com.galvelor.baobaoshu;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TabHost;

import com.galvelor.baobaoshu.f.AdInfo;

public class TabBottomActivity extends TabActivity {

	@SuppressWarnings("deprecation")
	TabHost tabHost;

	// 底部标签组
	RadioGroup tabRadioGroup;
	
	RelativeLayout bottomLayout;
	
	//定义广告控件
	ImageView adBlinkView = null;
	
	private ImageView adCloseView = null;
	
	//定义广告背景层
	RelativeLayout adLayout = null;
	
	//定义广告数据
	AdInfo adData = null;
	
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_tab);
		
		//初始化广告控件
		initViews();
		
		bottomLayout = (RelativeLayout) findViewById(R.id.layout_bottom);
		
		// 获取TabHost
		tabHost = getTabHost();
		// 创建相应的TabSpec
		tabHost.addTab(tabHost.newTabSpec("main").setIndicator("main")
				.setContent(new Intent(this, MainActivity.class)));
		tabHost.addTab(tabHost.newTabSpec("health").setIndicator("health")
				.setContent(new Intent(this, HealthActivity.class)));
		tabHost.addTab(tabHost.newTabSpec("nine").setIndicator("nine")
				.setContent(new Intent(this, NineActivity.class)));
		tabHost.addTab(tabHost.newTabSpec("me").setIndicator("me")
				.setContent(new Intent(this, MeActivity.class)));
		
		

		tabRadioGroup = (RadioGroup) findViewById(R.id.radiogroup);

		// Set only after all four tabs exist, in the order main, health, nine, me.
		tabRadioGroup.setOnCheckedChangeListener(tabCheckListener);
	}
	
	private void initViews() {
		findAdViews();
		bindAdClicks();
		// The overlay shows now; the delayed task started inside is given 4000 ms.
		showAd(4000);
		// Ad data loads on its own thread while that delay runs.
		loadAd();
	}
	
	private void loadAd() {
		new Thread(new AdInitTask(this)).start();
	}
	
	private void bindAdClicks() {
		adBlinkView.setOnClickListener(new AdClickListener(this));
		
		adCloseView.setOnClickListener(new HideProgressClickListener(this));
	}
	
	private void findAdViews() {
		adBlinkView = (ImageView) findViewById(R.id.adblink_iv);
		adCloseView = (ImageView) findViewById(R.id.closed_iv);
		adLayout = (RelativeLayout) findViewById(R.id.adb_rl);
	}
	
	/**
	 * 显示广告
	 */
	private void showAd(final int delayTime) {
		// Shown at once; the thread given delayTime works apart from the UI thread.
		adLayout.setVisibility(View.VISIBLE);
		
		//延迟几秒后关闭广告层
		new Thread(new DelayedMessageTask(this, delayTime)).start();
	}
	
	/**
	 * Field initializers run at construction, before onCreate, so these exist before initViews
	 * starts its threads.
	 */
	private RadioGroup.OnCheckedChangeListener tabCheckListener = new TabCheckedChangeListener(this);
	
	Handler adDisplayHandler = new AdDisplayHandler(this);
	
	Handler adHideHandler = new HideProgressHandler(this);
}
