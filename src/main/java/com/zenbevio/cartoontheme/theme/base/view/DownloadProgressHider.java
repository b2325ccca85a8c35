/*
 * Swaps the download progress bar back to the download button and resets the button's label, but
 * only while the bar is visible. Setting detail.downloadProgress to null makes later
 * DownloadProgressUpdater runs do nothing until DownloadProgressShower finds the bar again.
 */
package com.zenbevio.cartoontheme.theme.base.view;

import android.view.View;

import com.zenbevio.cartoontheme.theme.base.R;

class DownloadProgressHider implements Runnable {

    final ThemeDetail detail;

    DownloadProgressHider(ThemeDetail detail) {
        this.detail = detail;
    }

    @Override
    public void run() {
        if (detail.downloadProgress != null && detail.downloadProgress.getVisibility() == View.VISIBLE) {
            detail.downloadProgress.setVisibility(View.GONE);
            detail.downloadProgress = null;
            detail.downloadButton.setVisibility(View.VISIBLE);
            detail.downloadButton.setText(R.string.theme_detail_btn_download);
        }
    }
}
