/*
 * On click, estimates a trip between two coordinate pairs held on JimmaCallActivity and shows the
 * result in a cancelable dialog. The dialog gives the approximate distance, the taxi and bajaj
 * fares, and fixed minimum fares. The computed distance is scaled up by 1.15 before the fares are
 * worked out. Nothing happens while either latitude field is zero.
 */
package app.listeners;

import android.view.View;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.JimmaCallActivity;

import app.util.CommonUtils;

import java.text.DecimalFormat;

public class JimmaFareClickListener implements View.OnClickListener {
    public final JimmaCallActivity activity;

    public JimmaFareClickListener(JimmaCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only the two latitudes are tested, so a zero longitude still goes ahead, while a
        // latitude of exactly zero makes the click do nothing with no message.
        if (activity.spareFloatOne != 0 && activity.spareFloatThree != 0) {
            DecimalFormat REAL_FORMATTER = new DecimalFormat("#.#####");
            DecimalFormat DOLLARS = new DecimalFormat("#.##");
            /*P = lat1, lon1, and p = lat2, lon2.*/
            float lat1 = activity.spareFloatOne;
            float lon1 = activity.spareFloatTwo;
            float lat2 = activity.spareFloatThree;
            float lon2 = activity.spareFloatFour;
            /*R = the mean radius of the Earth (6371 km or 3959 miles).*/
            double earthRadius = 6371000; // In meter
            double latDiff = Math.toRadians(lat2 - lat1);
            float distanceRatioSafetyFactor = Float.parseFloat("1.15");
            double lonDiff = Math.toRadians(lon2 - lon1);
            double step1 = Math.sin(latDiff / 2);
            // The latitude cosines and the half-angle sines feed CommonUtils helpers that produce
            // the intermediate term a; its square root, together with earthRadius, then gives the
            // distance in meters.
            double latCosines = CommonUtils.scaleByCosine(lat2, Math.cos(Math.toRadians(lat1)));
            double a = CommonUtils.sinScaleWithOffset(lonDiff / 2, Math.sin(lonDiff / 2) * latCosines, step1 * step1);
            float meters = (float) CommonUtils.computeDistance(1.0, a, Math.sqrt(a), 2.0, earthRadius);
            // Example: 10000 m times 1.15 divided by 1000 gives about 11.5 km, which means a taxi
            // fare of 287.5 and a bajaj fare of 161 at 25 and 14 per kilometer.
            float kilometers = meters * distanceRatioSafetyFactor / 1000;
            // The message lists, in order: location, destination, the distance to up to five
            // decimals, the two per-kilometer fares to up to two decimals, then the fixed minimum
            // fares of 50 for taxi and 20 for bajaj. Each item is labelled from string resources.
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(CommonUtils.appendToBuffer(CommonUtils.appendToBuffer(new StringBuilder().append(activity.getResources().getString(R.string.your_location)).append(":  "), activity.placeholderText, "\n", stringBuffer)
            .append(activity.getResources().getString(R.string.your_destination)).append(":  "), activity.placeholderLabel, "\n", stringBuffer)
                    .append(activity.getString(R.string.approximate_distance)).append(": ")
                    .append(REAL_FORMATTER.format(kilometers))
                    .append(activity.getString(R.string.kilometer)).append("\n").toString())
                    .append((activity.getString(R.string.approximate_cost_taxi) + ": " + DOLLARS.format(25f * kilometers)
                            + activity.getString(R.string.birr) + "\n"))
                    .append(activity.getString(R.string.approximate_cost_bajaj) + ": " + DOLLARS.format(14f * kilometers)
                            + activity.getString(R.string.birr) + "\n")
                    .append(activity.getResources().getString(R.string.minimum_cost_taxi) + ":  "
                            + DOLLARS.format(50f) + activity.getString(R.string.birr) + "\n")
                    .append(activity.getResources().getString(R.string.minimum_cost_bajaj) + ":  "
                            + DOLLARS.format(20f) + activity.getString(R.string.birr) + "\n");

            // cancelable dialog with the distance and fare estimates
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
            builder.setCancelable(true);
            builder.setTitle(activity.getString(R.string.information_distance));
            builder.setMessage(stringBuffer.toString());
            builder.show();
        }
    }
}
