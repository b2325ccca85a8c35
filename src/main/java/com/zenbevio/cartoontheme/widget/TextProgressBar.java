/*
 * Draws a text label centered over a standard progress bar. The label starts from a string
 * resource in opaque white at 17sp, which is converted to pixels once at construction for the
 * current display. setText and setTextColor change the label and request a redraw.
 */
package com.zenbevio.cartoontheme.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.zenbevio.cartoontheme.theme.base.R;

public class TextProgressBar extends ProgressBar {

    private String text;
    private Paint paint;
    private static int textSizeSp = 17;

    public TextProgressBar(Context context) {
        super(context);
        initPaint();
    }

    public TextProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public TextProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    private void initPaint() {
        int textSizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, getResources().getDisplayMetrics());
        text = getResources().getString(R.string.launcher_guide_downloading);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(textSizePx);
        paint.setTypeface(Typeface.SANS_SERIF);
        paint.setARGB(255, 255, 255, 255);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect rect = new Rect();
        // The bounds are relative to the baseline origin, so subtracting their center puts the
        // text's middle at the view's middle. A 200x40 bar with bounds 0..80 across and -12..3
        // down gives centerX 40 and centerY -5, so x = 60 and the baseline y = 25.
        paint.getTextBounds(this.text, 0, text.length(), rect);
        int x = (getWidth() / 2) - rect.centerX();
        int y = (getHeight() / 2) - rect.centerY();
        canvas.drawText(this.text, x, y, this.paint);
    }

    /**
     * text must not be null, since onDraw calls text.length().
     */
    public synchronized void setText(String text) {
        this.text = text;
        drawableStateChanged();
        // Redraws the label even when the progress stays the same.
        invalidate();
    }

    public void setTextColor(int color) {
        this.paint.setColor(color);
        drawableStateChanged();
        invalidate();
    }
}
