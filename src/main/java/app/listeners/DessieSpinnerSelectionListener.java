/*
 * Stores the place picked in the searchable spinner as DessieCallActivity's destination: the name
 * goes to phoneNumber, and its latitude and longitude are looked up by that name in
 * locationCoordinates and destinationCoordinates and parsed to floats for the fare estimate.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.lorreno.hillvalley.DessieCallActivity;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public class DessieSpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final DessieCallActivity activity;
    public final SearchableSpinner spinner;

    public DessieSpinnerSelectionListener(DessieCallActivity activity, SearchableSpinner spinner) {
        this.activity = activity;
        this.spinner = spinner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String selectedItem = spinner.getSelectedItem().toString();
        try {
            // The "Select" placeholder and empty entries leave the previous destination unchanged.
            if (!selectedItem.equals("Select") && !selectedItem.equals("")) {
                // Set before parsing, so a failed lookup leaves the new name paired with the old
                // coordinates.
                activity.phoneNumber = selectedItem;
                activity.destinationLatitude = Float.parseFloat(activity.locationCoordinates.get(selectedItem));
                activity.destinationLongitude = Float.parseFloat(activity.destinationCoordinates.get(selectedItem));
            }
        } catch (Exception e) {
            // Any lookup or parse failure is shown as a long toast instead of being rethrown.
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // No action needed
    }
}
