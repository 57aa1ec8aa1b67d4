/*
 * Opens a product from the clothes category list: a click first records a view of the product,
 * then picks the target screen from the activity's account field and passes the product id.
 */
package app.clothes;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.ClothesData.CategoryClothesProductsAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;
import com.lorreno.hillvalley.customers.LiaProductDetailsActivity;

public class ClothesCategoryProductClickListener implements android.view.View.OnClickListener {
    public final CategoryClothesProductsAdapter owner;

    public ClothesCategoryProductClickListener(CategoryClothesProductsAdapter owner, ProductRecord product) {
        this.owner = owner;
        this.product = product;
    }

    public final ProductRecord product;

    @Override
    public void onClick(android.view.View v) {
        new ProductViewCounter().recordView(owner.parent.activity, product.getPid(), product.getCity(), product.getCategory());
        // An empty account string opens LiaMainActivity; any other value opens
        // LiaProductDetailsActivity.
        if (owner.parent.activity.account.equals(""))
            owner.parent.activity.intent = new android.content.Intent(owner.parent.activity, LiaMainActivity.class);
        else
            owner.parent.activity.intent = new android.content.Intent(owner.parent.activity, LiaProductDetailsActivity.class);

        // Both targets receive the same pid extra, and the intent is kept on the activity's field,
        // replacing any earlier one.
        owner.parent.activity.intent.putExtra("pid", product.getPid());
        owner.parent.activity.startActivity(owner.parent.activity.intent);
    }

}
