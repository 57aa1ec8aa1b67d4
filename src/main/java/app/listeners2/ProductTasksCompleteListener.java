/*
 * Completion callback for the town-path rating write in ProductRatingUpdater; onComplete takes no
 * action on success or failure.
 */
package app.listeners2;

import com.lorreno.hillvalley.customers.LiaProductDetailsActivity;

public class ProductTasksCompleteListener implements com.google.android.gms.tasks.OnCompleteListener<Void> {
    public ProductTasksCompleteListener(LiaProductDetailsActivity liaProductDetailsActivity) {
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task<Void> task) {
    }
}
