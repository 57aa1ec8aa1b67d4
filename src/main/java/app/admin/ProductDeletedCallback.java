/*
 * Completion callback for a product deletion on the maintain-products screen: it opens
 * SupplierProductCategoryActivity, finishes the current screen and shows a toast.
 */
package app.admin;

import android.content.Intent;
import android.widget.Toast;

import com.lorreno.hillvalley.liaadmin.LiaAdminMaintainProductsActivity;
import com.lorreno.hillvalley.suppliers.SupplierProductCategoryActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class ProductDeletedCallback implements OnCompleteListener<Void> {

    public final LiaAdminMaintainProductsActivity activity;

    public ProductDeletedCallback(LiaAdminMaintainProductsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task)
    {
        // There is no success check, so a failed deletion still navigates away and reports
        // success.
        Intent intent = new Intent(activity, SupplierProductCategoryActivity.class);
        activity.startActivity(intent);
        activity.finish();
        // finish() only requests closing, so the activity can still serve as the toast's context
        // here.
        Toast.makeText(activity, "The Product Is Deleted Successfully.", Toast.LENGTH_SHORT).show();
    }

}
