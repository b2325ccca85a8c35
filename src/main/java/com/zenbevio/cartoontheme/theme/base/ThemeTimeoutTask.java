/*
 * Timer task that reports a failure to the status handler, as message 1, when it fires.
 */
package com.zenbevio.cartoontheme.theme.base;

import java.util.TimerTask;

class ThemeTimeoutTask extends TimerTask {
   final ThemeActivity activity;

   ThemeTimeoutTask(ThemeActivity activity) {
      this.activity = activity;
   }

   @Override
   public void run() {
      // Runs on the timer thread; posting the message moves the dialog and toast work onto the
      // handler's thread.
      this.activity.statusHandler.sendEmptyMessage(1);
   }
}
