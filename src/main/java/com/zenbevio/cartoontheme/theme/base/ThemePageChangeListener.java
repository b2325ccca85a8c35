/*
 * Plays the next theme sound each time the user starts dragging the preview pages; all other page
 * events are ignored.
 */
package com.zenbevio.cartoontheme.theme.base;

import android.support.v4.view.ViewPager;

class ThemePageChangeListener implements ViewPager.OnPageChangeListener {
    final ThemePreviewLayout layout;

    ThemePageChangeListener(ThemePreviewLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // State 1 is ViewPager's dragging state, so one sound plays per drag, not one per page
        // change.
        if (state == 1) {
            SoundManager.getInstance().playNextSound(this.layout.getContext());
        }

    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
    }
}
