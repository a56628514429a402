/* Stand-in for the Umeng SDK, which no registry serves: only the members this app calls. */
package com.umeng.common.net;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a file on its own thread and reports to j. a(path) names where the download goes, b(path)
 * the package it makes. When the two differ the download is a delta, which this client can't apply:
 * it is reported as type 3. A finished package is handed to the system's installer.
 */
public class a_2 implements Runnable {
	private final Context context;
	private final String tag;
	private final String url;
	private final j listener;
	private String downloadPath;
	private String packagePath;

	public a_2(Context context, String tag, String channel, String url, j listener) {
		this.context = context;
		this.tag = tag;
		this.url = url;
		this.listener = listener;
	}

	public void a(String path) {
		downloadPath = path;
	}

	public void b(String path) {
		packagePath = path;
	}

	public void a() {
		new Thread(this).start();
	}

	@Override
	public void run() {
		listener.a();
		File file = new File(downloadPath);
		try {
			file.getParentFile().mkdirs();
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(10000);
			int length = conn.getContentLength();
			InputStream in = conn.getInputStream();
			OutputStream out = new FileOutputStream(file);
			byte[] buf = new byte[4096];
			long done = 0;
			for (int n; (n = in.read(buf)) != -1;) {
				out.write(buf, 0, n);
				done += n;
				if (length > 0) {
					listener.a((int) (done * 100 / length));
				}
			}
			out.close();
			in.close();
		} catch (Exception e) {
			Log.e(tag, "download failed: " + url, e);
			listener.a(j.FAILED, 0, e.toString());
			return;
		}
		if (!downloadPath.equals(packagePath)) {
			listener.a(j.DELTA_FAILED, 0, "delta not supported");
			return;
		}
		Intent install = new Intent(Intent.ACTION_VIEW);
		install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
		install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(install);
		listener.a(j.DONE, 0, downloadPath);
	}
}
