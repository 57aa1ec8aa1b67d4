/*
 * Saves the name and address typed on the settings screen once the snapshot confirms the user
 * exists, then opens LiaHomeActivity and closes settings. The reference passed in is the parent of
 * the user nodes; the current session user's phone picks the child to update.
 */
package app.listeners2;

import android.content.Intent;
import android.widget.Toast;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.customers.LiaHomeActivity;
import com.lorreno.hillvalley.customers.LiaSettingsActivity;

import java.util.HashMap;
import app.session.UserSession;

public class SettingsSaveListener implements com.google.firebase.database.ValueEventListener {
    private final LiaSettingsActivity activity;
    private final com.google.firebase.database.DatabaseReference reference;

    public SettingsSaveListener(LiaSettingsActivity activity, com.google.firebase.database.DatabaseReference reference) {
        this.activity = activity;
        this.reference = reference;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot snapshot) {
        if (snapshot.exists()) {
            HashMap<String, Object> user = new HashMap<>();
            // Only name and address are written; updateChildren leaves the other fields as they
            // are.
            user.put("name", activity.fullNameField.getText().toString());
            user.put("address", activity.addressField.getText().toString());
            // The update is not awaited: navigation and the toast follow at once, so a failed
            // write goes unreported.
            reference.child(UserSession.currentUser.getPhone()).updateChildren(user);

            activity.startActivity(new Intent(activity, LiaHomeActivity.class));
            Toast.makeText(activity, R.string.info_updated, Toast.LENGTH_SHORT).show();

            activity.finish();

        } else {
            // A missing snapshot saves nothing and keeps the settings screen open.
            Toast.makeText(activity, activity.getString(R.string.something_wrong),
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError error) {

    }
}
