/*
 * Handles a tap on a most-viewed clothes product by recording a view of it through
 * ProductViewCounter and then opening LiaMainActivity from the adapter's parent activity.
 */
package app.clothes;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.ClothesData.ClothesMostViewedProductsAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class ClothesMostViewedClickListener implements android.view.View.OnClickListener {
    public final ClothesMostViewedProductsAdapter owner;
    public final ProductRecord product;

    public ClothesMostViewedClickListener(ClothesMostViewedProductsAdapter owner, ProductRecord product) {
        this.owner = owner;
        this.product = product;
    }

    @Override
    public void onClick(android.view.View v) // Handles main list click
    {
        new ProductViewCounter().recordView(owner.parent.activity, product.getPid(), product.getCity(), product.getCategory());
        // The intent carries no extras; only the view count, keyed by the product's id, city and
        // category, reflects which product was tapped.
        android.content.Intent intent = new android.content.Intent(owner.parent.activity, LiaMainActivity.class);
        owner.parent.activity.startActivity(intent);
    }
}
