/*
 * Records a chosen origin on GonderCallActivity. When the spinner shows a real entry, it stores
 * the name and parses two float coordinates for it from the activity's string maps.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.lorreno.hillvalley.GonderCallActivity;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.util.Map;

public class GonderSpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final GonderCallActivity activity;
    public final SearchableSpinner spinner;

    public GonderSpinnerSelectionListener(GonderCallActivity activity, SearchableSpinner spinner) {
        this.activity = activity;
        this.spinner = spinner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String locationSelected = spinner.getSelectedItem().toString();
        try {
            // "Select" and "" are skipped, so choosing the placeholder leaves the previously
            // stored origin and coordinates unchanged.
            if (!locationSelected.equals("Select")
                    && !locationSelected.equals(""))
            {
                activity.pendingLocation = locationSelected;
                Map<String, String> locationMap = activity.locationCoordinates;
                // Latitude comes from locationCoordinates and longitude from
                // destinationCoordinates, both keyed by the selected name. A stored "38.7" parses
                // to 38.7f.
                activity.originLatitude = Float.parseFloat(locationMap.get(locationSelected));
                Map<String, String> destinationMap = activity.destinationCoordinates;
                activity.originLongitude = Float.parseFloat(destinationMap.get(locationSelected));
            }
        } catch (Exception e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
