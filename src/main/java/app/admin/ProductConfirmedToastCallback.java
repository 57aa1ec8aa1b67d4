/*
 * Completion callback for the last of the five "Confirmed" writes in ConfirmProductClickListener;
 * it only shows a toast.
 */
package app.admin;

import android.widget.Toast;

import com.lorreno.hillvalley.liaadmin.AdminCheckNewProductsActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class ProductConfirmedToastCallback implements OnCompleteListener<Void> {
    public final AdminCheckNewProductsActivity activity;
    public ProductConfirmedToastCallback(AdminCheckNewProductsActivity activity) { this.activity = activity; }
    @Override public void onComplete(Task<Void> task)
    {
        // The toast shows even when the task failed, since the result is never checked.
        Toast.makeText(activity, "Product item confirmed successfully...", Toast.LENGTH_SHORT).show();
    }
}
