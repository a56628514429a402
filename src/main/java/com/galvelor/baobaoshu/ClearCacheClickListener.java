/*
 * Clears the on-disk image cache from the settings screen, showing one toast before the clear and
 * one after it, then logs a "set" event labelled "clearCache".
 */
package com.galvelor.baobaoshu;

import android.view.View;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.galvelor.baobaoshu.cache.ImageDiskCache;

class ClearCacheClickListener implements View.OnClickListener {
	final SetActivity activity;

	ClearCacheClickListener(SetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		Toast.makeText(activity, "正在清除缓存……", Toast.LENGTH_SHORT).show();
		// The clear runs inside the click callback on the main thread.
		new ImageDiskCache(activity).clear();
		Toast.makeText(activity, "缓存已清除！", Toast.LENGTH_SHORT).show();
		MobclickAgent.onEvent(activity, "set", "clearCache");

	}

}
