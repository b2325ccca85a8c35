/*
 * Consumes every touch event on the view it is attached to by returning true, so that view's own
 * touch handling never runs.
 */
package com.zenbevio.cartoontheme.theme.base.view;

import android.view.MotionEvent;
import android.view.View;

class ThemeDetailTouchConsumer implements View.OnTouchListener {

	final ThemeDetail detail;

	ThemeDetailTouchConsumer(ThemeDetail detail) {
		this.detail = detail;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return true;
	}

}
