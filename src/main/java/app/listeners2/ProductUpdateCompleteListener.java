/*
 * Completion callback for the products-path rating write in ProductRatingUpdater; onComplete takes
 * no action on success or failure.
 */
package app.listeners2;

import com.lorreno.hillvalley.customers.LiaProductDetailsActivity;

public class ProductUpdateCompleteListener implements com.google.android.gms.tasks.OnCompleteListener<Void> {
    public ProductUpdateCompleteListener(LiaProductDetailsActivity activity) {
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task<Void> task) {
    }
}
