/*
 * Compares a version number read from the database with the activity's updateVisibility value.
 * When the stored number is higher, the update image's background is changed to the update
 * drawable.
 */
package app.listeners2;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.customers.NavigationHomeFinalActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class VersionCheckListener2 implements ValueEventListener
{
    public final NavigationHomeFinalActivity activity;

    public VersionCheckListener2(NavigationHomeFinalActivity navigationHomeFinalActivity)
    {
        this.activity = navigationHomeFinalActivity;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot)
    {
        if (snapshot.exists())
        {
            String newVersion = snapshot.child("version").getValue().toString();
            // An empty version string is skipped; any other value must parse as an integer. For
            // example, a stored "7" against updateVisibility 5 shows the update image, while "5"
            // leaves it unchanged.
            if (!newVersion.equals(""))
            {
                int newVersionName = Integer.parseInt(newVersion);
                if (newVersionName > activity.updateVisibility)
                {
                    activity.updateImageView.setBackgroundResource(R.drawable.update_version_all);
                }
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError error)
    {

    }
}
