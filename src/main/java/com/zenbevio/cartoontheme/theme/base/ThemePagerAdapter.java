/*
 * Pager adapter over the preview layout's shared bitmap list, with one FitBitmapView per page. The
 * page count follows the list size. Each page forwards clicks to the layout and has the system
 * click sound turned off when theme sounds exist.
 */
package com.zenbevio.cartoontheme.theme.base;

import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zenbevio.cartoontheme.theme.base.view.FitBitmapView;

class ThemePagerAdapter extends PagerAdapter {
    final ThemePreviewLayout owner;
    /**
     * A single params object that fills the container in both directions is reused for every page.
     */
    private FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);

    ThemePagerAdapter(ThemePreviewLayout owner) {
        this.owner = owner;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return this.createItem(container, position);
    }

    @Override
    public int getCount() {
        int count;
        // A null list means zero pages rather than an error.
        if (this.owner.bitmaps == null) {
            count = 0;
        } else {
            count = this.owner.bitmaps.size();
        }

        return count;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        boolean same;
        // Each page's key object is the page view itself, so an identity check is enough.
        if (view == object) {
            same = true;
        } else {
            same = false;
        }

        return same;
    }

    public View createItem(ViewGroup container, int position) {
        FitBitmapView view = new FitBitmapView(this.owner.getContext());
        view.setOnClickListener(this.owner);
        // When theme sounds exist, the layout's onClick plays its own sound, so the system click
        // would sound on top of it.
        view.setSoundEffectsEnabled(!SoundManager.getInstance().hasSounds());
        // The position must be inside the list, which holds as long as getCount returns the list
        // size.
        Bitmap bitmap = (Bitmap) this.owner.bitmaps.get(position);
        view.setBitmap(bitmap);
        container.addView(view, this.layoutParams);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that createItem added for this page.
        container.removeView((View) object);
    }
}
