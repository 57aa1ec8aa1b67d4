/*
 * Shows Supplier rows from a Firebase query as supplier_list_favorite cards with name, phone,
 * email, address and rating. The library calls onCreateViewHolder and onBindViewHolder, which hand
 * off to inflateViewHolder and bindSupplier. A tap anywhere on the card's layout passes the
 * supplier to FavoritesClickListener.
 */
package com.lorreno.hillvalley;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.listeners.FavoritesClickListener;
import app.admin.holders.AdminFavoriteSupplierHolder;
import app.catalog.Supplier;
import app.util.CommonUtils;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.hillvalley.hulusupply.R;

public class FavoritesSuppliersAdapter extends FirebaseRecyclerAdapter<Supplier, AdminFavoriteSupplierHolder> {

    @Override
    public void onBindViewHolder(@NonNull AdminFavoriteSupplierHolder holder, int position, @NonNull Supplier supplier) {
        bindSupplier(holder, supplier);

    }

    public void bindSupplier(AdminFavoriteSupplierHolder holder, Supplier supplier) {
        // Uppercases the first character in the default locale and keeps the rest, so "acme"
        // becomes "Acme". An empty name throws StringIndexOutOfBoundsException and a null name
        // throws NullPointerException.
        String getName = supplier.getName().substring(0, 1).toUpperCase() + supplier.getName().substring(1);
        holder.supplierName.setText(getName);
        holder.supplierPhone.setText(supplier.getPhone());
        holder.supplierEmail.setText(supplier.getEmail());
        holder.supplierAddress.setText(supplier.getAddress());
        // String.valueOf turns the rating into text, whatever its type.
        holder.supplierRate.setText(String.valueOf(supplier.getRatenumber()));
        // A new listener on each bind keeps a recycled card tied to the supplier it shows now.
        holder.supplierLayout.setOnClickListener(new FavoritesClickListener(this, supplier));
    }

    @NonNull
    @Override
    public AdminFavoriteSupplierHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    public AdminFavoriteSupplierHolder inflateViewHolder(ViewGroup parent) {
        return new AdminFavoriteSupplierHolder(
                CommonUtils.inflateLayout(parent, R.layout.supplier_list_favorite, parent, false)
        );
    }

    protected FavoritesSuppliersAdapter(FirebaseRecyclerOptions<Supplier> options) {
        super(options);
    }
}
