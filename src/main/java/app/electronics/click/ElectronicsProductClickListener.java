/*
 * Handles a tap on an electronics product in a category list. It records a view, picks a
 * destination from the activity's account string, passes the product's pid, and starts that
 * destination. The chosen intent is stored on the activity's intent field.
 */
package app.electronics.click;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.ElectronicsData.CategoryElectronicsProductsAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;
import com.lorreno.hillvalley.customers.LiaProductDetailsActivity;

public class ElectronicsProductClickListener implements View.OnClickListener {

    public final CategoryElectronicsProductsAdapter outer;

    public final ProductRecord product;


    public ElectronicsProductClickListener(CategoryElectronicsProductsAdapter outer, ProductRecord product) {

        this.outer=outer;
        this.product = product;
    }

    @Override
    public void onClick(View v) {

       // A fresh counter is created for each click; the view is recorded before the destination is
       // chosen.
       ProductViewCounter viewCounter=new ProductViewCounter();
        viewCounter.recordView(outer.listener.activity,product.getPid(),product.getCity(),product.getCategory());

        // An account string of "" opens LiaMainActivity, and any other value opens
        // LiaProductDetailsActivity.
        if(outer.listener.activity.account.equals("")) {
            outer.listener.activity.intent = new Intent(outer.listener.activity, LiaMainActivity.class);
        }else
        {
            outer.listener.activity.intent = new Intent(outer.listener.activity, LiaProductDetailsActivity.class);
        }
        // The pid is added to whichever intent was chosen, so both destinations receive it under
        // the key "pid".
        outer.listener.activity.intent.putExtra("pid",product.getPid());
        outer.listener.activity.startActivity(outer.listener.activity.intent);

    }
}
