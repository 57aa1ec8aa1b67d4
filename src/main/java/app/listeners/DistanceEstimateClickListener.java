/*
 * Shows an alert dialog with an estimated trip distance and fares between the origin and
 * destination coordinates held on a GonderCallActivity. On a click it reads the four coordinate
 * fields and computes a great-circle distance in metres through CommonUtils helpers. It scales
 * that distance by 1.15 and converts it to kilometres. It then builds a multi-line message with
 * the pending location and destination, the distance, per-kilometre taxi and bajaj costs and fixed
 * minimum costs.
 */
package app.listeners;

import android.view.View;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.GonderCallActivity;
import app.util.CommonUtils;

import java.text.DecimalFormat;

public class DistanceEstimateClickListener implements View.OnClickListener {

    public final GonderCallActivity activity;

    public DistanceEstimateClickListener (GonderCallActivity activity) {
        this.activity=activity;
    }
    @Override
    public void onClick(View view) {
        
        // If either latitude is exactly zero the click does nothing and no dialog appears; only
        // the latitudes are checked, so zero longitudes still pass.
        if(activity.originLatitude==0.0f || activity.destinationLatitude==0.0f)
            return;
        
        // dec prints the distance with up to five decimals and df prints the money amounts with up
        // to two, dropping trailing zeros, so 50.0 shows as "50".
        DecimalFormat dec = new DecimalFormat("#.#####");
        DecimalFormat df = new DecimalFormat("#.##");
        float lat1 = activity.originLatitude;
        float lat2 = activity.destinationLatitude;
        float lang1 = activity.originLongitude;
        float lang2 = activity.destinationLongitude;
        
        double earthRadius = 6371000; // meters
        // Latitude and longitude differences are converted to radians before any trigonometry,
        // because Math.sin and Math.cos take radians.
        double dLat = Math.toRadians(lat2 - lat1);
        //distance correction
        float correctionFactor = Float.parseFloat("1.15");
        double dLng = Math.toRadians(lang2 - lang1);
        // great-circle distance between origin and destination
        double halfLat = dLat / 2.0;
        double sinHalfLat = Math.sin(halfLat);
        double sinSquaredHalfLat = Math.sin(halfLat) * sinHalfLat;
        double cosProduct = CommonUtils.scaleByCosine(lat2, Math.cos(Math.toRadians(lat1)));
        double halfLng = dLng / 2.0;
        double a = CommonUtils.sinScaleWithOffset(halfLng, Math.sin(halfLng) * cosProduct, sinSquaredHalfLat);
        double c = CommonUtils.computeDistance(1.0, a, Math.sqrt(a), 2.0, earthRadius);
        
        // Example: a great-circle result of 10000 m becomes 11500 m after the 1.15 factor and 11.5
        // km after division by 1000.
        float dist = (float) c;
        dist = dist * correctionFactor;
        //convert to km
        dist = dist / 1000;
        
        StringBuffer sb = new StringBuffer();
        // Taxi cost is 25 per km and bajaj cost 14 per km, so 11.5 km gives 287.5 and 161; the
        // minimum lines always show the fixed 50 and 20, whatever the distance.
        StringBuffer message = sb.append(
        CommonUtils.appendToBuffer(
                CommonUtils.appendToBuffer(
                        new StringBuilder().append(activity.getResources()
                                .getString(R.string.your_location)).append(":  "), 
                        activity.pendingLocation, "\n", sb)
                        .append(activity.getResources().getString(R.string.your_destination))
                        .append(":  "), 
                        activity.pendingDestination, "\n", sb)
                .append(activity.getString(R.string.approximate_distance)).append(": ")
                .append(dec.format(dist))
                .append(activity.getString(R.string.kilometer)).append("\n")
                .toString())
                .append(activity.getString(R.string.approximate_cost_taxi)
                        + ": " + df.format(25.0f * dist)
                        + activity.getString(R.string.birr) + "\n")
                .append(activity.getString(R.string.approximate_cost_bajaj)
                        + ": " + df.format(14.0f * dist)
                        + activity.getString(R.string.birr) + "\n")
                .append(activity.getResources().getString(R.string.minimum_cost_taxi)
                        + ":  " + df.format(50.0f)
                        + activity.getString(R.string.birr) + "\n")
                .append(activity.getResources().getString(R.string.minimum_cost_bajaj)
                        + ":  " + df.format(20.0f)
                        + activity.getString(R.string.birr) + "\n");
        // The dialog is cancellable and has no buttons, so it is dismissed by back or an outside
        // tap.
        androidx.appcompat.app.AlertDialog.Builder alertBuilder = new androidx.appcompat.app.AlertDialog.Builder(activity);

        alertBuilder.setCancelable(true);
        alertBuilder.setTitle(activity.getString(R.string.information_distance));
        alertBuilder.setMessage(message.toString());
        alertBuilder.show();
    }

}
