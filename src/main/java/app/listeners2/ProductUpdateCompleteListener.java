package app.listeners2;

import com.lorreno.hillvalley.customers.LiaProductDetailsActivity;

public class ProductUpdateCompleteListener implements c.e.a.a.m.d_2<Void> {
    public ProductUpdateCompleteListener(LiaProductDetailsActivity activity) {
    }

    @Override
    public void a(c.e.a.a.m.h_2<Void> task) {
    }
}
