/*
 * Health edition home screen with four text tabs above a grid of category items. onCreate binds
 * the views, starts a background load and then attaches the listeners. The worker thread fills
 * items, and the results come back through dataHandler, or through noNetworkHandler when the
 * network check fails; those handlers then call showAdapter or showNoDataToast. The back key asks
 * for confirmation before the app exits.
 */
package com.galvelor.baobaoshu;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvelor.baobaoshu.adapter.MainGridAdapter;
import com.galvelor.baobaoshu.loader.AdLoader;
import com.galvelor.baobaoshu.e.ConnectionUtil;
import com.galvelor.baobaoshu.f.CategoryItem;

import java.util.List;

/** app健康版 */
public class HealthActivity extends Activity {
	private GridView gridView = null;

	LinearLayout linearLayout = null;
	TextView tv1 = null;
	TextView tv2 = null;
	TextView tv3 = null;
	TextView tv4 = null;
	List<CategoryItem> items = null;
	/**
	 * Set to 1 here and not otherwise changed in this class.
	 */
	int page = 1;
AdLoader dataHelper=null;
	/**
	 * Both handlers are created with the activity itself, so the posted results can reach its
	 * fields and methods.
	 */
	Handler dataHandler = new HealthHandler(this);
	Handler noNetworkHandler = new HealthNoNetworkHandler(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_health);
		initViews();
		loadData();
		bindListeners();
	}
	/**
	 * 加载界面内容
	 */
	private void initViews() {
		gridView = (GridView) findViewById(R.id.gv);
		linearLayout = (LinearLayout) findViewById(R.id.ll);
		tv1 = (TextView) findViewById(R.id.tv1);
		tv2 = (TextView) findViewById(R.id.tv2);
		tv3 = (TextView) findViewById(R.id.tv3);
		tv4 = (TextView) findViewById(R.id.tv4);
		dataHelper=new AdLoader();
		// Starts with the first tab highlighted as the active one.
		tv1.setTextColor(Color.parseColor("#e85465"));
	}
	/**
	 * 加载网络数据
	 */
	final void loadData()
	{
		// The check runs first; the worker thread below is then started whatever the check finds.
		ConnectionUtil.checkConnection(this);
		// Network work stays off the UI thread; results come back through dataHandler or
		// noNetworkHandler, which post to this activity.
		Thread thread = new Thread(new HealthLoadTask(this));
		thread.start();
	}
	/**
	 * 加载数据到界面
	 */
	final void showAdapter()
	{
		// Binds whatever list items holds at this moment. It touches the GridView, so it must run
		// on the UI thread, not on the loader thread.
		MainGridAdapter adapter = new MainGridAdapter(this, items);
		gridView.setAdapter(adapter);
	}
	/**
	 *  界面内容绑定跳转监听器
	 */
	private void bindListeners()
	{
		tv1.setOnClickListener(new HealthTab1ClickListener(this));
		tv2.setOnClickListener(new HealthTab2ClickListener(this));
		tv3.setOnClickListener(new HealthTab3ClickListener(this));
		tv4.setOnClickListener(new HealthTab4ClickListener(this));
		// Each tab has its own listener class, and all five receive this activity so they can
		// change its views and data.
		gridView.setOnItemClickListener(new HealthItemClickListener(this));
	}
	/**
	 * 提示无数据
	 */
	protected void showNoDataToast()
	{
		Toast.makeText(this, "没有数据，请重试！", Toast.LENGTH_SHORT).show();
	}
	/**
	 * 监听返回键
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A back press is always consumed and returns true, so the activity does not finish by
		// default; only the dialog's confirm listener leads to an exit. Every other key goes to
		// the default handling.
		boolean back = false;
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			new AlertDialog.Builder(this)
					.setTitle("温馨提示")
					.setMessage("您确定要退出本程序吗？")
					.setPositiveButton("确定",
							new HealthExitDialogListener(HealthActivity.this))
					.setNegativeButton("取消",
							new HealthDialogCancelListener(HealthActivity.this))
					.show();
			back = true;
		} else
		{
			back = super.onKeyDown(keyCode, event);
		}
		return back;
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
