/*
 * Profile tab screen: a left panel slides in and out by animating its left margin, and a list
 * shows the saved favorites, reloaded from ItemDao on each resume. initSlidingPanel computes the
 * panel width and margin bounds that slideIn and slideOut read, so sliding is valid only after
 * onCreate. The tab icons, entry rows and settings icon each get a listener built with this
 * activity. The back key opens a confirmation dialog instead of leaving at once.
 */
package com.galvelor.baobaoshu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.galvelor.baobaoshu.adapter.NineContentGridAdapter;
import com.galvelor.baobaoshu.d.ItemDao;
import com.galvelor.baobaoshu.f.Item;

import java.util.List;

public class MeActivity extends Activity {
	
	/**
	 * Display width in pixels, read once in initSlidingPanel.
	 */
	private int screenWidth;
	/**
	 * Most negative left margin, the panel's width negated, at which lv1 sits fully off the left
	 * edge.
	 */
	private int minLeftMargin;
	
	/**
	 * Largest left margin; at 0 the panel is fully shown.
	 */
	private int maxLeftMargin = 0;
	/**
	 * Subtracted from the screen width to get the panel width; at 0 the panel is as wide as the
	 * screen.
	 */
	private int panelOffset = 0;
	private LinearLayout.LayoutParams lv1Params;
	private View lv1View;
	
	private View lv2View;
	
	//我的收藏
	private ItemDao favoriteDao;
	ImageView collectView = null;
	ImageView mytmallView = null;
	/**
	 * 1 while the order tab shows, 0 while the collection tab shows; the empty-favorites toast is
	 * shown only on the collection tab.
	 */
	int orderTabShown = 1;
	
	//我的购买
	private RelativeLayout bgLayout1 = null;
	
	//我的物流
	private RelativeLayout bgLayout2 = null;
	
	//我的购物车
	private RelativeLayout bgLayout3 = null;
	
	//足迹
	private RelativeLayout bgLayout4 = null;
	
	//设置
	private ImageView settingsView = null;
	
	//listview
	private ListView favoriteList = null;
	
	//数据源
	List<Item> favorites = null;
	
