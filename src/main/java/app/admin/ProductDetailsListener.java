package app.admin;

import com.lorreno.hillvalley.liaadmin.LiaAdminMaintainProductsActivity;

import c.e.b.m.b_2;
import c.e.b.m.c_2;
import c.e.b.m.t;
import c.h.a.u;

public class ProductDetailsListener implements t {

    public final LiaAdminMaintainProductsActivity activity;

    public ProductDetailsListener(LiaAdminMaintainProductsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void d(b_2 dataSnapshot)
    {
        // This runs only when dataSnapshot.b() is true. Otherwise the form is left untouched.
        if (dataSnapshot.b())
        {
            String name = dataSnapshot.a("pname").e().toString();
            String price = dataSnapshot.a("price").e().toString();
            String description = dataSnapshot.a("description").e().toString();
            String image = dataSnapshot.a("image").e().toString();
            // String.valueOf turns a missing discount into "null". The four fields above call
            // toString() and throw if their value is null.
            String discount = String.valueOf(dataSnapshot.a("discount").e());
            activity.nameField.setText(name);
            activity.priceField.setText(price);
            activity.descriptionField.setText(description);
            activity.discountField.setText(discount);
            u.d().e(image).a(activity.productImage, null);

        }
    }

    /**
     * Errors are ignored silently.
     */
    @Override
    public void c(c_2 databaseError)
    {

    }

}
