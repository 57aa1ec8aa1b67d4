/*
 * Recomputes a supplier's average rating from one database snapshot and writes it back;
 * SupplierRatingCompleteListener then thanks the user. The stored average and customer count are
 * copied into activity.discountValue and activity.discountPriceValue. They are combined with the
 * rating bar's current value, and the result is sent as an update to suppliersRef under key.
 */
package app.listeners2;

import com.lorreno.hillvalley.customers.LiaProductDetailsActivity;

import java.text.DecimalFormat;
import java.util.HashMap;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/** Reads current ratenumber / customernumber for a supplier and writes back the updated average. */
public class RatingLoopListener implements ValueEventListener {

    public final LiaProductDetailsActivity activity;
    public final DecimalFormat format;
    public final String key;
    /**
     * Starts at 1 and is increased after the first pass. The loop body therefore runs once per
     * instance, and later snapshots sent to it change nothing.
     */
    public int count;

    public RatingLoopListener(LiaProductDetailsActivity activity, DecimalFormat format, String key) {
        this.activity = activity; this.format = format; this.key = key; this.count = 1;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        while (count == 1) {
            // A missing field counts as zero, so a supplier with no ratings gets the new rating as
            // its average.
            if (!dataSnapshot.child("ratenumber").exists()) {
                activity.discountValue = 0L;
            } else {
                // The cast needs the stored value to be a whole number, which the database returns
                // as a Long.
                activity.discountValue = (Long) dataSnapshot.child("ratenumber").getValue();
            }

            if (!dataSnapshot.child("customernumber").exists()) {
                activity.discountPriceValue = 0L;
            } else {
                activity.discountPriceValue = (Long) dataSnapshot.child("customernumber").getValue();
            }

            // Computes a weighted mean: the old average times the old count, plus the new rating,
            // divided by count + 1. For example, average 4, count 3 and new rating 5 give 17 / 4 =
            // 4.25.
            double rate = Double.valueOf(activity.discountValue);
            double customer = Double.valueOf(activity.discountPriceValue);
            double first = rate * customer;
            double third = Double.valueOf(activity.rateSupplierBar.getRating());
            double sum = first + third; int customers = (int) (activity.discountPriceValue + 1L);
            double fourth = sum / customers;
            // The mean is formatted with the given DecimalFormat, parsed back and rounded. If the
            // format keeps 4.25, ratenumber becomes 4.
            String aa = format.format(fourth); double fifth = Double.parseDouble(aa);
            long last = Math.round(fifth);
            // reversefavorite stores 100 minus the unrounded mean as a string, for example "95.75"
            // for a mean of 4.25.
            String reverse = String.valueOf(100.0 - fourth);

            HashMap<String, Object> ratingPrice = new HashMap<>();
            ratingPrice.put("ratenumber", last);
            ratingPrice.put("customernumber", (long) customers);
            ratingPrice.put("reversefavorite", reverse);

            activity.suppliersRef.child(key).updateChildren(ratingPrice)
                    .addOnCompleteListener(new SupplierRatingCompleteListener(activity));
            count++;
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {}
}
