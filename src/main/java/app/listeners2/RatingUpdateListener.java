package app.listeners2;

import com.lorreno.hillvalley.customers.LiaProductDetailsActivity;

import java.util.HashMap;

import c.e.a.a.m.d_2;
import c.e.a.a.m.h_2;
import c.e.b.m.b_2;
import c.e.b.m.c_2;
import c.e.b.m.t;

public class RatingUpdateListener implements t {

    public final LiaProductDetailsActivity activity;
    public final HashMap ratings;

    public RatingUpdateListener(LiaProductDetailsActivity activity, HashMap ratings) {
        this.activity = activity;
        this.ratings = ratings;
    }

    @Override
    public void d(b_2 dataSnapshot) {
        if (dataSnapshot.b()) {
            activity.newProductsRef.child(activity.productId).updateChildren(ratings)
                .c(new d_2<Void>(){ @Override public void a(h_2<Void> task) {} });
        }
    }

    @Override
    public void c(c_2 databaseError) {}
}
