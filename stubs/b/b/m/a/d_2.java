// Stands in for androidx.appcompat.graphics.drawable.DrawerArrowDrawable (obfuscated name): three bars in the colour of its paint.
package b.b.m.a;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class d_2 extends Drawable {
    /** The paint (mPaint). */
    public final Paint a_5 = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;

    public d_2(Context context) {
        a_5.setColor(Color.WHITE);
        size = (int) (24 * context.getResources().getDisplayMetrics().density);
    }

    @Override public void draw(Canvas canvas) {
        Rect b = getBounds();
        float bar = b.height() / 9f;
        for (int i = 0; i < 3; i++) {
            float top = b.top + bar * (2 + 2 * i);
            canvas.drawRect(b.left + bar, top, b.right - bar, top + bar, a_5);
        }
    }
    @Override public int getIntrinsicWidth() { return size; }
    @Override public int getIntrinsicHeight() { return size; }
    @Override public void setAlpha(int alpha) { a_5.setAlpha(alpha); }
    @Override public void setColorFilter(ColorFilter filter) { a_5.setColorFilter(filter); }
    @Override public int getOpacity() { return PixelFormat.TRANSLUCENT; }
}
