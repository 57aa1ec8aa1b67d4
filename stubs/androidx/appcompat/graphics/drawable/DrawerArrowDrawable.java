// Stands in for androidx.appcompat.graphics.drawable.DrawerArrowDrawable: three bars in the colour of its paint.
package androidx.appcompat.graphics.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DrawerArrowDrawable extends Drawable {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;

    public DrawerArrowDrawable(Context context) {
        mPaint.setColor(Color.WHITE);
        size = (int) (24 * context.getResources().getDisplayMetrics().density);
    }

    /** The bars' colour. */
    public int getColor() { return mPaint.getColor(); }
    /** Sets the bars' colour, redrawing only when it changes. */
    public void setColor(int color) {
        if (color != mPaint.getColor()) {
            mPaint.setColor(color);
            invalidateSelf();
        }
    }

    /**
     * Always three bars across the middle of the bounds; unlike AndroidX, it never turns into an
     * arrow.
     */
    @Override public void draw(Canvas canvas) {
        Rect b = getBounds();
        float bar = b.height() / 9f;
        for (int i = 0; i < 3; i++) {
            float top = b.top + bar * (2 + 2 * i);
            canvas.drawRect(b.left + bar, top, b.right - bar, top + bar, mPaint);
        }
    }
    @Override public int getIntrinsicWidth() { return size; }
    @Override public int getIntrinsicHeight() { return size; }
    @Override public void setAlpha(int alpha) { mPaint.setAlpha(alpha); }
    @Override public void setColorFilter(ColorFilter filter) { mPaint.setColorFilter(filter); }
    @Override public int getOpacity() { return PixelFormat.TRANSLUCENT; }
}
