/*
 * Click handler for a theme dialog button: applies the activity's current theme, passing the
 * applyNow flag fixed at construction, then closes the dialog it was built with.
 */
package com.zenbevio.cartoontheme.theme.base;

import android.view.View;

import com.zenbevio.cartoontheme.theme.base.view.ThemeDialog;

class ApplyClickListener implements View.OnClickListener {
    final ThemeActivity activity;
    final boolean applyNow;
    final ThemeDialog dialog;

    ApplyClickListener(ThemeActivity activity, boolean applyNow, ThemeDialog dialog) {
        this.activity = activity;
        this.applyNow = applyNow;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        activity.applyTheme(activity, activity.getCurrentTheme(), applyNow);
        // Runs only after applyTheme returns, so an exception there leaves the dialog open.
        dialog.dismiss();
    }
}
