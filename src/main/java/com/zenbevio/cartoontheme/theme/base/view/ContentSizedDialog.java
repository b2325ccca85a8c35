/*
 * Shows a dialog whose content view sits centered inside a full-size FrameLayout over a dimmed
 * window, and records the content's measured size when the view is set. Both setContentView
 * overloads end in the View one. That one wraps the view using wrapInFrame and
 * createCenterLayoutParams, measures it, and only then hands the frame to the Dialog.
 * getContentHeight returns 0 until a content view has been set.
 */
package com.zenbevio.cartoontheme.theme.base.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.zenbevio.cartoontheme.theme.base.R;

public class ContentSizedDialog extends Dialog {
	
	private View contentView;
	private int contentWidth;
	private int contentHeight;
	
	public ContentSizedDialog(Context context) {
		this(context, R.style.SmartDialogStyle);
	}

	public ContentSizedDialog(Context context, int theme) {
		super(context, theme);
		WindowManager.LayoutParams lpa = getWindow().getAttributes();
		// The dim amount is set through a public method, so a subclass can override it; the flag
		// added below is what makes the window apply the dim.
		applyDimAmount(lpa);
		getWindow().setAttributes(lpa);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
	}
	
	public void applyDimAmount(WindowManager.LayoutParams lpa) {
		lpa.dimAmount = 0.6f;
	}
	
	public FrameLayout wrapInFrame(View content) {
		FrameLayout frameLayout = new FrameLayout(getContext());
		frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		frameLayout.addView(content, createCenterLayoutParams());
		return frameLayout;
	}
	
	public FrameLayout.LayoutParams createCenterLayoutParams() {
		// Full width and wrapped height, so with CENTER gravity the content is centered vertically
		// in the full-size frame.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER;

		return params;
	}
	
	@Override
	public void setContentView(int layoutResID) {
		// Inflating with a null root drops the layout root's own layout params; the frame supplies
		// centered ones instead.
		setContentView(LayoutInflater.from(getContext()).inflate(layoutResID, null));
	}

	@Override
	public void setContentView(View view) {
		contentView = view;
		FrameLayout frameLayout = wrapInFrame(view);
		// Measures once, at set time. contentWidth and contentHeight are not refreshed after later
		// layout changes.
		// The screen's width, as the content fills it, and the height that the content wants.
		view.measure(View.MeasureSpec.makeMeasureSpec(getContext().getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		contentWidth = view.getMeasuredWidth();
		contentHeight = view.getMeasuredHeight();
		super.setContentView(frameLayout);
	}
	
	public View getContentView() {
		return contentView;
	}
	
	public int getContentHeight() {
		return contentHeight;
	}
	
	@Override
	public void show() {
		super.show();
	}
}
