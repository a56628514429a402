/*
 * Product list for one category, with a slide-out filter panel that offers sort and price radio
 * groups. The category id and title come from the intent. initUrl builds a request URL from cid,
 * start, sort and price and loads the first page on a worker thread, and the list, append and
 * failure handlers post the results back. The scroll listener fetches the next page each time the
 * last row comes into view, until noMoreData is set.
 */
package com.galvelor.baobaoshu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvelor.baobaoshu.adapter.NineContentGridAdapter;
import com.galvelor.baobaoshu.loader.AdLoader;
import com.galvelor.baobaoshu.e.ConnectionUtil;
import com.galvelor.baobaoshu.e.UrlConfig;
import com.galvelor.baobaoshu.f.Item;
import com.galvelor.baobaoshu.myview.SlideHolder;

import java.util.List;

public class MainProductActivity extends Activity {
	// 分类
	private ImageView backButton = null;
	private TextView catButton = null;
	private TextView titleView = null;
	// 分类选择
	private RadioGroup choose1Group = null;
	private RadioGroup choose2Group = null;
	// 条件
	private RadioButton select1Button = null;
	/**
	 * Each button's view id is cached so the checked-change listeners can tell which option was
	 * chosen.
	 */
	int select1Id;
	private RadioButton select2Button = null;
	int select2Id;
	private RadioButton select3Button = null;
	int select3Id;
	private RadioButton select4Button = null;
	int select4Id;
	private RadioButton select5Button = null;
	int select5Id;
	private RadioButton select6Button = null;
	int select6Id;
	private RadioButton select7Button = null;
	int select7Id;
	private RadioButton select8Button = null;
	int select8Id;
	private RadioButton select9Button = null;
	int select9Id;
	private RadioButton select10Button = null;
	int select10Id;

