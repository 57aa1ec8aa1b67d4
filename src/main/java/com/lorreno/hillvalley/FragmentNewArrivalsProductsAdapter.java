/*
 * Binds ProductRecord rows from a Firebase query into vertical product_items_layout cards. The
 * library calls onCreateViewHolder and onBindViewHolder for each row shown, and these go to
 * createViewHolder and bindProduct. bindProduct sets the name, starts an asynchronous Picasso
 * image load, applies the new-item badge and gives the image a NewArrivalsItemOpener. The
 * NewArrivalsFragment from the constructor is kept in a public final field. Rows arrive only while
 * the adapter listens.
 */
package com.lorreno.hillvalley;

import android.view.View;
import android.view.ViewGroup;

import app.util.CommonUtils;
import app.listeners.NewArrivalsItemOpener;
import app.listeners.NewArrivalsFragment;
import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.squareup.picasso.Picasso;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

public class FragmentNewArrivalsProductsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    /**
     * Set once in the constructor; public and final.
     */
    public final NewArrivalsFragment fragment;

    // Method createViewHolder(ViewGroup parent)
    public AdminNewProductHolder createViewHolder(ViewGroup parent) {
        // The vertical card layout is inflated for the given parent, whatever the view type.
        View contactView = CommonUtils.inflateLayout(parent, R.layout.product_items_layout, parent, false);
        return new AdminNewProductHolder(contactView);
    }

    public FragmentNewArrivalsProductsAdapter(NewArrivalsFragment fragment, FirebaseRecyclerOptions options) {
        // The options go to the library in the mandatory first super call, and only then is the
        // fragment stored.
        super(options);
        this.fragment = fragment;
    }

    // Method onBindViewHolder(AdminNewProductHolder holder, int position, ProductRecord model)
    @Override
    public void onBindViewHolder(AdminNewProductHolder holder, int i, ProductRecord obj) {
        // Binding uses the parsed record the library supplies, not the position.
        bindProduct(holder, obj);
    }

    public void bindProduct(AdminNewProductHolder holder, ProductRecord model) {
        // CommonUtils.appendCapitalizedPrefix builds the name text in a new builder each bind.
        holder.productName.setText(CommonUtils.appendCapitalizedPrefix(model, 0, 1,  new StringBuilder(), 1));
        Picasso.get().load(model.getImage()).into(holder.productImage, null);
        // "new" shows the badge; null or "old" hides it; other values keep the recycled holder's
        // visibility.
        if (model.getNewstate() != null) {
            if (model.getNewstate().equals("new")) {
                holder.productNewImage.setVisibility(View.VISIBLE);
            } else if (model.getNewstate().equals("old")) {
                holder.productNewImage.setVisibility(View.GONE);
            }
        } else {
            holder.productNewImage.setVisibility(View.GONE);
        }
        // A listener is created on every bind so the tap targets the model now in the holder.
        holder.productImage.setOnClickListener(new NewArrivalsItemOpener(this,model));
    }

    @Override
    public AdminNewProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }
}
