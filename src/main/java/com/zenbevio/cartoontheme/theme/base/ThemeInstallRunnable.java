/*
 * Downloads a theme from a URL through ThemeUtils.downloadTheme and uses one ThemeInstallCallback
 * for both progress and cancellation.
 */
package com.zenbevio.cartoontheme.theme.base;

class ThemeInstallRunnable implements Runnable {
   final ThemeActivity activity;
   private boolean cancelled;
   private ThemeInstallCallback callback;
   private String url;

   ThemeInstallRunnable(ThemeActivity activity, String url) {
      this.activity = activity;
      this.cancelled = false;
      this.callback = new ThemeInstallCallback(this.activity);
      this.url = url;
   }

   public void cancel() {
      // Cancellation reaches the download only through the callback's flag, which is what
      // isCancelled returns.
      this.callback.cancelled = true;
      this.cancelled = true;
   }

   @Override
   public void run() {
      ThemeUtils.downloadTheme(ThemeActivity.appContext, this.url, this.callback);
      this.cancelled = true;
   }
}
