/*
 * A text view that drops to 60% opacity while it is pressed and goes back to full opacity when
 * released.
 */
package com.zenbevio.cartoontheme.theme.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text button that dims while it is pressed.
 */
public class HighlightTextView extends TextView {

    public HighlightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // This runs on every drawable-state change, so the alpha follows each press and release.
        setAlpha(isPressed() ? 0.6f : 1.0f);
    }
}
