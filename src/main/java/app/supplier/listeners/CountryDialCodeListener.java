/*
 * Fills the registration screen's dial-code field when a country is picked in its spinner, mapping
 * three country names to their prefixes and leaving the field as it was for any other choice.
 */
package app.supplier.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.lorreno.hillvalley.suppliers.SupplierRegisterActivity;

public class CountryDialCodeListener implements AdapterView.OnItemSelectedListener {


  private final SupplierRegisterActivity activity;

    public CountryDialCodeListener(SupplierRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The label comes from the activity's countrySpinner, not from parent or position;
            // toString gives the shown text, so "Ethiopia" yields "+251".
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
                // Any other label keeps whatever prefix the field already holds.
                default:
                    return;
            }
        }

        /**
         * Clearing the selection changes nothing.
         */
        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
