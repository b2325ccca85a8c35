/*
 * Download callback that drives the progress display on the apply view. When the download
 * finishes, it renames the temp file to the APK name, deletes every other file in the download
 * directory, and installs the APK if auto apply is set. Cancellation is a public flag that
 * ThemeInstallRunnable sets and isCancelled reports.
 */
package com.zenbevio.cartoontheme.theme.base;

import com.zenbevio.lib.utils.DownloadPaths;

import java.io.File;

class ThemeInstallCallback implements DownloadCallback {
   final ThemeActivity activity;
   public boolean cancelled;

   ThemeInstallCallback(ThemeActivity activity) {
      this.activity = activity;
      this.cancelled = false;
   }

   @Override
   public boolean isCancelled() {
      return this.cancelled;
   }

   @Override
   public void onFinish() {
      this.activity.applyView.setProgress(0);
      this.activity.applyView.hideProgress();
      File themeDir = DownloadPaths.getDir(ThemeActivity.appContext, DownloadPaths.getDownloadDirName());
      File tempFile = new File(themeDir, DownloadPaths.getTempFileName());
      File themeFile = new File(themeDir, DownloadPaths.getApkFileName());
      if(tempFile != null) {
         // The rename comes first because the cleanup below keeps only the file that carries the
         // APK name.
         tempFile.renameTo(themeFile);
      }

      // Remove everything except the finished download
      File[] files = themeDir.listFiles();
      if(files.length != 0) {
         for(int i = 0; i < files.length; ++i) {
            if(!themeFile.getName().equals(files[i].getName())) {
               files[i].delete();
            }
         }
      }

      // Without auto apply the APK stays in the directory and is not installed here.
      if(this.activity.applyView.getIsAutoApply()) {
         ThemeUtils.installApk(ThemeActivity.appContext);
      }

   }

   @Override
   public void onStart() {
      this.activity.applyView.showProgress();
   }

   @Override
   public void setProgress(float progress) {
      // Fractional progress is truncated, so 42.9 is shown as 42.
      this.activity.applyView.setProgress((int)progress);
   }
}
