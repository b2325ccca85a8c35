package com.zenbevio.cartoontheme.theme.base.view;

import android.support.v4.view.bq;

import com.zenbevio.cartoontheme.theme.base.SoundManager;

/**
 * Plays a sound when paging starts and moves the page indicator to the newly selected position.
 */
class ThemePageChangeListener implements bq {
    final ThemeDetail detail;

    ThemePageChangeListener(ThemeDetail detail) {
        this.detail = detail;
    }

    @Override
    public void b(int state) {
        // 1: the user started dragging the page
        if (state == 1) {
            SoundManager.getInstance().playNextSound(detail.getContext());
        }
    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void a(int position) {
        // Keeps the indicator marker in step with the page index.
        detail.pageIndicator.setActiveMarker(position);
    }
}
