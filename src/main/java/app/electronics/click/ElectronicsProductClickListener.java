package app.electronics.click;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.ElectronicsData.CategoryElectronicsActivity$5$1;
import com.lorreno.hillvalley.customers.LiaMainActivity;
import com.lorreno.hillvalley.customers.LiaProductDetailsActivity;

public class ElectronicsProductClickListener implements View.OnClickListener {

    public final CategoryElectronicsActivity$5$1 outer;

    public final ProductRecord product;


    public ElectronicsProductClickListener(CategoryElectronicsActivity$5$1 outer, ProductRecord product) {

        this.outer=outer;
        this.product = product;
    }

    @Override
    public void onClick(View v) {

       // The view is recorded on every click, before the account check, so it counts even when
       // LiaMainActivity opens instead of the details screen.
       ProductViewCounter viewCounter=new ProductViewCounter();
        viewCounter.recordView(outer.this$1.this$0,product.getPid(),product.getCity(),product.getCategory());

        // account must be non-null, or equals throws NullPointerException. The "pid" extra below
        // is set on both branches.
        if(outer.this$1.this$0.account.equals("")) {
            outer.this$1.this$0.intent = new Intent(outer.this$1.this$0, LiaMainActivity.class);
        }else
        {
            outer.this$1.this$0.intent = new Intent(outer.this$1.this$0, LiaProductDetailsActivity.class);
        }
        outer.this$1.this$0.intent.putExtra("pid",product.getPid());
        outer.this$1.this$0.startActivity(outer.this$1.this$0.intent);

    }
}
