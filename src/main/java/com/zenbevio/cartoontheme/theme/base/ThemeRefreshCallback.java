/*
 * RefreshCallback that forwards each refresh request to the activity's refresh method.
 */
package com.zenbevio.cartoontheme.theme.base;

class ThemeRefreshCallback implements RefreshCallback{
    final ThemeActivity activity;

    ThemeRefreshCallback(ThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.refresh();
    }
}
