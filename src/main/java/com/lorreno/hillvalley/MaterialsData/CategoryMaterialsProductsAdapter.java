/*
 * Turns ProductRecord rows of the materials category query into product_items_layout cards.
 * CategoryMaterialsProductsListener creates one per non-empty load. FirebaseUI's create and bind
 * callbacks delegate to createHolder and bindProduct. Each card gets a name, an image loaded by
 * Picasso, a "new" badge driven by the record's newstate, and an image click handler built from
 * this adapter and the record.
 */
package com.lorreno.hillvalley.MaterialsData;

import android.view.View;
import android.view.ViewGroup;
import app.admin.holders.AdminNewProductHolder;
import app.catalog.ProductRecord;
import app.materials.account.MaterialsProductClickListener;
import app.util.CommonUtils;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.squareup.picasso.Picasso;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

/**
 * Product list adapter of {@link CategoryMaterialsActivity}, built by {@link
 * CategoryMaterialsProductsListener}. Its click listeners reach the screen through {@code
 * listener.activity}.
 */
public class CategoryMaterialsProductsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    public final CategoryMaterialsProductsListener listener;

    /**
     * The options are a raw type, so the compiler does not check that the rows are ProductRecord.
     * The listener builds them with a ProductRecord parser.
     */
    public CategoryMaterialsProductsAdapter(CategoryMaterialsProductsListener outer, FirebaseRecyclerOptions options) {
        super(options);
        listener = outer;
    }

    public void bindProduct(AdminNewProductHolder holder, ProductRecord model) {
        holder.productName.setText(CommonUtils.appendCapitalizedPrefix(model, 0, 1, new StringBuilder(), 1));
        Picasso.get().load(model.getImage()).into(holder.productImage, null);
        // A newstate other than "new", "old" or null sets no visibility, so a recycled card keeps
        // the badge state of the product it showed before.
        if (model.getNewstate() != null)
        {
            // Matching is exact and case-sensitive. "new" shows the
            // badge; "old" or a missing value hides it.
            if (model.getNewstate().equals("new")) {
                holder.productNewImage.setVisibility(View.VISIBLE);
            }
            else if (model.getNewstate().equals("old"))
            {
                holder.productNewImage.setVisibility(View.GONE);
            }
        }
        else
        {
            holder.productNewImage.setVisibility(View.GONE);
        }
        MaterialsProductClickListener clickListener =
                new MaterialsProductClickListener(this, model);
        // Only the image is clickable, and its listener receives this
        // adapter and the bound record.
        holder.productImage.setOnClickListener(clickListener);
    }

    public AdminNewProductHolder createHolder(ViewGroup parent) {

        View view = CommonUtils.inflateLayout(parent, R.layout.product_items_layout, parent, false);
        return new AdminNewProductHolder(view);
    }

    @Override
    public AdminNewProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    @Override
    public void onBindViewHolder(AdminNewProductHolder holder, int position, ProductRecord model) {
        bindProduct(holder, model);
    }
}
