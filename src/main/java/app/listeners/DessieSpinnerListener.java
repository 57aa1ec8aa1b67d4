/*
 * Reacts to a choice in a SearchableSpinner on DessieCallActivity. It writes the chosen label into
 * the activity's messageText, and coordinates looked up by that label into its latitude and
 * longitude fields.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.lorreno.hillvalley.DessieCallActivity;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public class DessieSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final DessieCallActivity activity;
    public final SearchableSpinner spinner;

    public DessieSpinnerListener(DessieCallActivity activity, SearchableSpinner spinner) {
        this.activity = activity;
        this.spinner = spinner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String selectedItem = spinner.getSelectedItem().toString();
        try {
            // The placeholder "Select" and an empty label leave the activity's fields as they
            // were.
            if (!selectedItem.equals("Select") && !selectedItem.equals("")) {
                activity.messageText = selectedItem;
                // A label missing from either map gives null to parseFloat, which throws, as does
                // text that is not a number.
                activity.latitude = Float.parseFloat(activity.locationCoordinates.get(selectedItem));
                // If this parse fails, messageText and latitude have already been overwritten.
                activity.longitude = Float.parseFloat(activity.destinationCoordinates.get(selectedItem));
            }
        } catch (Exception e) {
            // Any failure is reported with the exception's message in a long toast.
            Toast toast = Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG);
            toast.show();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
