/*
 * Completion callback for the write to the Products node made by ProductViewCounter. It does
 * nothing when the write finishes.
 */
package app.listeners2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class ProductViewCallback implements OnCompleteListener<Void> {
    public ProductViewCallback(ProductViewCounter productViewCounter) {
    }

    @Override
    public void onComplete(Task<Void> task) {
    }
}
