/*
 * Second step of the product save chain. Once the productsRef write completes, it sets progress to
 * 25 and writes the record under townProductsRef, nested by town and then imageTimestamp.
 * ProductSave50Callback waits on that write. Each step rebuilds the map from the activity's
 * fields, so those fields must stay unchanged until the chain ends or the copies will differ. A
 * failed write stops the chain, restores the add button, hides the progress bar and shows an error
 * toast.
 */
package app.supplier.listeners;

import android.view.View;
import android.widget.Toast;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.suppliers.LiaSupplierAddNewProductActivity;

import java.util.HashMap;

public class ProductSave25Callback implements com.google.android.gms.tasks.OnCompleteListener<Void> {

    public final LiaSupplierAddNewProductActivity activity;

    public ProductSave25Callback(LiaSupplierAddNewProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task<Void> mTask) {
        if (mTask.isSuccessful()) {
            // The progress value counts writes already finished, so 25 stands for the productsRef
            // copy, not the one started below.
            activity.progressBar.setProgress(25);
            // This map lacks productbrand and producttype, which only the first copy has.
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
            // The path is town, then pid. For example, town "T" and pid "P" land at T/P under this
            // reference, so town must be set before the chain starts.
            activity.townProductsRef.child(activity.town).
                    child(activity.imageTimestamp).updateChildren(productMap)
                    .addOnCompleteListener(new ProductSave50Callback(activity));
        } else {
            activity.addButton.setVisibility(View.VISIBLE);
            activity.progressBar.setVisibility(View.GONE);
            Toast.makeText(activity, R.string.error_something,
                    Toast.LENGTH_SHORT).show();
        }
    }
}
