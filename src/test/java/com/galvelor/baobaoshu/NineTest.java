/*
 * One Robolectric test of the deal tab: the category grid's highlight and how a reused view drops
 * it, the first list paired two products per row, the reload after choosing another category, and
 * opening the second product of a row.
 */
package com.galvelor.baobaoshu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.galvelor.baobaoshu.e.UrlConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The deal tab's categories and lists. */
@RunWith(RobolectricTestRunner.class)
public class NineTest {
	@Test
	public void categoryListsInRowsOfTwoAndAnotherCategoryReloads() throws Exception {
		AppHost.start();
		NineActivity nine = Robolectric.buildActivity(NineActivity.class).setup().get();
		GridView categories = (GridView) nine.findViewById(R.id.gv);
		// Eleven categories come with the screen; index 5, 母婴, is the selected one and carries
		// flag 1.
		assertEquals(11, categories.getAdapter().getCount());
		assertEquals("母婴", nine.categories.get(nine.selectedIndex).getTitle());
		assertEquals(1, nine.categories.get(5).getSelectedFlag());
		// Asking for view 0 with the highlighted view 5 as convertView checks that a reused view
		// loses the highlight: default text colour and no background.
		View selected = categories.getAdapter().getView(5, null, categories);
		TextView reused = (TextView) categories.getAdapter().getView(0, selected, categories).findViewById(R.id.tv);
		assertEquals(Color.parseColor("#323232"), reused.getCurrentTextColor());
		assertNull(reused.getBackground());
		AppHost.idleUntil(() -> nine.listAdapter != null);
		// Two rows, the first full and the second holding one product, mean the first list has
		// three products.
		assertEquals(2, nine.products.size());
		assertTrue(nine.products.get(0).hasSecond());
		assertFalse(nine.products.get(1).hasSecond());
		assertTrue(nine.products.get(0).getFirstTitle().startsWith("母婴"));

		// Clicking category 0 switches to UrlConfig.listUrl, clears index 5's flag and reloads;
		// that list fills 15 rows.
		categories.performItemClick(null, 0, 0);
		assertEquals(UrlConfig.listUrl, nine.categoryUrl);
		assertEquals(0, nine.categories.get(5).getSelectedFlag());
		AppHost.idleUntil(() -> nine.products.size() == 15);

		// ll2 is row 0's second product; its click passes that product as the first product of the
		// Item extra.
		nine.listAdapter.getView(0, null, nine.listView).findViewById(R.id.ll2).performClick();
		Intent web = shadowOf(nine).getNextStartedActivity();
		assertEquals(nine.products.get(0).getSecondId(), ((com.galvelor.baobaoshu.f.Item) web
				.getSerializableExtra("bean")).getFirstId());
	}
}
