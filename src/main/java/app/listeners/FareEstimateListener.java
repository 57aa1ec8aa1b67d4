/*
 * Estimates the trip distance and fares between the start and end coordinates stored on the
 * activity, and shows them in a dialog. A click computes a haversine distance from the four
 * coordinate fields, multiplies it by a road factor and converts it to kilometres. It then builds
 * a multi-line text of location, destination, distance, two per-kilometre fares and two fixed
 * minimum fares.
 */
package app.listeners;

import android.view.View;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.ShashemaneCallActivity;

import java.text.DecimalFormat;

import app.util.CommonUtils;

public class FareEstimateListener implements View.OnClickListener {
	public final ShashemaneCallActivity activity;


	public FareEstimateListener(ShashemaneCallActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// A latitude of exactly 0 is taken as not set yet, so no dialog appears until both start
		// and end latitudes are non-zero.
		if (activity.startLatitude == 0 || activity.endLatitude == 0) {
			return;
		}
		// The "#" patterns drop trailing zeros: distance is shown with up to five decimals, money
		// with up to two.
		DecimalFormat decimalFormat = new DecimalFormat("#.#####");
		DecimalFormat cost = new DecimalFormat("#.##");
		float lat1 = activity.startLatitude;
		float lng1 = activity.startLongitude;
		float lat2 = activity.endLatitude;
		float lng2 = activity.endLongitude;
		// Great-circle distance on a sphere of radius 6371 km, scaled by 1.15 and converted to kilometres
		double deltaLat = Math.toRadians(lat2 - lat1);
		float roadFactor = Float.parseFloat("1.15");
		double deltaLng = Math.toRadians(lng2 - lng1);
		double halfDeltaLat = deltaLat / 2.0;
		double sinHalfLat = Math.sin(halfDeltaLat);
		double sinHalfLatSquared = Math.sin(halfDeltaLat) * sinHalfLat;
		double cosProduct = CommonUtils.scaleByCosine(lat2, Math.cos(Math.toRadians(lat1)));
		double halfDeltaLng = deltaLng / 2.0;
		double haversine = CommonUtils.sinScaleWithOffset(halfDeltaLng, Math.sin(halfDeltaLng) * cosProduct, sinHalfLatSquared);
		// For example, if computeDistance yields 8000 on the 6.371E06 sphere, then 8000 * 1.15 /
		// 1000 gives 9.2 km.
		float distanceInKiloMeters = (float) CommonUtils.computeDistance(1.0, haversine, Math.sqrt(haversine), 2.0, 6.371E06) * roadFactor / 1000.0F;
		StringBuffer msgBuffer = new StringBuffer();
		// The location line shows activity.phoneNumber and the destination line shows
		// activity.message. For 9.2 km, the taxi fare is 9.2 * 20 = 184 and the bajaj fare is 9.2
		// * 11 = 101.2. The minimums are always printed as 50 and 20, whatever the distance.
		StringBuffer text =
				msgBuffer.append(CommonUtils.appendToBuffer(CommonUtils.appendToBuffer(new StringBuilder()
								.append(activity.getResources().getString(R.string.your_location)).append(":  "),
								activity.phoneNumber,
								"\n",
								msgBuffer)
								.append(activity.getResources().getString(R.string.your_destination)).append(":  "),
						activity.message,
						"\n",
						msgBuffer)
						.append(activity.getString(R.string.approximate_distance))
						.append(": ")
						.append(decimalFormat.format(distanceInKiloMeters))
						.append(activity.getString(R.string.kilometer))
						.append("\n").toString())
						.append(activity.getString(R.string.approximate_cost_taxi) + ": " + cost.format(distanceInKiloMeters * 20.0f) + activity.getString(R.string.birr) + "\n")
						.append(activity.getString(R.string.approximate_cost_bajaj) + ": " + cost.format(distanceInKiloMeters * 11.0f) + activity.getString(R.string.birr) + "\n")
						.append(activity.getResources().getString(R.string.minimum_cost_taxi) + ":  " + cost.format(50.0f) + activity.getString(R.string.birr) + "\n")
						.append(activity.getResources().getString(R.string.minimum_cost_bajaj) + ":  " + cost.format(20.0f) + activity.getString(R.string.birr) + "\n");
		androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.activity);
		// The user can dismiss the dialog by tapping outside it or pressing back. It has no
		// buttons.
		builder.setCancelable(true);
		builder.setTitle(activity.getString(R.string.information_distance));
		builder.setMessage(text.toString());
		builder.show();
	}

}
