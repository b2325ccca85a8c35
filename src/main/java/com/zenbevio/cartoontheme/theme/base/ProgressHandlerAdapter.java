/*
 * Progress listener that cancels the activity's pending apply task, if any, and then passes each
 * progress value to the status handler as an empty message's what code.
 */
package com.zenbevio.cartoontheme.theme.base;

import com.zenbevio.cartoontheme.theme.callback.ProgressListener;

class ProgressHandlerAdapter extends ProgressListener {
    final ThemeActivity activity;

    ProgressHandlerAdapter(ThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int progress) {
        if (activity.applyTask != null) {
            activity.applyTask.cancel();
        }
        activity.statusHandler.sendEmptyMessage(progress);
    }
}
