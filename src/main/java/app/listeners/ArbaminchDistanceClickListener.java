/*
 * Shows a dialog with the distance between the user's point and a chosen destination, plus fare
 * estimates derived from that distance. The coordinates are float fields on ArbaminchCallActivity;
 * ArbaminchSpinnerListener2 sets the destination fields when a place is picked. The click runs a
 * Haversine calculation through CommonUtils helpers and formats the result lines into an
 * AlertDialog.
 */
package app.listeners;

import android.view.View;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.ArbaminchCallActivity;

import java.text.DecimalFormat;

import app.util.CommonUtils;

public class ArbaminchDistanceClickListener implements View.OnClickListener {

    public final ArbaminchCallActivity activity;

    public ArbaminchDistanceClickListener(final ArbaminchCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // A latitude of exactly 0 is treated as not yet set, so the click does nothing until both
        // latitudes are non-zero. The longitudes are not checked.
        if (activity.userLatitude != 0 && activity.destinationLatitude != 0) {

            // Five decimals for the distance and two for costs; '#' drops trailing zeros, so 3.50
            // prints as 3.5.
            DecimalFormat decimalFormat = new DecimalFormat("#.#####");
            DecimalFormat df2 = new DecimalFormat("#.##");

            float startLatitude = activity.userLatitude;
            float startLongitude = activity.userLongitude;

            float endLatitude = activity.destinationLatitude;
            float endLongitude = activity.destinationLongitude;

            // Both coordinate differences are converted to radians before the sine terms are
            // taken.
            double latDifference = Math.toRadians((endLatitude - startLatitude));
            // Fixed multiplier applied to the computed distance below.
            float dSCALE = Float.parseFloat("1.15");

            double lonDifference = Math.toRadians((endLongitude - startLongitude));

            // Haversine formula
            double halfLat = latDifference / 2.0;
            double sinHalfLat = Math.sin(halfLat);
            double latTerm = Math.sin(halfLat) * sinHalfLat;
            double cosFactor = CommonUtils.scaleByCosine(endLatitude, Math.cos(Math.toRadians(startLatitude)));
            double halfLon = lonDifference / 2.0;
            double a = CommonUtils.sinScaleWithOffset(halfLon, Math.sin(halfLon) * cosFactor, latTerm);
            // The computed value is multiplied by dSCALE and divided by 1000; for example, a
            // computed 4000 gives 4000 × 1.15 / 1000 = 4.6.
            float distance = (float) CommonUtils.computeDistance(1.0, a, Math.sqrt(a), 2.0, 6.371E06) * dSCALE / 1000.0F;

            String distanceValue = decimalFormat.format(distance);

            StringBuffer resultBuffer = new StringBuffer();
            // The nested appendToBuffer calls build three lines in order: the location line with
            // activity.phoneNumber, the destination line with activity.messageBody, then the
            // distance line with its kilometer suffix.
            resultBuffer.append(CommonUtils.appendToBuffer(CommonUtils.appendToBuffer(new StringBuilder(activity.getResources().getString(R.string.your_location) + ":  "), activity.phoneNumber, "\n", resultBuffer).append(activity.getResources().getString(R.string.your_destination) + ":  "), activity.messageBody, "\n", resultBuffer).append(activity.getString(R.string.approximate_distance) + ": " + distanceValue + activity.getString(R.string.kilometer) + "\n").toString());
            // Fares scale linearly with distance at 25 per unit for taxi and 14 for bajaj, so 4.6
            // gives 115 and 64.4.
            resultBuffer.append(activity.getString(R.string.approximate_cost_taxi) + ": " + df2.format(distance * 25) + activity.getString(R.string.birr) + "\n");
            resultBuffer.append(activity.getString(R.string.approximate_cost_bajaj) + ": " + df2.format(distance * 14) + activity.getString(R.string.birr) + "\n");
            // The minimum fares are fixed at 50 and 20 and do not depend on the distance.
            resultBuffer.append(activity.getResources().getString(R.string.minimum_cost_taxi) + ":  " + df2.format(50) + activity.getString(R.string.birr) + "\n");
            resultBuffer.append(activity.getResources().getString(R.string.minimum_cost_bajaj) + ":  " + df2.format(20) + activity.getString(R.string.birr) + "\n");

            androidx.appcompat.app.AlertDialog.Builder alertDialog0 = new androidx.appcompat.app.AlertDialog.Builder(activity);
            // Cancelable with no buttons added, so back is the way to close it.
            alertDialog0.setCancelable(true);
            alertDialog0.setTitle(activity.getString(R.string.information_distance));
            alertDialog0.setMessage(resultBuffer.toString());
            alertDialog0.show();
        }
    }
}
