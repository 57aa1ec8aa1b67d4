/*
 * A ValueEventListener whose onDataChange picks one of two outcomes. If the checked data has
 * children, it builds a live Firebase list of products whose productstate is Confirmed and
 * installs it in the activity's RecyclerView. Otherwise it shows an OK-only dialog. It writes
 * activity.adapter and uses activity.newProductsRef and activity.recyclerView, so the activity
 * must have set both before the check fires. The new adapter receives this listener, which is how
 * each row reaches the activity.
 */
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
public class LiaAdminDeleteNewProductsCheckListener implements ValueEventListener {
    public final LiaAdminDeleteNewProductsActivity activity;

    public LiaAdminDeleteNewProductsCheckListener(LiaAdminDeleteNewProductsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot snapshot) {
        // exists() is true only when the checked data has content. An empty result goes to the
        // dialog branch.
        if (snapshot.exists()){

            // Uses the same key and value as queryCheck, so the list shows the same set
            // the check looked at.
            Query queryProducts = activity.newProductsRef.orderByChild("productstate").equalTo("Confirmed");

            com.firebase.ui.database.ClassSnapshotParser<ProductData> parser1=
                    new com.firebase.ui.database.ClassSnapshotParser<>(ProductData.class);

            // The parser maps each matching child to ProductData, and FirebaseArray keeps that
            // list in step with the query as entries are added, changed or removed.
            com.firebase.ui.database.FirebaseArray<ProductData> options1= new com.firebase.ui.database.FirebaseArray<>(queryProducts,parser1);

            FirebaseRecyclerOptions<ProductData> list1=new FirebaseRecyclerOptions<ProductData>(options1,null,null);
            activity.adapter= new LiaAdminDeleteNewProductsAdapter(this, list1);
            activity.recyclerView.setAdapter(activity.adapter);
            // startListening is what attaches the array to the query. Without it the grid stays
            // empty.
            activity.adapter.startListening();
        } else {
            AlertDialog.Builder builder=new AlertDialog.Builder(
                    activity);
            // Stops an adapter left from an earlier onStart so it no longer updates behind
            // a dialog that says there is nothing. It is null on the first visit.
            if (activity.adapter!=null) activity.adapter.stopListening();
            builder.setMessage(R.string.no_product);
            builder.setPositiveButton(
                    activity.getString(R.string.ok),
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
