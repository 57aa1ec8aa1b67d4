package app.spareparts.click;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.SparePartsData.CategorySparePartsActivity$5$1;
import com.lorreno.hillvalley.customers.LiaMainActivity;
import com.lorreno.hillvalley.customers.LiaProductDetailsActivity;

public class SparePartsProductClickListener implements View.OnClickListener {

    public final CategorySparePartsActivity$5$1 outer;

    public final ProductRecord product;


    public SparePartsProductClickListener(CategorySparePartsActivity$5$1 outer, ProductRecord product) {

        this.outer=outer;

        this.product = product;
    }

    @Override
    public void onClick(View v) {

     // The view is counted first, unconditionally, so it is recorded even when the user is sent to
     // LiaMainActivity.
     new ProductViewCounter().recordView(outer.this$1.this$0,product.getPid(),product.getCity(),product.getCategory());

        // A null account makes equals throw NullPointerException. Either target receives the same
        // "pid" extra set below.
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
