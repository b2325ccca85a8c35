/*
 * Pushes one progress value into the detail's progress bar. It does nothing while
 * detail.downloadProgress is null, as it is after DownloadProgressHider runs.
 */
package com.zenbevio.cartoontheme.theme.base.view;

class DownloadProgressUpdater implements Runnable {
    final ThemeDetail detail;

    final int progress;

    DownloadProgressUpdater(ThemeDetail detail, int progress) {
        this.detail = detail;
        this.progress = progress;
    }

    @Override
    public void run() {
        if (detail.downloadProgress != null) {
            detail.downloadProgress.setProgress(progress);
        }
    }
}
