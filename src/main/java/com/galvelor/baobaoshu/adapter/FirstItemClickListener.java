/*
 * Handles a tap on the first product of a row in NineContentGridAdapter by opening WebActivity for
 * that product. The row is fetched again from the owner's items list by the stored position at tap
 * time, so the extras reflect the list contents when the user taps, not when the listener was
 * created.
 */
package com.galvelor.baobaoshu.adapter;

import android.content.Intent;
import android.view.View;

import com.galvelor.baobaoshu.WebActivity;
import com.galvelor.baobaoshu.e.UrlConfig;
import com.galvelor.baobaoshu.f.Item;

	class FirstItemClickListener implements View.OnClickListener {

		private final int position;
		final NineContentGridAdapter owner;

		FirstItemClickListener(NineContentGridAdapter owner, int position) {
			this.owner = owner;
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			Intent intent = new Intent(owner.activity, WebActivity.class);
			intent.putExtra("flag", "content");
			intent.putExtra("titleContent", owner.items.get(position).getFirstTitle());
			// The page address is UrlConfig.itemUrl with the first product's id appended directly,
			// with no separator added here.
			intent.putExtra("url", UrlConfig.itemUrl + owner.items.get(position).getFirstId());
			// Packs the first-slot fields into a standalone Item so the web screen receives one
			// product rather than the two-product row.
			intent.putExtra("bean", new Item(owner.items.get(position).getFirstId(),
					owner.items.get(position).getFirstTitle(), owner.items.get(position).getFirstImageUrl(),
					owner.items.get(position).getFirstPrice(), owner.items.get(position).getFirstOriginalPrice(),
					owner.items.get(position).getFirstDiscount(), owner.items.get(position).getFirstStartDiscount(),
					owner.items.get(position).getFirstOnSale(), owner.items.get(position).getFirstTotalLoveNumber()));
			owner.activity.startActivity(intent);

		}

	}
