/*
 * Tests WebActivity as configured by the intent's flag extra. Each test opens the screen with the
 * same extras (flag, url, title, a product Item and an ad title) against a fresh AppHost and
 * device id 860001, and reads the WebView through its Robolectric shadow. Covered are the
 * favourite star writing and deleting an ItemDao row, and the flags that load the url unchanged
 * and hide share and star. Also covered are the toolbar buttons, downloads, the script run after a
 * page finishes, and the history index the back key walks.
 */
package com.galvelor.baobaoshu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;

import com.galvelor.baobaoshu.d.ItemDao;
import com.galvelor.baobaoshu.f.Item;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The web screen, by flag. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
	private final Item bean = new Item("1001", "婴儿奶粉 1号", "http://img.example/p/1001.png", "19.9", "49.9", "4.0",
			"no", "no", "no");

	@Before
	public void host() throws Exception {
		AppHost.start();
		TelephonyManager phone = (TelephonyManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.TELEPHONY_SERVICE);
		// This device id is the value later seen appended as app_oid to urls.
		shadowOf(phone).setDeviceId("860001");
	}

	/**
	 * setup runs create, start and resume, so the page has loaded its url before the test reads
	 * it.
	 */
	private WebActivity open(String flag, String url) {
		Intent intent = new Intent().putExtra("flag", flag).putExtra("url", url).putExtra("titleContent", "奶粉")
				.putExtra("bean", bean).putExtra("adb", "开机特卖");
		return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
	}

	private static ShadowWebView web(WebActivity activity) {
		return shadowOf(activity.webView);
	}

	@Test
	public void productPageStarSavesAndRemovesTheFavourite() {
		WebActivity page = open("content", "http://cloud.example/goto/item.php?id=1001");
		// The url already holds '?', so "content" appends "&app_oid=" with the device id.
		assertEquals("http://cloud.example/goto/item.php?id=1001&app_oid=860001", web(page).getLastLoadedUrl());
		ItemDao dao = new ItemDao(page);
		// No favourite for 1001 is stored yet, so the star starts off.
		assertFalse(page.collected);
		page.collectView.performClick();
		assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
		// The stored row takes its title, original price and discount from the bean's second,
		// fifth and sixth constructor values.
		Item saved = dao.findItem("1001");
		assertEquals("婴儿奶粉 1号", saved.getFirstTitle());
		assertEquals("49.9", saved.getFirstOriginalPrice());
		assertEquals("4.0", saved.getFirstDiscount());
		// A second page for the same id finds the row and starts with the star on.
		assertTrue(open("content", "http://cloud.example/goto/item.php?id=1001").collected);
		// Tapping the star again on the first page deletes the row.
		page.collectView.performClick();
		assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
		assertNull(dao.findItem("1001"));
	}

	@Test
	public void flagsChooseTheUrlTitleAndButtons() {
		// These five flags load the url as given and leave both share and star INVISIBLE, so the
		// two keep their layout space.
		for (String flag : new String[] { "search", "store", "me", "web", "adb" }) {
			WebActivity page = open(flag, "http://h5.example/x.htm");
			assertEquals(flag, "http://h5.example/x.htm", web(page).getLastLoadedUrl());
			assertEquals(View.INVISIBLE, page.findViewById(R.id.share).getVisibility());
			assertEquals(View.INVISIBLE, page.collectView.getVisibility());
		}
		WebActivity store = open("store", "http://h5.example/x.htm");
		// "store" puts a fixed prefix before the title extra, while "web" shows the title extra
		// unchanged.
		assertEquals("淘宝网 奶粉", ((android.widget.TextView) store.findViewById(R.id.title)).getText().toString());
		WebActivity webFlag = open("web", "http://h5.example/x.htm");
		assertEquals("奶粉", ((android.widget.TextView) webFlag.findViewById(R.id.title)).getText().toString());
		// An unlisted flag such as "list" appends app_oid and shows share but still hides the
		// star.
		WebActivity other = open("list", "http://h5.example/x.htm?a=1");
		assertEquals("http://h5.example/x.htm?a=1&app_oid=860001", web(other).getLastLoadedUrl());
		assertEquals(View.VISIBLE, other.findViewById(R.id.share).getVisibility());
		assertEquals(View.INVISIBLE, other.collectView.getVisibility());
	}

	@Test
	public void toolbarShareReloadHistoryDownloadsAndScript() {
		WebActivity page = open("content", "http://cloud.example/goto/item.php?id=1001");
		page.findViewById(R.id.share).performClick();
		Intent chooser = shadowOf(page).getNextStartedActivity();
		// Share goes through a chooser, and the actual send intent is inside it under
		// EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(page.shareText, send.getStringExtra(Intent.EXTRA_TEXT));
		// The share text carries the bean's current price 19.9 and ends with the title extra
		// followed directly by the url.
		assertTrue(page.shareText.contains("只要19.9元"));
		assertTrue(page.shareText.endsWith("奶粉http://cloud.example/goto/item.php?id=1001"));

		page.findViewById(R.id.refresh).performClick();
		assertEquals(1, web(page).getReloadInvocations());
		// With no history yet, both forward and back only show a toast and leave the page as it
		// is.
		page.findViewById(R.id.goOne).performClick();
		assertEquals("不能再往前了！", ShadowToast.getTextOfLatestToast());
		page.findViewById(R.id.backOne).performClick();
		assertEquals("不能再往后了！", ShadowToast.getTextOfLatestToast());

		web(page).getDownloadListener().onDownloadStart("http://dl.example/a.apk", "", "", "", 1);
		// A download opens an activity that views the download url.
		assertEquals("http://dl.example/a.apk", shadowOf(page).getNextStartedActivity().getDataString());

		// When a page finishes, a javascript: url is loaded into the view to run a script, and the
		// progress bar is hidden.
		web(page).getWebViewClient().onPageFinished(page.webView, "http://cloud.example/");
		assertTrue(web(page).getLastLoadedUrl().startsWith("javascript:var removead"));
		assertEquals(View.GONE, page.progressBar.getVisibility());

		// Following a link raises historyIndex to 1; one back key steps it to 0 without finishing,
		// and back at 0 finishes the screen.
		web(page).getWebViewClient().shouldOverrideUrlLoading(page.webView, "http://cloud.example/next");
		assertEquals(1, page.historyIndex);
		page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(0, page.historyIndex);
		assertFalse(page.isFinishing());
		page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(page.isFinishing());
	}

	@Test
	public void closeButtonCloses() {
		WebActivity page = open("me", "http://h5.example/x.htm");
		page.findViewById(R.id.back).performClick();
		assertTrue(page.isFinishing());
	}
}
