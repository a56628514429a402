/*
 * Returns a fixed list of eleven category names, each paired with its position as a string id,
 * starting from "0".
 */
package com.galvelor.baobaoshu.loader;

import com.galvelor.baobaoshu.f.CategoryItem;

import java.util.ArrayList;
import java.util.List;

public class CategoryLoader {

	/*
	 * 分类视图
	 */
	public List<CategoryItem> getCategories() {
		List<CategoryItem> item = new ArrayList<CategoryItem>();
		String[] title = new String[] { "全部", "数码", "女装", "男装", "家居", "母婴",
				"鞋包", "配饰", "美妆", "美食", "其他" };

		for (int i = 0; i < title.length; i++) {
			item.add(new CategoryItem(title[i], String.valueOf(i)));
		}
		return item;
	}
}
