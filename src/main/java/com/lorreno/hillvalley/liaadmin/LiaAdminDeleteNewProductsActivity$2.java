package com.lorreno.hillvalley.liaadmin;

import android.app.AlertDialog;

import app.catalog.ProductData;

import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import com.hillvalley.hulusupply.R;

/**
 * The one-shot check of LiaAdminDeleteNewProductsActivity.onStart: builds the grid adapter when
 * confirmed New entries exist, otherwise shows the no_product dialog.
 */
public class LiaAdminDeleteNewProductsActivity$2 implements ValueEventListener {
    public final LiaAdminDeleteNewProductsActivity this$0;

    public LiaAdminDeleteNewProductsActivity$2(LiaAdminDeleteNewProductsActivity activity) {
        this$0 = activity;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot snapshot) {
        if (snapshot.exists()){

            // Uses the same key and value as queryCheck, so the list shows the same set
            // the check looked at.
            Query queryProducts = this$0.newProductsRef.orderByChild("productstate").equalTo("Confirmed");

            com.firebase.ui.database.ClassSnapshotParser<ProductData> parser1=
                    new com.firebase.ui.database.ClassSnapshotParser<>(ProductData.class);

            com.firebase.ui.database.FirebaseArray<ProductData> options1= new com.firebase.ui.database.FirebaseArray<>(queryProducts,parser1);

            FirebaseRecyclerOptions<ProductData> list1=new FirebaseRecyclerOptions<ProductData>(options1,null,null);
            this$0.adapter= new LiaAdminDeleteNewProductsActivity$2$1(this, list1);
            this$0.recyclerView.setAdapter(this$0.adapter);
            this$0.adapter.startListening();
        } else {
            AlertDialog.Builder builder=new AlertDialog.Builder(
                    this$0);
            // Stops an adapter left from an earlier onStart so it no longer updates behind
            // a dialog that says there is nothing. It is null on the first visit.
            if (this$0.adapter!=null) this$0.adapter.stopListening();
            builder.setMessage(R.string.no_product);
            builder.setPositiveButton(
                    this$0.getString(R.string.ok),
                    // A lambda, so that no inline class here takes the adapter's name.
                    (dialog, which) -> {
                        // OK only closes the dialog; the screen itself stays open.
                        dialog.dismiss();
                    });
            builder.create().show();
        }
    }
    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError error) {
    }
}
