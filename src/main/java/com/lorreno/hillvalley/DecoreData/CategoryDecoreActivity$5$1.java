package com.lorreno.hillvalley.DecoreData;

import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import app.decore.DecoreCategoryClickListener;
import app.admin.holders.AdminNewProductHolder;
import app.catalog.ProductRecord;
import app.util.CommonUtils;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.hillvalley.hulusupply.R;
import com.squareup.picasso.Picasso;

/**
 * Product list adapter of {@link CategoryDecoreActivity}, built by {@link
 * CategoryDecoreActivity$5}. Its click listeners reach the screen through {@code this$1.this$0}.
 */
public class CategoryDecoreActivity$5$1 extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    public final CategoryDecoreActivity$5 this$1;

    public CategoryDecoreActivity$5$1(CategoryDecoreActivity$5 outer, FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
        this$1 = outer;
    }

    @NonNull
    @Override
    public AdminNewProductHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createHolder(viewGroup);
    }

    public AdminNewProductHolder createHolder(@NonNull ViewGroup viewGroup) {
        View view = CommonUtils.inflateLayout(viewGroup, R.layout.product_items_layout, viewGroup, false);
        return new AdminNewProductHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull AdminNewProductHolder adminHomeProductHolder, int i, @NonNull ProductRecord model) {
        bindItem(adminHomeProductHolder, model);
    }

    public void bindItem(AdminNewProductHolder productHolder, final ProductRecord model) {
        String productItem = CommonUtils.appendCapitalizedPrefix(model, 0, 1, new StringBuilder(), 1);
        productHolder.productName.setText(productItem);
        Picasso.get().load(model.getImage()).into(productHolder.productImage, null);
        // A null newstate hides the badge, "new" shows it and "old"
        // hides it. Any other value leaves the visibility the recycled
        // holder already had.
        if(model.getNewstate() != null) {
            if (model.getNewstate().equals("new")) {
                productHolder.productNewImage.setVisibility(View.VISIBLE);
            } else if (model.getNewstate().equals("old")) {
                productHolder.productNewImage.setVisibility(View.GONE);
            }
        } else {
            productHolder.productNewImage.setVisibility(View.GONE);
        }
        productHolder.productImage.setOnClickListener(new DecoreCategoryClickListener(this, model));
    }
}
