package com.galvelor.baobaoshu.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds a screen's content (first child) and a sliding panel over it (second child). The panel
 * starts closed; toggle opens or closes it at the side set by setmDirection (1 left, -1 right).
 */
public class SlideHolder extends FrameLayout {

	private int mDirection = 1;

	public SlideHolder(Context context) {
		super(context);
	}

	public SlideHolder(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SlideHolder(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Needs at least two children: getChildAt(1) would be null and this would throw.
		getChildAt(1).setVisibility(View.GONE);
	}

	public void setmDirection(int direction) {
		mDirection = direction;
		LayoutParams params = (LayoutParams) getChildAt(1).getLayoutParams();
		// Any negative direction puts the panel at the right; zero or positive puts it at the
		// left, always at the top.
		params.gravity = (mDirection < 0 ? Gravity.RIGHT : Gravity.LEFT) | Gravity.TOP;
		getChildAt(1).setLayoutParams(params);
	}

	public void toggle() {
		View panel = getChildAt(1);
		// Only VISIBLE counts as open, so an INVISIBLE panel opens on toggle.
		panel.setVisibility(panel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}
}
