/*
 * Completion callback for saving product edits: on success it shows a toast, opens
 * SupplierProductCategoryActivity and finishes the maintain-products screen.
 */
package app.admin;

import android.content.Intent;
import android.widget.Toast;

import com.lorreno.hillvalley.liaadmin.LiaAdminMaintainProductsActivity;
import com.lorreno.hillvalley.suppliers.SupplierProductCategoryActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class ProductChangesSavedCallback implements OnCompleteListener<Void> {

    public final LiaAdminMaintainProductsActivity activity;

    public ProductChangesSavedCallback(LiaAdminMaintainProductsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task)
    {
        // A failed save does nothing, with no toast and no navigation.
        if (task.isSuccessful())
        {
            Toast.makeText(activity, "Changes applied successfully.", Toast.LENGTH_SHORT).show();

            Intent intent = new Intent(activity, SupplierProductCategoryActivity.class);
            activity.startActivity(intent);
            // Calling finish() after startActivity takes the edit screen off the back stack, so
            // Back does not return to it.
            activity.finish();
        }
    }

}
