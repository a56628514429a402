/*
 * Turns JSON fetched through StreamCache into advert, category and product models. Each method
 * asks a new StreamCache for the URL, which may serve a cached file or download it, then parses
 * the whole body and maps named fields into model objects. Every method returns null when no
 * stream is available, and all but getCategoryGroups also return null for an empty list. A missing
 * field or malformed JSON throws to the caller.
 */
package com.galvelor.baobaoshu.loader;

import android.content.Context;

import com.galvelor.baobaoshu.f.AdInfo;
import com.galvelor.baobaoshu.f.CategoryItem;
import com.galvelor.baobaoshu.f.Item;
import com.galvelor.baobaoshu.f.ItemGroup;
import com.galvelor.baobaoshu.e.StreamUtils;
import com.galvelor.baobaoshu.e.UrlConfig;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdLoader {

	/**
	 * Decodes the bytes with the platform default charset before parsing. parseArray does the same
	 * for a top-level array.
	 */
	public JSONObject parseObject(InputStream is) throws Exception {
		byte[] data = StreamUtils.readBytes(is);
		String json = new String(data);
		return new JSONObject(json);
	}

	public JSONArray parseArray(InputStream is) throws Exception {
		byte[] data = StreamUtils.readBytes(is);
		String json = new String(data);
		return new JSONArray(json);
	}

	/*
	 * 广告
	 */
	public AdInfo getAdvertisement(Context context, String uid) throws Exception {
		// Returns null without reading anything when uid is null or empty. Otherwise it takes the
		// first entry whose app_id equals uid and whose brand is "2"; if none matches, it takes
		// the first brand "2" entry under the fixed fallback app_id below.
		AdInfo advertisement = null;
		if (uid != null && !"".equals(uid)) {
			StreamCache cache = new StreamCache(context);
			InputStream inputStream = cache.getStream(UrlConfig.showUrl);
			if (inputStream != null) {
				JSONArray jsonArray = parseObject(inputStream).getJSONArray(
						"list");

				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject adObject = jsonArray.getJSONObject(i);
					// getString throws if an entry lacks app_id or brand, which aborts the whole
					// search rather than skipping that entry.
					if (uid.equals(adObject.getString("app_id"))
							&& "2".equals(adObject.getString("brand"))) {
						advertisement = new AdInfo(adObject.getString("img"),
								adObject.getString("url"),
								adObject.getString("advertisement"),
								adObject.getString("packagename"));

						break;
					}
				}

				if (advertisement == null) {
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject adObject = jsonArray.getJSONObject(i);
						if ("10086".equals(adObject.getString("app_id"))
								&& "2".equals(adObject.getString("brand"))) {

							advertisement = new AdInfo(adObject
									.getString("img"), adObject
									.getString("url"), adObject
									.getString("advertisement"), adObject
									.getString("packagename"));
							break;
						}
					}
				}
			}
		}
		return advertisement;
	}

	/*
	 * 显示分组
	 */
	public List<CategoryItem> getCategoryList(String url, Context context)
			throws Exception {
		List<CategoryItem> categoryList = null;
		StreamCache cache = new StreamCache(context);
		InputStream inputStream = cache.getStream(url);
		if (inputStream != null) {
			JSONObject jsonObject = parseObject(inputStream);
			CategoryItem category = null;
			categoryList = new ArrayList<CategoryItem>();
			JSONArray jsonArray = jsonObject.getJSONArray("rearray");
			int length = jsonArray.length();
			for (int i = 0; i < length; i++) {
				JSONObject object = jsonArray.getJSONObject(i);
				category = new CategoryItem(object.getString("title"),
						object.getString("ask"), object.getString("pic"));
				categoryList.add(category);
			}

			// category stays null only when "rearray" is empty, which turns the result into null
			// instead of an empty list.
			if (category == null) {
				categoryList = null;
			}
		}
		return categoryList;
	}

	/*
	 * 显示内容
	 */
	public List<Item> getProducts(String url, String type, Context context)
			throws Exception {
		Item product = null;
		List<Item> products = new ArrayList<Item>();

		StreamCache cache = new StreamCache(context);
		InputStream inputStream = cache.getStream(url);
		if (inputStream != null) {
			// type names which array of the response object to read.
			JSONArray jsonArray = parseObject(inputStream).getJSONArray(type);

			int position = 0;
			// Entries are taken in pairs. The even one creates an Item, the odd one is applied to
			// that same Item through its setters, and the Item is added with hasSecond true. A lone
			// last entry is added with hasSecond false. For example, 5 entries give 3 Items.
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jsonObject = jsonArray.getJSONObject(i);

				if (position == 0) {
					product = new Item(jsonObject.getString("num_iid"),
							jsonObject.getString("title"),
							jsonObject.getString("pic_url"),
							jsonObject.getString("now_price"),
							jsonObject.getString("origin_price"),
							jsonObject.getString("discount"),
							jsonObject.getString("start_discount"),
							jsonObject.getString("is_onsale"),
							jsonObject.getString("total_love_number"));
					position = 1;
					// An even entry that is also the last one is added on its own, because no odd
					// entry will follow to add it.
					if (i + 1 == jsonArray.length()) {
						products.add(product);
						product.setHasSecond(false);
						position = 0;
					}
				} else {
					product.setSecondId(jsonObject.getString("num_iid"));
					product.setSecondTitle(jsonObject.getString("title"));
					product.setSecondImageUrl(jsonObject.getString("pic_url"));
					product.setSecondPrice(jsonObject.getString("now_price"));
					product.setSecondOriginalPrice(jsonObject.getString("origin_price"));
					product.setSecondDiscount(jsonObject.getString("discount"));
					product.setSecondStartDiscount(jsonObject
							.getString("start_discount"));
					product.setSecondOnSale(jsonObject.getString("is_onsale"));
					product.setSecondTotalLoveNumber(jsonObject
							.getString("total_love_number"));
					product.setHasSecond(true);

					products.add(product);
					position = 0;
				}
			}

			// The empty list made above becomes null when the selected array has no entries.
			if (product == null) {
				products = null;
			}

		} else {
			products = null;
		}
		return products;
	}

	/*
	 * 分页显示
	 */
	public List<Item> getPagedProducts(String url, Context context)
			throws Exception {
		Item product = null;
		StreamCache cache = new StreamCache(context);
		InputStream inputStream = cache.getStream(url);
		List<Item> products = null;

		if (inputStream != null) {

			JSONObject jsonObject = parseObject(inputStream);
			// An is_end of "1" gives null, as does a missing stream or an empty list.
			if (!"1".equals(jsonObject.getString("is_end"))) {
				JSONArray jsonArray = jsonObject.getJSONArray("list");

				products = new ArrayList<Item>();
				int size = jsonArray.length();
				int position = 0;

				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jsonArrayItem = jsonArray.getJSONObject(i);

					if (position == 0) {
						// Paged entries have no start discount, on-sale or love-count fields, so
						// "no" fills those slots in both halves of the Item. Pairing follows the
						// same even/odd scheme as getProducts.
						product = new Item(jsonArrayItem.getString("item_id"),
								jsonArrayItem.getString("title"),
								jsonArrayItem.getString("pic_path"),
								jsonArrayItem.getString("price_with_rate"),
								jsonArrayItem.getString("price"),
								jsonArrayItem.getString("discount"), "no", "no",
								"no");

						position = 1;
						if (i + 1 == jsonArray.length()) {
							products.add(product);
							product.setHasSecond(false);
							position = 0;
						}
					} else {
						product.setSecondId(jsonArrayItem.getString("item_id"));
						product.setSecondTitle(jsonArrayItem.getString("title"));
						product.setSecondImageUrl(jsonArrayItem.getString("pic_path"));
						product.setSecondPrice(jsonArrayItem
								.getString("price_with_rate"));
						product.setSecondOriginalPrice(jsonArrayItem
								.getString("price"));
						product.setSecondDiscount(jsonArrayItem
								.getString("discount"));
						product.setSecondStartDiscount("no");
						product.setSecondOnSale("no");
						product.setSecondTotalLoveNumber("no");
						product.setHasSecond(true);

						products.add(product);
						position = 0;
					}
				}
				if (product == null) {
					products = null;
				}

			}
		}
		return products;
	}

	/*
	 * 解析分类信息
	 */
	public List<ItemGroup> getCategoryGroups(String url, Context context)
			throws Exception {
		List<ItemGroup> groupList = null;
		StreamCache cache = new StreamCache(context);
		InputStream inputStream = cache.getStream(url);
		if (inputStream != null) {
			// The body here is a top-level JSON array; each element is a group with a title and a
			// "detail" list.
			JSONArray menulistArray = parseArray(inputStream);
			CategoryItem category = null;
			List<CategoryItem> categoryList = null;

			// An empty top-level array gives an empty list, not null.
			groupList = new ArrayList<ItemGroup>();

			for (int i = 0, length = menulistArray.length(); i < length; i++) {
				JSONObject groupItem = menulistArray.getJSONObject(i);
				JSONArray categorysArray = groupItem.getJSONArray("detail");

				int categoryLength = categorysArray.length();
				categoryList = new ArrayList<CategoryItem>();
				for (int j = 0; j < categoryLength; j++) {
					JSONObject categoryItem = categorysArray.getJSONObject(j);

					category = new CategoryItem(categoryItem.getString("name"),
							categoryItem.getString("cid"),
							categoryItem.getString("pic"));
					categoryList.add(category);
				}

				// A group with an empty detail list gets a null category list rather than an empty
				// one.
				if (category == null) {
					categoryList = null;
				}

				ItemGroup itemGroup = new ItemGroup(groupItem
						.getString("title"), categoryList);
				// Reset so the next group's emptiness check does not see this group's last
				// category.
				category = null;
				groupList.add(itemGroup);
			}
		}

		return groupList;
	}
}
