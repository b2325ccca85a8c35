/*
 * Refreshes the activity's launcher status on its apply view when a received broadcast names one
 * specific launcher package in its data.
 */
package com.zenbevio.cartoontheme.theme.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class LauncherChangeReceiver extends BroadcastReceiver {
   final ThemeActivity activity;

   LauncherChangeReceiver(ThemeActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onReceive(Context context, Intent intent) {
      // The package name is read as the scheme-specific part of the intent data, as in a package:
      // URI.
      String packageName = intent.getData().getSchemeSpecificPart();
      // Every other package is ignored, and nothing happens until the apply view exists.
      if("com.ksmobile.launcher".equals(packageName) && this.activity.applyView != null) {
         this.activity.applyView.setLauncherStatus(this.activity.getStatus());
      }

   }
}
