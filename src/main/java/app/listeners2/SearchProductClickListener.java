package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.lorreno.hillvalley.customers.LiaProductDetailsActivity;
import com.lorreno.hillvalley.customers.LiaSearchProductsActivity$4$1;

import app.catalog.ProductRecord;

public class SearchProductClickListener implements View.OnClickListener
{
    public final ProductRecord product;
    public final LiaSearchProductsActivity$4$1 parent;

    public SearchProductClickListener(LiaSearchProductsActivity$4$1 pa, ProductRecord product)
    {
        this.parent = pa;
        this.product = product;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(parent.this$1.this$0, LiaProductDetailsActivity.class);
        intent.putExtra("pid", product.getPid());
        parent.this$1.this$0.startActivity(intent);
    }
}
