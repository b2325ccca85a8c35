/*
 * Background job that unpacks the bundled theme, registers its sounds with the shared
 * SoundManager, and then asks the activity's pager adapter and refresh callback to redraw.
 */
package com.zenbevio.cartoontheme.theme.base;

import android.content.Context;
import android.util.SparseArray;

import java.io.IOException;
import java.util.List;

/**
 * 加载主题并读取声音列表
 */
class ThemeLoadTask implements Runnable {
    final ThemeActivity activity;

    ThemeLoadTask(ThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Context context = activity.getApplicationContext();
            SparseArray configs = SoundManager.getInstance().loadTheme(context);
            // Nothing is refreshed unless the theme unpacked and listed at least one sound; an
            // IOException from opening the theme ends the task without any refresh.
            if (configs != null) {
                List soundNames = SoundManager.getInstance().readSoundNames(configs);
                if (soundNames != null && soundNames.size() > 0) {
                    SoundManager.getInstance().addSounds((String[]) soundNames.toArray(new String[soundNames.size()]));
                    if (activity.pagerAdapter != null) {
                        activity.pagerAdapter.notifyDataSetChanged();
                    }
                    if (activity.refreshCallback != null) {
                        activity.refreshCallback.onRefresh();
                    }
                }
            }
        } catch (IOException e) {
        }
    }
}
