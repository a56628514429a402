/*
 * In-app browser for product, search, store, web and ad pages. onCreate binds the views, reads the
 * device id and the page script, then reads the intent, whose flag picks the URL, title and which
 * toolbar icons show, and loads the page before the listeners are attached. For "content" pages
 * the favorite icon comes from ItemDao, looked up by the product's first id. BACK compares
 * historyIndex with historyLimit to choose between stepping back in the history and closing.
 */
package com.galvelor.baobaoshu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.galvelor.baobaoshu.d.ItemDao;
import com.galvelor.baobaoshu.f.Item;
import com.galvelor.baobaoshu.myview.MyWebView;

/**
 * 此WebActivity用于加载网页
 *
 */
public class WebActivity extends Activity {

	//返回上一页
	private ImageView backView = null;
	//刷新 
	private ImageView refreshView = null;
	//分享
	private ImageView shareView = null;
	//收藏
	ImageView collectView = null;
	//前进
	private ImageView goForwardView = null;
	//后退
	private ImageView backOneView = null;
	//标题
	private TextView titleView = null;
	//webview
	MyWebView webView = null;
	TelephonyManager telephonyManager;//获取串号
	private String deviceId;//设备串号
	//标题内容
	private String titleContent = null;
	//网址
	private String url = null;
	//标记
	private String flag = null;
	//当前跳转历史
	int historyIndex = 0;
	//最大跳转历史
	int historyLimit = 0;
	//分享文本
	String shareText = null;
	//进度条
	ProgressBar progressBar = null;
	
	//列表bean(详细页面分享和收藏)
	Item productBean = null;
	
	//是否收藏
	Boolean collected = true;

	//收藏Dao
	ItemDao favoriteDao;
	
