/*
 * Binds each ProductRecord into an AdminNewProductHolder using product_items_layout. Only the name
 * and image are shown, and every row gets a click listener. Holders are created once per inflated
 * view and rebound for each row that scrolls in.
 */
package com.lorreno.hillvalley.suppliers;

import android.view.View;
import android.view.ViewGroup;

import app.admin.holders.AdminNewProductHolder;
import app.catalog.ProductRecord;
import app.supplier.listeners.ProductCustomerHomeClickListener;
import app.util.CommonUtils;

import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.squareup.picasso.Picasso;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

/**
 * The product list adapter of SupplierShowProductToCustomerActivity: name and image of each of the
 * supplier's products.
 */
public class SupplierShowProductToCustomerAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    /**
     * The activity this list belongs to, kept reachable for the click listener through the
     * adapter.
     */
    public final SupplierShowProductToCustomerActivity activity;

    public SupplierShowProductToCustomerAdapter(SupplierShowProductToCustomerActivity activity, FirebaseRecyclerOptions options) {
        super(options);
        this.activity = activity;
    }

            @Override
            public void onBindViewHolder(AdminNewProductHolder productHolder, int position, ProductRecord model) {
                // Only the name is written; other record fields are not bound into this row.
                productHolder.productName.setText(model.getPname());
                //load the product image
                Picasso.get().load(model.getImage()).into(productHolder.productImage,null);
                // Here this is the adapter, not the activity.
                productHolder.itemView.setOnClickListener(new ProductCustomerHomeClickListener(this));


            }
            @Override
            public AdminNewProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                //inflate the layout
                View itemLayout=CommonUtils.inflateLayout(parent,R.layout.product_items_layout, parent, false);
                // One holder wraps each inflated view and keeps its child views for later binds.
                AdminNewProductHolder productHolder=new AdminNewProductHolder(itemLayout);
                return productHolder;
            }
}
