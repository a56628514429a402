/*
 * Keeps health page navigation inside the WebView and drives the progress bar, showing it when a
 * page starts and hiding it when the page finishes.
 */
package com.galvelor.baobaoshu;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class HealthWebViewClient extends WebViewClient {

    final HealthWebActivity activity;


    HealthWebViewClient(HealthWebActivity healthWebActivity) {
        this.activity = healthWebActivity;
    }


    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        // Any URL containing "tel:" anywhere is dropped: it is not loaded here, and returning true
        // below stops the WebView from loading it itself.
        if (url.indexOf("tel:") < 0) {
            view.loadUrl(url);
        }
        return true;
    }

    public void onPageFinished(WebView webView, String url) {
        activity.progressBar.setVisibility(View.GONE);
        super.onPageFinished(webView, url);
    }


    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        activity.progressBar.setVisibility(View.VISIBLE);
        super.onPageStarted(webView, url, bitmap);
    }
}
