/*
 * Renders a supplier's ProductRecord entries as product_items_layout cards with a capitalized
 * name, description, price label, a Picasso image and a "new" badge. It reaches
 * SupplierDetailsActivity in two hops, from its load listener to that listener's watch listener,
 * and uses the activity only for string resources. Each bind attaches a
 * SupplierProductOpenClickListener that holds this adapter and the bound record.
 */
package com.lorreno.hillvalley.suppliers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.admin.holders.AdminNewProductHolder;
import app.catalog.ProductRecord;
import app.supplier.listeners.SupplierProductOpenClickListener;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.hillvalley.hulusupply.R;
import com.squareup.picasso.Picasso;

/**
 * The product grid adapter of SupplierDetailsActivity; a tap on a row opens that product through
 * SupplierProductOpenClickListener.
 */
public class SupplierDetailsProductsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    /**
     * The load listener that built this adapter. Its listener field leads on to the activity, so
     * both links must be set before any row binds.
     */
    public final SupplierDetailsProductsLoadListener listener;

    public SupplierDetailsProductsAdapter(SupplierDetailsProductsLoadListener listener, FirebaseRecyclerOptions<ProductRecord> recyclerOptions) {
        super(recyclerOptions);
        this.listener = listener;
    }

                                        @Override
                                        public void onBindViewHolder(@NonNull AdminNewProductHolder holder, int position, @NonNull ProductRecord model) {
                                            // The activity is resolved on each bind. The
                                            // capitalization below needs a non-empty getPname(),
                                            // because substring(0, 1) throws
                                            // StringIndexOutOfBoundsException on an empty string.
                                            SupplierDetailsActivity activity = listener.listener.activity;
                                            // Product name with its first letter capitalized
                                            holder.productName.setText(model.getPname().substring(0, 1).toUpperCase() + model.getPname().substring(1));
                                            holder.productDescription.setText(model.getDescription());
                                            // The price sits between two string resources, with no
                                            // spacing added here.
                                            holder.productPrice.setText(activity.getString(R.string.price_equals) + model.getPrice() + activity.getString(R.string.birrr));
                                            // Picasso cancels any pending load for this ImageView
                                            // when a new one starts, so a recycled card does not
                                            // end up with the previous product's image.
                                            Picasso.get().load(model.getImage()).into(holder.productImage);
                                            // "new" shows the label, and "old" or null hides it.
                                            // Any other value leaves the label as it was on the
                                            // recycled holder.
                                            if (model.getNewstate() != null) {
                                                // equals is case-sensitive, so "New" matches neither
                                                // branch.
                                                if (model.getNewstate().equals("new")) {
                                                    holder.productNewImage.setVisibility(View.VISIBLE);
                                                } else if (model.getNewstate().equals("old")) {
                                                    holder.productNewImage.setVisibility(View.GONE);
                                                }
                                            } else {
                                                holder.productNewImage.setVisibility(View.GONE);
                                            }
                                            // this is the adapter. It is passed with the model so
                                            // the listener opens the record bound to this row.
                                            holder.itemView.setOnClickListener(new SupplierProductOpenClickListener(this,model));
                                        }

                                        @NonNull
                                        @Override
                                        public AdminNewProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                                            // attachToRoot is false because RecyclerView attaches
                                            // the row view itself.
                                            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_items_layout, parent, false);
                                            return new AdminNewProductHolder(view);
                                        }
}
