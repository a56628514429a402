/*
 * Robolectric tests of the health screens against the in-process data server that AppHost.start
 * sets up before each test. The first test waits for the grid's adapter, clicks tabs two to four
 * in turn, waits for each page's first title, then checks that a grid click starts
 * HealthWebActivity with that article's url and title. The second cuts the network before
 * switching tab and expects the no-data toast while the earlier articles stay clickable. The third
 * drives the article screen's WebViewClient by hand.
 */
package com.galvelor.baobaoshu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.GridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The health tab's article pages and the article screen. */
@RunWith(RobolectricTestRunner.class)
public class HealthTest {
	@Before
	public void host() throws Exception {
		AppHost.start();
	}

	@Test
	public void tabsLoadTheirPagesAndAnArticleOpens() throws Exception {
		HealthActivity health = Robolectric.buildActivity(HealthActivity.class).setup().get();
		GridView grid = (GridView) health.findViewById(R.id.gv);
		// Pages load in the background, so the main looper is idled until the adapter is set
		// rather than asserting straight after setup.
		AppHost.idleUntil(() -> grid.getAdapter() != null);
		assertEquals("孕期知识 1", health.items.get(0).getTitle());
		String[] firstTitles = { "新生儿知识 1", "辅食知识 1", "早教知识 1" };
		int[] tabs = { R.id.tv2, R.id.tv3, R.id.tv4 };
		for (int i = 0; i < tabs.length; i++) {
			health.findViewById(tabs[i]).performClick();
			String expected = firstTitles[i];
			// expected is copied into a local that the lambda can capture; idleUntil fails with a
			// timeout after fifteen seconds if that title never arrives.
			AppHost.idleUntil(() -> expected.equals(health.items.get(0).getTitle()));
		}
		assertEquals(4, health.page);
		// After the fourth tab, position 2 is that page's third article, so the url ends in
		// 4_3.html and the title is 早教知识 3.
		grid.performItemClick(null, 2, 2);
		Intent article = shadowOf(health).getNextStartedActivity();
		assertEquals(HealthWebActivity.class.getName(), article.getComponent().getClassName());
		assertEquals("http://test.example/muying/article/4_3.html", article.getStringExtra("url"));
		assertEquals("早教知识 3", article.getStringExtra("titleContent"));
	}

	@Test
	public void aPageThatLoadsNothingKeepsTheShownArticles() throws Exception {
		HealthActivity health = Robolectric.buildActivity(HealthActivity.class).setup().get();
		GridView grid = (GridView) health.findViewById(R.id.gv);
		AppHost.idleUntil(() -> grid.getAdapter() != null);
		// With no active network the tv2 page cannot load; the test expects the no-data toast and
		// that position 0 still opens the first pregnancy article shown before.
		AppHost.network(-1);
		health.findViewById(R.id.tv2).performClick();
		AppHost.idleUntil(() -> "没有数据，请重试！".equals(ShadowToast.getTextOfLatestToast()));
		grid.performItemClick(null, 0, 0);
		assertEquals("孕期知识 1", shadowOf(health).getNextStartedActivity().getStringExtra("titleContent"));
	}

	@Test
	public void articleScreenLoadsKeepsLinksShowsProgressAndCloses() {
		Intent intent = new Intent().putExtra("url", "http://test.example/a.html").putExtra("titleContent", "孕期知识 1");
		HealthWebActivity article = Robolectric.buildActivity(HealthWebActivity.class, intent).setup().get();
		WebView web = (WebView) article.findViewById(R.id.webView);
		assertEquals("http://test.example/a.html", shadowOf(web).getLastLoadedUrl());
		WebViewClient client = shadowOf(web).getWebViewClient();
		// An http link is reported as handled and loaded in the same web view, so it becomes the
		// last loaded url.
		assertTrue(client.shouldOverrideUrlLoading(web, "http://test.example/b.html"));
		assertEquals("http://test.example/b.html", shadowOf(web).getLastLoadedUrl());
		// A tel: link is also reported as handled but is not loaded here, so the last loaded url
		// stays on b.html.
		assertTrue(client.shouldOverrideUrlLoading(web, "tel:10086"));
		assertEquals("http://test.example/b.html", shadowOf(web).getLastLoadedUrl());
		View progress = article.findViewById(R.id.progressBar1);
		// The page callbacks are called by hand because the shadow web view loads nothing; started
		// shows the progress bar and finished hides it.
		client.onPageStarted(web, "http://test.example/b.html", null);
		assertEquals(View.VISIBLE, progress.getVisibility());
		client.onPageFinished(web, "http://test.example/b.html");
		assertEquals(View.GONE, progress.getVisibility());
		article.findViewById(R.id.back).performClick();
		assertTrue(article.isFinishing());
	}
}
