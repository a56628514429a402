/*
 * Pins down the data rules the screens depend on, each test on a fresh host from AppHost.start.
 * Loader tests first go offline and write a saved answer into the disk-cache file for an address,
 * so AdLoader reads that body instead of fetching. The tests then check several rules: products
 * pair into two-per-row Items, and the listed empty answers come back as null. The launch ad falls
 * back to a shared owner, Utils applies its tag and URL-encoding rules, and ItemDao's stored
 * favourites pair into rows.
 */
package com.galvelor.baobaoshu;

import static org.junit.Assert.*;

import android.app.Application;

import com.galvelor.baobaoshu.cache.DataDiskCache;
import com.galvelor.baobaoshu.d.ItemDao;
import com.galvelor.baobaoshu.e.UrlConfig;
import com.galvelor.baobaoshu.e.Utils;
import com.galvelor.baobaoshu.f.Item;
import com.galvelor.baobaoshu.loader.AdLoader;

import java.io.FileOutputStream;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the screens rest on: the loader's rows and empty answers, the ad's owner, tags, encoding, stored rows. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final AdLoader loader = new AdLoader();

	@Before
	public void host() throws Exception {
		AppHost.start();
	}

	/** Offline, the loader reads this saved answer for the address. */
	private void saved(String url, String body) throws Exception {
		// Going offline with network(-1) makes the loader read the cache file instead of the
		// network.
		AppHost.network(-1);
		// fileFor maps the address to the same file the loader later reads, so the saved body is
		// what it parses.
		FileOutputStream out = new FileOutputStream(new DataDiskCache(app).fileFor(url));
		out.write(body.getBytes("UTF-8"));
		out.close();
	}

	/**
	 * Builds one product in the loose JSON the loader accepts (bare keys, single-quoted values),
	 * reusing id as id, title suffix and love count so each field of a row can be traced back to
	 * its deal.
	 */
	private static String deal(int id) {
		return "{num_iid:'" + id + "',title:'t" + id + "',pic_url:'p',now_price:'1',origin_price:'2',discount:'5',"
				+ "start_discount:'s',is_onsale:'1',total_love_number:'" + id + "'}";
	}

	@Test
	public void productsPairIntoRowsAndALoneLastOneStandsAlone() throws Exception {
		// Five deals pair as (1,2), (3,4) and a lone 5, giving three rows: row 0's second id is
		// "2", row 1's second love count is "4", row 2 holds only deal 5.
		saved("u", "{list:[" + deal(1) + "," + deal(2) + "," + deal(3) + "," + deal(4) + "," + deal(5) + "]}");
		List<Item> rows = loader.getProducts("u", "list", app);
		assertEquals(3, rows.size());
		assertEquals("2", rows.get(0).getSecondId());
		assertEquals("4", rows.get(1).getSecondTotalLoveNumber());
		assertTrue(rows.get(1).hasSecond());
		assertEquals("5", rows.get(2).getFirstId());
		assertFalse(rows.get(2).hasSecond());
	}

	@Test
	public void emptyAnswersGiveNull() throws Exception {
		// An empty list comes back as null, not as an empty list.
		saved("deals", "{list:[]}");
		assertNull(loader.getProducts("deals", "list", app));
		// is_end '1' gives null even though the list holds one item.
		saved("page", "{is_end:'1',list:[{item_id:'1'}]}");
		assertNull(loader.getPagedProducts("page", app));
		saved("articles", "{rearray:[]}");
		assertNull(loader.getCategoryList("articles", app));
		// A group whose detail is empty gets null items, while the next group keeps its single
		// entry.
		saved("menu", "[{title:'a',detail:[]},{title:'b',detail:[{name:'n',cid:'1',pic:'p'}]}]");
		assertNull(loader.getCategoryGroups("menu", app).get(0).getItems());
		assertEquals(1, loader.getCategoryGroups("menu", app).get(1).getItems().size());
		// An address with no saved file while offline also gives null.
		assertNull(loader.getProducts("never saved", "list", app));
	}

	@Test
	public void adFallsBackToTheCommonOwnerAndNeedsAnId() throws Exception {
		// Owner "2001" has its own ad, "9999" has none and gets the common ad, and an empty id
		// gives null.
		assertEquals("开机特卖", loader.getAdvertisement(app, "2001").getTitle());
		assertEquals("通用开机广告", loader.getAdvertisement(app, "9999").getTitle());
		assertNull(loader.getAdvertisement(app, ""));
		// Once this show list for 2001 is saved and the host is offline, the ad for 2001 comes
		// back null.
		saved(UrlConfig.showUrl, "{list:[{app_id:'2001',brand:'1',img:'i',url:'u',advertisement:'a',packagename:''}]}");
		assertNull(loader.getAdvertisement(app, "2001"));
	}

	@Test
	public void tagsAndSearchEncoding() {
		// Letters, digits, '_', '-' and Chinese characters pass, while a space or a dot fails.
		assertTrue(Utils.isValidTag("v1_0-中文"));
		assertFalse(Utils.isValidTag("v1 0"));
		assertFalse(Utils.isValidTag("v1.0"));
		// A space becomes %20 rather than '+', '&' and '=' are escaped, and non-ASCII goes as its
		// UTF-8 bytes: 中 is %E4%B8%AD and é is %C3%A9.
		assertEquals("a%20b%26c%3D%E4%B8%AD%C3%A9", Utils.urlEncode("a b&c=中\u00e9"));
		assertNull(Utils.urlEncode(""));
		assertNull(Utils.urlEncode(null));
	}

	@Test
	public void storedFavouritesPairIntoRows() {
		ItemDao dao = new ItemDao(app);
		// An empty table gives null rather than an empty list.
		assertNull(dao.getAllItems());
		dao.insertItem("1", "一", "p1", "1.0", "2.0", "5.0");
		dao.insertItem("2", "二", "p2", "3.0", "4.0", "7.5");
		List<Item> rows = dao.getAllItems();
		// Two favourites fill one row: the first title comes from the first insert and the second
		// discount from the second.
		assertEquals(1, rows.size());
		assertEquals("一", rows.get(0).getFirstTitle());
		assertEquals("7.5", rows.get(0).getSecondDiscount());
		assertTrue(rows.get(0).hasSecond());
		// Deleting item 1 leaves one row that holds only item 2, now without a second.
		dao.deleteItem("1");
		assertFalse(dao.getAllItems().get(0).hasSecond());
	}
}
