package app.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.lorreno.hillvalley.NavigationTaxiTownListActivity;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * Copies the chosen place and its coordinates into the activity's destination fields.
 */
public class NavigationTaxiTownSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final NavigationTaxiTownListActivity activity;
    public final SearchableSpinner spinner;

    public NavigationTaxiTownSpinnerListener(NavigationTaxiTownListActivity activity, SearchableSpinner spinner) {
        this.activity = activity;
        this.spinner = spinner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String selectedItem = spinner.getSelectedItem().toString();
        try {
            // The "Select" placeholder and empty entries leave the previous destination unchanged.
            if (!selectedItem.equals("Select") && !selectedItem.equals("")) {
                // Set before parsing, so the name stays updated even if a coordinate lookup or
                // parse then throws.
                activity.selectedDestination = selectedItem;
                activity.destinationLatitude = Float.parseFloat(activity.latitudeByPlace.get(selectedItem));
                activity.destinationLongitude = Float.parseFloat(activity.longitudeByPlace.get(selectedItem));
            }
        } catch (Exception e) {
            // A place missing from either map or holding a non-numeric value ends here as a toast.
            Toast toast = Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG);
            toast.show();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
