/*
 * Raises a product's view count in every database node that keeps a copy of the product.
 * recordView reads Products/pid once through a value listener. It then writes the same viewsnumber
 * and reverseview pair under Products, TownProducts, CategoryProducts and TownCategoryProducts,
 * and hands the same pair to a FavoriteWriteListener that watches New/pid. A new instance is
 * created per click, so the references and count belong to one call.
 */
package app.listeners2;

import android.content.Context;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;

public class ProductViewCounter {

    public DatabaseReference townProductsRef;
    public DatabaseReference townCategoryProductsRef;
    public DatabaseReference categoryProductsRef;
    public DatabaseReference productsRef;
    public DatabaseReference newProductsRef;
    /**
     * Holds the count read from the database during the current recordView. It is overwritten on
     * each pass.
     */
    public long viewCount;

    public ProductViewCounter() {
    }

    public void recordView(final Context context, final String pid, final String city, final String category) {

        // The references are rebuilt on every call, so the fields are valid only after recordView
        // has run.
        categoryProductsRef = FirebaseDatabase.getInstance().getReference().child("CategoryProducts");
        productsRef = FirebaseDatabase.getInstance().getReference().child("Products");
        newProductsRef = FirebaseDatabase.getInstance().getReference().child("New");
        townProductsRef = FirebaseDatabase.getInstance().getReference().child("TownProducts");
        townCategoryProductsRef = FirebaseDatabase.getInstance().getReference().child("TownCategoryProducts");

        Query query = productsRef.child(pid);
        ValueEventListener viewListener = new ValueEventListener() {
            // Per-listener flag: it is 1 before the first delivery and 2 afterwards. The while
            // loop therefore runs at most once per recordView call.
            public int pass = 1;

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // the listener stays registered, so only the first change updates the counters
                while (pass == 1) {

                    // A product with no viewsnumber child starts from 0, so its first recorded
                    // view writes 1.
                    if (!dataSnapshot.child("viewsnumber").exists())
                        viewCount = 0;
                    else
                        viewCount = (long) dataSnapshot.child("viewsnumber").getValue();

                    long newViewCount = viewCount + 1;
                    HashMap<String, Object> viewMap = new HashMap<>();
                    viewMap.put("viewsnumber", newViewCount);
                    // reverseview is 100000000 minus the new count, so more views give a smaller
                    // value. For example, going from 41 to 42 views writes viewsnumber 42 and
                    // reverseview 99999958.
                    viewMap.put("reverseview", 100000000 - newViewCount);

                    // Writing to Products/pid changes the location this listener watches, which
                    // triggers onDataChange again. The pass flag makes that second delivery a
                    // no-op.
                    productsRef.child(pid).updateChildren(viewMap).addOnCompleteListener(new ProductViewCallback(ProductViewCounter.this));
                    // The town and category copies are addressed as city/pid and category/pid, so
                    // null city or category values cannot form these paths.
                    townProductsRef.child(city).child(pid).updateChildren(viewMap).addOnCompleteListener(new TownProductsViewCallback(ProductViewCounter.this));
                    categoryProductsRef.child(category).child(pid).updateChildren(viewMap).addOnCompleteListener(new CategoryProductsViewCallback(ProductViewCounter.this));
                    Query newProductQuery = newProductsRef.child(pid);
                    // The New node is handled through a listener that receives pid and viewMap,
                    // rather than by a direct updateChildren call.
                    FavoriteWriteListener newProductListener = new FavoriteWriteListener(ProductViewCounter.this, pid, viewMap);
                    newProductQuery.addValueEventListener(newProductListener);
                    // The town-category copy is nested as city/category/pid.
                    townCategoryProductsRef.child(city).child(category).child(pid).updateChildren(viewMap).addOnCompleteListener(new EmptyTaskCompleteListener(ProductViewCounter.this));
                    // Incrementing pass ends the loop after one iteration and blocks any later
                    // delivery from writing again.
                    pass++;
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        };
        // addValueEventListener delivers the current value once the data is available, which
        // starts the single update above.
        query.addValueEventListener(viewListener);
    }



}
