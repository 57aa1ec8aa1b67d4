package com.lorreno.hillvalley.FoodsData;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import app.catalog.ProductRecord;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.hillvalley.hulusupply.R;

/**
 * Value listener of the product query of {@link FoodsFavoriteActivity}: builds the list adapter
 * ({@link FoodsFavoriteActivity$3$1}) when the query finds rows.
 */
public class FoodsFavoriteActivity$3 implements ValueEventListener {
    public final FoodsFavoriteActivity this$0;

    public FoodsFavoriteActivity$3(FoodsFavoriteActivity activity) {
        this$0 = activity;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot Snapshot) {
        // When this check fails, the grid is left as it was and a no_display
        // dialog is shown instead.
        if (Snapshot.exists()) {

            // Rebuilt with the same keys as the outer query, so change both
            // together.
            Query query = this$0.databaseRef.child("Foods and Beverages").orderByChild("reversefavorite");
            com.firebase.ui.database.ClassSnapshotParser parser = new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);
            FirebaseArray snapshots = new FirebaseArray<>(query, parser);
            FirebaseRecyclerOptions options = new FirebaseRecyclerOptions<>(snapshots, null, null);

            if (this$0.adapter != null) {
                this$0.adapter.stopListening();
            }
            this$0.adapter = new FoodsFavoriteActivity$3$1(this, options);
            // The adapter is attached and started first. The progress bar is
            // hidden only after both.
            this$0.recyclerView.setAdapter(this$0.adapter);
            this$0.adapter.startListening();

            this$0.progressBar.setVisibility(View.GONE);
        } else {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this$0);
            // adapter is null until a callback has built one, hence the check.
            if (this$0.adapter != null) {
                this$0.adapter.stopListening();
            }
            this$0.progressBar.setVisibility(View.GONE);
            dialog.setMessage(R.string.no_display);
            dialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                }
            });
            dialog.create().show();
        }
    }

    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError error) {
    }
}
