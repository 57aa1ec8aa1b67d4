package app.listeners2;

import c.e.b.m.b_2;
import c.e.b.m.b_2$a;
import c.e.b.m.b_2$a$a;
import c.e.b.m.c_2;
import c.e.b.m.t;
import c.e.b.m.x.z0.n.a_2;

import app.catalog.ProductRecord;

import com.lorreno.hillvalley.customers.MainHuluSupplyActivity;

/**
 * Loads the slider products for the main supply screen.
 */
public class HuluSupplyProductsLoader implements t {
    public final MainHuluSupplyActivity activity;

    public HuluSupplyProductsLoader(MainHuluSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d(b_2 dataSnapshot) {
        if (dataSnapshot.b()) {
            // The list is cleared first, so repeated snapshots replace it instead of appending
            // duplicates.
            activity.productList.clear();
            b_2$a children = (b_2$a) dataSnapshot.c();
            b_2$a$a childIterator = new b_2$a$a(children);
            while (childIterator.hasNext()) {
                // Each child becomes a ProductRecord in the snapshot's iteration order.
                ProductRecord product = a_2.b(((b_2) childIterator.next()).a.c_4.getValue(), ProductRecord.class);
                activity.productList.add(product);
            }
            MainHuluSupplyActivity.loadSliderImages(activity, activity.productList);
        } else {
            // When the primary snapshot is missing, products fall back to the "Books" category.
            activity.categoryRef.child("Books").addListenerForSingleValueEvent(new t() {
                @Override
                public void d(b_2 dataSnapshot) {
                    // If "Books" is also missing, the list and slider are left untouched.
                    if (dataSnapshot.b()) {
                        activity.productList.clear();
                        b_2$a children = (b_2$a) dataSnapshot.c();
                        b_2$a$a childIterator = new b_2$a$a(children);
                        while (childIterator.hasNext()) {
                            ProductRecord product = a_2.b(((b_2) childIterator.next()).a.c_4.getValue(), ProductRecord.class);
                            activity.productList.add(product);
                        }
                        MainHuluSupplyActivity.loadSliderImages(activity, activity.productList);
                    }
                }

                @Override
                public void c(c_2 databaseError) {

                }
            });
        }
    }

    @Override
    public void c(c_2 databaseError) {

    }
}
