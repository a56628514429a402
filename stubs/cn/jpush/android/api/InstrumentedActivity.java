/* Stand-in for the JPush push SDK, which no registry serves: only the members this app calls. */
package cn.jpush.android.api;

import android.app.Activity;

public class InstrumentedActivity extends Activity {
}
