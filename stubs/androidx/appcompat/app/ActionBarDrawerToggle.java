// Stands in for androidx.appcompat.app.ActionBarDrawerToggle: the toolbar's navigation button opens and closes the start drawer.
package androidx.appcompat.app;

import android.app.Activity;
import android.view.Gravity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    /** The toggle's arrow drawable (mSlider). */
    public final b.b.m.a.d_2 c;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openRes, int closeRes) {
        c = new b.b.m.a.d_2(activity);
        if (toolbar != null) {
            toolbar.setNavigationIcon(c);
            toolbar.setNavigationContentDescription(openRes);
            toolbar.setNavigationOnClickListener(v -> {
                if (drawerLayout.isDrawerOpen(Gravity.START)) drawerLayout.closeDrawer(Gravity.START);
                else drawerLayout.openDrawer(Gravity.START);
            });
        }
    }

    public void syncState() { }
    /** syncState (obfuscated name). */
    public void f() { syncState(); }
}
