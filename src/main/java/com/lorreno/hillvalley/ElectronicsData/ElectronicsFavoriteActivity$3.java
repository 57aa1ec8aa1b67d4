package com.lorreno.hillvalley.ElectronicsData;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import androidx.annotation.NonNull;
import app.catalog.ProductRecord;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.ValueEventListener;
import com.hillvalley.hulusupply.R;

/**
 * Value listener of the product query of {@link ElectronicsFavoriteActivity}: builds the list
 * adapter ({@link ElectronicsFavoriteActivity$3$1}) when the query finds rows.
 */
public class ElectronicsFavoriteActivity$3 implements ValueEventListener {
    public final ElectronicsFavoriteActivity this$0;

    public ElectronicsFavoriteActivity$3(ElectronicsFavoriteActivity activity) {
        this$0 = activity;
    }

    @Override
    public void onDataChange(@NonNull com.google.firebase.database.DataSnapshot dataSnapshot) {

        // False only when Electronics has no children at all, because the query
        // has no equalTo filter.
        if (dataSnapshot.exists()) {

            // The adapter's query has the same ordering as the probe query above,
            // so the rows keep that order.
            com.google.firebase.database.Query freshQuery =
                    this$0.categoryReference.child("Electronics").orderByChild("reversefavorite");
            FirebaseRecyclerOptions<ProductRecord> options =
                    new FirebaseRecyclerOptions.Builder<ProductRecord>()
                            .setQuery(freshQuery, ProductRecord.class).build();
            if (this$0.adapter != null) {
                this$0.adapter.stopListening();
            }
            this$0.adapter = new ElectronicsFavoriteActivity$3$1(this, options);

            this$0.productList.setAdapter(this$0.adapter);
            // startListening must follow setAdapter before rows appear. The
            // spinner is hidden before the first rows load.
            this$0.adapter.startListening();
            this$0.progressBar.setVisibility(View.GONE);
        } else {

            // An empty result stops any previous adapter and shows a dialog with
            // an OK button, not a toast.
            AlertDialog.Builder builder = new AlertDialog.Builder(this$0);
            if (this$0.adapter != null) {

                this$0.adapter.stopListening();
            }

            this$0.progressBar.setVisibility(View.GONE);
            builder.setMessage(R.string.no_display);
            builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                    dialogInterface.dismiss();
                }
            });

            builder.create().show();
        }
    }

    @Override
    public void onCancelled(@NonNull com.google.firebase.database.DatabaseError databaseError) {


    }
}
