/*
 * Main shopping screen with a search box and six grids, one for each product group. onCreate binds
 * the views, starts the push, feedback and update services, launches a background load, and only
 * then wires up the listeners. The worker fills products, and handler or noNetworkHandler then
 * drive bindAdapters or showNoDataToast on the UI thread. Each grid gets its own item click
 * listener, and the back key asks for confirmation before exiting.
 */
package com.galvelor.baobaoshu;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.galvelor.baobaoshu.adapter.MainGridAdapter;
import com.galvelor.baobaoshu.loader.AdLoader;
import com.galvelor.baobaoshu.e.ConnectionUtil;
import com.galvelor.baobaoshu.f.ItemGroup;
import com.galvelor.baobaoshu.jpush.JPushManager;

import java.util.List;

public class MainActivity extends Activity {
	
	AdLoader helper = null;
	private GridView gridView1 = null;
	private GridView gridView2 = null;
	private GridView gridView3 = null;
	private GridView gridView4 = null;
	private GridView gridView5 = null;
	private GridView gridView6 = null;
	RelativeLayout loadingLayout = null;
	/**
	 * Written by the loader thread and read by bindAdapters. Element i feeds grid i+1.
	 */
	List<ItemGroup> products = null;
	LinearLayout inputLayout = null;
	EditText searchEdit = null;
	private Button searchButton = null;
	/**
	 * Both handlers receive this activity so that results from the loader thread can update its
	 * views.
	 */
	Handler handler = new MainHandler(this);
	Handler noNetworkHandler = new MainNoNetworkHandler(this);
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		setContentView(R.layout.activity_main);
		initViews();
		// Runs after initViews and before the load starts. It does not depend on the grids being
		// filled.
		initServices();
		loadData();
		bindListeners();
	}
	
	/**
	 * 和第三方服务有关的都放在这里
	 */
	private void initServices()
	{
		JPushManager pushManager=new JPushManager(this);
		// The version name string resource becomes the push tag, so pushes can target users of one
		// build.
		String versionName=getResources().getString(R.string.version_name_tag);
		// Tags are set before init is called.
		pushManager.setTags(versionName);
		pushManager.init();
		
		new com.umeng.fb.FeedbackAgent(this).sync();
		
		com.umeng.update.UpdateAgent.checkUpdate(this.getParent());
		
	}
	
	private void initViews() {
		helper = new AdLoader();
		gridView1 = (GridView) findViewById(R.id.gv1);
		gridView2 = (GridView) findViewById(R.id.gv2);
		gridView3 = (GridView) findViewById(R.id.gv3);
		gridView4 = (GridView) findViewById(R.id.gv4);
		gridView5 = (GridView) findViewById(R.id.gv5);
		gridView6 = (GridView) findViewById(R.id.gv6);
		searchEdit = (EditText) findViewById(R.id.et);
		searchButton = (Button) findViewById(R.id.bu);
		inputLayout = (LinearLayout) findViewById(R.id.llinp);
		loadingLayout = (RelativeLayout) findViewById(R.id.relativeLayoutPB);
	}

	private void loadData() {
		// The spinner is shown before the worker starts. Hiding it is left to the handlers.
		loadingLayout.setVisibility(View.VISIBLE);
		ConnectionUtil.checkConnection(this);
		Thread thread = new Thread(new MainLoadTask(this));
		thread.start();

	}
	/**
	 * 加载数据到界面
	 */
	final void bindAdapters() {
		// products must hold at least six groups. With five groups, products.get(5) throws
		// IndexOutOfBoundsException before grid six is bound. Call this method only on the UI
		// thread, after the loader has filled products.
		MainGridAdapter adapter1 = new MainGridAdapter(this, products.get(0).getItems());
		gridView1.setAdapter(adapter1);

		MainGridAdapter adapter2 = new MainGridAdapter(this, products.get(1).getItems());
		gridView2.setAdapter(adapter2);

		MainGridAdapter adapter3 = new MainGridAdapter(this, products.get(2).getItems());
		gridView3.setAdapter(adapter3);

		MainGridAdapter adapter4 = new MainGridAdapter(this, products.get(3).getItems());
		gridView4.setAdapter(adapter4);

		MainGridAdapter adapter5 = new MainGridAdapter(this, products.get(4).getItems());
		gridView5.setAdapter(adapter5);

		MainGridAdapter adapter6 = new MainGridAdapter(this, products.get(5).getItems());
		gridView6.setAdapter(adapter6);
	}
	/**
	 * 监听器做绑定
	 */
	private void bindListeners()
	{
		// Tapping the search box and tapping the search button have separate listeners; tapping
		// the input layout hides the keyboard.
		searchEdit.setOnClickListener(new MainSearchShowListener(this));
		searchButton.setOnClickListener(new MainSearchClickListener(this));// 搜索按钮
		inputLayout.setOnClickListener(new HideKeyboardClickListener(this));// 主界面隐藏键盘
		gridView1.setOnItemClickListener(new FirstCategoryItemClickListener(this));
		gridView2.setOnItemClickListener(new SecondCategoryItemClickListener(
				this));
		// Grids three to six are handled by listener classes that are named differently from the
		// first two, but each one still receives this activity.
		gridView3.setOnItemClickListener(new MainListItemClickListener(this));
		gridView4.setOnItemClickListener(new MainCategory3ClickListener(this));
		gridView5.setOnItemClickListener(new MainCategory4ClickListener(this));
		gridView6.setOnItemClickListener(new MainCategory5ClickListener(this));
	}
	/**
	 *  提示无数据
	 */
	protected void showNoDataToast()
	{
		Toast.makeText(this, "没有数据，请重试！", Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * 监听退出键
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Works the same way as the other home screen: back is consumed and shows the exit dialog,
		// and any other key goes to the default handling.
		boolean back = false;
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			new AlertDialog.Builder(this)
			.setTitle("温馨提示")
			.setMessage("您确定要退出本程序吗？")
			.setPositiveButton("确定",
					new MainExitDialogListener(MainActivity.this))
			.setNegativeButton("取消",
					new MainDialogCancelListener(MainActivity.this)).show();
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
