package com.lorreno.hillvalley.LaptopsData;

import android.view.View;
import android.widget.Toast;
import androidx.annotation.NonNull;
import app.catalog.ProductRecord;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.hillvalley.hulusupply.R;

/**
 * Value listener of the product query of {@link CategoryLaptopsActivity}: builds the list adapter
 * ({@link CategoryLaptopsActivity$5$1}) when the query finds rows.
 */
public class CategoryLaptopsActivity$5 implements ValueEventListener {
    public final CategoryLaptopsActivity this$0;
    public final DatabaseReference finalFirebaseRef;

    public CategoryLaptopsActivity$5(CategoryLaptopsActivity activity, DatabaseReference finalFirebaseRef) {
        this$0 = activity;
        this.finalFirebaseRef = finalFirebaseRef;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
        if (dataSnapshot.exists()){
            Query categoryQuery = finalFirebaseRef.child("Laptops and Phones").orderByChild("productstate").equalTo("Confirmed");

            FirebaseRecyclerOptions<ProductRecord> options =
                    new FirebaseRecyclerOptions.Builder<ProductRecord>()
                            .setQuery(categoryQuery, ProductRecord.class)
                            .build();
            if (this$0.adapter != null){
                this$0.adapter.stopListening();
            }
            this$0.adapter = new CategoryLaptopsActivity$5$1(this, options);
            this$0.productList.setAdapter(this$0.adapter);

            // Rows are delivered only after startListening. The progress card is
            // hidden immediately, not when the rows arrive.
            this$0.adapter.startListening();
            this$0.progressBar.setVisibility(View.GONE);
            this$0.progressCard.setVisibility(View.GONE);
        } else {
            // With no confirmed products, the old adapter stops receiving updates
            // and a toast says there is nothing to display.
            if (this$0.adapter != null){
                this$0.adapter.stopListening();
            }

            this$0.progressBar.setVisibility(View.GONE);
            this$0.progressCard.setVisibility(View.GONE);
            Toast.makeText(this$0,R.string.no_display,Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onCancelled(@NonNull DatabaseError databaseError) {

    }
}
