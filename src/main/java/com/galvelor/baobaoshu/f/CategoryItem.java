package com.galvelor.baobaoshu.f;

/**
 * One entry of a menu group, a health article page or the deal categories: a title, its value (a
 * category id, or an article URL for health entries) and an optional image; selectedFlag is 1 for
 * the highlighted deal category.
 */
public class CategoryItem {
	private String title = null;
	private String cid = null;
	private String imageUrl = null;
	/**
	 * 0 until setSelected runs; 1 marks the highlighted deal category.
	 */
	private int selectedFlag = 0;

	public CategoryItem(String title, String cid) {
		this.title = title;
		this.cid = cid;
	}

	/**
	 * The two-argument constructor leaves imageUrl null, so adapters must allow for no image.
	 */
	public CategoryItem(String title, String cid, String imageUrl) {
		this(title, cid);
		this.imageUrl = imageUrl;
	}

	public String getTitle() {
		return title;
	}

	public String getCid() {
		return cid;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public int getSelectedFlag() {
		return selectedFlag;
	}

	public void setSelected(int selectedFlag) {
		this.selectedFlag = selectedFlag;
	}
}
