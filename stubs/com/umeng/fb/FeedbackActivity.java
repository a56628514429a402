/* Stand-in for the Umeng SDK, which no registry serves: only the members this app calls. */
package com.umeng.fb;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The stand-in's plain feedback screen: a title and a box for the text. */
public class FeedbackActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		TextView title = new TextView(this);
		title.setText("意见反馈");
		layout.addView(title);
		// Unlike Umeng's screen, nothing here ever sends the typed text.
		EditText text = new EditText(this);
		text.setHint("请输入您的意见");
		layout.addView(text);
		setContentView(layout);
	}
}
