/*
 * Opens the health web screen for a tapped list row, passing "web" as flag, the row's cid as the
 * "url" extra and its title as "titleContent".
 */
package com.galvelor.baobaoshu;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class HealthItemClickListener implements AdapterView.OnItemClickListener {

    final HealthActivity activity;

    HealthItemClickListener(HealthActivity healthActivity) {
        this.activity = healthActivity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        Intent intent = new Intent(activity, HealthWebActivity.class);
        intent.putExtra("flag", "web");
        // Position indexes activity.items directly, so items must still match the rows the adapter
        // is showing.
        intent.putExtra("url", activity.items.get(position).getCid());
        intent.putExtra("titleContent", activity.items.get(position).getTitle());
        activity.startActivity(intent);
    }
}
