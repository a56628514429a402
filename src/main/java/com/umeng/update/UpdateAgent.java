/*
 * Runs the update check: checkUpdate screens the request, then a worker thread asks UpdateRequest
 * and posts a status code with the UpdateInfo to a Handler, whose UpdateHandler shows the confirm
 * dialog for status 0 and passes every status to resultListener. Static state is shared by all
 * callers: one UpdateController, plus the caller's context kept until the handler uses it.
 */
package com.umeng.update;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.umeng.common.b;

public class UpdateAgent {
	private static boolean checkNetwork = true;
	
	static boolean dialogEnabled = true;
	
	static UpdateResultListener resultListener = null;
	
	private static UpdateController controller = new UpdateController();
	
	/**
	 * Built during class initialization, so its Looper is that thread's, and results posted from
	 * the worker thread are handled there.
	 */
	private static Handler handler = new UpdateHandler();
	
	static Context updateContext;

	public interface UpdateConfirmCallback {
		void onConfirm(boolean updateNow);
	}

	private static void sendResult(int detail, UpdateInfo updateInfo) {
		Message msg = new Message();
		msg.what = detail;
		msg.obj = updateInfo;
		handler.sendMessage(msg);
	}

	public static void checkUpdate(Context context) {
		try {
			// With checkNetwork on, a false b.k(context) ends the check at once with status 2.
			if (checkNetwork && !b.k(context)) {
				sendResult(2, null);
			} else {
				if (context == null) {
					sendResult(1, null);
					com.umeng.common.a_2.b("update",
							"unexpected null context in update");
				} else if (controller.isUpdating()) {
					sendResult(4, null);
					com.umeng.common.a_2.a("update", "Is updating now.");
					Toast t = Toast.makeText(context,
							com.umeng.common.a.c.b(context),
							Toast.LENGTH_SHORT);
					t.show();
				} else {
					// The caller's context is kept for the dialog, while the worker thread only
					// gets the application context.
					updateContext = context;
					new Thread(new UpdateCheckTask(context
							.getApplicationContext())).start();
				}
			}
		} catch (Exception e) {
			com.umeng.common.a_2.b("update",
					"Exception occurred in Mobclick.update(). ", e);
		}
	}

	public static void showUpdateDialog(Context c, UpdateInfo ui) {
		try {
			String msg = ui.getUpdateMessage(c);
			UpdateConfirmCallback callback = new UpdateConfirmListener(c, ui);
			Dialog dlg = controller.createDialog(c, msg, callback);
			dlg.show();
		} catch (Exception e) {
			com.umeng.common.a_2.b("update",
					"Fail to create update dialog box.", e);
		}
	}


	static class UpdateCheckTask implements Runnable {
		Context context;

		public UpdateCheckTask(Context context) {
			this.context = context;
		}

		public void run() {
			try {
				UpdateInfo ui = new UpdateRequest(context).requestUpdate();
				if (ui == null) {
					sendResult(3, null);
				} else if (!ui.hasUpdate) {
					sendResult(1, ui);
				} else {
					sendResult(0, ui);
				}
			} catch (Exception e) {
				sendResult(1, null);
				com.umeng.common.a_2.a("update", "reques update error", e);
			} catch (Error er) {
				com.umeng.common.a_2.a("update",
						"reques update error" + er.getMessage());
			}
		}
	}

	public static void startUpdate(Context c, UpdateInfo ui) {
		// Delta mode passes fullUrl as the controller's normal URL, kept for fallback, and
		// downloadUrl as the delta URL.
		if (ui.delta == true) {
			controller.setUpdateInfo(c, ui.fullUrl, ui.downloadPath, ui.downloadUrl, ui.deltaFilePath);
			controller.startDeltaUpdate();
		} else {
			controller.setUpdateInfo(c, ui.downloadUrl, ui.downloadPath, null, null);
			controller.startFullUpdate();
		}
	}
}
