/*
 * The library's onCreateViewHolder and onBindViewHolder go to createViewHolder and bindProduct for
 * each row on screen. Binding sets the name, starts an asynchronous Picasso load into the image
 * view, applies the new-item badge and attaches a GlassesClickListener2 to the image. The
 * GlassesFragment from the constructor is kept in a public final field. Data flows only while the
 * adapter listens to the query in its options.
 */
package com.lorreno.hillvalley;

import android.view.View;
import android.view.ViewGroup;

import app.util.CommonUtils;
import app.listeners.GlassesFragment;
import app.listeners.GlassesClickListener2;
import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.squareup.picasso.Picasso;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

/**
 * Binds ProductRecord rows into the horizontal product_items_layout_horizontal cards. Binding
 * matches FragmentGlassesFavoritesAdapter except that clicks go to GlassesClickListener2.
 */
public class FragmentGlassesMostViewedAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    /**
     * Assigned once by the constructor; public and final.
     */
    public final GlassesFragment fragment;

    // Method createViewHolder(ViewGroup parent)
    public AdminNewProductHolder createViewHolder(ViewGroup parent) {
        // One horizontal card layout, inflated for the parent, serves all view types.
        View contactView = CommonUtils.inflateLayout(parent, R.layout.product_items_layout_horizontal, parent, false);
        return new AdminNewProductHolder(contactView);
    }

    public FragmentGlassesMostViewedAdapter(GlassesFragment fragment, FirebaseRecyclerOptions options) {
        // The options reach the library first, since Java puts the super call before any other
        // statement; the fragment is stored afterwards.
        super(options);
        this.fragment = fragment;
    }

    // Method onBindViewHolder(AdminNewProductHolder holder, int position, ProductRecord model)
    @Override
    public void onBindViewHolder(AdminNewProductHolder holder, int i, ProductRecord obj) {
        // Binding needs only the parsed record the library passes, not the position.
        bindProduct(holder, obj);
    }

    public void bindProduct(AdminNewProductHolder holder, ProductRecord model) {
        // The name is the result of CommonUtils.appendCapitalizedPrefix, built fresh each bind.
        holder.productName.setText(CommonUtils.appendCapitalizedPrefix(model, 0, 1,  new StringBuilder(), 1));
        Picasso.get().load(model.getImage()).into(holder.productImage, null);
        // The badge is visible for "new" and gone for null or "old"; any other value leaves the
        // reused holder's visibility as it was.
        if (model.getNewstate() != null) {
            if (model.getNewstate().equals("new")) {
                holder.productNewImage.setVisibility(View.VISIBLE);
            } else if (model.getNewstate().equals("old")) {
                holder.productNewImage.setVisibility(View.GONE);
            }
        } else {
            holder.productNewImage.setVisibility(View.GONE);
        }
        // A fresh listener on each bind ties the tap to the current model.
        holder.productImage.setOnClickListener(new GlassesClickListener2(this,model));
    }

    @Override
    public AdminNewProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }
}
