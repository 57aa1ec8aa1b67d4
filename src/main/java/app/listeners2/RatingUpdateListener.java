package app.listeners2;

import com.lorreno.hillvalley.customers.LiaProductDetailsActivity;

import java.util.HashMap;

import c.e.a.a.m.d_2;
import c.e.a.a.m.h_2;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class RatingUpdateListener implements ValueEventListener {

    public final LiaProductDetailsActivity activity;
    public final HashMap ratings;

    public RatingUpdateListener(LiaProductDetailsActivity activity, HashMap ratings) {
        this.activity = activity;
        this.ratings = ratings;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.exists()) {
            activity.newProductsRef.child(activity.productId).updateChildren(ratings)
                .c(new d_2<Void>(){ @Override public void a(h_2<Void> task) {} });
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {}
}
