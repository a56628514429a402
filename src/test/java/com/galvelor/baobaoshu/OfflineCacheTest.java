/*
 * Robolectric tests of StreamCache on the menu url, with the cache file located by
 * DataDiskCache.fileFor. The cache helper writes a body and back-dates the file's modified time;
 * read returns the stream's text, or null when there is none. The tests pin the rules: offline, a
 * copy of any age is served and no copy gives null; on wifi a copy older than five minutes is
 * fetched again, on mobile one older than thirty; a broken download throws and leaves no file; a
 * copy dated in the future gives null online.
 */
package com.galvelor.baobaoshu;

import static org.junit.Assert.*;

import android.app.Application;
import android.net.ConnectivityManager;

import com.galvelor.baobaoshu.cache.DataDiskCache;
import com.galvelor.baobaoshu.e.StreamUtils;
import com.galvelor.baobaoshu.e.UrlConfig;
import com.galvelor.baobaoshu.loader.StreamCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** StreamCache serves the last saved answer offline, and refreshes by its age rules online. */
@RunWith(RobolectricTestRunner.class)
public class OfflineCacheTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final String url = UrlConfig.menuUrl;
	private File cacheFile;

	@Before
	public void host() throws Exception {
		AppHost.start();
		cacheFile = new DataDiskCache(app).fileFor(url);
	}

	private void cache(String body, long ageMillis) throws Exception {
		FileOutputStream out = new FileOutputStream(cacheFile);
		out.write(body.getBytes("UTF-8"));
		out.close();
		// A negative age puts the time in the future, as the last test needs.
		cacheFile.setLastModified(System.currentTimeMillis() - ageMillis);
	}

	private String read() throws Exception {
		InputStream in = new StreamCache(app).getStream(url);
		return in == null ? null : new String(StreamUtils.readBytes(in), "UTF-8");
	}

	@Test
	public void onlineAnswerIsSavedAndServedOffline() throws Exception {
		String online = read();
		assertTrue(online.startsWith("[{\"title\""));
		AppHost.network(-1);
		// A day-old copy would be fetched again online; offline it is still served unchanged.
		cacheFile.setLastModified(System.currentTimeMillis() - 24 * 3600 * 1000L);
		assertEquals(online, read());
		assertTrue(cacheFile.delete());
		assertNull(read());
	}

	@Test
	public void wifiRefreshesAfterFiveMinutes() throws Exception {
		cache("saved", 4 * 60 * 1000);
		assertEquals("saved", read());
		cache("saved", 6 * 60 * 1000);
		// Six minutes is past the wifi limit, so the server's answer replaces saved.
		assertTrue(read().startsWith("[{"));
	}

	@Test
	public void mobileRefreshesAfterThirtyMinutes() throws Exception {
		AppHost.network(ConnectivityManager.TYPE_MOBILE);
		cache("saved", 20 * 60 * 1000);
		assertEquals("saved", read());
		cache("saved", 31 * 60 * 1000);
		assertTrue(read().startsWith("[{"));
	}

	@Test
	public void downloadBrokenOffLeavesNoCache() throws Exception {
		// The proxy now points at a server that sends a chunked header promising 0x400 bytes,
		// sends only a few, then closes.
		AppHost.breakOffNextAnswer();
		try {
			read();
			fail("a broken-off download was taken as complete");
		} catch (IOException expected) {
		}
		assertFalse(cacheFile.exists());
	}

	@Test
	public void cacheStampedInTheFutureGivesNothingOnline() throws Exception {
		// Dated one minute ahead of now.
		cache("saved", -60 * 1000);
		assertNull(read());
	}
}
