/*
 * Fifth step of the product save chain. After the town-and-category copy succeeds, it sets
 * progress to 90 and writes the same 23-key record under newProductsRef, keyed only by
 * imageTimestamp. ProductSaveDoneCallback finishes the flow. Like the earlier steps, it reads
 * every value from the activity again rather than reusing a map. On failure the chain halts, the
 * add button is shown, the progress bar is hidden and an error toast appears.
 */
package app.supplier.listeners;

import android.view.View;
import android.widget.Toast;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.suppliers.LiaSupplierAddNewProductActivity;

import java.util.HashMap;

public class ProductSave90Callback implements com.google.android.gms.tasks.OnCompleteListener<Void> {

    public final LiaSupplierAddNewProductActivity activity;

    public ProductSave90Callback(LiaSupplierAddNewProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task<Void> mTask) {
        if (mTask.isSuccessful()) {
            // 90 counts four finished copies, even though only one write remains.
            activity.progressBar.setProgress(90);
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
            // This is the only copy with no town or category in its path; the pid alone is the
            // key.
            activity.newProductsRef.child(activity.imageTimestamp)
                    .updateChildren(productMap).addOnCompleteListener(new ProductSaveDoneCallback(activity));

        } else {
            activity.addButton.setVisibility(View.VISIBLE);
            activity.progressBar.setVisibility(View.GONE);
            Toast.makeText(activity, R.string.error_something,
                    Toast.LENGTH_SHORT).show();
        }
    }
}
