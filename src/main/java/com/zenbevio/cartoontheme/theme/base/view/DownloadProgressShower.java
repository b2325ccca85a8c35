/*
 * Looks up the detail's progress bar, gives it the progress drawable, and shows it in place of the
 * download button. If no view has that id, downloadProgress stays null, the button stays visible,
 * and DownloadProgressUpdater ignores updates.
 */
package com.zenbevio.cartoontheme.theme.base.view;

import android.view.View;

import com.zenbevio.cartoontheme.theme.base.R;
import com.zenbevio.cartoontheme.widget.TextProgressBar;

class DownloadProgressShower implements Runnable {
    final ThemeDetail detail;

    DownloadProgressShower(ThemeDetail detail) {
        this.detail = detail;
    }

    @Override
    public void run() {
        detail.downloadProgress = (TextProgressBar) detail.findViewById(R.id.cml_download_pb);
        if (detail.downloadProgress != null) {
            detail.downloadProgress.setProgressDrawable(detail.getResources().getDrawable(R.drawable.theme_btn_bg_progress));
            detail.downloadProgress.setVisibility(View.VISIBLE);
            detail.downloadButton.setVisibility(View.GONE);
        }
    }
}
