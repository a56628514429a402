package com.galvelor.baobaoshu;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Routes link clicks for the web activity and runs the activity's script once each page finishes.
 */
class WebPageClient extends WebViewClient {

    final WebActivity activity;

    WebPageClient(WebActivity webActivity) {
        this.activity = webActivity;
    }


    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        Uri url = Uri.parse(str);
        // Only http and https stay in the view; every other scheme goes to an outside app.
        if (url.getScheme().equals("http") || url.getScheme().equals("https")) {
            // A web URL containing "tel:" anywhere is dropped: it returns true without loading.
            if (str.indexOf("tel:") >= 0) {
                return true;
            } else {
                // Counts each in-view navigation so the forward button and this counter stay in
                // step.
                activity.historyIndex++;
                webView.loadUrl(str);
            }

        } else {
            // Non-web schemes are handed to the system
            Intent intent = new Intent(Intent.ACTION_VIEW, url);
            // If no app takes the intent, the exception is ignored and the activity stays open.
            try {
                activity.startActivity(intent);
                activity.finish();
            } catch (Exception localException) {
            }
        }
        // Always true, so the view never loads a URL on its own.
        return true;
    }


    public void onPageFinished(WebView webView, String str) {
        activity.progressBar.setVisibility(View.GONE);
        super.onPageFinished(webView, str);
        // Runs the activity's script text in every page once loading ends.
        activity.webView.loadUrl("javascript:" + activity.jsValue);
    }


    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        activity.progressBar.setVisibility(View.VISIBLE);
        super.onPageStarted(webView, str, bitmap);
    }
}
