/*
 * Handles a tap on a product in the materials category list. It records a view for the product,
 * then opens either the main customer screen or the product details screen, passing the product id
 * as "pid". The activity, its account string and its intent field are all reached through the
 * adapter's listener.
 */
package app.materials.account;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.MaterialsData.CategoryMaterialsProductsAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;
import com.lorreno.hillvalley.customers.LiaProductDetailsActivity;

/**
 * Opens a product from the materials category list. Outer-activity fields are reached through
 * parent.listener.activity.
 */
public class MaterialsProductClickListener implements View.OnClickListener {

    public final CategoryMaterialsProductsAdapter parent;
    public final ProductRecord product;

    public MaterialsProductClickListener(CategoryMaterialsProductsAdapter parent, ProductRecord product) {
        this.parent = parent;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        // The view is recorded first on every tap, whichever screen is chosen next.
        new ProductViewCounter().recordView(parent.listener.activity, product.getPid(), product.getCity(), product.getCategory());
        // An empty account string picks LiaMainActivity; any other value picks
        // LiaProductDetailsActivity.
        if (parent.listener.activity.account.equals("")) {
            parent.listener.activity.intent = new Intent(parent.listener.activity, LiaMainActivity.class);
        } else {
            parent.listener.activity.intent = new Intent(parent.listener.activity, LiaProductDetailsActivity.class);
        }
        parent.listener.activity.intent.putExtra("pid", product.getPid());
        parent.listener.activity.startActivity(parent.listener.activity.intent);
    }
}
