/*
 * Click handler that reads activity.phoneNumber at tap time, not at construction, so it dials
 * whatever number the activity holds then; ACTION_DIAL only fills in the dialer and needs no call
 * permission.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lorreno.hillvalley.NavigationTaxiTownListActivity;

/**
 * Opens the dialer with the phone number of the town picked last on the taxi town list.
 */
public class TaxiCallClickListener implements View.OnClickListener {

    public final NavigationTaxiTownListActivity activity;

    public TaxiCallClickListener(final NavigationTaxiTownListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent dial = new Intent(Intent.ACTION_DIAL);
        dial.setData(Uri.parse("tel:" + activity.phoneNumber));
        activity.startActivity(dial);
    }
}
