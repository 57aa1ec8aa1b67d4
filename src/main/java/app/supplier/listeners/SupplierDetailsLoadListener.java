/*
 * Loads one supplier into SupplierDetailsActivity. When the snapshot exists, it is mapped to
 * Supplier and stored on the activity. The name, phone, email, address and rating views are then
 * each filled with a localized label, a hyphen and the value. The photo is loaded with Picasso
 * only when an image is set. A missing snapshot or a cancelled read leaves the screen unchanged.
 */
package app.supplier.listeners;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.suppliers.SupplierDetailsActivity;

import app.catalog.Supplier;

public class SupplierDetailsLoadListener implements com.google.firebase.database.ValueEventListener {

    public final SupplierDetailsActivity activity;

    public SupplierDetailsLoadListener(SupplierDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {
        if (dataSnapshot.exists()) {
            activity.supplier = dataSnapshot.getValue(Supplier.class);
            // Example: a label "Name" and a supplier name "Shop One" show "Name-Shop One". A null
            // name shows "Name-null", since string concatenation prints null.
            activity.nameView.setText(activity.getString(R.string.supplier_name_details) + "-" + activity.supplier.getName());
            activity.phoneView.setText(activity.getString(R.string.supplier_phone_details) + "-" + activity.supplier.getPhone());
            activity.emailView.setText(activity.getString(R.string.supplier_email) + "-" + activity.supplier.getEmail());
            activity.addressView.setText(activity.getString(R.string.supplier_address_details) + "-" + activity.supplier.getAddress());
            activity.ratingView.setText(activity.getString(R.string.supplier_rating) + "-" + String.valueOf(activity.supplier.getRatenumber()));
            if (activity.supplier.getImage() != null) {
                // No callback is passed, so a failed image load shows no message.
                com.squareup.picasso.Picasso.get().load(activity.supplier.getImage()).into(activity.supplierImage, null);
            }
        }
    }

    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {

    }
}
