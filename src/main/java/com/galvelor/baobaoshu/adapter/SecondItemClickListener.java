/*
 * Handles a tap on the second product of a row in NineContentGridAdapter by opening WebActivity
 * for it. It mirrors FirstItemClickListener but reads the second-slot getters. The row is looked
 * up by position at tap time. The adapter attaches this listener even when the row has no second
 * product, so onClick reads the second-slot fields in that case too.
 */
package com.galvelor.baobaoshu.adapter;

import android.content.Intent;
import android.view.View;

import com.galvelor.baobaoshu.WebActivity;
import com.galvelor.baobaoshu.e.UrlConfig;
import com.galvelor.baobaoshu.f.Item;

	class SecondItemClickListener implements View.OnClickListener {

		private final int position;
		final NineContentGridAdapter owner;

		SecondItemClickListener(NineContentGridAdapter owner, int position) {
			this.owner = owner;
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			Intent intent = new Intent(owner.activity, WebActivity.class);
			intent.putExtra("flag", "content");
			intent.putExtra("titleContent", owner.items.get(position).getSecondTitle());
			intent.putExtra("url", UrlConfig.itemUrl + owner.items.get(position).getSecondId());
			// Packs the second-slot fields into a standalone Item, in the same argument order used
			// for the first slot.
			intent.putExtra("bean", new Item(owner.items.get(position).getSecondId(), owner.items
					.get(position).getSecondTitle(), owner.items.get(position).getSecondImageUrl(), owner.items.get(
					position).getSecondPrice(), owner.items.get(position).getSecondOriginalPrice(), owner.items.get(position)
					.getSecondDiscount(), owner.items.get(position).getSecondStartDiscount(), owner.items.get(position).getSecondOnSale(),
					owner.items.get(position).getSecondTotalLoveNumber()));
			owner.activity.startActivity(intent);

		}

	}
