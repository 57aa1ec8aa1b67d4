/*
 * Completion callback for the per-category view-count write made by ProductViewCounter. It takes
 * the counter but does nothing when the task finishes.
 */
package app.listeners2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class CategoryProductsViewCallback implements OnCompleteListener<Void> {
    public CategoryProductsViewCallback(ProductViewCounter productViewCounter) {
    }

    @Override
    public void onComplete(Task<Void> task) {
    }
}
