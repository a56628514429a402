/*
 * Robolectric tests of the me tab and the settings screen. Favourites are written through ItemDao
 * and show up only after a pause and resume. Tab clicks, order rows and settings rows are checked
 * through started intents, toasts and finishing state. The feedback screen is checked by class
 * name, and the analytics event by a MobclickAgent log line.
 */
package com.galvelor.baobaoshu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.galvelor.baobaoshu.d.ItemDao;
import com.galvelor.baobaoshu.e.UrlConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The me tab, the settings screen, and the feedback and analytics stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class MeAndSettingsTest {
	@Before
	public void host() throws Exception {
		AppHost.start();
	}

	@Test
	public void favouritesShowInRowsOfTwoAndReloadOnResume() {
		ActivityController<MeActivity> controller = Robolectric.buildActivity(MeActivity.class).setup();
		MeActivity me = controller.get();
		// A fresh database holds no favourites, so the list gets no adapter at first.
		assertNull(((ListView) me.findViewById(R.id.lv)).getAdapter());
		ItemDao dao = new ItemDao(me);
		dao.insertItem("1", "一", "p1", "1.0", "2.0", "5.0");
		dao.insertItem("2", "二", "p2", "1.0", "2.0", "5.0");
		dao.insertItem("3", "三", "p3", "1.0", "2.0", "5.0");
		// Favourites are read again on resume, so the three rows inserted after setup appear only
		// after pause then resume.
		controller.pause().resume();
		// Three favourites pair into two rows: the first holds 一 and 二, the second holds 三 alone.
		assertEquals(2, ((ListView) me.findViewById(R.id.lv)).getAdapter().getCount());
		assertEquals("二", me.favorites.get(0).getSecondTitle());
	}

	@Test
	public void tabsSlideAndRowsOpenPages() {
		MeActivity me = Robolectric.buildActivity(MeActivity.class).setup().get();
		// With no favourites, the collect tab only toasts; orderTabShown stays 0 until the tmall
		// tab is clicked and then becomes 1.
		me.collectView.performClick();
		assertEquals("您还没有收藏哦！", ShadowToast.getTextOfLatestToast());
		assertEquals(0, me.orderTabShown);
		me.mytmallView.performClick();
		assertEquals(1, me.orderTabShown);
		int[] rows = { R.id.iv_bg1, R.id.iv_bg2, R.id.iv_bg3, R.id.iv_bg4 };
		// Each of the four order rows opens the web screen with flag me and its own UrlConfig
		// address, in this order.
		String[] urls = { UrlConfig.orderPendingUrl, UrlConfig.orderPaidUrl, UrlConfig.cartUrl, UrlConfig.myItemsUrl };
		for (int i = 0; i < rows.length; i++) {
			me.findViewById(rows[i]).performClick();
			Intent web = shadowOf(me).getNextStartedActivity();
			assertEquals("me", web.getStringExtra("flag"));
			assertEquals(urls[i], web.getStringExtra("url"));
		}
		me.findViewById(R.id.set).performClick();
		assertEquals(SetActivity.class.getName(), shadowOf(me).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void settingsRowsClearTheCacheAndOpenTheirScreens() {
		SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
		set.findViewById(R.id.rl1).performClick();
		// Clearing the cache shows two toasts, the last one being the cleared message.
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals("缓存已清除！", ShadowToast.getTextOfLatestToast());
		Class<?>[] screens = { com.umeng.fb.FeedbackActivity.class, AboutActivity.class, TipActivity.class };
		int[] rows = { R.id.rl2, R.id.rl3, R.id.rl4 };
		for (int i = 0; i < rows.length; i++) {
			set.findViewById(rows[i]).performClick();
			Intent screen = shadowOf(set).getNextStartedActivity();
			assertEquals(screens[i].getName(), screen.getComponent().getClassName());
			// Each screen is built from its started intent to check that it starts; from index 1
			// on, the about and tip screens must also finish from their back button, which the
			// feedback screen is not checked for.
			android.app.Activity opened = Robolectric.buildActivity(screens[i].asSubclass(android.app.Activity.class), screen)
					.setup().get();
			if (i > 0) {
				opened.findViewById(R.id.back).performClick();
				assertTrue(opened.isFinishing());
			}
		}
		// Opening the tip row records the analytics event set tip, seen here through its log line.
		assertTrue(ShadowLog.getLogsForTag("MobclickAgent").stream().anyMatch(l -> l.msg.equals("onEvent set tip")));
		set.findViewById(R.id.back).performClick();
		assertTrue(set.isFinishing());
	}
}
