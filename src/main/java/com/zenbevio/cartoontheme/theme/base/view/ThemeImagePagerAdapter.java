/*
 * Supplies the ViewPager's pages from detail.imageDrawables, one ImageView per drawable. Each page
 * is created when requested and removed when the pager discards it. Each page stores its position
 * as its tag and sends clicks to detail, so a click handler can read which position was tapped.
 */
package com.zenbevio.cartoontheme.theme.base.view;

import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zenbevio.cartoontheme.theme.base.SoundManager;

class ThemeImagePagerAdapter extends PagerAdapter {
    final ThemeDetail detail;
    /**
     * A single params instance, full size in both directions, is shared by every page added.
     */
    private FrameLayout.LayoutParams pageParams;

    ThemeImagePagerAdapter(ThemeDetail detail) {
        this.detail = detail;
        pageParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so instantiateItem is not asked for any position.
        return detail.imageDrawables == null ? 0 : detail.imageDrawables.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Drawable drawable = detail.imageDrawables.get(position);
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageDrawable(drawable);
        imageView.setTag(position);
        imageView.setOnClickListener(detail);
        // The platform click sound is turned off whenever SoundManager reports having sounds of
        // its own.
        imageView.setSoundEffectsEnabled(!SoundManager.getInstance().hasSounds());
        container.addView(imageView, pageParams);
        return imageView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
