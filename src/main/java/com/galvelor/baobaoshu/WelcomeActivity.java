/*
 * Splash screen that checks connectivity on every resume. When connected, it sets AppState enabled
 * and schedules the jump to the main screen after the splash delay; otherwise a dialog offers
 * network settings or the offline cache. onPause drops any pending jump, so leaving and coming
 * back schedules it again from the start.
 */
package com.galvelor.baobaoshu;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;

import com.galvelor.baobaoshu.e.AppState;
import com.galvelor.baobaoshu.e.ConnectionUtil;

public class WelcomeActivity extends Activity {

	private final int splashDelay = 3000; // 闪屏等待时长
	private final Handler jumpHandler = new Handler();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_welcome);
	}
	
	/**
	 * postDelayed on a Handler made on the UI thread, so the jump runs on the main thread after
	 * 3000 ms; onPause cancels a jump still pending.
	 */
	final void navigateToMain() {
		// 在主线程中定时开启主Activity
		jumpHandler.postDelayed(new WelcomeJumpRunnable(this), splashDelay); 
	}
	
	/**
	 * The buttons are labelled with the two ClickText arguments, and their listeners are built
	 * with this activity.
	 */
	private void showNetworkDialog(String title, String message, String positiveButtonText, 
			String positiveButtonClickText, String negativeButtonClickText) {
		// 没有网络，跳出对话框询问是否打开
		new AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton(positiveButtonClickText, 
				new NetworkSettingsListener(this)).setNegativeButton(negativeButtonClickText, 
				new OfflineCacheDialogListener(this)).show();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Checked on each resume, so coming back from network settings runs the check again and
		// can go on.
		Boolean connectState = ConnectionUtil.isConnected(this.getApplicationContext());
		if ( connectState ) {
			// 有网络连接
			AppState.setEnabled(true);
			// Each connected resume posts a new jump; the removal in onPause keeps them from
			// piling up.
			navigateToMain();
		}
		else {
			showNetworkDialog("网络未打开！", "亲！您的网络未打开，点击“确定”设置网络，点击“取消”，读取历史缓存浏览。", 
				null, "确定", "取消");
		}
		com.umeng.analytics.MobclickAgent.onResume(this);
    }
	
	@Override
	public void onPause() {
        super.onPause();
		// A null token removes every callback and message on this handler.
		jumpHandler.removeCallbacksAndMessages(null);
		com.umeng.analytics.MobclickAgent.onPause(this);
    }
}
