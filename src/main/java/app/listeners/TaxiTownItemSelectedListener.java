/*
 * Copies the location picked in a searchable spinner into the taxi activity, together with its
 * coordinates looked up in the activity's latitudeByPlace and longitudeByPlace tables.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.lorreno.hillvalley.NavigationTaxiTownListActivity;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public class TaxiTownItemSelectedListener implements AdapterView.OnItemSelectedListener {

    public final NavigationTaxiTownListActivity activity;
    public final SearchableSpinner searchableSpinner;

    public TaxiTownItemSelectedListener(final NavigationTaxiTownListActivity activity, final SearchableSpinner searchableSpinner) {
        this.activity = activity;
        this.searchableSpinner = searchableSpinner;
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {

        String selected = searchableSpinner.getSelectedItem().toString();

        try {
            // The "Select" placeholder and an empty entry leave the activity's previous location
            // unchanged.
            if (!selected.equals("Select") && !selected.equals("")) {
                activity.selectedLocation = selected;
                // A null or non-numeric coordinate makes parseFloat throw; the catch shows the
                // message as a toast, but selectedLocation has already been replaced while the
                // coordinates keep their old values.
                activity.originLatitude = Float.parseFloat(activity.latitudeByPlace.get(selected));
                activity.originLongitude = Float.parseFloat(activity.longitudeByPlace.get(selected));
            }
        } catch (Exception ex) {
            Toast.makeText(activity, ex.getMessage(), Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {

    }
}
