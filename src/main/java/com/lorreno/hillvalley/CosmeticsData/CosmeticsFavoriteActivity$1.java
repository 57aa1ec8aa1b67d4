package com.lorreno.hillvalley.CosmeticsData;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import app.catalog.ProductRecord;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.hillvalley.hulusupply.R;

/**
 * Value listener of the product query of {@link CosmeticsFavoriteActivity}: builds the list
 * adapter ({@link CosmeticsFavoriteActivity$1$1}) when the query finds rows.
 */
public class CosmeticsFavoriteActivity$1 implements ValueEventListener {
    public final CosmeticsFavoriteActivity this$0;

    public CosmeticsFavoriteActivity$1(CosmeticsFavoriteActivity activity) {
        this$0 = activity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot)
    {
        if (dataSnapshot.exists())
        {
            // A second query with the same ordering feeds the adapter. The first only
            // checks that data exists.
            Query query = this$0.databaseRef.child("Cosmetics").orderByChild("reversefavorite");
            FirebaseRecyclerOptions<ProductRecord> options = new FirebaseRecyclerOptions.Builder<ProductRecord>()
                    .setQuery(query, ProductRecord.class)
                    .build();
            if (this$0.adapter != null) {this$0.adapter.stopListening();}
            this$0.adapter = new CosmeticsFavoriteActivity$1$1(this, options);
            this$0.productList.setAdapter(this$0.adapter);
            this$0.adapter.startListening();
            this$0.progressBar.setVisibility(View.GONE);

        }
        else
        {
            // This runs whenever the ordered node is empty, including after it empties
            // while the screen is open. The old adapter stops updating but stays
            // attached.
            final AlertDialog.Builder dialog = new AlertDialog.Builder(this$0);
            if (this$0.adapter != null) {this$0.adapter.stopListening();}
            this$0.progressBar.setVisibility(View.GONE);
            dialog.setMessage(R.string.no_display);
            dialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    dialog.dismiss();
                }
            });
            dialog.create().show();
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {}
}
