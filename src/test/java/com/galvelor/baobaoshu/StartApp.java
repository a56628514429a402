/*
 * Runs the app end to end under Robolectric so a person can watch it; nothing is checked. It
 * passes the data-server port to AppHost.start when something already answers there, and 0
 * otherwise. It then walks from welcome to the tabs to the current tab, and prints each screen's
 * visible texts on one line. Printing walks the view tree depth-first and takes every visible
 * non-empty TextView. For adapter views it builds each adapter row and walks it, so list contents
 * show even when they are not attached.
 */
package com.galvelor.baobaoshu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start (not part of the test run): launches the app under Robolectric as a phone would, from
 * the launcher intent, on Wi-Fi, with the manifest's permissions, through the data server on
 * -Ddataserver.port (default 8080), started here if none runs there. It prints each screen it
 * reaches and asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void run() throws Exception {
		// Reads the system property dataserver.port and falls back to 8080 when it is unset or not
		// a number.
		int port = Integer.getInteger("dataserver.port", 8080);
		AppHost.start(listening(port) ? port : 0);
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// The launcher intent makes the splash start with the same intent a home-screen tap would
		// give it.
		Activity welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
		print(welcome, welcome.getWindow().getDecorView());
		// Three seconds covers the splash delay; the intent the splash then starts is reused to
		// build the tabs screen.
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		Intent next = shadowOf(welcome).getNextStartedActivity();
		TabBottomActivity tabs = Robolectric.buildActivity(TabBottomActivity.class, next).setup().get();
		print(tabs, tabs.getWindow().getDecorView());
		// The current tab's activity is cast to MainActivity, so a different default tab would
		// throw a ClassCastException here.
		MainActivity main = (MainActivity) AppHost.openTab(tabs, tabs.getTabHost().getCurrentTabTag());
		// Waits until either the products have loaded or the main screen has started another
		// activity, whichever comes first.
		AppHost.idleUntil(() -> main.products != null || shadowOf(main).getNextStartedActivity() != null);
		// Five more seconds give later work, such as a dialog, time to show before the screen is
		// printed.
		ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
		print(main, main.getWindow().getDecorView());
		Dialog update = ShadowDialog.getLatestDialog();
		if (update != null) {
			print(update, update.getWindow().getDecorView());
		}
	}

	/**
	 * Any exception, including a refused connection, means nothing is listening; the
	 * try-with-resources closes the probe socket right after it connects.
	 */
	private static boolean listening(int port) {
		try (Socket socket = new Socket("localhost", port)) {
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	private static void print(Object screen, View root) {
		List<String> texts = new ArrayList<String>();
		collect(root, texts);
		System.out.println("== " + screen.getClass().getSimpleName() + ": " + String.join(" | ", texts));
	}

	private static void collect(View view, List<String> texts) {
		// An invisible view is skipped together with its whole subtree.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.add(((TextView) view).getText().toString());
		}
		// Each adapter row is built fresh with a null convertView; the else-if keeps the adapter
		// view's attached children from being walked too, so rows are not printed twice.
		if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
			Adapter adapter = ((AdapterView<?>) view).getAdapter();
			for (int i = 0; i < adapter.getCount(); i++) {
				collect(adapter.getView(i, null, (ViewGroup) view), texts);
			}
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}
}
