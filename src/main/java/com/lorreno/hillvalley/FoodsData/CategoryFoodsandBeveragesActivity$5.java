package com.lorreno.hillvalley.FoodsData;

import android.view.View;
import android.widget.Toast;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.hillvalley.hulusupply.R;
import app.catalog.ProductRecord;

/**
 * Value listener of the product query of {@link CategoryFoodsandBeveragesActivity}: builds the
 * list adapter ({@link CategoryFoodsandBeveragesActivity$5$1}) when the query finds rows.
 */
public class CategoryFoodsandBeveragesActivity$5 implements ValueEventListener {
    public final CategoryFoodsandBeveragesActivity this$0;
    public final DatabaseReference dref;

    public CategoryFoodsandBeveragesActivity$5(CategoryFoodsandBeveragesActivity activity, DatabaseReference dref) {
        this$0 = activity;
        this.dref = dref;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {
        if (dataSnapshot.exists()) {
            Query query = dref.child("Foods and Beverages").orderByChild("productstate").equalTo("Confirmed");
            com.firebase.ui.database.ClassSnapshotParser parser = new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);
            FirebaseArray snapshots = new FirebaseArray<>(query, parser);
            FirebaseRecyclerOptions options = new FirebaseRecyclerOptions<>(snapshots, null, null);

            if (this$0.adapter != null) {
                this$0.adapter.stopListening();
            }
            this$0.adapter = new CategoryFoodsandBeveragesActivity$5$1(this, options);

            // A fresh adapter replaces the previous one on every load. The spinner
            // is hidden once it starts listening, not when items arrive.
            this$0.productList.setAdapter(this$0.adapter);
            this$0.adapter.startListening();

            this$0.progressBar.setVisibility(View.GONE);
            this$0.progressCard.setVisibility(View.GONE);
        } else {
            // Handle the case when the query yields no results
            if(this$0.adapter!=null){
                this$0.adapter.stopListening();
            }

            this$0.progressBar.setVisibility(View.GONE);
            this$0.progressCard.setVisibility(View.GONE);
            Toast.makeText(this$0,R.string.no_display,Toast.LENGTH_SHORT). show();
        }
    }

    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {

    }
}
