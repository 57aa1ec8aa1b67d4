package app.supplier.listeners;

import com.lorreno.hillvalley.suppliers.SupplierHomeActivity;

import c.e.a.a.m.d_2;
import c.e.a.a.m.h_2;

/**
 * Runs whatever the outcome of the first product call, using activity.town as the product id.
 */
public class ProductDeleteCleanupListener implements d_2<Void> {

    private final SupplierHomeActivity activity;

    public ProductDeleteCleanupListener(SupplierHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h_2<Void> task) {
        activity.categoryProductsRef.child(activity.category).child(activity.town).removeValue();
        activity.townCategoryProductsRef.child(activity.city).child(activity.category).child(activity.town).removeValue();
        // Only this call reports back, through DeleteSuccessListener.
        activity.townProductsRef.child(activity.city).child(activity.town).removeValue()
        .c(new DeleteSuccessListener(activity));
        activity.newProductsRef.child(activity.town).removeValue();
        activity.productsRef.child(activity.town).removeValue();
    }
}
