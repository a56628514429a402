/*
 * Moves the web view one page forward when possible, keeping historyIndex in step, or shows a
 * toast when there is nothing ahead.
 */
package com.galvelor.baobaoshu;

import android.view.View;
import android.widget.Toast;

class WebForwardListener implements View.OnClickListener {

    final WebActivity activity;

    WebForwardListener(WebActivity webActivity) {
        this.activity=webActivity;
    }

    public void onClick(View v) {
        if (activity.webView.canGoForward()) {
            activity.webView.goForward();
            // historyIndex rises only when a forward step actually happens.
            activity.historyIndex = activity.historyIndex + 1;
        } else {
            Toast.makeText(activity, "不能再往前了！", Toast.LENGTH_SHORT).show();
        }
    }
}
