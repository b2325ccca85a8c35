/*
 * Ties the detail's ViewPager to sound and to the page indicator. The start of a drag plays the
 * next sound from SoundManager, and each newly selected page becomes the indicator's active
 * marker.
 */
package com.zenbevio.cartoontheme.theme.base.view;

import android.support.v4.view.ViewPager;

import com.zenbevio.cartoontheme.theme.base.SoundManager;

class ThemePageChangeListener implements ViewPager.OnPageChangeListener {
    final ThemeDetail detail;

    ThemePageChangeListener(ThemeDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // 1: the user started dragging the page
        if (state == 1) {
            SoundManager.getInstance().playNextSound(detail.getContext());
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Scroll offsets are ignored; the marker moves only once a page is selected.
        detail.pageIndicator.setActiveMarker(position);
    }
}
