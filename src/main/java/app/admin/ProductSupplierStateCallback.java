/*
 * Attached to the category-branch "Confirmed" write; it ignores both the constructor argument and
 * the task, so completion triggers nothing at all.
 */
package app.admin;

import com.lorreno.hillvalley.liaadmin.AdminCheckNewProductsActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class ProductSupplierStateCallback implements OnCompleteListener<Void> {
    public ProductSupplierStateCallback(AdminCheckNewProductsActivity $owner) { }
    @Override public void onComplete(Task<Void> task) { }
}
