/*
 * Opens a web page for a health category. The URL and title come from the launching intent, the
 * title is logged as a "health_cat" event, and the page is shown in a WebView with JavaScript on
 * and larger text. A custom WebViewClient and the back image's close listener manage navigation
 * and exit.
 */
package com.galvelor.baobaoshu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class HealthWebActivity extends Activity{

	private WebView webView = null;
	private ImageView backButton = null;
	private TextView titleView = null;
ProgressBar progressBar=null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_health_web);
		webView = (WebView) findViewById(R.id.webView);
		backButton = (ImageView) findViewById(R.id.back);
		titleView = (TextView) findViewById(R.id.title);
		progressBar=(ProgressBar) findViewById(R.id.progressBar1);
		Intent intent=getIntent();
		// getStringExtra returns null when an extra is missing, so a caller must supply "url" and
		// "titleContent".
		String url = intent.getStringExtra("url");
			String titleContent = intent.getStringExtra("titleContent");
		intent.getStringExtra("flag");
	
		com.umeng.analytics.MobclickAgent.onEvent(this, "health_cat", titleContent);
		titleView.setText(titleContent);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setTextSize(WebSettings.TextSize.LARGER);
		webView.setDrawingCacheEnabled(true);
		// setInitialScale takes a percentage of the page's natural size.
		webView.setInitialScale(39);
		webView.canGoBackOrForward(10);
		webView.loadUrl(url);
		// Clears the back list right after the load request, so this page starts with no earlier
		// entries to return to.
		webView.clearHistory();
		// The client is attached after loadUrl, and it receives this activity.
		webView.setWebViewClient(new HealthWebViewClient(this));
		backButton.setOnClickListener(new HealthWebCloseListener(this));
		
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
