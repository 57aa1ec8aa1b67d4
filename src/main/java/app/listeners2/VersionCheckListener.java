/*
 * Database listener that compares the stored app version with the activity's versionCode. When the
 * stored version is newer, it swaps the icon of the navigation menu item at index 7.
 */
package app.listeners2;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.customers.LiaHomeActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class VersionCheckListener implements ValueEventListener {
    public final LiaHomeActivity activity;

    public VersionCheckListener(LiaHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.exists()) {
            // toString on the version child assumes that child exists whenever the snapshot does.
            String version = dataSnapshot.child("version").getValue().toString();
            // An empty version string is skipped. A non-numeric one makes Integer.parseInt throw
            // NumberFormatException.
            if (!version.equals("")) {
                int appVersion = Integer.parseInt(version);
                // Only a strictly higher stored version changes the icon. For example, stored 12
                // against versionCode 11 sets it, while 11 against 11 leaves the menu as it is.
                if (appVersion > activity.versionCode)
                    activity.navigationView.getMenu().getItem(7).setIcon(R.drawable.update_version_all);
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {

    }
}
