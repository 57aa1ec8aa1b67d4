/*
 * After the main product node is removed, deletes the same product from the category,
 * town-category, town and new-product indexes, building each path from the town, city and category
 * fields that DeleteProductClickListener stored on the activity.
 */
package app.supplier.listeners;

import com.lorreno.hillvalley.suppliers.SupplierHomeActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class ProductDeleteCleanupListener implements OnCompleteListener<Void> {

    private final SupplierHomeActivity activity;

    public ProductDeleteCleanupListener(SupplierHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        // Runs on any completion of the first removal; activity.town holds the product pid here.
        activity.categoryProductsRef.child(activity.category).child(activity.town).removeValue();
        activity.townCategoryProductsRef.child(activity.city).child(activity.category).child(activity.town).removeValue();
        // Only this removal reports back to the user, through DeleteSuccessListener; the other
        // removals are not awaited.
        activity.townProductsRef.child(activity.city).child(activity.town).removeValue()
        .addOnCompleteListener(new DeleteSuccessListener(activity));
        activity.newProductsRef.child(activity.town).removeValue();
        activity.productsRef.child(activity.town).removeValue();
    }
}
