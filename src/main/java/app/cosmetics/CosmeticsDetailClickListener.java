/*
 * Handles a tap on a product in a cosmetics category list. It records a view of the product, then
 * uses the host activity's account field to choose where to go, and opens that screen with the
 * product's pid. The Intent is stored on the host activity, not kept in a local variable.
 */
package app.cosmetics;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.CosmeticsData.CategoryCosmeticsActivity;
import com.lorreno.hillvalley.CosmeticsData.CategoryCosmeticsProductsAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;
import com.lorreno.hillvalley.customers.LiaProductDetailsActivity;

public class CosmeticsDetailClickListener implements View.OnClickListener {

    public final CategoryCosmeticsProductsAdapter parent;
    public final ProductRecord product;

    public CosmeticsDetailClickListener(CategoryCosmeticsProductsAdapter parent, ProductRecord product) {
        this.parent = parent;
        this.product = product;
    }
    @Override
    public void onClick(View v) {
        // The view is recorded before navigating; parent.listener.activity is the hosting
        // CategoryCosmeticsActivity.
        new ProductViewCounter().recordView(parent.listener.activity, product.getPid(), product.getCity(), product.getCategory());
        CategoryCosmeticsActivity hostActivity = parent.listener.activity;
        // An empty account string leads to LiaMainActivity and any other value leads to
        // LiaProductDetailsActivity. Both get the pid. A null account throws at this call.
        if(hostActivity.account.equals("")) {
            hostActivity.intent = new Intent(hostActivity, LiaMainActivity.class);
        }else{
            hostActivity.intent = new Intent(hostActivity, LiaProductDetailsActivity.class);
        }
        hostActivity.intent.putExtra("pid", product.getPid());
        hostActivity.startActivity(hostActivity.intent);
    }
}
