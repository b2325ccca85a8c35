/*
 * Shows a dimmed dialog whose loading view spins from show until dismiss. The constructor inflates
 * the layout and finds that view, and both show and dismiss rely on it; show starts an endless
 * rotation and dismiss clears it.
 */
package com.zenbevio.cartoontheme.theme.base.view;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.zenbevio.cartoontheme.theme.base.R;

public class LoadingDialog extends Dialog {

    private View loadingView;

    public LoadingDialog(Context context) {
        this(context, R.style.SmartDialogStyle);
    }

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
        WindowManager.LayoutParams lpa = getWindow().getAttributes();
        lpa.dimAmount = 0.6f;
        getWindow().setAttributes(lpa);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        initLoadingView();
    }

    private void initLoadingView() {
        setContentView(R.layout.theme_loading_dialog);
        loadingView = (View) findViewById(R.id.loading_view);
    }

    @Override
    public void show() {
        super.show();
        startSpinning();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        loadingView.clearAnimation();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super skips the Dialog's default back-key handling while
        // the dialog is shown.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && this.isShowing()) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void startSpinning() {
        // Clearing first drops any rotation left over from an earlier show before the new one
        // starts.
        loadingView.clearAnimation();
        // Pivots at half the view's own width and height, so it turns about its center, one full
        // turn every 800 ms at constant speed.
        RotateAnimation anim = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(800);
        anim.setRepeatMode(Animation.RESTART);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setInterpolator(new LinearInterpolator());
        loadingView.startAnimation(anim);
    }
}
