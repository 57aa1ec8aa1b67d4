/*
 * A ValueEventListener that acts whenever onDataChange fires. When data exists, it builds a live
 * list of products whose suppemail equals the activity's supplierEmail and installs a new
 * SupplierDetailsProductsAdapter. When nothing exists, it stops the current adapter and shows an
 * OK-only dialog. Both branches hide activity.progressBar. It depends on the watch listener for
 * productsRef and the activity, and it passes itself to the adapter, which reaches the activity
 * through it.
 */
package com.lorreno.hillvalley.suppliers;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;

import app.catalog.ProductRecord;

import com.firebase.ui.database.ClassSnapshotParser;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.hillvalley.hulusupply.R;

/**
 * Shows the supplier's products in SupplierDetailsActivity through SupplierDetailsProductsAdapter,
 * or a dialog once none are left.
 */
public class SupplierDetailsProductsLoadListener implements ValueEventListener {
    /**
     * The watch listener that created this one. It supplies both the activity and productsRef.
     */
    public final SupplierDetailsProductsWatchListener listener;

    public SupplierDetailsProductsLoadListener(SupplierDetailsProductsWatchListener listener) {
        this.listener = listener;
    }

                            @Override
                            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                                final SupplierDetailsActivity activity = listener.activity;
                                if (dataSnapshot.exists()) {
                                    // equalTo matches exactly, so only products whose suppemail is
                                    // identical to supplierEmail, case included, are shown.
                                    Query suppSearchQry = listener.productsRef.orderByChild("suppemail").equalTo(activity.supplierEmail);
                                    ClassSnapshotParser<ProductRecord> parser = new ClassSnapshotParser<>(ProductRecord.class);
                                    // The adapter's array runs its own query on the same filter,
                                    // so the rows follow later changes on their own.
                                    FirebaseArray<ProductRecord> options = new FirebaseArray<>(suppSearchQry, parser);
                                    // No lifecycle owner is set, so the adapter never starts or
                                    // stops itself. This listener and the activity must call
                                    // startListening and stopListening.
                                    FirebaseRecyclerOptions<ProductRecord> recyclerOptions = new FirebaseRecyclerOptions.Builder<ProductRecord>()
                                            .setSnapshotArray(options)
                                            .build();


                                    // Stopping the previous adapter first keeps two FirebaseArrays
                                    // from listening to the same query when onDataChange fires
                                    // again.
                                    if (activity.adapter != null){activity.adapter.stopListening();}
                                    // The adapter receives this listener, and its activity link
                                    // runs through listener.activity.
                                    activity.adapter = new SupplierDetailsProductsAdapter(this, recyclerOptions);

                                    activity.recyclerView.setAdapter(activity.adapter);
                                    // The adapter only fills the list after startListening.
                                    activity.adapter.startListening();
                                    activity.progressBar.setVisibility(View.GONE);
                                } else {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                    // The adapter may still be null if products never existed
                                    // while this screen was open.
                                    if (activity.adapter != null){activity.adapter.stopListening();}
                                    // The spinner is hidden before the dialog opens, so the screen
                                    // is not left loading behind it.
                                    activity.progressBar.setVisibility(View.GONE);
                                    builder.setMessage(R.string.no_display);
                                    builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // OK only closes the dialog, and the activity stays
                                            // open.
                                            dialog.dismiss();
                                        }
                                    });
                                    AlertDialog dialog = builder.create();
                                    dialog.show();
                                }
                            }

                            @Override
                            public void onCancelled(@NonNull DatabaseError databaseError) {

                            }
}
