/*
 * Estimates the distance and two fares between the coordinates typed into the location and
 * destination fields of NavigationHomeFinalActivity, and shows them in a dialog. Input must pass
 * nested format checks: a comma-separated pair, dotted decimals, two-character integer parts and
 * short fractions. Any failure ends the click with no message. The distance follows the haversine
 * steps split across CommonUtils helpers, then applies a radius, a 1.15 factor and a division by
 * 1000.
 */
package app.listeners2;

import android.view.View;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.customers.NavigationHomeFinalActivity;

import app.util.CommonUtils;

import java.text.DecimalFormat;

public class DistanceClickListener implements View.OnClickListener {
    private final NavigationHomeFinalActivity activity;

    public DistanceClickListener(NavigationHomeFinalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Both fields must be non-empty; an empty field ends the click silently.
        if (!activity.yourLocationEditText.getText().toString().equals("") &&
                !activity.yourDestinationEditText.getText().toString().equals("")) {
            String source = activity.yourLocationEditText.getText().toString();
            String destination = activity.yourDestinationEditText.getText().toString();

            if (source.contains(",") && destination.contains(",")) {
                // With a limit of -1, trailing empty parts are kept. So "09.03," yields an empty
                // longitude, which later fails the dot check. Text after a second comma is
                // ignored.
                String[] latLong = source.split(",", -1);
                String latitude = latLong[0];
                String longitude = latLong[1];
                String[] latLong4 = destination.split(",", -1);
                String latitude5 = latLong4[0];
                String longitude5 = latLong4[1];

                // For "09.0301,38.7469" every half contains a dot, so each one is split into an
                // integer part and a fractional part next.
                if (latitude.contains(".") && longitude.contains(".") && latitude5.contains
                        (".") && longitude5.contains(".")) {
                    String[] latNum1 = latitude.split("\\.", -1);
                    String lat1 = latNum1[0];
                    String lat2 = latNum1[1];
                    String[] longNum1 = longitude.split("\\.", -1);
                    String long1 = longNum1[0];
                    String long2 = longNum1[1];
                    String[] latNum5 = latitude5.split("\\.", -1);
                    String lat5 = latNum5[0];
                    String lat6 = latNum5[1];
                    String[] longNum5 = longitude5.split("\\.", -1);
                    String long5 = longNum5[0];
                    String long6 = longNum5[1];

                    // Integer parts must be exactly two characters and fractional parts at most
                    // seven. So "9.0301" is rejected, while "09.0301" and "-9.0301" pass, because
                    // a minus sign counts as one of the two characters.
                    if (lat1.length() == 2 && long1.length() == 2 && lat5.length() == 2 &&
                            long5.length() == 2 && lat2.length() < 8 && long2.length() < 8 &&
                            lat6.length() < 8 && long6.length() < 8) {

                        double googleRadius = 6371000;
                        DecimalFormat decimalFormat = new DecimalFormat("#.#####");
                        DecimalFormat decimalFormat1 = new DecimalFormat("#.##");
                        float latitude1, longitude1, latitude6, longitude6;
                        // Text that meets the length rules can still fail to parse, such as
                        // "ab.cd"; then no dialog is shown.
                        try {
                            latitude1 = Float.parseFloat(latitude);
                            longitude1 = Float.parseFloat(longitude);
                            latitude6 = Float.parseFloat(latitude5);
                            longitude6 = Float.parseFloat(longitude5);
                        } catch (NumberFormatException e) {
                            return;
                        }
                        // Differences are taken in degrees on float values, before conversion to
                        // radians.
                        double dLat = (Math.toRadians(latitude6 - latitude1));
                        double dLong = (Math.toRadians(longitude6 - longitude1));
                        // Parsing "1.15" from a string gives the same float as writing the
                        // literal; this factor scales the final distance.
                        float iterations = Float.parseFloat("1.15");
                        // haversine formula
                        double halfLat = dLat / 2.0;
                        double sinHalfLat = Math.sin(halfLat);
                        double sinHalfLatSquared = Math.sin(halfLat) * sinHalfLat;
                        // The cosine of the source latitude in radians is passed with the
                        // destination latitude to CommonUtils.scaleByCosine, and the result
                        // multiplies sin(halfLong) in the next step.
                        double cosProduct = CommonUtils.scaleByCosine(latitude6, Math.cos(Math.toRadians(latitude1)));
                        double halfLong = dLong / 2.0;
                        // a is built by CommonUtils.sinScaleWithOffset from halfLong,
                        // sin(halfLong) times cosProduct, and sinHalfLat squared.
                        double a = CommonUtils.sinScaleWithOffset(halfLong, Math.sin(halfLong) * cosProduct,
                                sinHalfLatSquared);
                        double d = 1.0;
                        double i = 2.0;
                        // computeDistance receives 1, a, the square root of a, 2 and the radius.
                        // Its result is cast to float before the 1.15 factor, so the product is
                        // computed in float precision.
                        float finalDistance = (float) CommonUtils.computeDistance(d, a, Math.sqrt(a),
                                i, googleRadius) * iterations;
                        // Dividing by 1000 gives the value shown with the kilometer label; for
                        // example 4100 becomes 4.1.
                        float finalDistance2 = finalDistance / 1000;

                        float distance3 = 20.0F;
                        float distance4 = 11;
                        // Each fare is a rate times the kilometer value: at 4.1, taxi is 20 × 4.1
                        // = 82 and bajaj is 11 × 4.1 = 45.1.
                        float costTaxi = (distance3 * finalDistance2);
                        float costBajaj = (distance4 * finalDistance2);
                        // The minimum prices appear only as fixed lines in the message; they are
                        // never compared with the computed fares.
                        float minPriceBajaj = 20;
                        float minPriceTaxi = 50;
                        StringBuffer buffer = new StringBuffer();
                        // Distance uses "#.#####", keeping up to five decimals, while the fares
                        // use "#.##". Both drop trailing zeros, so 82.0 prints as 82.
                        buffer.append(activity.getString(R.string.approximate_distance) + ": " +
                                decimalFormat.format(finalDistance2) + activity.getString(R.string
                                .kilometer) + "\n");
                        buffer.append(activity.getString(R.string.approximate_cost_taxi) + ": " +
                                decimalFormat1.format(costTaxi) + activity.getString(R.string
                                .birr) + "\n");
                        buffer.append(activity.getString(R.string.approximate_cost_bajaj) + ": " +
                                decimalFormat1.format(costBajaj) + activity.getString(R.string
                                .birr) + "\n");
                        buffer.append(activity.getResources().getString(R.string.minimum_cost_taxi)
                                + ":  " + decimalFormat1.format(minPriceTaxi) + activity
                                .getString(R.string.birr) + "\n");
                        buffer.append(activity.getResources().getString(R.string.minimum_cost_bajaj) +
                                ":  " + decimalFormat1.format(minPriceBajaj) + activity.getString(R
                                .string.birr) + "\n");

                        // The dialog has no buttons and is cancelable, so the user dismisses it by
                        // cancelling it.
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
                        builder.setCancelable(true);
                        builder.setTitle(activity.getString(R.string.information_distance));
                        builder.setMessage(buffer.toString());
                        builder.show();
                    }
                }
            }
        }
    }
}
