/*
 * After a snapshot is read, pushes the given ratings map onto the product's entry under
 * activity.newProductsRef, using activity.productId as the child key.
 */
package app.listeners2;

import com.lorreno.hillvalley.customers.LiaProductDetailsActivity;

import java.util.HashMap;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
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
        // Only an existing snapshot leads to the write, so a missing record gets no rating entry.
        // The completion callback ignores the result, and a cancelled read does nothing.
        if (dataSnapshot.exists()) {
            activity.newProductsRef.child(activity.productId).updateChildren(ratings)
                .addOnCompleteListener(new OnCompleteListener<Void>(){ @Override public void onComplete(Task<Void> task) {} });
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {}
}
