/*
 * Pairs a title with a list of category items; only the list can be read back.
 */
package com.galvelor.baobaoshu.f;

import java.util.List;

public class ItemGroup {
	private String title = null;
	private List<CategoryItem> items = null;

	public ItemGroup() {
	}

	public ItemGroup(String title, List<CategoryItem> items) {
		this.title = title;
		this.items = items;
	}

	public List<CategoryItem> getItems() {
		return items;
	}
}
