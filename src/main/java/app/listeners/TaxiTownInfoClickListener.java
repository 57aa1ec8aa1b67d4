/*
 * Handles a click by estimating a trip from the activity's origin and destination coordinates and
 * showing the result in a cancelable dialog. It gets the distance from
 * NavigationTaxiTownListActivity.distanceKm, multiplies it by fixed per-kilometre rates for taxi
 * and bajaj, and appends fixed minimum fares. The text is assembled line by line from localized
 * string resources.
 */
package app.listeners;

import android.view.View;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.NavigationTaxiTownListActivity;

import java.text.DecimalFormat;

import app.util.CommonUtils;
import androidx.appcompat.app.AlertDialog;

public class TaxiTownInfoClickListener implements View.OnClickListener {

    public final NavigationTaxiTownListActivity activity;

    public TaxiTownInfoClickListener(NavigationTaxiTownListActivity activity){
this.activity= activity;
    }

    @Override
    public void onClick(View view) {
        // Only the latitudes are checked, so a point at latitude exactly 0 counts as unset and the
        // click does nothing.
        if (activity.originLatitude!= 0 && activity.destinationLatitude!= 0) {
            // df4 shows up to five decimals and df2 up to two, without trailing zeros: 4.2 prints
            // as "4.2" and 105.0 as "105".
            DecimalFormat df4 = new DecimalFormat("#.#####");
            DecimalFormat df2 = new DecimalFormat("#.##");
            float distance = NavigationTaxiTownListActivity.distanceKm(activity.originLatitude, activity.originLongitude,activity.destinationLatitude, activity.destinationLongitude);
            // For 4.2 km, the taxi estimate is about 105 and the bajaj estimate about 58.8.
            float approximateCost_taxi = distance * 25.0f;// 25 Birr per kilo meter.
            float approximateCost_bajaj = distance * 14.0f;// 14 Birr per kilo meter.
            // sB collects finished lines and sb holds the line being built.
            StringBuffer sB = new StringBuffer();
            StringBuilder sb = new StringBuilder();
            // Each helper call that takes sB flushes the current line into it and hands back a fresh builder
            CommonUtils.appendResourceString(activity, R.string.your_location,sb,":  ");
            sb = CommonUtils.appendToBuffer(sb, activity.selectedLocation, "\n", sB);
            CommonUtils.appendResourceString(activity, R.string.your_destination,sb,":  ");
            sb = CommonUtils.appendToBuffer(sb, activity.selectedDestination, "\n", sB);
            CommonUtils.appendStringResource(activity, R.string.approximate_distance,sb,": ");
            sb = CommonUtils.appendResourceToBuffer(activity,R.string.kilometer,sb.append(df4.format(distance)),"\n", sB);
            CommonUtils.appendStringResource(activity,R.string.approximate_cost_taxi,sb,": ");
            sb = CommonUtils.appendResourceToBuffer(activity,R.string.birr,sb.append(df2.format(approximateCost_taxi)),"\n",sB);
            CommonUtils.appendStringResource(activity, R.string.approximate_cost_bajaj,sb, ": ");
            sb = CommonUtils.appendResourceToBuffer(activity, R.string.birr,sb.append(df2.format(approximateCost_bajaj)),"\n", sB);
            CommonUtils.appendResourceString(activity, R.string.minimum_cost_taxi,sb,":  ");
            // The minimum fares of 50 and 20 are constants and do not depend on the distance.
            sb = CommonUtils.appendResourceToBuffer(activity,R.string.birr,sb.append(df2.format(50.0f)),"\n",sB);
            CommonUtils.appendResourceString(activity, R.string.minimum_cost_bajaj,sb,":  ");
            // The last line is appended to sB directly, so sb is not replaced afterwards.
            sB.append(sb.append(df2.format(20.0f)).append(activity.getString(R.string.birr)).append("\n").toString());
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);

            builder.setCancelable(true);
            builder.setTitle(activity.getString(R.string.information_distance));
            builder.setMessage(sB.toString());
            builder.show();
        }
    }
    }
