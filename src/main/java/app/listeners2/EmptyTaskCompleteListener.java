/*
 * Completion callback for a Void task whose onComplete takes no action, whether the task succeeded
 * or failed.
 */
package app.listeners2;

public class EmptyTaskCompleteListener implements com.google.android.gms.tasks.OnCompleteListener<Void> {
    public EmptyTaskCompleteListener(ProductViewCounter viewCounter) {
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task<Void> task) {
    }
}
