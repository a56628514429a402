/* Stand-in for the JPush push SDK, which no registry serves: only the members this app calls. */
package cn.jpush.android.ui;

import android.app.Activity;

public class PushActivity extends Activity {
}
