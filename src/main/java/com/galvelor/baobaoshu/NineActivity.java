/*
 * Category page: a horizontal grid of categories on top and a product list below, filled by a
 * background load. onCreate marks the default category selected, builds the grid, sets categoryUrl
 * from that category's cid and starts the first load. CategoryListHandler and
 * NineConnectFailHandler are built with this activity to handle the load's outcome, and fields
 * without private are reachable from those helpers.
 */
package com.galvelor.baobaoshu;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.galvelor.baobaoshu.adapter.NineContentGridAdapter;
import com.galvelor.baobaoshu.adapter.NineTitleGridAdapter;
import com.galvelor.baobaoshu.loader.AdLoader;
import com.galvelor.baobaoshu.loader.CategoryLoader;
import com.galvelor.baobaoshu.e.ConnectionUtil;
import com.galvelor.baobaoshu.e.UrlConfig;
import com.galvelor.baobaoshu.f.CategoryItem;
import com.galvelor.baobaoshu.f.Item;

import java.util.List;

public class NineActivity extends Activity {

	//首页数据列表
	List<Item> products = null;
	
	//布局
	ListView listView = null;
	
	//数据源
	AdLoader dataStore = new AdLoader();
	
	//当前模块地址
	String categoryUrl = null;
	
	//listview 适配器
	NineContentGridAdapter listAdapter = null;
	
	//加载进度条布局
	RelativeLayout progressLayout = null;
	
	//gridview
	private GridView gridView = null;
	
	//分类布局数据源
	List<CategoryItem> categories = null;
	
	//水平滚动条
	private HorizontalScrollView scrollView = null;
	
	/**
	 * Index into categories used as the first selection, so the category list must hold at least
	 * six entries.
	 */
	int selectedIndex = 5;//当前选中的
	
	/**
	 * Both handlers are created at construction, before onCreate runs.
	 */
	Handler loadHandler = new CategoryListHandler(this);
	
	Handler connectFailHandler = new NineConnectFailHandler(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature must come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_nine);
		
		gridView = (GridView) findViewById(R.id.gv);
		scrollView = (HorizontalScrollView) findViewById(R.id.hsv);
		listView = (ListView) findViewById(R.id.lv);
		progressLayout = (RelativeLayout) findViewById(R.id.relativeLayoutPB);
		
		// Marked before setupGrid so the grid is built with this entry already flagged.
		categories = new CategoryLoader().getCategories();
		//初始化一个checked
		categories.get(selectedIndex).setSelected(1);
		setupGrid();
		
		
		// Example: a cid of 12 gives listUrl followed by ?cid=12; it is set before the load
		// starts.
		categoryUrl = UrlConfig.listUrl + "?cid=" + categories.get(selectedIndex).getCid();
		loadData();
		
		bindListeners();
	}
	
	private void bindListeners(){
		gridView.setOnItemClickListener(new CategoryItemClickListener(this));//导航的
		
		// Setting a click listener makes the overlay take taps while it shows, so they don't reach
		// the views below.
		progressLayout.setOnClickListener(new WaitToastClickListener(this));
	}
	
	protected void setupGrid() {
		
		NineTitleGridAdapter gridAdapter = new NineTitleGridAdapter(this, categories);
		
		gridView.setAdapter(gridAdapter);
	}
	
	/**
	 * Shows the progress overlay, then loads on a background thread. Results come back through
	 * loadHandler and connectFailHandler, which hide the overlay.
	 */
	protected void loadData() {
		// The overlay shows first; the load thread starts whatever checkConnection finds.
		progressLayout.setVisibility(View.VISIBLE);
		ConnectionUtil.checkConnection(this);
		
		// Each call starts a new thread built with this activity.
		new Thread(new CategoryLoadTask(this)).start();
	}
	
	protected void showNoDataToast() {
		Toast.makeText(this, "没有数据，请重试！", Toast.LENGTH_SHORT).show();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		// Back is consumed and only the dialog's buttons act on it; other keys take the default
		// path.
		boolean noKill = true;
		//如果点的是back键, 询问是否退出
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			
			new AlertDialog.Builder(this)
			.setTitle("温馨提示")
			.setMessage("您确定要退出本程序吗？")
			.setPositiveButton("确定", new NineExitConfirmListener(this))
			.setNegativeButton("取消", new NineCancelDialogListener(this))
			.show();
			
		}else{
			noKill = super.onKeyDown(keyCode, event);
		}
		
	   return noKill;
	}
	
	@Override
	public void onResume() {
        super.onResume();
		// Session reporting is paired with the onPause call below.
		com.umeng.analytics.MobclickAgent.onResume(this);
    }
	
	@Override
	public void onPause() {
        super.onPause();
		com.umeng.analytics.MobclickAgent.onPause(this);
    }
}
