/*
 * Full-screen preview that pages through theme bitmaps in a ViewPager and plays theme sounds on
 * clicks and drags. showBitmaps appends to the list the adapter reads and then jumps to a page.
 * Clicks on any page come back to onClick, which plays a sound and then calls the registered
 * refresh callback. updateSoundEffects turns the system click sound off or on for image and
 * highlight text views, depending on whether theme sounds exist.
 */
package com.zenbevio.cartoontheme.theme.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zenbevio.cartoontheme.theme.base.view.HighlightTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ThemePreviewLayout extends FrameLayout implements View.OnClickListener {
    private ThemePagerAdapter adapter;
    /**
     * Package-visible so ThemePagerAdapter can read it directly; list order matches page
     * positions.
     */
    List bitmaps;
    /**
     * Optional; without it a click only plays a sound.
     */
    private RefreshCallback clickCallback;
    private ViewPager viewPager;

    public ThemePreviewLayout(Context context) {
        super(context);
        this.setBackgroundColor(-16777216);
        this.viewPager = new ViewPager(this.getContext());
        // Keeps two pages on each side of the current page built.
        this.viewPager.setOffscreenPageLimit(2);
        LayoutParams params = new LayoutParams(-1, -1);
        this.addView(this.viewPager, params);
        this.bitmaps = new ArrayList();
        this.adapter = new ThemePagerAdapter(this);
        this.viewPager.setAdapter(this.adapter);
        this.viewPager.setOnPageChangeListener(new ThemePageChangeListener(this));
    }

    /**
     * Bitmaps are appended, not replaced, so a second call adds pages after the first set and
     * position indexes the whole list. Each drawable must be a BitmapDrawable, or the cast fails.
     */
    public void showBitmaps(int position, List drawables) {
        Iterator iterator = drawables.iterator();

        while (iterator.hasNext()) {
            Bitmap bitmap = ((BitmapDrawable) iterator.next()).getBitmap();
            this.bitmaps.add(bitmap);
        }

        // Notifies the adapter after the list changes, so the pager picks up the new pages before
        // it moves to one.
        this.adapter.notifyDataSetChanged();
        this.viewPager.setCurrentItem(position);
    }

    @Override
    public void onClick(View view) {
        // The sound plays first, whether or not a callback is set.
        SoundManager.getInstance().playNextSound(this.getContext());
        if (this.clickCallback != null) {
            this.clickCallback.onRefresh();
        }

    }

    public void setImageClickLinstener(RefreshCallback callback) {
        this.clickCallback = callback;
    }

    public void updateSoundEffects() {
        ArrayList views = new ArrayList();
        // Starts from the root view rather than this layout, so views outside the preview can be
        // affected too.
        ThemeUtils.collectViews(this.getRootView(), views);
        if (views != null && views.size() > 0) {
            for(int i = 0; i < views.size(); ++i) {
                View view = (View) views.get(i);
                // Theme sounds replace the system click sound
                if (view != null && (view instanceof ImageView || view instanceof HighlightTextView))
                    view.setSoundEffectsEnabled(SoundManager.getInstance().hasSounds() != true);
            }
        }

    }
}
