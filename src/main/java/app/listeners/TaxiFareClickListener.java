/*
 * Parses two typed "latitude,longitude" strings from NavigationTaxiTownListActivity, checks their
 * shape, and shows a cancelable dialog with the distance and the estimated taxi and bajaj fares.
 * The checks run in layers: both fields must be non-empty, each must contain a comma, each
 * coordinate must contain a dot, the integer parts must be two characters and the decimal parts
 * under eight digits, and finally the values must parse as floats. Any failed layer ends the click
 * with no message.
 */
package app.listeners;

import android.view.View;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.NavigationTaxiTownListActivity;

import app.util.CommonUtils;

import java.text.DecimalFormat;

public class TaxiFareClickListener implements View.OnClickListener {
    public final NavigationTaxiTownListActivity activity;

    public TaxiFareClickListener(NavigationTaxiTownListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Both inputs must be non-empty before anything else is read.
        if (!activity.locationInput.getText().toString().equals("") && !activity.destinationInput.getText().toString().equals("")) {
            String latlon1 = activity.locationInput.getText().toString();
            String latlon2 = activity.destinationInput.getText().toString();
            // split with a limit of -1 keeps empty parts, and only the first two parts are read,
            // so any text after a second comma is ignored.
            if (latlon1.contains(",") && latlon2.contains(",")) {
                String[] separatedLoc1 = latlon1.split(",", -1);
                String s_latitude1 = separatedLoc1[0];
                String s_longitude1 = separatedLoc1[1];
                String[] separatedLoc2 = latlon2.split(",", -1);
                String s_latitude2 = separatedLoc2[0];
                String s_longitude2 = separatedLoc2[1];
                // Each coordinate needs a dot, which guarantees that the split below yields an
                // index 1.
                if (s_latitude1.contains(".") && s_longitude1.contains(".") && s_latitude2.contains(".") && s_longitude2.contains(".")) {
                    String[] n_latitude1_data = s_latitude1.split("\\.", -1);
                    String latitude1 = n_latitude1_data[0];
                    String latitude1_decimal = n_latitude1_data[1];
                    String[] n_longitude1_data = s_longitude1.split("\\.", -1);
                    String longitude1 = n_longitude1_data[0];
                    String longitude1_decimal = n_longitude1_data[1];
                    String[] latitude2_data = s_latitude2.split("\\.", -1);
                    String latitude2 = latitude2_data[0];
                    String latitude2_decimal = latitude2_data[1];
                    String[] longitude2_data = s_longitude2.split("\\.", -1);
                    String longitude2 = longitude2_data[0];
                    String longitude2_decimal = longitude2_data[1];
                    // Example: "09.0312,38.7468" passes, but "9.03,38.74" fails because "9" is one
                    // character, and a space after the comma makes " 38" three characters, which
                    // also fails.
                    if (latitude1.length() == 2 && longitude1.length() == 2 && latitude2.length() == 2 && longitude2.length() == 2 && latitude1_decimal.length() < 8 && longitude1_decimal.length() < 8 && latitude2_decimal.length() < 8 && longitude2_decimal.length() < 8) {
                        // The distance is formatted with up to five decimals and the fares with up
                        // to two, with trailing zeros dropped.
                        DecimalFormat REAL_FORMATTER = new DecimalFormat("#.#####");
                        DecimalFormat DOLLARS = new DecimalFormat("#.##");
                        float lat1, lon1, lat2, lon2;
                        // Strings that pass the shape checks can still be non-numeric, such as
                        // "ab.12"; the parse failure then returns without showing a dialog.
                        try {
                            lat1 = Float.parseFloat(s_latitude1);
                            lon1 = Float.parseFloat(s_longitude1);
                            lat2 = Float.parseFloat(s_latitude2);
                            lon2 = Float.parseFloat(s_longitude2);
                        } catch (NumberFormatException e) {
                            return;
                        }
                        // Fares are 25 per kilometer by taxi and 14 by bajaj, so 4 km gives 100
                        // and 56. The minimums of 50 and 20 are only listed; they are not applied
                        // to the estimates.
                        float kilometers = NavigationTaxiTownListActivity.distanceKm(lat1, lon1, lat2, lon2);
                        StringBuffer stringBuffer = new StringBuffer();
                        // One StringBuilder is threaded through the CommonUtils helpers, which add
                        // resource labels and separators. The last append copies the builder's
                        // text into stringBuffer, which becomes the dialog message.
                        StringBuilder distanceBuilder = new StringBuilder();
                        CommonUtils.appendStringResource(activity, R.string.approximate_distance, distanceBuilder, ": ");
                        StringBuilder distanceLine = distanceBuilder.append(REAL_FORMATTER.format(kilometers));
                        StringBuilder taxiBuilder = CommonUtils.appendResourceToBuffer(activity, R.string.kilometer, distanceLine, "\n", stringBuffer);
                        CommonUtils.appendStringResource(activity, R.string.approximate_cost_taxi, taxiBuilder, ": ");
                        StringBuilder taxiLine = taxiBuilder.append(DOLLARS.format(25f * kilometers));
                        StringBuilder bajajBuilder = CommonUtils.appendResourceToBuffer(activity, R.string.birr, taxiLine, "\n", stringBuffer);
                        CommonUtils.appendStringResource(activity, R.string.approximate_cost_bajaj, bajajBuilder, ": ");
                        StringBuilder bajajLine = bajajBuilder.append(DOLLARS.format(14f * kilometers));
                        StringBuilder minimumTaxiBuilder = CommonUtils.appendResourceToBuffer(activity, R.string.birr, bajajLine, "\n", stringBuffer);
                        CommonUtils.appendResourceString(activity, R.string.minimum_cost_taxi, minimumTaxiBuilder, ":  ");
                        StringBuilder minimumTaxiLine = minimumTaxiBuilder.append(DOLLARS.format(50f));
                        StringBuilder minimumBajajBuilder = CommonUtils.appendResourceToBuffer(activity, R.string.birr, minimumTaxiLine, "\n", stringBuffer);
                        CommonUtils.appendResourceString(activity, R.string.minimum_cost_bajaj, minimumBajajBuilder, ":  ");
                        stringBuffer.append(minimumBajajBuilder.append(DOLLARS.format(20f))
                                .append(activity.getString(R.string.birr)).append("\n").toString());
                        // cancelable dialog with the distance and fare estimates
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
                        builder.setCancelable(true);
                        builder.setTitle(activity.getString(R.string.information_distance));
                        builder.setMessage(stringBuffer.toString());
                        builder.show();
                    }
                }
            }
        }
    }
}
