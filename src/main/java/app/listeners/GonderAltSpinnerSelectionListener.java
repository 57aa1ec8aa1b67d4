/*
 * Records a chosen destination on GonderCallActivity. When the spinner shows a real entry, it
 * stores the name and parses two float coordinates for it from the activity's string maps.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.lorreno.hillvalley.GonderCallActivity;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.util.Map;

public class GonderAltSpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final GonderCallActivity activity;
    public final SearchableSpinner spinner;

    public GonderAltSpinnerSelectionListener(GonderCallActivity activity, SearchableSpinner spinner) {
        this.activity = activity;
        this.spinner = spinner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Reads the spinner's current selection rather than using the position argument.
        String destinationSelected = spinner.getSelectedItem().toString();
        try {
            // "Select" and "" are skipped, so choosing the placeholder leaves the previously
            // stored destination and coordinates unchanged.
            if (!destinationSelected.equals("Select")
                    && !destinationSelected.equals(""))
            {
                activity.pendingDestination = destinationSelected;
                Map<String, String> locationMap = activity.locationCoordinates;
                // Latitude comes from locationCoordinates and longitude from
                // destinationCoordinates, both looked up by the same name. A stored "9.03" parses
                // to 9.03f.
                activity.destinationLatitude = Float.parseFloat(locationMap.get(destinationSelected));
                Map<String, String> destinationMap = activity.destinationCoordinates;
                activity.destinationLongitude = Float.parseFloat(destinationMap.get(destinationSelected));
            }
        } catch (Exception e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
