// Stands in for androidx.drawerlayout.widget.DrawerLayout: a FrameLayout whose children with a start/end layout_gravity are drawers, shown only while open.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;

public class DrawerLayout extends FrameLayout {
    private final List<DrawerListener> dlListeners = new ArrayList<>();

    public DrawerLayout(Context context) { super(context); }
    public DrawerLayout(Context context, AttributeSet attrs) { super(context, attrs); }
    public DrawerLayout(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    private int dlSide(View child) {
        int g = ((LayoutParams) child.getLayoutParams()).gravity;
        return g == -1 ? 0 : Gravity.getAbsoluteGravity(g, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }
    private View dlDrawer(int gravity) {
        int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) if (dlSide(getChildAt(i)) == side && side != 0) return getChildAt(i);
        return null;
    }

    @Override public void onViewAdded(View child) {
        super.onViewAdded(child);
        int side = dlSide(child);
        // Drawers start GONE and open instantly with no slide or scrim, while AndroidX keeps them
        // offscreen and slides them in.
        if (side == Gravity.LEFT || side == Gravity.RIGHT) child.setVisibility(GONE);
    }

    public boolean isDrawerOpen(int gravity) { View d = dlDrawer(gravity); return d != null && d.getVisibility() == VISIBLE; }
    public void openDrawer(int gravity) {
        View d = dlDrawer(gravity);
        // A missing drawer is ignored here; AndroidX throws IllegalArgumentException.
        if (d == null || d.getVisibility() == VISIBLE) return;
        d.setVisibility(VISIBLE);
        d.bringToFront();
        for (DrawerListener l : new ArrayList<>(dlListeners)) l.onDrawerOpened(d);
    }
    public void closeDrawer(int gravity) {
        View d = dlDrawer(gravity);
        if (d == null || d.getVisibility() != VISIBLE) return;
        d.setVisibility(GONE);
        for (DrawerListener l : new ArrayList<>(dlListeners)) l.onDrawerClosed(d);
    }
    public void addDrawerListener(DrawerListener listener) { dlListeners.add(listener); }

    /**
     * Only two callbacks, both defaulted; AndroidX's listener also has onDrawerSlide and
     * onDrawerStateChanged.
     */
    public interface DrawerListener {
        default void onDrawerOpened(View drawerView) { }
        default void onDrawerClosed(View drawerView) { }
    }
}
