/*
 * Holds one list row of up to two products as plain strings, so a list can show products two per
 * row. The constructor fills the first product's nine fields. The second product's fields stay
 * null until each setSecond setter is called, and hasSecond stays false until setHasSecond(true),
 * since no other setter touches it. Rows are Serializable, so a whole row can travel in an Intent
 * extra; the tests read one back with getSerializableExtra("bean").
 */
package com.galvelor.baobaoshu.f;

import java.io.Serializable;

/**
 * One list row holding one or two products. The constructor fills the first product, the setSecond
 * setters fill the second, and hasSecond tells whether the row holds two.
 */
public class Item implements Serializable {
	/**
	 * Fixed serial id, so a row written into an Intent extra reads back into this same class
	 * without a version mismatch.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Prices, discounts and counts are kept as strings exactly as given; nothing here parses,
	 * checks or formats them.
	 */
	private String firstId, firstTitle, firstImageUrl, firstPrice, firstOriginalPrice,
			firstDiscount, firstStartDiscount, firstOnSale, firstTotalLoveNumber;
	private String secondId, secondTitle, secondImageUrl, secondPrice, secondOriginalPrice,
			secondDiscount, secondStartDiscount, secondOnSale, secondTotalLoveNumber;
	/**
	 * False for every new row; only setHasSecond changes it, and the second product's fields are
	 * never looked at to decide it.
	 */
	private boolean hasSecond = false;

	/**
	 * Takes the first product's values in this order; a row built only this way has a null second
	 * product and hasSecond false.
	 */
	public Item(String id, String title, String picUrl, String nowPrice, String originPrice,
			String discount, String startDiscount, String onSale, String totalLoveNumber) {
		firstId = id;
		firstTitle = title;
		firstImageUrl = picUrl;
		firstPrice = nowPrice;
		firstOriginalPrice = originPrice;
		firstDiscount = discount;
		firstStartDiscount = startDiscount;
		firstOnSale = onSale;
		firstTotalLoveNumber = totalLoveNumber;
	}

	public void setSecondId(String id) {
		secondId = id;
	}

	public void setSecondTitle(String title) {
		secondTitle = title;
	}

	public void setSecondImageUrl(String picUrl) {
		secondImageUrl = picUrl;
	}

	public void setSecondPrice(String nowPrice) {
		secondPrice = nowPrice;
	}

	public void setSecondOriginalPrice(String originPrice) {
		secondOriginalPrice = originPrice;
	}

	public void setSecondDiscount(String discount) {
		secondDiscount = discount;
	}

	public void setSecondStartDiscount(String startDiscount) {
		secondStartDiscount = startDiscount;
	}

	public void setSecondOnSale(String onSale) {
		secondOnSale = onSale;
	}

	public void setSecondTotalLoveNumber(String totalLoveNumber) {
		secondTotalLoveNumber = totalLoveNumber;
	}

	/**
	 * Must be called by whoever fills the second product: setting the second fields alone leaves
	 * hasSecond false, and setting it back to false does not clear those fields.
	 */
	public void setHasSecond(boolean hasSecond) {
		this.hasSecond = hasSecond;
	}

	public boolean hasSecond() {
		return hasSecond;
	}

	public String getFirstId() { return firstId; }
	public String getFirstTitle() { return firstTitle; }
	public String getFirstImageUrl() { return firstImageUrl; }
	public String getFirstPrice() { return firstPrice; }
	public String getFirstOriginalPrice() { return firstOriginalPrice; }
	public String getFirstDiscount() { return firstDiscount; }
	public String getFirstStartDiscount() { return firstStartDiscount; }
	public String getFirstOnSale() { return firstOnSale; }
	public String getFirstTotalLoveNumber() { return firstTotalLoveNumber; }

	public String getSecondId() { return secondId; }
	public String getSecondTitle() { return secondTitle; }
	public String getSecondImageUrl() { return secondImageUrl; }
	public String getSecondPrice() { return secondPrice; }
	public String getSecondOriginalPrice() { return secondOriginalPrice; }
	public String getSecondDiscount() { return secondDiscount; }
	public String getSecondStartDiscount() { return secondStartDiscount; }
	public String getSecondOnSale() { return secondOnSale; }
	public String getSecondTotalLoveNumber() { return secondTotalLoveNumber; }
}
