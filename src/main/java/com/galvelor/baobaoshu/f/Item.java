package com.galvelor.baobaoshu.f;

import java.io.Serializable;

/**
 * One list row holding one or two products. The constructor fills the first product, the setters
 * fill the second, and divider tells whether the row holds two.
 */
public class Item implements Serializable {
	private static final long serialVersionUID = 1L;

	private String firstId, firstTitle, firstImageUrl, firstPrice, firstOriginalPrice,
			firstDiscount, firstInfo, firstDetail, firstExtra;
	private String secondId, secondTitle, secondImageUrl, secondPrice, secondOriginalPrice,
			secondDiscount, secondInfo, secondDetail, secondExtra;
	private boolean divider = false;

	public Item(String id, String title, String picUrl, String nowPrice, String originPrice,
			String discount, String startDiscount, String onSale, String totalLoveNumber) {
		firstId = id;
		firstTitle = title;
		firstImageUrl = picUrl;
		firstPrice = nowPrice;
		firstOriginalPrice = originPrice;
		firstDiscount = discount;
		firstInfo = startDiscount;
		firstDetail = onSale;
		firstExtra = totalLoveNumber;
	}

	public void setId(String id) {
		secondId = id;
	}

	public void setTitle(String title) {
		secondTitle = title;
	}

	public void setPicUrl(String picUrl) {
		secondImageUrl = picUrl;
	}

	public void setNowPrice(String nowPrice) {
		secondPrice = nowPrice;
	}

	public void setOriginPrice(String originPrice) {
		secondOriginalPrice = originPrice;
	}

	public void setDiscount(String discount) {
		secondDiscount = discount;
	}

	public void setStartDiscount(String startDiscount) {
		secondInfo = startDiscount;
	}

	public void setOnSale(String onSale) {
		secondDetail = onSale;
	}

	public void setTotalLoveNumber(String totalLoveNumber) {
		secondExtra = totalLoveNumber;
	}

	public void setDivider(boolean divider) {
		this.divider = divider;
	}

	public boolean hasSecond() {
		return divider;
	}

	public String getFirstId() { return firstId; }
	public String getFirstTitle() { return firstTitle; }
	public String getFirstImageUrl() { return firstImageUrl; }
	public String getFirstPrice() { return firstPrice; }
	public String getFirstOriginalPrice() { return firstOriginalPrice; }
	public String getFirstDiscount() { return firstDiscount; }
	public String getFirstInfo() { return firstInfo; }
	public String getFirstDetail() { return firstDetail; }
	public String getFirstExtra() { return firstExtra; }

	public String getSecondId() { return secondId; }
	public String getSecondTitle() { return secondTitle; }
	public String getSecondImageUrl() { return secondImageUrl; }
	public String getSecondPrice() { return secondPrice; }
	public String getSecondOriginalPrice() { return secondOriginalPrice; }
	public String getSecondDiscount() { return secondDiscount; }
	public String getSecondInfo() { return secondInfo; }
	public String getSecondDetail() { return secondDetail; }
	public String getSecondExtra() { return secondExtra; }
}
