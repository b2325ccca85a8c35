/*
 * Shows a short retry notice; downloadTheme posts it to the main thread when a download fails.
 */
package com.zenbevio.cartoontheme.theme.base;

import android.content.Context;
import android.widget.Toast;

final class RetryToastTask implements Runnable {

    final Context context;

    RetryToastTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        Toast.makeText(context, R.string.launcher_failed_retry_notification, Toast.LENGTH_SHORT).show();
    }
}
