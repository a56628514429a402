/*
 * Handles the search button: it hides the input row, then either opens the web screen with a
 * search URL built from the keyword or shows a toast asking for input.
 */
package com.galvelor.baobaoshu;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.galvelor.baobaoshu.e.UrlConfig;
import com.galvelor.baobaoshu.e.Utils;

class MainSearchClickListener implements View.OnClickListener {

    final MainActivity activity;


    MainSearchClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void onClick(View v) {
        // The input row is hidden even when the keyword turns out to be empty.
        activity.inputLayout.setVisibility(View.GONE);
        String keyword = activity.searchEdit.getText().toString();

        // Only empty text is rejected; a keyword made only of spaces still passes and is searched.
        if (null != keyword && !"".equals(keyword)) {
            Intent intent = new Intent(activity, WebActivity.class);
            intent.putExtra("flag", "search");
            // The keyword is URL-encoded before it is appended to the search URL.
            intent.putExtra("url", UrlConfig.searchUrl + Utils.urlEncode(activity.searchEdit.getText().toString()));
            // The screen title is a search label followed by the raw, unencoded keyword.
            intent.putExtra("titleContent", "搜索：" + activity.searchEdit.getText().toString());
            activity.startActivity(intent);

        } else {
            Toast.makeText(activity, "请输入要搜索的内容！", Toast.LENGTH_SHORT).show();
        }
    }
}
