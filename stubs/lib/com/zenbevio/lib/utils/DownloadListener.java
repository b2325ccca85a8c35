/*
 * Stand-in for the maker's utility library (not served): what Downloader tells its caller.
 */
package com.zenbevio.lib.utils;

public interface DownloadListener {
    void onStart();

    /** Polled between reads; true stops the download. */
    boolean isCancelled();

    void onProgress(int downloadSize, int totalSize);
}
