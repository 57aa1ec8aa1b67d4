/*
 * Spare-parts list adapter with no drawing logic of its own. Both onCreateViewHolder and
 * onBindViewHolder forward to the CategorySparePartsActivity reached through the listener that
 * built it. bindProduct is passed this adapter along with the holder and the record.
 */
package com.lorreno.hillvalley.SparePartsData;

import android.view.ViewGroup;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import app.admin.holders.AdminNewProductHolder;
import app.catalog.ProductRecord;
import com.firebase.ui.database.FirebaseRecyclerAdapter;

/**
 * Product list adapter of {@link CategorySparePartsActivity}, built by {@link
 * CategorySparePartsProductsListener}. Its click listeners reach the screen through {@code
 * listener.activity}.
 */
public class CategorySparePartsProductsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    public final CategorySparePartsProductsListener listener;

    public CategorySparePartsProductsAdapter(CategorySparePartsProductsListener outer, FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
        listener = outer;
    }

    @Override
    public void onBindViewHolder(AdminNewProductHolder holder, int position, ProductRecord model) {
        // Row content is set in the activity's bindProduct, so changes to what a row shows belong
        // there.
        listener.activity.bindProduct(this, holder, model);
    }

    @Override
    public AdminNewProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return listener.activity.createHolder(parent);
    }
}
