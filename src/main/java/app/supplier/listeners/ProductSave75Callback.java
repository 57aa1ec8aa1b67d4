/*
 * Fourth step of the product save chain. When the category copy succeeds, it sets progress to 75
 * and writes the same 23-key record under townCategoryProductsRef, three levels deep: town,
 * category, then imageTimestamp. ProductSave90Callback continues from there. The field values are
 * read from the activity again, so the copies match only while those fields stay untouched. If the
 * previous write failed, nothing is written: the add button is shown again, the progress bar is
 * hidden and an error toast appears.
 */
package app.supplier.listeners;

import android.view.View;
import android.widget.Toast;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.suppliers.LiaSupplierAddNewProductActivity;

import java.util.HashMap;

public class ProductSave75Callback implements com.google.android.gms.tasks.OnCompleteListener<Void> {
    public final LiaSupplierAddNewProductActivity activity;

    public ProductSave75Callback(LiaSupplierAddNewProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task<Void> mTask) {
        if (mTask.isSuccessful()) {
            // 75 reflects three finished copies: productsRef, town and category.
            activity.progressBar.setProgress(75);
            HashMap<String, Object> productMap = new HashMap<>();
            productMap.put("pid", activity.imageTimestamp);
            productMap.put("date", activity.date);
            productMap.put("time", activity.time);
            productMap.put("description", activity.description);
            productMap.put("image", activity.placeholderText);
            productMap.put("category", activity.category);
            productMap.put("price", activity.price);
            productMap.put("pname", activity.productName.toLowerCase());
            productMap.put("subcategory", activity.subcategory);
            productMap.put("suppname", activity.userName);
            productMap.put("suppaddress", activity.userAddress);
            productMap.put("suppphone", activity.userPhone);
            productMap.put("suppemail", activity.userEmail);
            productMap.put("suppsid", activity.supplierId);
            productMap.put("productstate", "Not Confirmed");
            productMap.put("city", activity.town);
            productMap.put("newstate", "new");
            productMap.put("favoritenumber", 1);
            productMap.put("viewsnumber", 1);
            productMap.put("customernumber", 1);
            productMap.put("reversefavorite", 100000000);
            productMap.put("reverseview", 100000000);
            productMap.put("discount", 0);
            // For example, town "T", category "C" and pid "P" give T/C/P under this reference.
            // Both town and category form path segments here, so both must be set.
            activity.townCategoryProductsRef.child(activity.town)
                    .child(activity.category).child(activity.imageTimestamp)
                    .updateChildren(productMap)
                    .addOnCompleteListener(new ProductSave90Callback(activity));
        } else {
            activity.addButton.setVisibility(View.VISIBLE);
            activity.progressBar.setVisibility(View.GONE);
            Toast.makeText(activity, R.string.error_something,
                    Toast.LENGTH_SHORT).show();
        }
    }
}
