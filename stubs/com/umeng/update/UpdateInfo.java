/* Stand-in for the Umeng SDK, which no registry serves: only the members this app calls. */
package com.umeng.update;

import android.content.Context;

import org.json.JSONObject;

/**
 * The update server's answer. With a delta, downloadUrl is the patch and fullUrl the whole
 * package; otherwise downloadUrl is the whole package.
 */
public class UpdateInfo {
	public boolean hasUpdate;
	public boolean delta;
	public String versionName;
	public String updateLog;
	public String fullUrl;
	public String downloadUrl;
	public String downloadPath;
	public String deltaFilePath;

	UpdateInfo(JSONObject answer, String directory) {
		hasUpdate = "Yes".equals(answer.optString("update"));
		versionName = answer.optString("version_name");
		updateLog = answer.optString("update_log");
		fullUrl = answer.optString("path");
		delta = answer.has("patch_path");
		downloadUrl = delta ? answer.optString("patch_path") : fullUrl;
		downloadPath = directory + "/" + versionName + ".apk";
		deltaFilePath = directory + "/" + versionName + ".patch";
	}

	public String getUpdateMessage(Context context) {
		return "最新版本：" + versionName + "\n\n更新内容：\n" + updateLog;
	}
}
