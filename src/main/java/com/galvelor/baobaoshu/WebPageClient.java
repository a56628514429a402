/*
 * Controls navigation in the web screen. http and https links load in the same WebView and raise
 * historyIndex, while other schemes go to the system and close the screen. The progress bar
 * follows page start and finish, and jsValue runs as script after each finished load.
 */
package com.galvelor.baobaoshu;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebPageClient extends WebViewClient {

    final WebActivity activity;

    WebPageClient(WebActivity webActivity) {
        this.activity = webActivity;
    }


    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Uri uri = Uri.parse(url);
        if (uri.getScheme().equals("http") || uri.getScheme().equals("https")) {
            // An http or https URL that still contains "tel:" is swallowed: it is neither loaded
            // nor counted in historyIndex.
            if (url.indexOf("tel:") >= 0) {
                return true;
            } else {
                // historyIndex is raised before loading, one step for each link followed in the
                // page.
                activity.historyIndex++;
                webView.loadUrl(url);
            }

        } else {
            // Non-web schemes are handed to the system
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                activity.startActivity(intent);
                // The screen finishes only if startActivity did not throw; when no app can handle
                // the link, the catch leaves the screen open.
                activity.finish();
            } catch (Exception e) {
            }
        }
        return true;
    }


    public void onPageFinished(WebView webView, String url) {
        activity.progressBar.setVisibility(View.GONE);
        super.onPageFinished(webView, url);
        // The script runs after the default onPageFinished handling, on every page that finishes
        // loading.
        activity.webView.loadUrl("javascript:" + activity.jsValue);
    }


    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        activity.progressBar.setVisibility(View.VISIBLE);
        super.onPageStarted(webView, url, bitmap);
    }
}