	//自定义js
	String jsValue = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web);

		// Must run before readIntent, which sets the icons and title on these views.
		bindViews();

		// 初始化设备串号和js脚本内容
		initDeviceAndScript();

		// Uses deviceId, so initDeviceAndScript runs first; loadUrl then needs the url built here.
		readIntent();

		loadUrl();

		startProgressThread();

		bindListeners();
	}

	private void initDeviceAndScript() {
		telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		// Concatenated into the URL in readIntent; Java string concatenation turns a null into the
		// text null.
		deviceId = telephonyManager.getDeviceId();//获取串号id.

		com.umeng.analytics.MobclickAgent.updateOnlineConfig(this);
		//获取js脚本, 为空时使用默认脚本
		jsValue = com.umeng.analytics.MobclickAgent.getConfigParams(this, "js_value");
		// Null and empty both fall back to the built-in script, so the config can replace it but
		// not turn it off.
		if(jsValue == null || "".equals(jsValue)) {
			// The fallback removes or hides elements by id and strips listed words from the page
			// title and a details block; each lookup is checked for null first, so pages lacking
			// an element skip that step.
			jsValue = "var removead=document.getElementById('J_smartFrame');"
					+ "if(removead)removead.parentNode.removeChild(removead);"
					+ "var smartad=document.getElementById(\"smartAd\");if(smartad)smartad.style.visibility=\"hidden\";"
					+ "document.title=document.title.replace(/折800|【天天特价】|一家网/g,'');"
					+ "var tb_title1=document.querySelector(\".d-info\");"
					+ "if(tb_title1)tb_title1.innerHTML=tb_title1.innerHTML.replace(/折800|【天天特价】|一家网/g,'');"
					+ "var noarea=document.getElementById('J_NoArea');if(noarea)noarea.innerHTML='<span>宝贝已抢光</span>';"
					+ "var removetm=document.getElementById('-banner');"
					+ "if(removetm)removetm.parentNode.removeChild(removetm);";
		}
	}

	private void bindViews() {
		backView = (ImageView) findViewById(R.id.back);
		refreshView = (ImageView) findViewById(R.id.refresh);
		collectView = (ImageView) findViewById(R.id.collect);
		shareView = (ImageView) findViewById(R.id.share);
		titleView = (TextView) findViewById(R.id.title);
		webView = (MyWebView) findViewById(R.id.webView);
		progressBar = (ProgressBar) findViewById(R.id.progressBar1);
		goForwardView = (ImageView) findViewById(R.id.goOne);
		backOneView = (ImageView) findViewById(R.id.backOne);

		// Default share text, replaced in readIntent by both the content and the non-content
		// branch.
		shareText = "《"+getResources().getString(R.string.app_name)+"》";

		Toast.makeText(this, "您已进入淘宝网，请放心购物！", Toast.LENGTH_SHORT).show();
		//自定义event   标签：productclick
		com.umeng.analytics.MobclickAgent.onEvent(this, "productclick");
	}

	private void readIntent() {
		Intent intent = getIntent();
		flag = intent.getStringExtra("flag");
		titleContent = intent.getStringExtra("titleContent");

		// The flag checks are not exclusive: this if/else always sets url with the device id, then
		// the search, store, me, web and adb checks may overwrite it with the raw extra.
		if("content".equals(flag)) {
			// For "content", "bean" must be present. A null bean throws at getFirstPrice().
			productBean = (Item) intent.getSerializableExtra("bean");
			// Example: an extra of x?id=5 and a device id abc give x?id=5&app_oid=abc, so the
			// extra must already carry a query string.
			url = intent.getStringExtra("url") + "&app_oid=" + deviceId;
			shareText = "刚刚在《"+getResources().getString(R.string.app_name)+"》看到了很漂亮的宝贝，只要" + productBean.getFirstPrice() + "元哦！分享给大家!" + titleContent + intent.getStringExtra("url");

			favoriteDao = new ItemDao(this);
			// A hit shows the filled icon and sets collected to true; a miss shows the plain icon
			// and sets it false.
			Item tempBean = favoriteDao.findItem(productBean.getFirstId());
			if (tempBean != null) {
				collectView.setImageResource(R.drawable.web_collect_s);
				collected = true;
			}
			else {
				collectView.setImageResource(R.drawable.web_collect);
				collected = false;
			}
		}
		else {
			url = intent.getStringExtra("url") + "&app_oid=" + deviceId;
			shareText = "刚刚在《"+getResources().getString(R.string.app_name)+"》看到了不错的宝贝:" + titleContent + "，分享给大家!" + intent.getStringExtra("url");

			// Non-content pages hide the favorite icon; the checks below hide it again for their
			// flags.
			collectView.setVisibility(View.INVISIBLE);
		}
		// These flags load the url extra as given, without the device id, and hide the favorite
		// and share icons.
		if ("search".equals(flag) || "store".equals(flag) || "me".equals(flag)) {
			url = intent.getStringExtra("url");
			collectView.setVisibility(View.INVISIBLE);
			shareView.setVisibility(View.INVISIBLE);
		}
		// Only "web" shows the bare title; every other flag gets the prefixed title, which the adb
		// branch below then replaces.
		if("web".equals(flag)) {
			url = intent.getStringExtra("url");
			collectView.setVisibility(View.INVISIBLE);
			shareView.setVisibility(View.INVISIBLE);
			titleView.setText(titleContent);
		}
		else {
			titleView.setText("淘宝网 " + titleContent);
		}
		if("adb".equals(flag)) {
			url = intent.getStringExtra("url");
			collectView.setVisibility(View.INVISIBLE);
			shareView.setVisibility(View.INVISIBLE);
			// 广告点击统计
			com.umeng.analytics.MobclickAgent.onEvent(this, "adb_click", intent.getStringExtra("adb"));
			titleView.setText(titleContent);
		}
	}

	private void loadUrl() {
		//打开javascript支持
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setDrawingCacheEnabled(true);
		webView.canGoBackOrForward(10);
		
		webView.loadUrl(url);
		webView.clearHistory();
	}

	private void startProgressThread() {
		new Thread(new WebLoadDelayTask(this)).start();
	}

	private void bindListeners() {
		webView.setWebViewClient(new WebPageClient(this));
		
		webView.setDownloadListener(new WebDownloadListener(this));

		backView.setOnClickListener(new WebCloseListener(this));

		refreshView.setOnClickListener(new WebReloadListener(this));

		collectView.setOnClickListener(new WebFavoriteListener(this));

		shareView.setOnClickListener(new WebShareListener(this));
		
		goForwardView.setOnClickListener(new WebForwardListener(this));
		
		backOneView.setOnClickListener(new WebBackClickListener(this));
	}

	/**
	 * BACK steps through webView history while historyIndex differs from historyLimit. Otherwise
	 * it finishes. Repeats from a held key are ignored, and false is always returned.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getRepeatCount() == 0) {
			// 判断是否还有历史记录
			if (historyLimit != historyIndex) {
				// Example: with historyIndex 2 and historyLimit 0, two BACK presses call goBack
				// and the third finishes.
				webView.goBack();// 返回前一个页面
				historyIndex--;
			}
			else {
				finish();
			}
		}
		return false;
	}
	
	/**
	 * Built at construction, before onCreate, with this activity.
	 */
	Handler handler = new WebHistoryHandler(this);
	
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
