/*
 * Feeds a grid of category titles in which an entry with selected flag 1 is drawn highlighted:
 * white text on the nine_gv_item_line_s background. All other entries get dark text and no
 * background. getView reuses or inflates nine_title_gridview_item and rebinds title and colors on
 * every call. The adapter keeps the caller's list itself, so the highlighted entry follows the
 * flags in that list whenever the grid rebinds.
 */
package com.galvelor.baobaoshu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvelor.baobaoshu.R;
import com.galvelor.baobaoshu.f.CategoryItem;

import java.util.List;

public class NineTitleGridAdapter extends BaseAdapter {

	/**
	 * The same list object the caller passed in, so flag changes made by the caller appear on the
	 * next bind.
	 */
	List<CategoryItem> items = null;
	Context context = null;
	
	public NineTitleGridAdapter(Context context, List<CategoryItem> items) {
		this.context = context;
		this.items = items;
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
		
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.nine_title_gridview_item,
					null);
		}
		// A new holder is built on every call and not stored on the view, so the lookups repeat
		// for recycled views.
		NineTitleHolder sHolder = new NineTitleHolder();
		sHolder.title = (TextView) convertView.findViewById(R.id.tv);
		sHolder.container = (RelativeLayout) convertView.findViewById(R.id.rl);
		
		sHolder.title.setText(items.get(position).getTitle());
		// The else branch resets a recycled view that last showed the selected item.
		if(items.get(position).getSelectedFlag() == 1) {
			sHolder.title.setTextColor(Color.parseColor("#ffffff"));
			sHolder.title.setBackgroundResource(R.drawable.nine_gv_item_line_s);
		} else {
			sHolder.title.setTextColor(Color.parseColor("#323232"));
			// Resource id 0 removes any background from the view.
			sHolder.title.setBackgroundResource(0);
		}
		
		return convertView;
	}

	static class NineTitleHolder {
		private TextView title = null;
		private RelativeLayout container = null;
	}

}
