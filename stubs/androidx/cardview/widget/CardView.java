// Stands in for androidx.cardview.widget.CardView: a FrameLayout whose card colour is its background.
package androidx.cardview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    public CardView(Context context) { super(context); }
    public CardView(Context context, AttributeSet attrs) { super(context, attrs); }
    public CardView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    /**
     * Plain background colour, without AndroidX's rounded corners or elevation.
     */
    public void setCardBackgroundColor(int color) { setBackgroundColor(color); }
}