	private NineContentGridAdapter favoriteAdapter = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_me);
		
		// Runs first so lv1 is sized and hidden before any listener can start a slide.
		initSlidingPanel();
		
		collectView = (ImageView) findViewById(R.id.collect);
		mytmallView = (ImageView) findViewById(R.id.mytmall);
		
		bgLayout1 = (RelativeLayout) findViewById(R.id.iv_bg1);
		bgLayout2 = (RelativeLayout) findViewById(R.id.iv_bg2);
		bgLayout3 = (RelativeLayout) findViewById(R.id.iv_bg3);
		bgLayout4 = (RelativeLayout) findViewById(R.id.iv_bg4);
		
		settingsView = (ImageView) findViewById(R.id.set);
		
		// Must follow the findViewById calls above, since each listener is set on those fields.
		bindClickListeners();
		
		// Found here, before onResume, which is where loadFavorites first uses it.
		favoriteList = (ListView) findViewById(R.id.lv);
		
	}
	
	private void bindClickListeners() {
		collectView.setOnClickListener(new CollectTabClickListener(this));
		
		mytmallView.setOnClickListener(new OrderTabClickListener(this));
		
		bgLayout1.setOnClickListener(new OrderWebClickListener(this));
		
		bgLayout2.setOnClickListener(new LogisticsClickListener(this));
		
		bgLayout3.setOnClickListener(new CartClickListener(this));
		
		bgLayout4.setOnClickListener(new RecentlyViewedClickListener(this));
		
		settingsView.setOnClickListener(new SettingsClickListener(this));
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
		
		// Reloaded on every resume so favorites saved on another screen show up on return.
		loadFavorites();
	}
	
	@Override
	public void onPause() {
        super.onPause();
		com.umeng.analytics.MobclickAgent.onPause(this);
    }
	
	protected void loadFavorites() {
		favoriteDao = new ItemDao(this);
		
		favorites = favoriteDao.getAllItems();
		
		// Null marks no favorites here; if it is null while the order tab shows, nothing changes
		// and the list keeps its prior state.
		if(favorites == null) {
			if(orderTabShown == 0) {
				Toast.makeText(this, "您还没有收藏哦！", Toast.LENGTH_SHORT).show();
				favoriteList.setVisibility(View.GONE);
			}
		}
		else {
			favoriteList.setVisibility(View.VISIBLE);
			favoriteAdapter = new NineContentGridAdapter(MeActivity.this, favorites, 1);
			favoriteList.setAdapter(favoriteAdapter);
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		// Back returns true so the event is consumed and the dialog decides; other keys use the
		// default handling.
		boolean noKill = true;
		//如果点的是back键, 询问是否退出
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			new AlertDialog.Builder(this).setTitle("温馨提示").setMessage("您确定要退出本程序吗？").setPositiveButton("确定", new ExitConfirmListener(this))
					.setNegativeButton("取消", new CancelDialogListener(this)).show();
			
		}else{
			noKill = super.onKeyDown(keyCode, event);
		}
		
	   return noKill;
	}
	
	private void initSlidingPanel() {
		// Example: on a 1080 px screen with panelOffset 0, lv1 is 1080 wide and starts at margin
		// -1080, fully off screen, while lv2 fills the screen.
		screenWidth = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        lv2View = findViewById(R.id.lv2);
        lv1View = findViewById(R.id.lv1);
        lv1Params = (LinearLayout.LayoutParams) lv1View.getLayoutParams();
        lv1Params.width = screenWidth - panelOffset;
        minLeftMargin = -lv1Params.width;
        lv1Params.leftMargin = minLeftMargin;
        lv2View.getLayoutParams().width = screenWidth;
	}
	
	final void slideIn() {
		// A positive 30 px step moves the margin toward maxLeftMargin, showing the panel.
		new SlideTask().execute(new Integer[]{ 30 });
	}
	
	final void slideOut() {
		// A negative step moves toward minLeftMargin, hiding the panel again.
		new SlideTask().execute(new Integer[]{ -30 });
	}
	
	/**
	 * The margin loop runs off the UI thread; each step and the final margin are applied to lv1 on
	 * the UI thread through onProgressUpdate and onPostExecute.
	 */
	class SlideTask extends AsyncTask {
		@Override
		protected Object doInBackground(Object... params) {
			return animatePanel((Integer[]) params);
		}
		@Override
		protected void onPostExecute(Object result) {
			applyMargin((Integer) result);
		}
		@Override
		protected void onProgressUpdate(Object... progress) {
			applyProgress((Integer[]) progress);
		}
		/**
		 * Starts from the current lv1Params.leftMargin, so a slide continues from wherever the
		 * panel is. Example from -1080 with +30: step 36 reaches 0 and is published, step 37 gives
		 * 30 > 0, so it clamps and returns 0.
		 */
		protected Integer animatePanel(Integer... delta) {
			int leftMargin = lv1Params.leftMargin;
			while (true) {
				leftMargin += delta[0];
				if (leftMargin > maxLeftMargin) {
					leftMargin = maxLeftMargin;
					break;
				}
				if (leftMargin < minLeftMargin) {
					leftMargin = minLeftMargin;
					break;
				}
				// The clamped end value is not published here; onPostExecute applies it.
				publishProgress(new Integer[]{ leftMargin });
				pauseQuietly(10); // wait 10 millis
			}
			return leftMargin;
		}
		protected void applyProgress(Integer... leftMargin) {
			lv1Params.leftMargin = leftMargin[0];
			// setLayoutParams is called again so the next layout pass picks up the changed margin.
			lv1View.setLayoutParams(lv1Params);
	    }
		protected void applyMargin(Integer leftMargin) {
			lv1Params.leftMargin = leftMargin;
			lv1View.setLayoutParams(lv1Params);
	    }
    }
	
	private void pauseQuietly(long millis) {
		try {
			// Called from doInBackground, so the sleep blocks the worker and not the UI; an
			// interrupt is only printed and the loop goes on.
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
