/*
 * Receives the download-URL task and, on success, writes the first of five copies of the new
 * product, keyed by imageTimestamp under productsRef. ProductSave25Callback listens for that write
 * and carries the chain on. The record combines the activity's form and supplier fields with fixed
 * starting counters, states and a discount of 0. On failure the add button returns, the progress
 * bar hides and an error toast appears.
 */
package app.supplier.listeners;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.suppliers.LiaSupplierAddNewProductActivity;

import java.util.HashMap;

public class ProductImageUploadCallback implements com.google.android.gms.tasks.OnCompleteListener<Uri> {

    public final ProductAddStartListener owner;

    public ProductImageUploadCallback(ProductAddStartListener owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task<Uri> task) {
        if (task.isSuccessful()) {
            //When The Image Is Uploaded
            owner.activity.placeholderText = task.getResult().toString();
            LiaSupplierAddNewProductActivity activity = owner.activity;
            HashMap<String, Object> productMap = new HashMap<>();
            productMap.put("pid", activity.imageTimestamp);
            productMap.put("date", activity.date);
            productMap.put("time", activity.time);
            productMap.put("description", activity.description);
            productMap.put("image", activity.placeholderText);
            productMap.put("category", activity.category);
            productMap.put("price", activity.price);
            // The name is stored lowercased, and each later copy lowercases it the same way.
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
            // The null productbrand and the producttype copied from subcategory appear only in
            // this copy. The four later copies carry the 23 shared keys without them.
            productMap.put("productbrand", null);
            productMap.put("producttype", activity.subcategory);
            // When m() is false nothing is written and no later step runs.
            activity.productsRef.child(activity.imageTimestamp).
                    updateChildren(productMap).addOnCompleteListener(new ProductSave25Callback(activity));
        } else {
            owner.activity.addButton.setVisibility(View.VISIBLE);
            owner.activity.progressBar.setVisibility(View.GONE);
            Toast.makeText(owner.activity, R.string.error_something, Toast.LENGTH_SHORT).show();
        }
    }
}
