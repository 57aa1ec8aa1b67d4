package app.listeners2;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.customers.LiaHomeActivity;

import c.e.b.m.b_2;
import c.e.b.m.c_2;
import c.e.b.m.t;

/**
 * Compares the published version number with the installed versionCode.
 */
public class VersionCheckListener implements t {
    public final LiaHomeActivity activity;

    public VersionCheckListener(LiaHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d(b_2 dataSnapshot) {
        if (dataSnapshot.b()) {
            String version = dataSnapshot.a("version").e().toString();
            // An empty version is skipped. A non-numeric one makes parseInt throw.
            if (!version.equals("")) {
                int appVersion = Integer.parseInt(version);
                // Only a strictly newer version swaps the icon of menu item 7, so that position
                // must stay the update entry.
                if (appVersion > activity.versionCode)
                    activity.navigationView.getMenu().getItem(7).setIcon(R.drawable.update_version_all);
            }
        }
    }

    @Override
    public void c(c_2 error) {

    }
}
