/*
 * Checks, under Robolectric, how the app handles push tags and push broadcasts. JPushManager
 * refuses a malformed or blank tag string with a toast before anything reaches the push client. A
 * broadcast for an opened notification starts TabBottomActivity and passes on the notification's
 * extras, while other push actions are only written to the log. Broadcasts are sent to the
 * application and run only once the main looper is idled.
 */
package com.galvelor.baobaoshu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.galvelor.baobaoshu.jpush.JPushManager;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Push tags and the push broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void invalidOrEmptyTagsToastAndSendNothing() {
		// One tag in the list holds a space and '!', and the whole string is refused with a toast.
		new JPushManager(app).setTags("v1,bad tag!");
		assertEquals("Tag格式不合法", ShadowToast.getTextOfLatestToast());
		new JPushManager(app).setTags("  ");
		assertEquals("Tag为空", ShadowToast.getTextOfLatestToast());
		// The push client logs each call it gets under this tag, so an empty log shows that
		// neither refused string reached setAliasAndTags.
		assertTrue(ShadowLog.getLogsForTag("JPushInterface").isEmpty());
	}

	@Test
	public void openedNotificationOpensTabsWithItsExtras() {
		Intent opened = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED);
		opened.putExtra(JPushInterface.EXTRA_EXTRA, "{\"page\":\"me\"}");
		opened.addCategory(app.getPackageName());
		app.sendBroadcast(opened);
		// The broadcast is queued on the main looper, so without this idle the receiver has not
		// run and no activity would have been started yet.
		ShadowLooper.idleMainLooper();
		Intent tabs = shadowOf(app).getNextStartedActivity();
		assertEquals(TabBottomActivity.class.getName(), tabs.getComponent().getClassName());
		assertEquals("{\"page\":\"me\"}", tabs.getStringExtra(JPushInterface.EXTRA_EXTRA));
	}

	@Test
	public void otherPushActionsAreOnlyLogged() {
		Intent message = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED);
		message.putExtra(JPushInterface.EXTRA_MESSAGE, "hello");
		app.sendBroadcast(message);
		ShadowLooper.idleMainLooper();
		assertNull(shadowOf(app).getNextStartedActivity());
		// The receiver logs a plain message under "MyReceiver" with the message text at the end of
		// the line.
		assertTrue(ShadowLog.getLogsForTag("MyReceiver").stream().anyMatch(l -> l.msg.endsWith("hello")));
	}
}
