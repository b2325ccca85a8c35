/*
 * Centered row of page markers: setMarkerCount builds one marker per page from a layout that holds
 * an active and an inactive image. setActiveMarker then shows the active image only on the marker
 * at the given position, so callers pass the current page each time it changes.
 */
package com.zenbevio.cartoontheme.theme.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenbevio.cartoontheme.theme.base.R;

/**
 * One marker per page; the marker of the current page shows the active icon, the others the
 * inactive one.
 */
public class PageIndicator extends LinearLayout {
    private IndicatorIcons icons = new IndicatorIcons();

    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /**
     * Rebuilds the markers, with the first one active.
     */
    public void setMarkerCount(int count) {
        // Clearing first keeps repeated calls from stacking markers, and a count of 0 leaves the
        // row empty.
        removeAllViews();
        for (int i = 0; i < count; i++) {
            // attachToRoot is false, so this layout still supplies the layout params and addView
            // below adds the marker exactly once.
            View marker = LayoutInflater.from(getContext()).inflate(R.layout.page_indicator_marker, this, false);
            ((ImageView) marker.findViewById(R.id.active)).setImageResource(icons.activeIcon);
            ((ImageView) marker.findViewById(R.id.inactive)).setImageResource(icons.inactiveIcon);
            addView(marker);
        }
        setActiveMarker(0);
    }

    public void setActiveMarker(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            View marker = getChildAt(i);
            // A position outside 0..count-1, for example -1, leaves every marker inactive.
            marker.findViewById(R.id.active).setVisibility(i == position ? View.VISIBLE : View.GONE);
            marker.findViewById(R.id.inactive).setVisibility(i == position ? View.GONE : View.VISIBLE);
        }
    }
}
