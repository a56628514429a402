/*
 * Drives WelcomeActivity under Robolectric against a fresh AppHost. Online, the splash waits on
 * the main looper, then starts TabBottomActivity and finishes. Pausing cancels the pending jump,
 * and resuming schedules a full wait again. Offline, a dialog appears at once: its positive button
 * opens wireless settings, and its negative button shows a toast and then goes on to the tabs
 * after the same delay.
 */
package com.galvelor.baobaoshu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The splash screen, online and offline. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
	@Before
	public void host() throws Exception {
		AppHost.start();
	}

	@Test
	public void onlineOpensTabsAfterThreeSecondsAndCloses() {
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		// Nothing has started after two seconds but the tabs start once the third passes, so the
		// delay lies between two and three seconds.
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		assertNull(shadowOf(welcome).getNextStartedActivity());
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		Intent next = shadowOf(welcome).getNextStartedActivity();
		assertEquals(TabBottomActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(welcome.isFinishing());
		// The screen reports its resume to the analytics log with its own class name.
		assertTrue(ShadowLog.getLogsForTag("MobclickAgent").stream()
				.anyMatch(l -> l.msg.equals("onResume WelcomeActivity")));
	}

	@Test
	public void leavingTheSplashCancelsTheJumpUntilItResumes() {
		ActivityController<WelcomeActivity> splash = Robolectric.buildActivity(WelcomeActivity.class).setup();
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		// Pausing one second in and then letting three more pass starts nothing, so pause removed
		// the pending jump rather than just delaying it.
		splash.pause();
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		assertNull(shadowOf(splash.get()).getNextStartedActivity());
		// Resuming schedules a full new wait, and the second check finds nothing, so exactly one
		// jump fires and none is doubled.
		splash.resume();
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		assertNotNull(shadowOf(splash.get()).getNextStartedActivity());
		assertNull(shadowOf(splash.get()).getNextStartedActivity());
	}

	@Test
	public void offlineDialogOffersNetworkSettings() {
		// The network is switched off before the activity is built, so the offline dialog is
		// already showing after setup.
		AppHost.network(-1);
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling runs any work the click handler posted before the started activity is read.
		ShadowLooper.idleMainLooper();
		assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(welcome).getNextStartedActivity().getAction());
	}

	@Test
	public void offlineDialogBrowsesTheCache() {
		AppHost.network(-1);
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals("网络未打开，使用历史缓存进行浏览……", ShadowToast.getTextOfLatestToast());
		// The toast comes first, and the tabs start only after the usual three-second wait.
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		assertEquals(TabBottomActivity.class.getName(),
				shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
	}
}
