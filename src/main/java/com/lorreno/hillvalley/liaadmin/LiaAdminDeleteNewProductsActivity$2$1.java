package com.lorreno.hillvalley.liaadmin;

import android.view.View;
import android.view.ViewGroup;

import app.admin.DeleteNewProductClickListener;
import app.admin.holders.AdminProductHolder;
import app.catalog.ProductData;
import app.util.CommonUtils;

import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.squareup.picasso.Picasso;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

/**
 * The grid adapter built by LiaAdminDeleteNewProductsActivity$2: one card per confirmed New entry,
 * each handed to DeleteNewProductClickListener.
 */
public class LiaAdminDeleteNewProductsActivity$2$1 extends FirebaseRecyclerAdapter<ProductData, AdminProductHolder> {
    public final LiaAdminDeleteNewProductsActivity$2 this$1;

    public LiaAdminDeleteNewProductsActivity$2$1(LiaAdminDeleteNewProductsActivity$2 check, FirebaseRecyclerOptions<ProductData> options) {
        super(options);
        this$1 = check;
    }

    public void bindProduct(final AdminProductHolder holder, final ProductData products) {
        // Upper-cases only the first character, so "sugar" becomes "Sugar" and
        // the rest is kept as typed.
        String pNm=products.getPname().substring(0, 1).toUpperCase() +
                products.getPname().substring(1);
        holder.productName.setText(pNm);
        holder.productDescription.setText(products.getDescription());

        // Both parts of the label come from string resources, so they follow
        // the locale applied in onCreate.
        holder.productPrice.setText(this$1.this$0.
                getString(R.string.price_equals) +
                products.getPrice()+ this$1.this$0.
                getString(R.string.birrr));

        Picasso.get().load(products.getImage()).into(holder.productImage, null);

        //remember the Product Id of the bound item
        this$1.this$0.selectedProductId = products.getPid();

        // The listener is given the adapter (this) and this row's product id.
        holder.itemView.setOnClickListener(new DeleteNewProductClickListener(this, products.getPid()));
    }

    public AdminProductHolder inflateViewHolder(ViewGroup parent) {
        View view = CommonUtils.inflateLayout(parent, R.layout.product_items_layout, parent, false);
        AdminProductHolder holder = new AdminProductHolder(view);
        return holder;
    }

    @Override
    public AdminProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(AdminProductHolder holder, int position, ProductData model) {
        bindProduct(holder, model);
    }
}
