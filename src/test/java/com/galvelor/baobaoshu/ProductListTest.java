/*
 * Robolectric tests of MainProductActivity opened for one category. Setup waits for the first
 * page's adapter; scrollToEnd lays the list out tall enough that its last row is shown and the
 * list calls its scroll listener, which drives paging. The tests follow start and noMoreData
 * across pages, the filter panel inside slideHolder, the no-data case and a product click.
 */
package com.galvelor.baobaoshu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.galvelor.baobaoshu.f.Item;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The product list, its pages, its filter panel and a product's page. */
@RunWith(RobolectricTestRunner.class)
public class ProductListTest {
	private MainProductActivity products;

	@Before
	public void openList() throws Exception {
		AppHost.start();
		Intent intent = new Intent().putExtra("title", "婴儿奶粉").putExtra("cid", "50011");
		products = Robolectric.buildActivity(MainProductActivity.class, intent).setup().get();
		AppHost.idleUntil(() -> products.productAdapter != null);
	}

	/** Lays the whole list out, as scrolling to its end would; the list calls its scroll listener. */
	private void scrollToEnd() {
		ListView list = products.listView;
		// A height of 200000 pixels leaves room for every row, so the last row is visible after
		// layout.
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(200000, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 200000);
	}

	@Test
	public void scrollingToTheEndLoadsTheNextPageThenTellsOnce() throws Exception {
		// The first page gives 15 rows, and a full page is not yet taken as the end.
		assertEquals(15, products.items.size());
		assertFalse(products.noMoreData);
		scrollToEnd();
		// The loading footer is added while the next page loads and removed once it arrives.
		assertEquals(1, products.listView.getFooterViewsCount());
		AppHost.idleUntil(() -> products.canLoad);
		// The second page adds 8 rows, fewer than a full 15, so noMoreData turns true and start
		// has moved to 2.
		assertEquals(23, products.items.size());
		assertEquals(0, products.listView.getFooterViewsCount());
		assertTrue(products.noMoreData);
		assertEquals(2, products.start);
		scrollToEnd();
		// At the end one scroll toasts; after reset a further scroll shows no toast, so it is not
		// repeated.
		assertEquals("亲！没有更多内容了！", ShadowToast.getTextOfLatestToast());
		ShadowToast.reset();
		scrollToEnd();
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void fullPageWhoseLastRowIsSingleIsTheEnd() {
		// With row 14 made single, message 100 is handed to the handler directly; a 15-row page
		// whose last row holds one product counts as the end.
		products.items.get(14).setHasSecond(false);
		products.listHandler.handleMessage(products.listHandler.obtainMessage(100, 0));
		assertTrue(products.noMoreData);
	}

	@Test
	public void filterPanelSortsAndReloadsFromTheFirstPage() throws Exception {
		View panel = products.slideHolder.getChildAt(1);
		products.findViewById(R.id.catbu).performClick();
		assertEquals(View.VISIBLE, panel.getVisibility());
		products.findViewById(R.id.select5).performClick();
		// The two picks, confirmed by sure, close the panel and give the url tail checked next,
		// starting again at 0.
		products.findViewById(R.id.select6).performClick();
		products.findViewById(R.id.sure).performClick();
		assertEquals(View.GONE, panel.getVisibility());
		assertTrue(products.url.endsWith("&start=0&sort=p&price=0,50"));
		// start becomes 1 once the first page of the filtered list has loaded.
		AppHost.idleUntil(() -> products.start == 1 && products.items != null);
		double last = 0;
		for (Item row : products.items) {
			// Prices must not drop from row to row or within a row and must stay at most 50; every
			// row is expected to hold two products, since both prices are parsed.
			double first = Double.parseDouble(row.getFirstPrice());
			double second = Double.parseDouble(row.getSecondPrice());
			assertTrue(last <= first && first <= second && second <= 50);
			last = second;
		}
	}

	@Test
	public void priceRangeWithNoProductsGivesTheNoDataToast() throws Exception {
		// select8's price range has no products, so the no-data toast shows and the loading layout
		// is hidden.
		products.findViewById(R.id.select8).performClick();
		products.findViewById(R.id.sure).performClick();
		AppHost.idleUntil(() -> "没有数据，请重试！".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(View.GONE, products.loadingLayout.getVisibility());
	}

	@Test
	public void aProductOpensItsPage() {
		View row = products.productAdapter.getView(0, null, products.listView);
		// ll1 is row 0's first product; its page url ends with that product's id and the row
		// travels as the bean extra.
		row.findViewById(R.id.ll1).performClick();
		Intent web = shadowOf(products).getNextStartedActivity();
		assertEquals("content", web.getStringExtra("flag"));
		Item bean = (Item) web.getSerializableExtra("bean");
		assertEquals(products.items.get(0).getFirstId(), bean.getFirstId());
		assertTrue(web.getStringExtra("url").endsWith("&id=" + bean.getFirstId()));
	}
}
