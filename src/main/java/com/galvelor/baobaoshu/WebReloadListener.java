/*
 * Reload button handler that reloads the web view's current page and leaves historyIndex
 * unchanged.
 */
package com.galvelor.baobaoshu;

import android.view.View;

class WebReloadListener implements View.OnClickListener {

    final WebActivity activity;

    WebReloadListener(WebActivity webActivity) {
        this.activity = webActivity;
    }

    public void onClick(View v) {
        activity.webView.reload();
    }
}
