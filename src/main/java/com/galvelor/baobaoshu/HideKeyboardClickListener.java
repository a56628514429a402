/*
 * Click listener that hides the soft keyboard for MainActivity's search field and then removes the
 * input layout from view.
 */
package com.galvelor.baobaoshu;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class HideKeyboardClickListener implements View.OnClickListener {
	final MainActivity mainActivity;

	HideKeyboardClickListener(MainActivity activity) {
		mainActivity = activity;
	}

	@Override
	public void onClick(View v) {
		// 收起搜索框
		InputMethodManager imm = (InputMethodManager) mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Flags 0 asks for a hide without the implicit-only restriction; the token comes from
		// searchEdit's window.
		imm.hideSoftInputFromWindow( mainActivity.searchEdit.getWindowToken(), 0 );
		mainActivity.inputLayout.setVisibility(View.GONE);
	}
}