	private Button sureButton = null;
	// 条件参数
	private String cid = "50095361";
	String sort = "s";
	String price = "0,50";
	/**
	 * Offset sent as "start". It starts at 0, and the next-page request reuses its current value.
	 */
	int start = 0;
	// 列表
	ListView listView = null;
	RelativeLayout loadingLayout = null;
	String url = null;
	List<Item> items = null;
	List<Item> nextPage = null;
	AdLoader helper = new AdLoader();
	NineContentGridAdapter productAdapter = null;
	/**
	 * Together these ensure the "no more content" toast appears once, after noMoreData is set.
	 */
	Boolean showMoreTip = true;
	Boolean noMoreData = false;
	View footerView = null;
	Handler listHandler = new ProductListUpdateHandler(this);
	/**
	 * Cleared when a page request starts so that repeated scroll callbacks do not start duplicate
	 * loads; this class never sets it back to true.
	 */
	boolean canLoad=true;
	Handler appendHandler = new ProductAppendHandler(this);
	Handler connectFailHandler = new ConnectFailHandler(this);
	SlideHolder slideHolder;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_product);
		initViews();
		// initData must run before initUrl, because the URL is built from the cid it reads.
		initData();
		initUrl();
		bindListeners();
	}

	private void initViews() {
		//slideHolder
		slideHolder=(SlideHolder) this.findViewById(R.id.slideHolder);
		// The slide holder receives -1 as its direction.
		slideHolder.setmDirection(-1);
		
		catButton = (TextView) findViewById(R.id.catbu);
		backButton = (ImageView) findViewById(R.id.back);
		titleView = (TextView) findViewById(R.id.title);
		choose1Group = (RadioGroup) findViewById(R.id.choose1);
		choose2Group = (RadioGroup) findViewById(R.id.choose2);
		select1Button = (RadioButton) findViewById(R.id.select1);
		select1Id = select1Button.getId();
		select2Button = (RadioButton) findViewById(R.id.select2);
		select2Id = select2Button.getId();
		select3Button = (RadioButton) findViewById(R.id.select3);
		select3Id = select3Button.getId();
		select4Button = (RadioButton) findViewById(R.id.select4);
		select4Id = select4Button.getId();
		select5Button = (RadioButton) findViewById(R.id.select5);
		select5Id = select5Button.getId();
		select6Button = (RadioButton) findViewById(R.id.select6);
		select6Id = select6Button.getId();
		select7Button = (RadioButton) findViewById(R.id.select7);
		select7Id = select7Button.getId();
		select8Button = (RadioButton) findViewById(R.id.select8);
		select8Id = select8Button.getId();
		select9Button = (RadioButton) findViewById(R.id.select9);
		select9Id = select9Button.getId();
		select10Button = (RadioButton) findViewById(R.id.select10);
		select10Id = select10Button.getId();

		sureButton = (Button) findViewById(R.id.sure);
		loadingLayout = (RelativeLayout) findViewById(R.id.relativeLayoutPB);
		listView = (ListView) findViewById(R.id.lv);
		listView.setOnScrollListener(new ScrollListener());
		// Inflated once and added to the list as a footer each time a further page is requested.
		footerView = getLayoutInflater().inflate(R.layout.footer, null);
	}

	private void initData() {
		Intent intent = getIntent();
		String title = intent.getStringExtra("title");
		titleView.setText(title);
		cid = intent.getStringExtra("cid");
		com.umeng.analytics.MobclickAgent.onEvent(this, "main_cat", intent.getStringExtra("title"));
	}

	/**
	 * With cid "50095361", start 0, sort "s" and price "0,50", the URL is tmallUrl followed by
	 * "50095361&start=0&sort=s&price=0,50".
	 */
	final void initUrl() {
		url = UrlConfig.tmallUrl + cid + "&start=" + start + "&sort=" + sort
				+ "&price=" + price;
		loadPage();
	}

	/**
	 * 加载网络数据
	 */
	protected void loadPage() {
		// The spinner is shown before the worker thread starts, and the check runs first.
		loadingLayout.setVisibility(View.VISIBLE);
		ConnectionUtil.checkConnection(this);
		Thread thread = new Thread(new ProductLoadTask(this));
		thread.start();
	}
	
	/**
	 * 绑定监听器
	 */
	private void bindListeners() {
		// The view named catbu gets ProductRetryClickListener. The filter groups only update the
		// state that the "sure" button then applies.
		catButton.setOnClickListener(new ProductRetryClickListener(this));
		choose1Group.setOnCheckedChangeListener(new SortCheckedListener(this));
		choose2Group.setOnCheckedChangeListener(new PriceCheckedListener(this));
		sureButton.setOnClickListener(new FilterApplyClickListener(this));
		backButton.setOnClickListener(new FinishClickListener(this));
	}
	
	/**
	 * 提示无数据
	 */
	protected void showNoDataToast() {
		Toast.makeText(this, "没有数据，请重试！", Toast.LENGTH_SHORT).show();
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
	/**
	 * 滚动监听器
	 */
	final class ScrollListener implements AbsListView.OnScrollListener {

		/**
		 * Kept for the page-load task, which receives this listener.
		 */
		final MainProductActivity owner = MainProductActivity.this;

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {

		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
			// 判断是否滑动到页底
			if (listView.getLastVisiblePosition() + 1 == totalItemCount)
			{
				// Skips the empty list: with no rows, -1 + 1 == 0 would otherwise match.
				if (totalItemCount > 0)
				{
					if (!noMoreData)
					{
						if (canLoad) {
							// Cleared before the thread starts, so that scroll events arriving
							// while the page loads skip this branch.
							canLoad=false;
						// 继续请求下一页
						url = UrlConfig.tmallUrl + cid + "&start=" + start
								+ "&sort=" + sort + "&price=" + price;
						// The footer shows loading progress at the bottom of the list while the
						// page is fetched.
						listView.addFooterView(footerView);
						ConnectionUtil.checkConnection(MainProductActivity.this);
						Thread thread = new Thread(new ProductPageLoadTask(this));
						thread.start();
						}
					}else
					{
						// 提示用户没有更多的数据
						if (showMoreTip) {
							Toast.makeText(MainProductActivity.this,
									"亲！没有更多内容了！", Toast.LENGTH_LONG).show();
						}
						showMoreTip = false;
					}
				}
			}
		}

	}
}
