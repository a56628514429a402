/*
 * Feeds a grid where each row shows up to two products from one Item. The first slot is always
 * filled; the second slot's info is shown only when hasSecond() is true. getView reuses or
 * inflates nine_content_gird_item, looks up every view into a new holder and fills titles, prices
 * and discounts. It then asks the shared AdBanner loader for the images. Each slot gets a
 * FirstItemClickListener or SecondItemClickListener holding this adapter and the row position.
 * Those listeners read items and activity from here at tap time, which is why both fields are
 * package-visible.
 */
package com.galvelor.baobaoshu.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvelor.baobaoshu.R;
import com.galvelor.baobaoshu.loader.AdBanner;
import com.galvelor.baobaoshu.f.Item;

import java.util.List;

/**
 * 九宫格内容适配器
 */
public class NineContentGridAdapter extends BaseAdapter {

	List<Item> items = null;
	Activity activity = null;
	/**
	 * Holds only the holder built by the most recent getView call; it is overwritten on every bind
	 * and belongs to no particular row.
	 */
	NineContentHolder fHolder = null;
	/**
	 * Appended to every product image URL before loading, so a stored URL u is requested as u +
	 * "_300x300.jpg".
	 */
	private String imageSuffix = "_300x300.jpg";
	/**
	 * Size handed to the loader for each product image, smaller than the 300 MainGridAdapter uses.
	 */
	private int imageSize = 220;
	/**
	 * 0 leaves the badges as the layout defines them; 1 hides all four. The two-argument
	 * constructor keeps 0.
	 */
	private int style = 0;
	
	public AdBanner loader;
	
	public NineContentGridAdapter(Activity activity, List<Item> items) {
		this.activity = activity;
		this.items = items;
		// The loader gets the application context, while the activity itself is passed per display
		// call.
		this.loader = new AdBanner(activity.getApplicationContext());
	}
	
	public NineContentGridAdapter(Activity activity, List<Item> items, int style) {
		this.activity = activity;
		this.items = items;
		this.style = style;
		this.loader = new AdBanner(activity.getApplicationContext());
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.nine_content_gird_item, null);
		}
		
		// A new holder per bind, not attached to the view, so every lookup below repeats on
		// recycled views too.
		fHolder = new NineContentHolder();
		
		fHolder.firstItem = (LinearLayout)convertView.findViewById(R.id.ll1);
		fHolder.secondItem = (LinearLayout)convertView.findViewById(R.id.ll2);
		fHolder.secondItemInfo = (LinearLayout)convertView.findViewById(R.id.ll2_1);
		
		fHolder.firstImage = (ImageView) convertView.findViewById(R.id.iv1);
		fHolder.secondImage = (ImageView) convertView.findViewById(R.id.iv2);
		
		fHolder.firstTitle = (TextView) convertView.findViewById(R.id.tv1_1);
		fHolder.firstPrice = (TextView) convertView.findViewById(R.id.tv1_2);
		fHolder.firstOriginalPrice = (TextView) convertView.findViewById(R.id.tv1_3);
		fHolder.firstDiscount = (TextView) convertView.findViewById(R.id.tv1_4);
		
		fHolder.secondTitle = (TextView) convertView.findViewById(R.id.tv2_1);
		fHolder.secondPrice = (TextView) convertView.findViewById(R.id.tv2_2);
		fHolder.secondOriginalPrice = (TextView) convertView.findViewById(R.id.tv2_3);
		fHolder.secondDiscount = (TextView) convertView.findViewById(R.id.tv2_4);
		
		fHolder.firstBadge = (RelativeLayout) convertView.findViewById(R.id.rlrl1_1);
		fHolder.secondBadge = (RelativeLayout) convertView.findViewById(R.id.rlrl1_2);
		fHolder.thirdBadge = (RelativeLayout) convertView.findViewById(R.id.rlrl2_1);
		fHolder.fourthBadge = (RelativeLayout) convertView.findViewById(R.id.rlrl2_2);
		// Style is fixed for the adapter's lifetime, so recycled views never need their badges set
		// back to visible.
		if(style == 1) {
			fHolder.firstBadge.setVisibility(View.GONE);
			fHolder.secondBadge.setVisibility(View.GONE);
			fHolder.thirdBadge.setVisibility(View.GONE);
			fHolder.fourthBadge.setVisibility(View.GONE);
		}
	
		// Getter results are concatenated as text without formatting; a price of 9.9 and a
		// discount of 3.5 show as "￥9.9" and "3.5折".
		fHolder.firstTitle.setText("【超值购】" + items.get(position).getFirstTitle());
		fHolder.firstPrice.setText("￥" + items.get(position).getFirstPrice());
		fHolder.firstOriginalPrice.setText("原价:" + items.get(position).getFirstOriginalPrice());
		fHolder.firstDiscount.setText(items.get(position).getFirstDiscount() + "折");
		//加载并显示商品图片
		loader.display(items.get(position).getFirstImageUrl() + imageSuffix, activity, fHolder.firstImage, imageSize, R.drawable.stub, "0");
		
		// Setting VISIBLE in this branch undoes a GONE left on a recycled view by a row without a
		// second product.
		if(items.get(position).hasSecond()) {
			fHolder.secondItemInfo.setVisibility(View.VISIBLE);
			fHolder.secondTitle.setText("【超值购】" + items.get(position).getSecondTitle());
			fHolder.secondPrice.setText("￥" + items.get(position).getSecondPrice());
			fHolder.secondOriginalPrice.setText("原价:" +items.get(position).getSecondOriginalPrice());
			fHolder.secondDiscount.setText(items.get(position).getSecondDiscount() + "折");
			//加载并显示商品图片
			loader.display(items.get(position).getSecondImageUrl() + imageSuffix, activity, fHolder.secondImage, imageSize, R.drawable.stub, "0");
		} else {
			// The info block is hidden and secondImage cleared; secondItem still gets a click
			// listener.
			fHolder.secondItemInfo.setVisibility(View.GONE);
			fHolder.secondImage.setImageDrawable(null);
		}
		
		// Fresh listeners replace those left from the recycled view's previous row, so a tap
		// always targets this position.
		fHolder.firstItem.setOnClickListener(new FirstItemClickListener(
				this, position));

		fHolder.secondItem.setOnClickListener(new SecondItemClickListener(
				this, position));
		
		return convertView;
	}

	/**
	 * Bundles the row's views so getView can fill them after one round of lookups.
	 */
	static class NineContentHolder {
		
		private LinearLayout firstItem = null;
		private LinearLayout secondItem = null;
		private LinearLayout secondItemInfo = null;

		private RelativeLayout firstBadge = null;
		private RelativeLayout secondBadge = null;
		private RelativeLayout thirdBadge = null;
		private RelativeLayout fourthBadge = null;
		
		private ImageView firstImage = null;
		private ImageView secondImage = null;
		
		private TextView firstTitle = null;
		private TextView firstPrice = null;
		private TextView firstOriginalPrice = null;
		private TextView firstDiscount = null;
		
		private TextView secondTitle = null;
		private TextView secondPrice = null;
		private TextView secondOriginalPrice = null;
		private TextView secondDiscount = null;

	}

}
