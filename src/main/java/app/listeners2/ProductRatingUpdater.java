/*
 * Folds the activity's rating bar value into a product's stored average rating and rater count,
 * both read from the snapshot it receives. It writes the rounded average, the incremented count
 * and a descending sort key to the activity's product, town, category and town-category nodes,
 * each with its own completion listener. For the new-products node, it hands the same map to a
 * single-value listener instead. The guard counter lets only the first callback do any work.
 */
package app.listeners2;

import com.lorreno.hillvalley.customers.LiaProductDetailsActivity;

import java.text.DecimalFormat;
import java.util.HashMap;

public class ProductRatingUpdater implements com.google.firebase.database.ValueEventListener {
    public int count;
    public final DecimalFormat format;
    public final LiaProductDetailsActivity activity;

    public ProductRatingUpdater(LiaProductDetailsActivity activity, DecimalFormat format) {
        this.activity = activity;
        this.format = format;
        this.count=1;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot users) {

        // Runs a single time: count starts at 1 and is incremented at the end
        while (this.count == 1) {
            if (!users.child("favoritenumber").exists()){
                activity.discountValue = 0L;

            }else {
                // The cast needs the stored value to be a whole-number Long; a missing child falls
                // back to 0.
                activity.discountValue = (long) users.child("favoritenumber").getValue();
            }

            if (!users.child("customernumber").exists()){
                activity.discountPriceValue = 0;

            }else {
                activity.discountPriceValue = (long) users.child("customernumber").getValue();
            }

            double discountValue     = Double.valueOf(activity.discountValue);
            double discountPriceValue     = Double.valueOf(activity.discountPriceValue);

            // Average times rater count gives the rating total, e.g. an average of 4 over 3 raters
            // gives 12.
            double unicValue         = discountValue * discountPriceValue;

            double ratingbarRatings = Double.valueOf(activity.rateProductBar.getRating());

            String strValue          = String.valueOf(unicValue);
            double unicValueInDouble = Double.valueOf(strValue);

            double UnicRaters = unicValueInDouble + ratingbarRatings;

            int customerNumber = (int) (activity.discountPriceValue + 1);

            // Adding the bar value and dividing by the count plus one gives the new average, e.g.
            // (12 + 5) / 4 = 4.25; with no stored data it is the bar value over 1.
            double UnicResult = UnicRaters / customerNumber;

            String finalValue = format.format(UnicResult);
            double finalValueInDouble = Double.parseDouble(finalValue);
            // The formatted text is parsed back and rounded to a whole number, so 4.25 is stored
            // as 4.
            long finalStoredValue = Math.round(finalValueInDouble);

            HashMap<String, Object> ratings = new HashMap<>();
            ratings.put("favoritenumber", finalStoredValue);
            ratings.put("customernumber", (long) customerNumber);
            // Subtracting from a large constant gives higher averages smaller keys; the long cast
            // drops the fraction, so 4.25 gives 99999995.
            ratings.put("reversefavorite", (long) (100000000 - UnicResult));
            activity.productsRef.child(activity.productId).updateChildren(ratings).addOnCompleteListener(
                    new ProductUpdateCompleteListener(activity));

	    activity.townProductsRef.child(activity.supplierCity).child(activity.productId)
	    		.updateChildren(ratings).addOnCompleteListener(new ProductTasksCompleteListener(activity));

            activity.categoryProductsRef.child(activity.productCategory).child(activity.productId).
                    updateChildren(ratings).addOnCompleteListener(new ProductDetailsCompleteListener(activity));

            com.google.firebase.database.Query query = activity.newProductsRef.child(activity.productId);
            com.google.firebase.database.ValueEventListener userListener = new RatingUpdateListener(activity, ratings);
            query.addListenerForSingleValueEvent(userListener);

            activity.townCategoryProductsRef.child(activity.supplierCity).child(activity.productCategory).child(activity.productId)
                    .updateChildren(ratings).addOnCompleteListener(new ProductRatingCompleteListener(activity));

            count = count+1;
        }
    }

    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {
    }
}
