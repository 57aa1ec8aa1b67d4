/*
 * Handles a tap on a spare parts product. It records a view, picks a destination from the
 * activity's account string, passes the product's pid, and starts that destination through the
 * activity's shared intent field.
 */
package app.spareparts.click;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.SparePartsData.CategorySparePartsProductsAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;
import com.lorreno.hillvalley.customers.LiaProductDetailsActivity;

public class SparePartsProductClickListener implements View.OnClickListener {

    public final CategorySparePartsProductsAdapter outer;

    public final ProductRecord product;


    public SparePartsProductClickListener(CategorySparePartsProductsAdapter outer, ProductRecord product) {

        this.outer=outer;

        this.product = product;
    }

    @Override
    public void onClick(View v) {

     // The view is recorded with pid, city and category before the destination is chosen.
     new ProductViewCounter().recordView(outer.listener.activity,product.getPid(),product.getCity(),product.getCategory());

        // An empty account string opens LiaMainActivity, and any other value opens
        // LiaProductDetailsActivity.
        if(outer.listener.activity.account.equals("")) {
            outer.listener.activity.intent = new Intent(outer.listener.activity, LiaMainActivity.class);
        }else
        {
            outer.listener.activity.intent = new Intent(outer.listener.activity, LiaProductDetailsActivity.class);
        }
        // The pid goes onto whichever intent was chosen, so both destinations receive it under the
        // key "pid".
        outer.listener.activity.intent.putExtra("pid",product.getPid());
        outer.listener.activity.startActivity(outer.listener.activity.intent);

    }
}
