package com.zenbevio.cartoontheme.theme.base;

import android.view.View;

import com.zenbevio.cartoontheme.theme.base.view.ThemeDialog;

/**
 * Starts the launcher download from the install guide, then closes the guide.
 */
class InstallClickListener implements View.OnClickListener {
    final ThemeActivity activity;
    final ThemeDialog dialog;

    InstallClickListener(ThemeActivity activity, ThemeDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The download runs on a background queue, so the guide closes at once without waiting for
        // it.
        activity.downloadLauncher();
        dialog.dismiss();
    }
}
