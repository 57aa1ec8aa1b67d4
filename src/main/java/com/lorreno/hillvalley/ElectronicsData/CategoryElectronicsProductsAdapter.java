/*
 * Shows the Electronics product rows of a RecyclerView that is bound to a Firebase query. The base
 * adapter's create and bind callbacks only forward to createHolder and populateViewHolder, so
 * those two public methods hold the real work. Each bind writes the name text, loads the image,
 * sets the new badge and attaches a fresh click listener that holds this adapter and the row's
 * record. The listener field is the only state kept, and it is how click handlers reach the
 * screen.
 */
package com.lorreno.hillvalley.ElectronicsData;

import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import app.util.CommonUtils;
import app.admin.holders.AdminNewProductHolder;
import app.electronics.click.ElectronicsProductClickListener;
import app.catalog.ProductRecord;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.hillvalley.hulusupply.R;
import com.squareup.picasso.Picasso;

/**
 * Product list adapter of {@link CategoryElectronicsActivity}, built by {@link
 * CategoryElectronicsProductsListener}. Its click listeners reach the screen through {@code
 * listener.activity}.
 */
public class CategoryElectronicsProductsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    /**
     * Set once in the constructor and never replaced. Click listeners built in populateViewHolder
     * get this adapter and go through this field.
     */
    public final CategoryElectronicsProductsListener listener;

    public CategoryElectronicsProductsAdapter(CategoryElectronicsProductsListener outer, FirebaseRecyclerOptions<ProductRecord> options) {
        // options carries the query and the record class. Rows appear only after the listener
        // calls startListening.
        super(options);
        listener = outer;
    }

    @Override
    protected void onBindViewHolder(@NonNull AdminNewProductHolder holder, int position,
                                    @NonNull ProductRecord model) {
        // position is not used. The row depends only on the record that the base adapter has
        // already parsed.
        populateViewHolder(holder, model);
    }

    @NonNull
    @Override
    public AdminNewProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    /**
     * Runs on every bind, including rebinds of recycled holders, so any view state it sets must be
     * set on each pass or the previous row's state stays visible.
     */
    public void populateViewHolder(@NonNull AdminNewProductHolder holder,
                                    @NonNull final ProductRecord model) {

        // A new builder on each bind, so no text from an earlier row carries into this one.
        StringBuilder productString = new StringBuilder();
        holder.productName.setText((CommonUtils.appendCapitalizedPrefix(
                model, 0, 1, productString, 1)));

        // With a null callback, load success and failure are not
        // observed.
        Picasso.get().load(model.getImage()).into(holder.productImage, null);

        // "new" shows the badge, and "old" or null hides it. Any other
        // value leaves whatever visibility the recycled holder last
        // had.
        if (model.getNewstate() != null) {

            if (model.getNewstate().equals("new")) {

                holder.productNewImage.setVisibility(View.VISIBLE);
            } else if (model.getNewstate().equals("old")) {

                holder.productNewImage.setVisibility(View.GONE);
            }
        } else {

            holder.productNewImage.setVisibility(View.GONE);
        }

        // Inside the adapter, "this" is the adapter, not the activity.
        holder.productImage.setOnClickListener(new ElectronicsProductClickListener(this, model));
    }

    @NonNull
    public AdminNewProductHolder createHolder(@NonNull ViewGroup parent) {

        // Called only when RecyclerView has no recycled holder to reuse, so each row view is
        // inflated once and then rebound many times.
        View view = CommonUtils.inflateLayout(parent, R.layout.product_items_layout, parent, false);
        AdminNewProductHolder newProductHolder = new AdminNewProductHolder(view);
        return newProductHolder;
    }
}
