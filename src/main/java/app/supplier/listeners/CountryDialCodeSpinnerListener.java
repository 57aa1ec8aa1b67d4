/*
 * Sets the registration screen's country-code text from the spinner's selected country name, with
 * a fixed prefix for each of three names and no change for all others.
 */
package app.supplier.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.lorreno.hillvalley.suppliers.SupplierRegisterActivity;

public class CountryDialCodeSpinnerListener implements AdapterView.OnItemSelectedListener {


  private final SupplierRegisterActivity activity;

    public CountryDialCodeSpinnerListener(SupplierRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The selected item is read back from activity.countrySpinner; "United States" sets
            // "+1" and "United Arab Emirates" sets "+971".
            String text = activity.countrySpinner.getSelectedItem().toString();
            switch (text) {
                case "Ethiopia":
                    activity.countryCodeText.setText("+251");
                    break;
                case "United Arab Emirates":
                    activity.countryCodeText.setText("+971");
                    break;
                case "United States":
                    activity.countryCodeText.setText("+1");
                    break;
                // An unlisted name returns early, so the previous code stays in the field.
                default:
                    return;
            }
        }

        /**
         * Nothing to reset when no item is selected.
         */
        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
