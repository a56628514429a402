/*
 * Toggles the current product's favorite state: collected decides between deleting and inserting,
 * then the flag, the star icon and the confirmation toast are updated to match.
 */
package com.galvelor.baobaoshu;

import android.view.View;
import android.widget.Toast;

class WebFavoriteListener implements View.OnClickListener {

    final WebActivity activity;

    WebFavoriteListener(WebActivity webActivity) {
        this.activity = webActivity;
    }

    public void onClick(View v) {
        // Only the in-memory flag is checked here; the favorite store is not queried.
        if (activity.collected) {
            // Removal is keyed by the first id alone, which is the same value the insert below
            // stores as the id.
            activity.favoriteDao.deleteItem(activity.productBean.getFirstId());
            activity.collected = false;
            activity.collectView.setImageResource(R.drawable.web_collect);
            Toast.makeText(activity, "取消收藏成功", Toast.LENGTH_SHORT).show();
        } else {
            // Stores the product's id, title, image, price, original price and discount so the
            // favorites list needs no refetch.
            activity.favoriteDao.insertItem(activity.productBean.getFirstId(), activity.productBean.getFirstTitle(), activity.productBean.getFirstImageUrl(), activity.productBean.getFirstPrice(), activity.productBean.getFirstOriginalPrice(), activity.productBean.getFirstDiscount());
            activity.collected = true;
            activity.collectView.setImageResource(R.drawable.web_collect_s);
            Toast.makeText(activity, "收藏成功", Toast.LENGTH_SHORT).show();
        }
    }
}
