/*
 * Database listener that fills the supply activity's productList and passes it to
 * loadSliderImages. When the watched location holds no data, it falls back to a one-time read of
 * the "Books" child of the activity's categoryRef, which fills the list and loads the slider
 * images the same way.
 */
package app.listeners2;

import com.google.firebase.database.DataSnapshot;
import java.util.Iterator;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import app.catalog.ProductRecord;

import com.lorreno.hillvalley.customers.MainHuluSupplyActivity;

public class HuluSupplyProductsLoader implements ValueEventListener {
    public final MainHuluSupplyActivity activity;

    public HuluSupplyProductsLoader(MainHuluSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.exists()) {
            // The list is cleared before the children are added, so each delivery replaces the
            // previous contents instead of appending duplicates.
            activity.productList.clear();
            Iterable<DataSnapshot> children = dataSnapshot.getChildren();
            Iterator<DataSnapshot> childIterator = children.iterator();
            while (childIterator.hasNext()) {
                // Each child snapshot is mapped onto a ProductRecord, in the order the snapshot
                // yields its children.
                ProductRecord product = childIterator.next().getValue(ProductRecord.class);
                activity.productList.add(product);
            }
            // loadSliderImages runs only after the list is fully rebuilt, so it always sees the
            // complete set of products.
            MainHuluSupplyActivity.loadSliderImages(activity, activity.productList);
        } else {
            // The fallback is a single-value read, so later changes under "Books" do not refresh
            // the list.
            activity.categoryRef.child("Books").addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    // If "Books" is also empty, the list and slider are left exactly as they were.
                    if (dataSnapshot.exists()) {
                        activity.productList.clear();
                        Iterable<DataSnapshot> children = dataSnapshot.getChildren();
                        Iterator<DataSnapshot> childIterator = children.iterator();
                        while (childIterator.hasNext()) {
                            ProductRecord product = childIterator.next().getValue(ProductRecord.class);
                            activity.productList.add(product);
                        }
                        MainHuluSupplyActivity.loadSliderImages(activity, activity.productList);
                    }
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {

                }
            });
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
