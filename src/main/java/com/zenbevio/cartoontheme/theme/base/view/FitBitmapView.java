/*
 * Draws a bitmap scaled uniformly to fit inside the view and centered, keeping its aspect ratio;
 * setBitmap stores the bitmap and requests a redraw.
 */
package com.zenbevio.cartoontheme.theme.base.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.View;

public class FitBitmapView extends View {
	private Matrix matrix = new Matrix();
	private Bitmap bitmap;
	private Paint paint;
	
	public FitBitmapView(Context context) {
		super(context);
		initPaint();
	}
	
	private void initPaint() {
		paint = new Paint();
		paint.setAntiAlias(true);
	}
	
	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if(bitmap != null) {
			matrix.reset();
			int bitmapWidth = bitmap.getWidth();
			int bitmapHeight = bitmap.getHeight();
			float scaleX = 1f * getWidth() / bitmapWidth * 1f;
			float scaleY = 1f * getHeight() / bitmapHeight * 1f;
			// The smaller ratio wins so the whole bitmap fits: a 400x300 view with a 200x200
			// bitmap gives ratios 2 and 1.5, so the scale is 1.5 and the image is 300x300.
			float finalScale = scaleX > scaleY ? scaleY : scaleX;
			canvas.save();
			matrix.postScale(finalScale, finalScale);
			// Splits the leftover space evenly: (400 - 300) / 2 = 50 across and 0 down.
			matrix.postTranslate((getWidth() - bitmapWidth * finalScale) / 2, (getHeight() - bitmapHeight * finalScale) / 2);
			canvas.drawBitmap(bitmap, matrix, paint);
			canvas.restore();
		}
	}
}
