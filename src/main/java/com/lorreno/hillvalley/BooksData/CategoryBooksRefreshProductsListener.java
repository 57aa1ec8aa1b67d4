/*
 * Rebuilds the category list after the refresh button's query reports data. A non-empty snapshot
 * leads to a fresh query for Books whose subcategory equals activity.categoryId; any earlier
 * adapter is stopped and a new CategoryBooksRefreshProductsAdapter is installed on
 * activity.productList. An empty snapshot stops the old adapter and shows a no_display dialog.
 * Both branches hide progressBar and progressCard. The activity's adapter and dialog fields are
 * shared with the activity and overwritten here.
 */
package com.lorreno.hillvalley.BooksData;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import com.firebase.ui.database.ClassSnapshotParser;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import app.catalog.ProductRecord;
import com.hillvalley.hulusupply.R;

/**
 * Value listener of the query that the refresh button of {@link CategoryBooksActivity} runs:
 * builds the list adapter ({@link CategoryBooksRefreshProductsAdapter}) when the query finds rows.
 */
public class CategoryBooksRefreshProductsListener implements ValueEventListener {
    public final CategoryBooksActivity activity;
    /**
     * The adapter's query is built from this reference, so it must be the parent of the Books
     * node.
     */
    public final DatabaseReference reference;

    public CategoryBooksRefreshProductsListener(CategoryBooksActivity activity, DatabaseReference reference) {
        this.activity = activity;
        this.reference = reference;
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if(dataSnapshot.exists()) {
            // categoryId is read at callback time, so the query follows whatever category the
            // activity holds when data arrives.
            Query  query1 = reference.child("Books").orderByChild("subcategory").equalTo(activity.categoryId);
            ClassSnapshotParser<ProductRecord> parser = new ClassSnapshotParser<>(ProductRecord.class);
            FirebaseArray<ProductRecord> array = new FirebaseArray<>( query1, parser);
            // Only the array drives the adapter; the two null arguments leave the other options
            // unset.
            FirebaseRecyclerOptions<ProductRecord> options = new FirebaseRecyclerOptions<>(array,null,null);
            if(activity.adapter !=null) {
                // Stopping first keeps a single array attached, whichever adapter class was
                // installed before.
                activity.adapter.stopListening();
            }
            // Assigning this adapter replaces any earlier adapter, including one from the
            // non-refresh listener, since both write the same field.
            activity.adapter =new CategoryBooksRefreshProductsAdapter(this, options);
            // Attached before listening, so rows pushed by the array reach a list that is already
            // showing this adapter.
            activity.productList.setAdapter(activity.adapter);
            activity.adapter.startListening();
            // The progress views are hidden without waiting for the first rows.
            activity.progressBar.setVisibility(View.GONE);
            activity.progressCard.setVisibility(View.GONE);
        }else{
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
            // Stops the previous adapter so it no longer pushes rows when
            // the new result is empty.
            if(activity.adapter !=null) {
                activity.adapter.stopListening();
            }
            activity.progressBar.setVisibility(View.GONE);
            activity.progressCard.setVisibility(View.GONE);
            dialogBuilder.setMessage(R.string.no_display);
            // The OK button only closes the dialog.
            dialogBuilder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    dialogInterface.dismiss();
                }
            });
            // A new dialog replaces the field on each empty result; this code does not dismiss the
            // earlier dialog.
            activity.dialog  = dialogBuilder.create();
            activity.dialog.show();
        }
    }
}
