/*
 * Turns apply outcomes into work on the activity: a statistics report, closing the dialog, a toast
 * or a result screen. ThemeApplyTask and ThemeTimeoutTask post message 1 to report failure.
 * Success finishes the activity, while failure leaves it running.
 */
package com.zenbevio.cartoontheme.theme.base;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.zenbevio.cartoontheme.theme.base.stats.ThemeStatistics;

class ThemeStatusHandler extends Handler {
   final ThemeActivity activity;

   ThemeStatusHandler(ThemeActivity activity) {
      this.activity = activity;
   }

   @Override
   public void handleMessage(Message message) {
      // 0: applied, 1: failed, 2: refresh launcher status
      switch(message.what) {
      case 0:
         // Success and failure log the same event, with result 0 or 1 and inlet 2.
         ThemeStatistics.report(false, "beautify_theme_set", "result", "0", "inlet", "2");
         // Uses the same isExpired test as ThemeApplyTask to choose between showApplied and just
         // closing the dialog.
         if(ThemeActivity.isExpired(this.activity, 10800)) {
            this.activity.showApplied();
         } else if(this.activity.loadingDialog != null) {
            this.activity.loadingDialog.dismiss();
         }

         this.activity.finish();
         return;
      case 1:
         ThemeStatistics.report(false, "beautify_theme_set", "result", "1", "inlet", "2");
         if(this.activity.loadingDialog != null) {
            this.activity.loadingDialog.dismiss();
         }

         Toast.makeText(this.activity, R.string.theme_changing_fail , 1).show();
         return;
      case 2:
         if(this.activity.loadingDialog != null) {
            this.activity.loadingDialog.dismiss();
         }

         ThemeStatus status = this.activity.getStatus();
         ThemeActivity target = this.activity;
         boolean notInstalled;
         // Only UnInstall counts as not installed; NeedUpdate and CanApply both pass false.
         if(status == ThemeStatus.UnInstall) {
            notInstalled = true;
         } else {
            notInstalled = false;
         }

         ThemeActivity.showResult(target, notInstalled);
         return;
      // Any other message code is ignored.
      default:
      }
   }
}
