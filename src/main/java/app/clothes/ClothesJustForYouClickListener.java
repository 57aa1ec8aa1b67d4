/*
 * Responds to a tap on a just-for-you clothes product: it records a view keyed by the product's
 * id, city and category, then opens LiaMainActivity with the product id attached.
 */
package app.clothes;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.ClothesData.ClothesJustForYouProductsAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class ClothesJustForYouClickListener implements android.view.View.OnClickListener {
    public final ClothesJustForYouProductsAdapter owner;
    public final ProductRecord product;

    public ClothesJustForYouClickListener(ClothesJustForYouProductsAdapter owner, ProductRecord product) {
        this.owner = owner;
        this.product = product;
    }

    @Override
    public void onClick(android.view.View v) {
        new ProductViewCounter().recordView(owner.activity, product.getPid(), product.getCity(), product.getCategory());
        android.content.Intent intent = new android.content.Intent(owner.activity, LiaMainActivity.class);
        // The pid extra is the only data handed to the next screen, and recordView is called
        // before the intent is built.
        intent.putExtra("pid", product.getPid());
        owner.activity.startActivity(intent);
    }
}
