/*
 * Builds and installs the product grid for a whole-town listing once the TownProducts query
 * reports data. The activity creates one instance per town pick and registers it with
 * addValueEventListener. Because of that, onDataChange runs again on each change under
 * TownProducts/<town> and installs a fresh adapter each time. Rendering goes through an anonymous
 * LiByTownProductTownAdapter whose holders come from the product_search layout.
 */
package com.lorreno.hillvalley.customers;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import app.util.CommonUtils;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import app.listeners2.ByTownProductListener;
import com.squareup.picasso.Picasso;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

/**
 * Callback for the whole-town listing. When exists() is true on the snapshot it installs a
 * FirebaseRecyclerAdapter on the activity's list; otherwise it shows the no_display dialog.
 */
public class TownProductsValueListener implements ValueEventListener
{
    public final LiByTownProductActivity activity;
    /**
     * The town captured when the activity made this listener; queries use it rather than the
     * spinner, so a rebuild always stays on that town.
     */
    public final String townName;

    public TownProductsValueListener(LiByTownProductActivity activity, String townName)
    {
        this.activity=activity;
        this.townName=townName;
    }

    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError databaseError)
    {

    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot)
    {
        if(dataSnapshot.exists())
        {
            // The query is rebuilt with the same path and Confirmed filter the activity used, then
            // handed to a FirebaseArray that parses each child into a ProductRecord.
            Query query= activity.townProductsRef.child(townName).orderByChild("productstate")
                    .equalTo("Confirmed");

            com.firebase.ui.database.ClassSnapshotParser parser= new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);
            FirebaseArray snapshots= new FirebaseArray<>(query, parser);
            // No lifecycle owner is given, so the adapter listens only between the explicit
            // startListening call below and a later stopListening.
            FirebaseRecyclerOptions options= new FirebaseRecyclerOptions<>(snapshots, null, null);
            activity.adapter= new LiByTownProductTownAdapter(this,
                    options)
            {
                public void bindProduct(AdminNewProductHolder holder, ProductRecord model)
                {
                    holder.productName.setText(CommonUtils.appendCapitalizedPrefix(model, 0, 1, new StringBuilder(), 1));
                    Picasso.get().load(model.getImage()).into(holder.productImage, null);
                    // The "new" badge appears only when newstate is "new"; "old" or null hides it,
                    // and other values keep the recycled holder's previous visibility.
                    if(model.getNewstate() != null)
                    {
                        if(model.getNewstate().equals("new"))
                        {
                            holder.productNewImage.setVisibility(View.VISIBLE);
                        }
                        else if(model.getNewstate().equals("old"))
                        {
                            holder.productNewImage.setVisibility(View.GONE);
                        }
                    }
                    else
                    {
                        holder.productNewImage.setVisibility(View.GONE);
                    }

                    // Tapping a product image passes this adapter and the bound record to
                    // ByTownProductListener.
                    holder.productImage.setOnClickListener(new ByTownProductListener(this, model));
                }

                public AdminNewProductHolder createHolder(ViewGroup parent)
                {
                    View view= CommonUtils.inflateLayout(parent,
                            R.layout.product_search, parent, false);
                    return new AdminNewProductHolder(view);
                }

                @Override
                public AdminNewProductHolder onCreateViewHolder(ViewGroup parent, int viewType)
                {
                    return createHolder(parent);
                }

                @Override
                public void onBindViewHolder(AdminNewProductHolder holder, int position, ProductRecord model)
                {
                    bindProduct(holder, model);
                }
            };
            activity.productsList.setAdapter(activity.adapter);
            // startListening begins filling the list from the database; the progress bar is hidden
            // at once, before the first items arrive.
            activity.adapter.startListening();
            activity.progressBar.setVisibility(View.GONE);
        }
        else
        {
            // An empty result stops any current adapter, hides the progress bar and shows
            // no_display with a plain dismiss button.
            AlertDialog.Builder builder= new AlertDialog.Builder(activity);
            if(activity.adapter != null) activity.adapter.stopListening();
            activity.progressBar.setVisibility(View.GONE);
            builder.setMessage(R.string.no_display);
            builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    }
}
