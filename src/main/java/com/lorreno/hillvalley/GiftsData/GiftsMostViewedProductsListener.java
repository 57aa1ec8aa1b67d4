/*
 * Each time the watched data changes, chooses between listing the Gifts products and reporting
 * that there are none. A non-empty snapshot leads to a query ordered by reverseview and a new
 * GiftsMostViewedProductsAdapter, which takes the place of the activity's previous one on
 * mostViewedList. An empty snapshot stops the previous adapter, hides the progress bar and shows a
 * dialog with the no_display message. The listener's only state is the activity, whose reference,
 * adapter, list and progress bar it reads and replaces.
 */
package com.lorreno.hillvalley.GiftsData;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import app.catalog.ProductRecord;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.hillvalley.hulusupply.R;

/**
 * Value listener of the product query of {@link GiftsMostViewedActivity}: builds the list adapter
 * ({@link GiftsMostViewedProductsAdapter}) when the query finds rows.
 */
public class GiftsMostViewedProductsListener implements ValueEventListener {
    /**
     * Screen whose reference, adapter, mostViewedList and progressBar this listener uses; the
     * adapter reaches it through outer.activity.
     */
    public final GiftsMostViewedActivity activity;

    public GiftsMostViewedProductsListener(GiftsMostViewedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {


        // The snapshot is used only as an existence check. An empty or
        // missing Gifts node goes to the dialog branch instead of building
        // an adapter.
        if (dataSnapshot.exists())
        {

            // The adapter runs its own query, which must keep the same
            // path and ordering as the listener above, or the check and
            // the list disagree.
            Query query=activity.reference.child("Gifts").orderByChild("reverseview");
            // Passing ProductRecord.class makes FirebaseUI map each child by property name, as the
            // explicit ClassSnapshotParser in the other listeners does, so the database keys must
            // match ProductRecord's fields.
            FirebaseRecyclerOptions<ProductRecord> options=
                    new FirebaseRecyclerOptions.Builder<ProductRecord>()
                            .setQuery(query,ProductRecord.class)
                            .build();

            // A new adapter is built on every data change and replaces the
            // previous one on the list.
            if (activity.adapter!=null)
            {
                activity.adapter.stopListening();
            }
            // Passing this gives the new adapter its path back to the activity for click handling.
            activity.adapter=new GiftsMostViewedProductsAdapter(this, options);

            activity.mostViewedList.setAdapter(activity.adapter);
            // Without startListening the adapter never fills. The progress
            // bar is hidden as soon as listening starts, not when the
            // first item arrives.
            activity.adapter.startListening();
            activity.progressBar.setVisibility(View.GONE);

        }else{

            // The node is empty, so any earlier adapter stops listening
            // before the notice is shown.
            AlertDialog.Builder builder=new AlertDialog.Builder(activity);
            if (activity.adapter!=null)
            {
                activity.adapter.stopListening();
            }
            activity.progressBar.setVisibility(View.GONE);
            builder.setMessage(R.string.no_display);
            // The button label here is the literal Ok rather than a string resource, so it does
            // not follow the stored language the way the message does.
            builder.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {

                    dialog.dismiss();
                }
            });
            AlertDialog alertDialog=builder.create();
            alertDialog.show();


        }

    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
