package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.lorreno.hillvalley.customers.LiaByProductsViewFinalActivity$4$1;
import com.lorreno.hillvalley.customers.LiaProductDetailsActivity;

import app.catalog.ProductRecord;

public class ProductListClickListener implements View.OnClickListener
{
    public final LiaByProductsViewFinalActivity$4$1 parent;
    public final ProductRecord product;


    public ProductListClickListener(LiaByProductsViewFinalActivity$4$1 pa, ProductRecord product)
    {

        this.parent = pa;
        this.product = product;
    }

    @Override
    public void onClick(View v)
    {
        ProductViewCounter counter = new ProductViewCounter();
        counter.recordView(parent.this$1.this$0, product.getPid(), product.getCity(), product.getCategory());

        Intent intent = new Intent(parent.this$1.this$0, LiaProductDetailsActivity.class);
        intent.putExtra("pid", product.getPid());
        parent.this$1.this$0.startActivity(intent);
    }
}
