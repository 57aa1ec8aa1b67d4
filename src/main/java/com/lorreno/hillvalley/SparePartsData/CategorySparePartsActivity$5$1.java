package com.lorreno.hillvalley.SparePartsData;

import android.view.ViewGroup;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import app.admin.holders.AdminNewProductHolder;
import app.catalog.ProductRecord;
import com.firebase.ui.database.FirebaseRecyclerAdapter;

/**
 * Product list adapter of {@link CategorySparePartsActivity}, built by {@link
 * CategorySparePartsActivity$5}. Its click listeners reach the screen through {@code
 * this$1.this$0}.
 */
public class CategorySparePartsActivity$5$1 extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    public final CategorySparePartsActivity$5 this$1;

    public CategorySparePartsActivity$5$1(CategorySparePartsActivity$5 outer, FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
        this$1 = outer;
    }

    @Override
    public void onBindViewHolder(AdminNewProductHolder holder, int position, ProductRecord model) {
        this$1.this$0.bindProduct(this, holder, model);
    }

    @Override
    public AdminNewProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this$1.this$0.createHolder(parent);
    }
}
