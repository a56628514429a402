/*
 * Holds one update download at a time: setUpdateInfo stores the URLs and paths, then
 * startDeltaUpdate or startFullUpdate builds an a_2 request with this object as its j listener.
 * The j callbacks keep the updating flag that UpdateAgent reads, and a delta failure restarts with
 * the full package. createDialog builds the full-screen confirm dialog from layout resources
 * looked up by name.
 */
package com.umeng.update;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.common.b;
import com.umeng.common.net.a_2;
import com.umeng.common.net.j;

public class UpdateController implements j {
	private final String deltaUpdateTag = "delta_update";
	private final String normalUpdateTag = "update_normal";
	private String updateUrl = null;
	private String downloadPath = null;
	private String deltaUrl = null;
	private String deltaFilePath = null;
	private Context context = null;
	private String channel = null;
	private a_2 request = null;
	private boolean updating = false;

	public UpdateController() {

	}

	public void setUpdateInfo(Context context, String normalUrl,
			String downloadPath, String deltaUrl, String deltaFilePath) {
		this.context = context;
		// The channel is read again each time info is set and goes into every request built
		// afterwards.
		channel = b.v(context);
		this.updateUrl = normalUrl;
		this.downloadPath = downloadPath;
		this.deltaUrl = deltaUrl;
		this.deltaFilePath = deltaFilePath;
	}

	public boolean isUpdating() {
		return updating;
	}

	public void startDeltaUpdate() {
		request = new a_2(context, deltaUpdateTag, channel, deltaUrl,
				this);
		request.a(deltaFilePath);
		request.b(downloadPath);
		request.a();
	}

	public void startFullUpdate() {
		request = new a_2(context, normalUpdateTag, channel,
				updateUrl, this);
		request.a(downloadPath);
		request.b(downloadPath);
		request.a();
	}

	@Override
	public void a() {
		updating = true;
	}

	@Override
	public void a(int progress) {

	}

	@Override
	public void a(int type, int code, String message) {
		switch (type) {
		// Example: for a delta update the stored updateUrl is ui.fullUrl, so startFullUpdate
		// re-requests that full package into downloadPath.
		case DELTA_FAILED:
			// fall back to the full package
			startFullUpdate();
			break;
		default:
			break;
		}
		// Any reported result, fallback included, clears the flag.
		updating = false;
	}

	public Dialog createDialog(Context context, String msg,
			UpdateAgent.UpdateConfirmCallback callback) {

		int dialogId = com.umeng.common.c.a(context).d(
				"umeng_update_dialog");
		int content_id = com.umeng.common.c.a(context).b(
				"umeng_update_content");
		int btnOkID = com.umeng.common.c.a(context).b(
				"umeng_update_id_ok");
		int btnCancelID = com.umeng.common.c.a(context).b(
				"umeng_update_id_cancel");
		int wifiIndicatorID = com.umeng.common.c.a(context).b(
				"umeng_update_wifi_indicator");

		Dialog dlg = null;
		dlg = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(dialogId, null);

		// One listener serves both buttons; btnOkID tells it which click means confirm.
		DialogClickListener listener = new DialogClickListener(this, dlg,
				callback, btnOkID);

		// A non-positive id skips the indicator; otherwise it is hidden when b.k(context) is true
		// and shown when false.
		if (wifiIndicatorID > 0) {
			View wifiIndicator = view.findViewById(wifiIndicatorID);
			int visibility = b.k(context) ? View.GONE
					: View.VISIBLE;
			wifiIndicator.setVisibility(visibility);
		}

		view.findViewById(btnOkID).setOnClickListener(listener);
		view.findViewById(btnCancelID).setOnClickListener(listener);

		TextView content = (TextView) view.findViewById(content_id);
		content.setText(msg);

		RelativeLayout layout = new RelativeLayout(context);
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		layout.setLayoutParams(params);
		// Alpha 153 of 255 is 60% opacity, a dark gray scrim behind the centered dialog view.
		layout.setBackgroundColor(Color.argb(153, 35, 35, 35));

		RelativeLayout.LayoutParams lps = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		lps.addRule(RelativeLayout.CENTER_IN_PARENT);
		layout.addView(view, lps);
		dlg.setContentView(layout);

		WindowManager.LayoutParams lpt = new WindowManager.LayoutParams();
		lpt.copyFrom(dlg.getWindow().getAttributes());
		// Full-screen window size lets the scrim cover the screen; copying the current attributes
		// first keeps the other window settings.
		lpt.width = WindowManager.LayoutParams.MATCH_PARENT;
		lpt.height = WindowManager.LayoutParams.MATCH_PARENT;
		dlg.getWindow().setAttributes(lpt);

		return dlg;
	}
}
