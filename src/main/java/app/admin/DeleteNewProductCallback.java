/*
 * Completion callback for removing a product node from the new-products branch; it shows the
 * deleted_success string resource.
 */
package app.admin;

import android.widget.Toast;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.liaadmin.LiaAdminDeleteNewProductsActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class DeleteNewProductCallback implements OnCompleteListener<Void> {
    public final LiaAdminDeleteNewProductsActivity activity;
    public DeleteNewProductCallback(LiaAdminDeleteNewProductsActivity activity) { this.activity = activity; }
    @Override public void onComplete(Task<Void> task)
    {
        // This runs on success and on failure alike, since task.isSuccessful() is not checked.
        Toast.makeText(activity, R.string.deleted_success, Toast.LENGTH_SHORT).show();
    }
}
