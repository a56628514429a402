/*
 * Robolectric tests of the no-connection path. A SecurityManager installed before each test turns
 * System.exit into ExitCaught, so the test can catch the exit and still inspect the intent started
 * just before it. It is removed after each test so later tests can exit normally.
 */
package com.galvelor.baobaoshu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Process;
import android.widget.Button;

import java.security.Permission;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;

/** A failed load opens the no-connection screen; retry restarts at the splash, exit ends. */
@RunWith(RobolectricTestRunner.class)
public class NoConnectionTest {
	/** Turns the app's System.exit into an exception, so that the test run goes on. */
	static class ExitCaught extends SecurityException {
	}

	@Before
	public void catchExit() throws Exception {
		AppHost.start();
		// checkPermission is overridden empty so that only exit is refused and everything else the
		// runner does stays allowed.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkExit(int status) {
				throw new ExitCaught();
			}

			@Override
			public void checkPermission(Permission perm) {
			}
		});
	}

	@After
	public void allowExit() {
		System.setSecurityManager(null);
	}

	@Test
	public void failedLoadOpensTheScreenAndEnds() throws Exception {
		// Proxy port 1 makes every load fail to connect, so NineActivity starts the no-connection
		// screen with flag 0 and then exits.
		System.setProperty("http.proxyPort", "1");
		ActivityController<NineActivity> nine = Robolectric.buildActivity(NineActivity.class);
		try {
			nine.setup();
			// The condition never holds, so the loop ends only when the app's exit throws
			// ExitCaught; a timeout would end it with an AssertionError instead.
			AppHost.idleUntil(() -> false);
			fail("the process should have ended");
		} catch (ExitCaught expected) {
		}
		Intent screen = shadowOf(nine.get()).getNextStartedActivity();
		assertEquals(CannotConnectInternetActivity.class.getName(), screen.getComponent().getClassName());
		assertEquals(0, screen.getIntExtra("flag", -1));
	}

	@Test
	public void retryRestartsAtTheSplashAndExitEnds() {
		CannotConnectInternetActivity screen = Robolectric.buildActivity(CannotConnectInternetActivity.class).setup().get();
		Button retry = (Button) screen.findViewById(R.id.tryAgain);
		assertEquals("重新试试……", retry.getText().toString());
		try {
			// Retry starts the splash screen and then exits, so the started intent is still
			// recorded after the caught exception.
			retry.performClick();
			fail("the process should have ended");
		} catch (ExitCaught expected) {
		}
		assertEquals(WelcomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		// Exit kills the process instead of calling System.exit, which ShadowProcess records.
		screen.findViewById(R.id.exit).performClick();
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
