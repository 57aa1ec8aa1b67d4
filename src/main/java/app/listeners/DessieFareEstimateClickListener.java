/*
 * Shows a dialog estimating trip distance and fare between the source and destination coordinates
 * stored on DessieCallActivity. It computes the great-circle distance with the haversine formula,
 * scales it by a factor of 1.15, and multiplies the result by per-kilometre rates of 25 for taxi
 * and 14 for bajaj. DessieSpinnerSelectionListener sets the destination fields this reads.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.DessieCallActivity;

import java.text.DecimalFormat;

public class DessieFareEstimateClickListener implements View.OnClickListener {
    public final DessieCallActivity activity;

    public DessieFareEstimateClickListener(DessieCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A latitude of exactly 0 counts as unset: with no source fix or no destination chosen,
        // the click does nothing and no dialog appears.
        if (activity.latitude == 0 || activity.destinationLatitude == 0) return;
        DecimalFormat decimalFormat = new DecimalFormat("#.#####");
        DecimalFormat decimalFormat2 = new DecimalFormat("#.##");
        float sourceLatitude = activity.latitude;
        float sourceLongitude = activity.longitude;
        float destinationLatitude = activity.destinationLatitude;
        float destinationLongitude = activity.destinationLongitude;
        double earthRadius = 6371000; //meter
        // Haversine distance between source and destination
        double latDiff = Math.toRadians(destinationLatitude - sourceLatitude);
        // The straight-line distance is multiplied by this factor before pricing.
        float approximatePercentage = Float.parseFloat("1.15");
        double lngDiff = Math.toRadians(destinationLongitude - sourceLongitude);
        double a = Math.sin(latDiff / 2) * Math.sin(latDiff / 2) +
                Math.cos(Math.toRadians(sourceLatitude)) * Math.cos(Math.toRadians(destinationLatitude)) *
                        Math.sin(lngDiff / 2) * Math.sin(lngDiff / 2);
        // c is the central angle in radians; multiplied by the radius it gives metres.
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        float approximateDistance = (float) (earthRadius * c) * approximatePercentage / 1000;
        StringBuffer str = new StringBuffer();
        // messageText is shown as the location and phoneNumber, which the spinner listener sets to
        // the chosen place name, as the destination; the 50 and 20 minimums are only printed and
        // never applied to the estimates.
        StringBuffer shopPhone = str.append(activity.getResources().getString(R.string.your_location) + ":  ")
                .append(activity.messageText + "\n")
                .append(activity.getResources().getString(R.string.your_destination) + ":  ")
                .append(activity.phoneNumber + "\n")
                .append(activity.getString(R.string.approximate_distance) + ": ").append(decimalFormat.format(approximateDistance)).append(activity.getString(R.string.kilometer) + "\n")
                .append(activity.getString(R.string.approximate_cost_taxi) + ": " + decimalFormat2.format(approximateDistance * 25) + activity.getString(R.string.birr) + "\n")
                .append(activity.getString(R.string.approximate_cost_bajaj) + ": " + decimalFormat2.format(approximateDistance * 14) + activity.getString(R.string.birr) + "\n")
                .append(activity.getResources().getString(R.string.minimum_cost_taxi) + ":  " + decimalFormat2.format(50f) + activity.getString(R.string.birr) + "\n")
                .append(activity.getResources().getString(R.string.minimum_cost_bajaj) + ":  " + decimalFormat2.format(20f) + activity.getString(R.string.birr) + "\n");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setCancelable(true);
        builder.setTitle(activity.getString(R.string.information_distance));
        builder.setMessage(shopPhone.toString());
        builder.show();
    }
}
