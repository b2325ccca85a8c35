/*
 * Asks the bound theme service, off the main thread, to apply a theme package and passes a
 * callback that receives the result. ThemeActivity.isExpired, called with 10800, chooses whether
 * the argument is the bare package name or a JSON object that holds it. A remote failure posts
 * message 1 to the activity's status handler.
 */
package com.zenbevio.cartoontheme.theme.base;

import android.os.AsyncTask;
import android.os.RemoteException;

import com.zenbevio.cartoontheme.theme.service.ThemeServiceCallback;

import org.json.JSONException;
import org.json.JSONObject;

class ThemeApplyTask extends AsyncTask<Void, Void, Void> {
   final ThemeActivity activity;
   final String packageName;
   final ThemeServiceCallback callback;

   ThemeApplyTask(ThemeActivity activity, String packageName, ThemeServiceCallback callback) {
      this.activity = activity;
      this.packageName = packageName;
      this.callback = callback;
   }

   @Override
   protected Void doInBackground(Void... params) {
      boolean expired = ThemeActivity.isExpired(this.activity, 10800);
      String argument;
      if(expired) {
         // Newer service versions expect the package name wrapped in JSON
         JSONObject json = new JSONObject();

         try {
            json.put("PACKAGE_NAME", this.packageName);
         } catch (JSONException e) {
            ;
         }

         // For example, package name p becomes the string {"PACKAGE_NAME":"p"}.
         argument = json.toString();
      } else {
         argument = this.packageName;
      }

      try {
         // Uses whatever service the activity holds at this moment; the outcome arrives through
         // the callback, not through this task's return value.
         this.activity.themeService.apply(argument, this.callback);
         return null;
      } catch (RemoteException e) {
         // Message 1 is handled as a failure on the handler's own thread, so the dialog and toast
         // work stays off this background thread.
         this.activity.statusHandler.sendEmptyMessage(1);
         return null;
      }
   }
}
