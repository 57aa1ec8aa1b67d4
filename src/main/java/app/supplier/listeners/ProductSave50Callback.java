/*
 * Third step of the product save chain. After the town copy succeeds, it sets progress to 50 and
 * writes the same 23-key record under categoryProductsRef, nested by category and then
 * imageTimestamp. ProductSave75Callback handles the result. The map is rebuilt from the activity's
 * fields, not passed in from the previous step. A failed write ends the chain: the add button
 * returns, the progress bar hides and an error toast appears.
 */
package app.supplier.listeners;

import android.view.View;
import android.widget.Toast;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.suppliers.LiaSupplierAddNewProductActivity;

import java.util.HashMap;

public class ProductSave50Callback implements com.google.android.gms.tasks.OnCompleteListener<Void> {
    public final LiaSupplierAddNewProductActivity activity;

    public ProductSave50Callback(LiaSupplierAddNewProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task<Void> mTask) {
        if (mTask.isSuccessful()) {
            // 50 marks the two copies already saved, under productsRef and under the town path.
            // The write below is not yet counted.
            activity.progressBar.setProgress(50);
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
            // For example, category "C" and pid "P" land at C/P under this reference. Two products
            // with the same category share a parent node, and the pid keeps them apart.
            activity.categoryProductsRef.child(activity.category).
                    child(activity.imageTimestamp).updateChildren(productMap)
                    .addOnCompleteListener(new ProductSave75Callback(activity));
        } else {
            activity.addButton.setVisibility(View.VISIBLE);
            activity.progressBar.setVisibility(View.GONE);
            Toast.makeText(activity, R.string.error_something,
                    Toast.LENGTH_SHORT).show();
        }
    }
}
