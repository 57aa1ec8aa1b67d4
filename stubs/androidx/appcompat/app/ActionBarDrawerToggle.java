// Stands in for androidx.appcompat.app.ActionBarDrawerToggle: the toolbar's navigation button opens and closes the start drawer.
package androidx.appcompat.app;

import android.app.Activity;
import android.view.Gravity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    /** The toggle's arrow drawable (mSlider). */
    private final DrawerArrowDrawable mSlider;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openRes, int closeRes) {
        mSlider = new DrawerArrowDrawable(activity);
        if (toolbar != null) {
            toolbar.setNavigationIcon(mSlider);
            toolbar.setNavigationContentDescription(openRes);
            toolbar.setNavigationOnClickListener(v -> {
                if (drawerLayout.isDrawerOpen(Gravity.START)) drawerLayout.closeDrawer(Gravity.START);
                else drawerLayout.openDrawer(Gravity.START);
            });
        }
    }

    /**
     * Empty here; AndroidX's version syncs the toggle icon with the drawer's open state.
     */
    public void syncState() { }
    public DrawerArrowDrawable getDrawerArrowDrawable() { return mSlider; }
}
