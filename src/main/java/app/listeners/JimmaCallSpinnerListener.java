/*
 * Stores the place chosen in a searchable spinner in JimmaCallActivity: the name into
 * placeholderText, and the coordinates, parsed from latitudeByPlace and longitudeByPlace, into
 * spareFloatOne and spareFloatTwo. It reads the same maps as JimmaCallSpinnerHandler but writes a
 * different set of fields, so which fields are filled depends on which listener a spinner is
 * given.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.lorreno.hillvalley.JimmaCallActivity;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * Listener for spinner item selection in JimmaCallActivity.
 * Handles only the spinner selection logic.
 */
public class JimmaCallSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final JimmaCallActivity activity;
    public final SearchableSpinner spinner;

    public JimmaCallSpinnerListener(JimmaCallActivity activity, SearchableSpinner spinner) {
        this.activity = activity;
        this.spinner = spinner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View selView, int position, long id) {
        String selectedItem = spinner.getSelectedItem().toString();
        try {
            // Ignores the "Select" prompt and empty entries, keeping whatever was stored before.
            if (!selectedItem.equals("Select") && !selectedItem.equals("")) {
                // Assigned before parsing, so if parsing fails the name is updated while the
                // coordinates are not.
                activity.placeholderText = selectedItem;
                activity.spareFloatOne = Float.parseFloat(activity.latitudeByPlace.get(selectedItem));
                activity.spareFloatTwo = Float.parseFloat(activity.longitudeByPlace.get(selectedItem));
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
