package com.lorreno.hillvalley.CulturalData;

import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import app.cultural.CulturalMostViewedClickListener;
import app.admin.holders.AdminHomeProductHolder;
import app.catalog.ProductRecord;
import app.util.CommonUtils;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.hillvalley.hulusupply.R;

/**
 * Product list adapter of {@link CulturalMostViewedActivity}, built by {@link
 * CulturalMostViewedActivity$3}. Its click listeners reach the screen through {@code
 * this$1.this$0}.
 */
public class CulturalMostViewedActivity$3$1 extends FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> {
    public final CulturalMostViewedActivity$3 this$1;

    public CulturalMostViewedActivity$3$1(CulturalMostViewedActivity$3 outer, FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
        this$1 = outer;
    }

    @NonNull
    @Override
    public AdminHomeProductHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createHolder(viewGroup);
    }
    public AdminHomeProductHolder createHolder(@NonNull ViewGroup viewGroup) {
        View view = CommonUtils.inflateLayout(viewGroup, R.layout.category_home_products_layout, viewGroup, false);
        return new AdminHomeProductHolder(view);
    }
    @Override
    protected void onBindViewHolder(@NonNull AdminHomeProductHolder adminHomeProductHolder, int i, @NonNull ProductRecord model) {
        bindItem(adminHomeProductHolder, model);
    }
    public void bindItem(AdminHomeProductHolder productHolder, final ProductRecord model) {
        String productItem = CommonUtils.appendCapitalizedPrefix(model, 0, 1, new StringBuilder(), 1);
        productHolder.productName.setText(productItem);
        CommonUtils.setFavoriteNumberText(model, productHolder.starView);
        CommonUtils.setViewsNumberText(model, productHolder.viewsView).load(model.getImage()).into(productHolder.productImage, null);
        productHolder.productImage.setOnClickListener(new CulturalMostViewedClickListener(this, model));
    }
}
