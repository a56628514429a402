/*
 * Opens the product list screen for a tapped entry in group 4 of activity.products, passing that
 * entry's title and cid as extras.
 */
package com.galvelor.baobaoshu;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class MainCategory4ClickListener implements AdapterView.OnItemClickListener {

    final MainActivity activity;


    MainCategory4ClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, MainProductActivity.class);
        // The group index is fixed at 4, so products must hold at least five groups and position
        // must fall within group 4's items.
        intent.putExtra("title", activity.products.get(4).getItems().get(position).getTitle());
        intent.putExtra("cid", activity.products.get(4).getItems().get(position).getCid());
        activity.startActivity(intent);
    }

}
