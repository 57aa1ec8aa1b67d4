/*
 * Copies the place chosen in a searchable spinner into ArbaminchCallActivity. The name goes into
 * messageBody, and the coordinates, parsed from latitudeMap and longitudeMap, go into the
 * destination fields that the distance click listener reads.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.lorreno.hillvalley.ArbaminchCallActivity;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public class ArbaminchSpinnerListener2 implements AdapterView.OnItemSelectedListener {

    public final ArbaminchCallActivity activity;
    public final SearchableSpinner mainSpinner;

    public ArbaminchSpinnerListener2(final ArbaminchCallActivity activity,
                                     final SearchableSpinner mainSpinner) {
        this.activity = activity;
        this.mainSpinner = mainSpinner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int spinnerPosition, long id) {

        String selectedItem = mainSpinner.getSelectedItem().toString();
        try {
            // The "Select" prompt and empty entries leave the previous destination untouched.
            if (!selectedItem.equals("Select") && !selectedItem.equals("")) {
                // Set before parsing, so if a parse fails the name changes while both coordinates
                // keep their old values.
                activity.messageBody = selectedItem;
                activity.destinationLatitude = Float.parseFloat(activity.latitudeMap.get(selectedItem));
                activity.destinationLongitude = Float.parseFloat(activity.longitudeMap.get(selectedItem));
            }
        } catch (Exception e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
        // nothing
    }
}
