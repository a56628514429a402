package com.galvelor.baobaoshu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import dataserver.DataServer;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivityGroup;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTabHost;

/**
 * The host's part for tests and the start: the data server from stubs/ in-process on a free port,
 * the proxy setting pointing at it, the manifest's permissions granted, and the network chosen.
 */
public class AppHost {
	/**
	 * Static, so it is kept across tests in one JVM and the data server starts only once.
	 */
	private static int port;

	public static void start() throws Exception {
		start(0);
	}

	/** As start(), with a data server already running on that port (0: none). */
	public static void start(int runningPort) throws Exception {
		if (runningPort != 0) {
			// A given port replaces the kept one, even if a server was started earlier.
			port = runningPort;
		} else if (port == 0) {
			port = new DataServer(new File("stubs/dataserver/data.json"), 0).start();
		}
		// URL connections that follow the JVM's proxy properties reach the data server instead of
		// the real hosts.
		System.setProperty("http.proxyHost", "localhost");
		System.setProperty("http.proxyPort", String.valueOf(port));
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions("android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE",
				"android.permission.ACCESS_WIFI_STATE", "android.permission.READ_PHONE_STATE",
				"android.permission.WRITE_EXTERNAL_STORAGE");
		// Each start resets the network to connected Wi-Fi, undoing network(-1) from an earlier
		// test.
		network(ConnectivityManager.TYPE_WIFI);
	}

	/** Points the proxy at a server that answers the next request once, breaking off mid-answer. */
	public static void breakOffNextAnswer() throws Exception {
		ServerSocket server = new ServerSocket(0);
		new Thread(() -> {
			// Takes one connection, then closes; a second request finds nothing listening.
			try (ServerSocket s = server; Socket socket = s.accept()) {
				socket.getInputStream().read(new byte[4096]);
				// Announces a chunk of 0x400 = 1024 bytes, sends only a few and closes, so reading
				// the body fails midway.
				socket.getOutputStream().write(
						"HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n400\r\n[{\"title\"".getBytes("UTF-8"));
			} catch (Exception e) {
			}
		}).start();
		// Only the port changes; the host stays localhost from start.
		System.setProperty("http.proxyPort", String.valueOf(server.getLocalPort()));
	}

	/** The active network: a ConnectivityManager type, or -1 for none. */
	public static void network(int type) {
		Context app = RuntimeEnvironment.getApplication();
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(type < 0 ? null
				: ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true,
						NetworkInfo.State.CONNECTED));
	}

	/** Runs the main looper until the condition holds, for background loads to come back. */
	public static void idleUntil(Callable<Boolean> condition) throws Exception {
		// At most 15 seconds, with 20 ms pauses between looper runs.
		long end = System.currentTimeMillis() + 15000;
		while (true) {
			// Runs posted main-thread work first, so results handed back by background threads
			// land before the condition is checked.
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting");
			}
			Thread.sleep(20);
		}
	}

	/**
	 * Starts a tab's activity inside the tab screen, as the platform's LocalActivityManager does
	 * and Robolectric does not.
	 */
	public static Activity openTab(TabBottomActivity tabs, String tag) throws Exception {
		ShadowTabHost.ShadowTabSpec spec = Shadow.extract(shadowOf(tabs.getTabHost()).getSpecByTag(tag));
		Intent intent = spec.getContentAsIntent();
		Activity child = child(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
				intent, tabs);
		((ShadowActivityGroup) Shadow.extract(tabs)).setCurrentActivity(child);
		return child;
	}

	private static <T extends Activity> T child(Class<T> type, Intent intent, Activity parent) {
		ActivityController<T> controller = Robolectric.buildActivity(type, intent);
		// The parent is set before setup, so the child's onCreate already sees the tab screen as
		// its parent.
		shadowOf(controller.get()).setParent(parent);
		return controller.setup().get();
	}
}
