/*
 * Feeds a grid with one cell per CategoryItem, showing its title and image. getView reuses a
 * recycled cell when one is passed in, otherwise inflates main_gv_item, then rebinds title and
 * image on every call. Images go through an AdBanner loader at size 300, and entries without an
 * image URL get the stub drawable. getItem and getItemId both return the position, not the item.
 */
package com.galvelor.baobaoshu.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvelor.baobaoshu.R;
import com.galvelor.baobaoshu.loader.AdBanner;
import com.galvelor.baobaoshu.f.CategoryItem;

import java.util.List;

/**
 * 类目或专栏适配器
 */
public class MainGridAdapter extends BaseAdapter {

	List<CategoryItem> items = null;
	Activity activity = null;
	private String imageSuffix = "_300x300.jpg";
	private int imageSize = 300;

	private AdBanner loader;

	public MainGridAdapter(Activity activity, List<CategoryItem> items) {
		this.activity = activity;
		this.items = items;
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
	public View getView(int position, View convertView, ViewGroup parent) {
		// A fresh holder is made on every call and never stored on the view, so both findViewById
		// lookups run on each bind.
		MainGridHolder mHolder = new MainGridHolder();
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.main_gv_item, null);
		}

		mHolder.image = (ImageView) convertView.findViewById(R.id.iv);
		mHolder.title = (TextView) convertView.findViewById(R.id.tv);

		mHolder.title.setText(items.get(position).getTitle());

		// Null or empty URLs fall back to the stub; setting it explicitly also replaces an image
		// left in a recycled cell.
		if (items.get(position).getImageUrl() == null || "".equals(items.get(position).getImageUrl())) {
			mHolder.image.setImageResource(R.drawable.stub);
		} else {
			// The URL is passed exactly as stored, with no size suffix appended.
			loader.display(items.get(position).getImageUrl(), activity,
					mHolder.image, imageSize, R.drawable.stub, "0");
		}
		return convertView;
	}

	static class MainGridHolder {
		private ImageView image = null;
		private TextView title = null;
	}

}
