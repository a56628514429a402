/*
 * Wraps push setup for one Context. init turns off debug logging and starts the push service, and
 * setTags checks comma-separated tags before registering them all at once.
 */
package com.galvelor.baobaoshu.jpush;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.galvelor.baobaoshu.e.Utils;

import java.util.LinkedHashSet;
import java.util.Set;

public class JPushManager {
	private Context context;

	public JPushManager(Context context) {
		this.context = context;
	}

	// 校验Tag 只能是数字,英文字母,中文,下划线和减号
	public void setTags(String tags) {
		String tag = tags.trim();
		if (TextUtils.isEmpty(tag)) {
			Toast.makeText(context, "Tag为空", Toast.LENGTH_SHORT).show();
			return;
		}

		// ","隔开的多个 转换成 Set
		String[] sArray = tag.split(",");
		// LinkedHashSet drops repeated tags while keeping their input order.
		Set<String> tagSet = new LinkedHashSet<String>();
		// One invalid entry aborts the whole call, so no tags are set. Input "a,,b" yields an
		// empty entry, which passes because the tag pattern allows zero characters.
		for (String sTagItme : sArray) {
			if (!Utils.isValidTag(sTagItme)) {
				Toast.makeText(context, "Tag格式不合法", Toast.LENGTH_SHORT).show();
				return;
			}
			tagSet.add(sTagItme);
		}
		// 调用JPush API设置Tag
		JPushInterface.setAliasAndTags(context, null, tagSet);
	}

	public void init() {
		Log.d("ExampleApplication", "onCreate");
		JPushInterface.setDebugMode(false);
		JPushInterface.init(context);
	}
}
