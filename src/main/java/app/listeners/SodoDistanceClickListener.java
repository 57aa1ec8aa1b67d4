/*
 * Shows a dialog with the distance between two points stored as float fields on SodoCallActivity,
 * plus fare estimates derived from it. The click runs a Haversine calculation through CommonUtils
 * helpers. It then chains the location, destination, distance and cost lines into one
 * StringBuffer, which becomes the AlertDialog message.
 */
package app.listeners;

import android.view.View;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.SodoCallActivity;

import java.text.DecimalFormat;

import app.util.CommonUtils;

public class SodoDistanceClickListener implements View.OnClickListener {

    public final SodoCallActivity activity;

    public SodoDistanceClickListener(final SodoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A latitude of exactly 0 counts as not set, so nothing happens until both latitudes are
        // non-zero; the longitudes are not checked.
        if (activity.startLatitude != 0 && activity.endLatitude != 0) {

            // to format the results
            final DecimalFormat df = new DecimalFormat("#.#####");
            // '#' drops trailing zeros, so a cost of 92.0 prints as 92 rather than 92.00.
            final DecimalFormat dfTwo = new DecimalFormat("#.##");

            // first coordinates
            float startLatitude = activity.startLatitude;
            float startLongitude = activity.startLongitude;

            // second coordinates
            float endLatitude = activity.endLatitude;
            float endLongitude = activity.endLongitude;

            // distance between latitudes and longitudes
            double dLat = Math.toRadians((endLatitude - startLatitude));
            // Fixed multiplier applied to the computed distance further down.
            float dSCALE = Float.parseFloat("1.15");
            double dLon = Math.toRadians((endLongitude - startLongitude));

            // Haversine formula
            double halfLat = dLat / 2.0;
            double sinHalfLat = Math.sin(halfLat);
            double latTerm = Math.sin(halfLat) * sinHalfLat;
            double cosFactor = CommonUtils.scaleByCosine(endLatitude, Math.cos(Math.toRadians(startLatitude)));
            double halfLon = dLon / 2.0;
            double a = CommonUtils.sinScaleWithOffset(halfLon, Math.sin(halfLon) * cosFactor, latTerm);
            // Multiplies by dSCALE and divides by 1000; for example, a computed 4000 becomes 4000
            // × 1.15 / 1000 = 4.6.
            float distance = (float) CommonUtils.computeDistance(1.0, a, Math.sqrt(a), 2.0, 6.371E06) * dSCALE / 1000.0F;

            StringBuffer distanceBuffer = new StringBuffer();
            // Lines in order: location with primaryText, destination with secondaryText, distance
            // with five decimals, then taxi at 20 and bajaj at 11 per unit (4.6 gives 92 and
            // 50.6), and finally fixed minimums of 50 and 20 that ignore distance.
            distanceBuffer.append(CommonUtils.appendToBuffer(CommonUtils.appendToBuffer(new StringBuilder(activity.getResources().getString(R.string.your_location) + ":  "), activity.primaryText, "\n", distanceBuffer).append(activity.getResources().getString(R.string.your_destination) + ":  "), activity.secondaryText, "\n", distanceBuffer).append(activity.getString(R.string.approximate_distance) + ": " + df.format(distance) + activity.getString(R.string.kilometer) + "\n").toString()).append(activity.getString(R.string.approximate_cost_taxi) + ": " + dfTwo.format(distance * 20) + activity.getString(R.string.birr) + "\n").append(activity.getString(R.string.approximate_cost_bajaj) + ": " + dfTwo.format(distance * 11) + activity.getString(R.string.birr) + "\n").append(activity.getResources().getString(R.string.minimum_cost_taxi) + ":  " + dfTwo.format(50) + activity.getString(R.string.birr) + "\n").append(activity.getResources().getString(R.string.minimum_cost_bajaj) + ":  " + dfTwo.format(20) + activity.getString(R.string.birr) + "\n");

            androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(activity);
            // Cancelable with no buttons, so back is the way to close it.
            alertDialog.setCancelable(true);
            alertDialog.setTitle(activity.getString(R.string.information_distance));
            alertDialog.setMessage(distanceBuffer.toString());
            alertDialog.show();
        }
    }
}
