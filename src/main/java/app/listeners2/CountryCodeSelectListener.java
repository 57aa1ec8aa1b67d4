/*
 * Fills the login screen's country-code field from the spinner's current selection, mapping three
 * country names to their dialing prefixes.
 */
package app.listeners2;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.lorreno.hillvalley.customers.LiaLoginActivity;

public class CountryCodeSelectListener implements AdapterView.OnItemSelectedListener {

    public final LiaLoginActivity activity;

    public CountryCodeSelectListener(LiaLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        // Reads the spinner's selected item rather than using the position i; any name outside the
        // three cases leaves the code text unchanged.
        String name = activity.countrySpinner.getSelectedItem().toString();
        switch (name) {
            case "Ethiopia":
                activity.countryCodeText.setText("+251");
                break;
            case "United Arab Emirates":
                activity.countryCodeText.setText("+971");
                break;
            case "United States":
                activity.countryCodeText.setText("+1");
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
