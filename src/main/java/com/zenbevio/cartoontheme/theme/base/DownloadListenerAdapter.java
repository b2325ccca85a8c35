/*
 * Adapts the downloader's listener to a DownloadCallback, forwarding cancel checks and scaled
 * progress, and tolerates a null callback.
 */
package com.zenbevio.cartoontheme.theme.base;

import com.zenbevio.lib.utils.DownloadListener;

final class DownloadListenerAdapter implements DownloadListener {

    final DownloadCallback callback;

    DownloadListenerAdapter(DownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onStart() {
        //DO NOTHING
    }

    @Override
    public boolean isCancelled() {
        // Without a callback the download is never cancelled.
        return callback != null ? callback.isCancelled() : false;
    }

    @Override
    public void onProgress(int downloadSize, int totalSize) {
        if (callback != null) {
            // Scales to 0-95, so 50 of 200 gives 23.75; downloadTheme sets the final 100 itself.
            callback.setProgress((95.0f * downloadSize) / totalSize);
        }
    }
}
