/*
 * Completion callback for the category-path rating write in ProductRatingUpdater; onComplete takes
 * no action on success or failure.
 */
package app.listeners2;

import com.lorreno.hillvalley.customers.LiaProductDetailsActivity;

public class ProductDetailsCompleteListener implements com.google.android.gms.tasks.OnCompleteListener<Void> {
    public ProductDetailsCompleteListener(LiaProductDetailsActivity liaProductDetailsActivity) {
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task<Void> task) {
    }
}
