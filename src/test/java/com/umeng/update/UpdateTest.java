/*
 * Checks the update check that opening the main tab starts, recording each status code through the
 * static UpdateAgent.resultListener. The listener is installed before each test and cleared after
 * it, so it does not outlive the test. On Wi-Fi a newer version gives status 0 and a dialog for
 * version 1.1 with the Wi-Fi indicator hidden, and OK downloads the package and starts an install
 * intent for it. On a mobile network the status is 2 and no dialog appears.
 */
package com.umeng.update;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.galvelor.baobaoshu.AppHost;
import com.galvelor.baobaoshu.R;
import com.galvelor.baobaoshu.TabBottomActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The update check as the main tab starts it, the dialog, and the download. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
	private final List<Integer> results = new ArrayList<Integer>();

	@Before
	public void host() throws Exception {
		AppHost.start();
		// The listener field is static and shared with every later test, which is why forget()
		// sets it back to null.
		UpdateAgent.resultListener = (status, info) -> results.add(status);
	}

	@After
	public void forget() {
		UpdateAgent.resultListener = null;
	}

	@Test
	public void onWifiNewerVersionShowsTheDialogAndOkDownloadsIt() throws Exception {
		TabBottomActivity tabs = Robolectric.buildActivity(TabBottomActivity.class).setup().get();
		AppHost.openTab(tabs, "main");
		// Waits for the first status the check reports.
		AppHost.idleUntil(() -> !results.isEmpty());
		assertEquals(Integer.valueOf(0), results.get(0));
		Dialog dialog = ShadowDialog.getLatestDialog();
		TextView content = (TextView) dialog.findViewById(R.id.umeng_update_content);
		assertTrue(content.getText().toString().startsWith("最新版本：1.1"));
		// The Wi-Fi indicator stays hidden because the host is on Wi-Fi.
		assertEquals(View.GONE, dialog.findViewById(R.id.umeng_update_wifi_indicator).getVisibility());
		dialog.findViewById(R.id.umeng_update_id_ok).performClick();
		// peek leaves the intent in place so the next line can take it.
		AppHost.idleUntil(() -> shadowOf(tabs).peekNextStartedActivity() != null);
		Intent install = shadowOf(tabs).getNextStartedActivity();
		assertEquals("application/vnd.android.package-archive", install.getType());
		File apk = new File(install.getData().getPath());
		assertEquals("1.1.apk", apk.getName());
		assertTrue(apk.length() > 0);
		// A missing file also has length 0, so this needs the 1.1.patch beside the package to
		// exist and hold data.
		assertFalse(new File(apk.getParentFile(), "1.1.patch").length() == 0);
	}

	@Test
	public void offWifiNothingIsAsked() throws Exception {
		// The mobile network is set before the activity starts, so the check sees it from the
		// beginning.
		AppHost.network(ConnectivityManager.TYPE_MOBILE);
		TabBottomActivity tabs = Robolectric.buildActivity(TabBottomActivity.class).setup().get();
		// The check is called directly here instead of through opening the main tab.
		UpdateAgent.checkUpdate(tabs);
		AppHost.idleUntil(() -> !results.isEmpty());
		assertEquals(Integer.valueOf(2), results.get(0));
		assertNull(ShadowDialog.getLatestDialog());
	}
}
