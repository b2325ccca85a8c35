package com.zenbevio.cartoontheme.theme.base;

import android.support.v4.view.bq;

/**
 * Plays the next theme sound when the user starts dragging a page; state 1 is the drag state.
 */
class ThemePageChangeListener implements bq {
    final ThemePreviewLayout layout;

    ThemePageChangeListener(ThemePreviewLayout layout) {
        this.layout = layout;
    }

    @Override
    public void a(int position) {
    }

    @Override
    public void b(int state) {
        if (state == 1) {
            SoundManager.getInstance().playNextSound(this.layout.getContext());
        }

    }

    @Override
    public void a(int position, float offset, int offsetPixels) {
    }
}
