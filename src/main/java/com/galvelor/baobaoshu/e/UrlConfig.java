/*
 * Collects the endpoint addresses the app calls, as public mutable static strings.
 */
package com.galvelor.baobaoshu.e;

public class UrlConfig {
	public static String showUrl = "http://api.example/jkjby/view/promo/api/show.php";

	/* get product by id. */
	public static String itemUrl = "http://cloud.example/goto/item.php?app_id=YOUR_APP_ID&sche=bbs&app_dtoken=(null)&app_version=Andorid1.0.0&app_channel=baidu&id=";

	public static String listUrl = "http://list.example/jkjby/view/list_api.php";

	/* Menu. */
	public static String menuUrl = "http://api.example/staff/view/muying_menu.php";

	/**
	 * Like the item, baike and search addresses, this one ends with an open query parameter
	 * (cid=), so callers concatenate the value directly onto the string.
	 */
	public static String tmallUrl = "http://api.example/jkjby/view/tmzk_api.php?cid=";

	/* Baike. */
	public static String baikeUrl = "http://test.example/muying/api/baike.php?cid=";

	/* Search. */
	public static String searchUrl = "http://cloud.example/searchtb/search.php?app_id=YOUR_APP_ID&sche=jkj&q=";

	/**
	 * The four addresses from here on are complete page addresses with nothing to append, unlike
	 * the query-ending ones above.
	 */
	public static String orderPendingUrl = "http://h5.m.taobao.com/my/index.htm#!orderList-4/-Z1";
	public static String orderPaidUrl = "http://h5.m.taobao.com/my/index.htm#!orderList-5/-Z1";
	public static String cartUrl = "http://h5.m.taobao.com/cart/index.htm#cart";
	public static String myItemsUrl = "http://my.m.taobao.com/view_items.htm";
}
