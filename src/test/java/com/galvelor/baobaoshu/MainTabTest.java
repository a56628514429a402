/*
 * Robolectric tests of the main tab, opened inside TabBottomActivity through AppHost.openTab
 * because Robolectric does not start tab children itself. Setup waits until both the menu data and
 * gv6's adapter are in place, then each test drives views directly and checks the next started
 * intent, the latest toast or the latest dialog.
 */
package com.galvelor.baobaoshu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;

import com.galvelor.baobaoshu.e.UrlConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The main tab's grids and search; the push tag, sent as the main tab starts. */
@RunWith(RobolectricTestRunner.class)
public class MainTabTest {
	private MainActivity main;

	@Before
	public void openMainTab() throws Exception {
		AppHost.start();
		TabBottomActivity tabs = Robolectric.buildActivity(TabBottomActivity.class).setup().get();
		main = (MainActivity) AppHost.openTab(tabs, "main");
		// Waits on the menu list and on gv6's adapter together so the grid assertions do not race
		// the background load.
		AppHost.idleUntil(() -> main.products != null
				&& ((GridView) main.findViewById(R.id.gv6)).getAdapter() != null);
	}

	@Test
	public void menuFillsSixGridsAndAnEntryOpensItsProducts() {
		int[] grids = { R.id.gv1, R.id.gv2, R.id.gv3, R.id.gv4, R.id.gv5, R.id.gv6 };
		for (int i = 0; i < grids.length; i++) {
			GridView grid = (GridView) main.findViewById(grids[i]);
			// Grid i maps to menu group i: its count matches the group's entries, and clicking
			// position 1 opens that group's second entry with its title and cid.
			assertEquals(main.products.get(i).getItems().size(), grid.getAdapter().getCount());
			grid.performItemClick(null, 1, 1);
			Intent open = shadowOf(main).getNextStartedActivity();
			assertEquals(MainProductActivity.class.getName(), open.getComponent().getClassName());
			assertEquals(main.products.get(i).getItems().get(1).getTitle(), open.getStringExtra("title"));
			assertEquals(main.products.get(i).getItems().get(1).getCid(), open.getStringExtra("cid"));
		}
		// Once the grids are filled, the loading layout must be hidden.
		assertEquals(View.GONE, main.loadingLayout.getVisibility());
	}

	@Test
	public void searchOpensTheEncodedSearchPage() {
		main.searchEdit.performClick();
		assertEquals(View.VISIBLE, main.inputLayout.getVisibility());
		main.searchEdit.setText("奶粉 a");
		main.findViewById(R.id.bu).performClick();
		Intent web = shadowOf(main).getNextStartedActivity();
		assertEquals("search", web.getStringExtra("flag"));
		// The query is percent-encoded as UTF-8 with the space as %20, not +, and appended to
		// UrlConfig.searchUrl; the intent's flag is search.
		assertEquals(UrlConfig.searchUrl + "%E5%A5%B6%E7%B2%89%20a", web.getStringExtra("url"));
	}

	@Test
	public void emptySearchOnlyToasts() {
		// With the search box left empty, clicking bu only toasts and starts no activity.
		main.findViewById(R.id.bu).performClick();
		assertEquals("请输入要搜索的内容！", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(main).getNextStartedActivity());
	}

	@Test
	public void backAsksBeforeQuitting() {
		// onKeyDown consumes the back key and shows a confirm dialog instead of finishing the
		// screen.
		assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals("您确定要退出本程序吗？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertFalse(main.isFinishing());
	}

	@Test
	public void versionTagIsPushed() {
		// The push call is checked through its log line under the JPushInterface tag: a null alias
		// and the single tag v1_0.
		assertTrue(ShadowLog.getLogsForTag("JPushInterface").stream()
				.anyMatch(l -> l.msg.equals("setAliasAndTags alias=null tags=[v1_0]")));
	}
}
