/*
 * Completion callback for the TownProducts view-count write made by ProductViewCounter. It does
 * nothing when the write finishes.
 */
package app.listeners2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class TownProductsViewCallback implements OnCompleteListener<Void> {
    public TownProductsViewCallback(ProductViewCounter productViewCounter) {
    }

    @Override
    public void onComplete(Task<Void> task) {
    }
}
