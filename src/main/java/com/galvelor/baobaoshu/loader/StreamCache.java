/*
 * Returns an input stream for a URL's body, choosing between a disk cache file and a fresh
 * download based on connectivity and the file's age.
 */
package com.galvelor.baobaoshu.loader;

import android.content.Context;

import com.galvelor.baobaoshu.cache.DataDiskCache;
import com.galvelor.baobaoshu.e.ConnectionUtil;
import com.galvelor.baobaoshu.e.StreamUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class StreamCache {

	private DataDiskCache fileCache;
	/**
	 * Set by each getStream call and read by download, so the two methods share this per-instance
	 * state.
	 */
	private File cacheFile = null;
	private Context context = null;

	public StreamCache(Context context) {
		this.context = context;
		fileCache = new DataDiskCache(context);
	}

	/*
	 * 符合规则将本地缓存读取返回，否则从服务器下载
	 */
	public InputStream getStream(String url) throws Exception {
		InputStream inputStream = null;
		if (url != null) {
			cacheFile = fileCache.fileFor(url);
			if (ConnectionUtil.isConnected(context)) {// 网络可用
				if (cacheFile.exists() && cacheFile.isFile()) {
					long lastModifyTime = System.currentTimeMillis()
							- cacheFile.lastModified();

					// Age is the time since the cache file was last written; a negative age, from
					// a modification time in the future, leaves the stream null. Wi-Fi refreshes
					// after 5 minutes and mobile after 30. For example, a 10-minute-old file is
					// downloaded again on Wi-Fi but read from disk on mobile. Any other connection
					// type reads the file whatever its age.
					if (lastModifyTime >= 0) {
						if (ConnectionUtil.isWifiConnected(context)
								&& lastModifyTime > 5 * 60 * 1000) {
							inputStream = download(url);
						} else if (ConnectionUtil.isMobileConnected(context)
								&& lastModifyTime > 30 * 60 * 1000) {
							inputStream = download(url);
						} else {
							inputStream = new FileInputStream(cacheFile);
						}
					}

				} else {
					inputStream = download(url);
				}
			} else {// 网络不可用
				// Offline, the file is used however old it is; with no file the result is null.
				if (cacheFile.exists() && cacheFile.isFile()) {
					inputStream = new FileInputStream(cacheFile);
				}
			}
		}
		return inputStream;
	}

	/*
	 * 将url获取的数据写入本地
	 */
	public InputStream download(String url) throws Exception {
		// Writes the response to cacheFile and returns a stream over that file, so getStream must
		// already have set cacheFile for this URL. The response stream and connection are closed
		// even when copying fails.
		HttpURLConnection conn = (HttpURLConnection) new URL(url)
				.openConnection();
		conn.setRequestMethod("GET");
		conn.setConnectTimeout(6 * 1000);
		InputStream inStream = conn.getInputStream();
		try {
			StreamUtils.copyToFile(inStream, cacheFile);
		} finally {
			inStream.close();
			conn.disconnect();
		}
		return new FileInputStream(cacheFile);
	}

}
