/*
 * Shows an ElectronicsFragment product list as vertical cells filled from the records a Firebase
 * query yields. FirebaseRecyclerAdapter creates cells through onCreateViewHolder and
 * createItemView, and binds each parsed ProductRecord through onBindViewHolder and bindItem. Every
 * bind resets the name, image load, badge and ElectronicsItemClickListener, so a reused cell shows
 * only its current record. Data arrives only while the adapter is listening.
 */
package com.lorreno.hillvalley;

import android.view.View;
import android.view.ViewGroup;

import app.listeners.ElectronicsFragment;
import app.listeners.ElectronicsItemClickListener;
import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import app.util.CommonUtils;

import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.squareup.picasso.Picasso;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

/**
 * Adapter for an ElectronicsFragment product list using the vertical product_items_layout. Image
 * clicks go to ElectronicsItemClickListener.
 */
public class FragmentElectronicsJustForYouAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {

    /**
     * Set once in the constructor and never reassigned.
     */
    public final ElectronicsFragment host;

    public FragmentElectronicsJustForYouAdapter(ElectronicsFragment fragment, FirebaseRecyclerOptions options) {
        // Java requires this super call first. options carries the query and the parser for each
        // snapshot.
        super(options);
        // The fragment parameter is stored as host.
        host = fragment;
    }

    /**
     * Reached only from onCreateViewHolder. RecyclerView attaches the returned view to parent
     * itself, so it must not be attached here.
     */
    public AdminNewProductHolder createItemView(ViewGroup parent)
    {
        View view = CommonUtils.inflateLayout(parent, R.layout.product_items_layout, parent, false);

        return new AdminNewProductHolder(view);
    }

    public void bindItem(AdminNewProductHolder viewHolder, ProductRecord model) {
        // The builder is fresh on every call, so the name begins empty on each bind.
        viewHolder.productName.setText(CommonUtils.appendCapitalizedPrefix(model, 0, 1, new StringBuilder(), 1));

        // Issuing a new load into a recycled image view supersedes the request from its previous
        // row. There is no callback.
        Picasso.get().load(model.getImage()).into(viewHolder.productImage, null);

        // Check if the model.getNewstate();
        if (model.getNewstate() != null) {
            // Only "new" shows the badge, and null or "old" hide it. Any other value leaves the
            // visibility the recycled holder had before.
            if (model.getNewstate().equals("new")) {
                // See the image product_new_image in the item
                viewHolder.productNewImage.setVisibility(View.VISIBLE);
            } else if (model.getNewstate().equals("old")) {
                // Hide the product_new_image
                viewHolder.productNewImage.setVisibility(View.GONE);
            }
        } else {
            // Hide the product_new_image
            viewHolder.productNewImage.setVisibility(View.GONE);
        }
        // The adapter, not host, is passed to the listener.
        viewHolder.productImage.setOnClickListener(new ElectronicsItemClickListener(this, model));
    }

    /**
     * Both overrides only delegate to createItemView and bindItem.
     */
    @Override
    public AdminNewProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemView(parent);
    }

    /**
     * position goes unused, because FirebaseRecyclerAdapter has already parsed the record at it
     * and passes it as model.
     */
    @Override
    public void onBindViewHolder(AdminNewProductHolder viewHolder, int position, ProductRecord model) {
        bindItem(viewHolder, model);
    }
}
