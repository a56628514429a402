package com.galvelor.baobaoshu.f;

/**
 * The launch ad: its image, the page it opens, its title and the package that, once installed,
 * hides it.
 */
public class AdInfo {
	private String imageUrl = null;
	private String url = null;
	private String title = null;
	private String packageName = null;

	/**
	 * Values are kept as given; nothing here checks for null or empty.
	 */
	public AdInfo(String imageUrl, String url, String title, String packageName) {
		this.imageUrl = imageUrl;
		this.url = url;
		this.title = title;
		this.packageName = packageName;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getUrl() {
		return url;
	}

	public String getTitle() {
		return title;
	}

	public String getPackageName() {
		return packageName;
	}
}
