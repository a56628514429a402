/* Stand-in for the Umeng SDK, which no registry serves: only the members this app calls. */
package com.umeng.update;

import android.content.Context;

import com.umeng.common.b;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * Asks the update server whether a newer version than the installed one exists. The server is
 * reached at updateUrl (the data server in stubs/, through the JVM's proxy setting).
 */
public class UpdateRequest {
	static String updateUrl = "http://update.example/api/check_update";

	private final Context context;

	public UpdateRequest(Context context) {
		this.context = context;
	}

	/** The answer, or null when the server gave none. */
	public UpdateInfo requestUpdate() throws Exception {
		int versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		String query = "?package=" + context.getPackageName() + "&version_code=" + versionCode
				+ "&channel=" + URLEncoder.encode(b.v(context), "UTF-8");
		HttpURLConnection conn = (HttpURLConnection) new URL(updateUrl + query).openConnection();
		conn.setConnectTimeout(10000);
		if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
			return null;
		}
		InputStream in = conn.getInputStream();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		byte[] buf = new byte[1024];
		for (int n; (n = in.read(buf)) != -1;) {
			body.write(buf, 0, n);
		}
		in.close();
		String directory = context.getCacheDir().getAbsolutePath() + "/update";
		return new UpdateInfo(new JSONObject(body.toString("UTF-8")), directory);
	}
}
