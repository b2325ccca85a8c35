/*
 * Receives download start, finish and percent progress, and tells the downloader whether to stop.
 */
package com.zenbevio.cartoontheme.theme.base;

public interface DownloadCallback {
	void setProgress(float progress);
	boolean isCancelled();
	void onStart();
	void onFinish();
}
