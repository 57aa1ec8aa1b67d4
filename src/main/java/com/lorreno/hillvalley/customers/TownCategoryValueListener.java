/*
 * Handles the result of a town-and-category query for LiByTownProductActivity. When the snapshot
 * has children and a real town is selected, it rebuilds the same query and wraps it in a
 * FirebaseArray parsed into ProductRecord objects. It then installs a new recycler adapter on the
 * activity's list. An empty result instead stops the current adapter and shows the no_display
 * dialog. Because the activity attaches it with addValueEventListener, this runs again on every
 * change under the query and replaces the adapter each time.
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
import app.listeners2.ByTownCartListener;
import com.squareup.picasso.Picasso;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

public class TownCategoryValueListener implements ValueEventListener
{
    /**
     * The activity's spinner, filter, database root, list, progress bar and adapter field are all
     * read or written through this reference.
     */
    public final LiByTownProductActivity activity;

    public TownCategoryValueListener(LiByTownProductActivity activity)
    {
        this.activity=activity;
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
            // With the placeholder selected nothing is built, and the progress bar stays as the
            // activity left it.
            if (!activity.townSpinner.getSelectedItem().toString().equals("Select City/Town"))
            {
                Query query1= activity.townCategoryProductsRef
                        .child(activity.townSpinner.getSelectedItem().toString())
                        .child(activity.townFilter)
                        .orderByChild("productstate").equalTo("Confirmed");
                com.firebase.ui.database.ClassSnapshotParser parser= new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);
                FirebaseArray snapshots= new FirebaseArray<>(query1, parser);
                // The options are built by hand with no lifecycle owner, so the adapter does not
                // start or stop itself; startListening and stopListening are called explicitly
                // below and by the activity.
                FirebaseRecyclerOptions options2= new FirebaseRecyclerOptions<>(snapshots, null, null);
                // The old adapter is stopped before it is replaced, so its array no longer listens
                // to the database.
                if(activity.adapter != null) activity.adapter.stopListening();

                activity.adapter= new LiByTownProductTownCategoryAdapter(this,
                        options2)
                {
                    public void bindProduct(AdminNewProductHolder holder, ProductRecord model)
                    {
                        holder.productName.setText(CommonUtils.appendCapitalizedPrefix(model, 0, 1, new StringBuilder(), 1));

                        Picasso.get().load(model.getImage()).into(holder.productImage, null);
                        // Only "new" shows the badge; "old" or null hides it, and any other value
                        // leaves the visibility the recycled holder already had.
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

                        // Tapping the image hands the bound record to ByTownCartListener, created
                        // with this adapter.
                        holder.productImage.setOnClickListener(new ByTownCartListener(this, model));
                    }

                    public AdminNewProductHolder createHolder(ViewGroup parent)
                    {
                        // Items are inflated from product_items_layout without being attached to
                        // the parent; the RecyclerView attaches them itself.
                        View view= CommonUtils.inflateLayout(parent,
                                R.layout.product_items_layout, parent,
                                false);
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
                activity.adapter.startListening();
                activity.progressBar.setVisibility(View.GONE);
            }
        }
        else
        {
            // No matching children: the current adapter is stopped, the progress bar is hidden,
            // and a dialog with a plain dismiss button is shown.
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
