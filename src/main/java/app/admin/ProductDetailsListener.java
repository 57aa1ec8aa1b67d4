/*
 * Fills the maintain-products form from one product snapshot. Name, price, description and
 * discount go into the activity's text fields, and the image URL is loaded into its image view
 * with Picasso.
 */
package app.admin;

import com.lorreno.hillvalley.liaadmin.LiaAdminMaintainProductsActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;

public class ProductDetailsListener implements ValueEventListener {

    public final LiaAdminMaintainProductsActivity activity;

    public ProductDetailsListener(LiaAdminMaintainProductsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot)
    {
        // This runs only when dataSnapshot.exists() is true. Otherwise the form is left untouched.
        if (dataSnapshot.exists())
        {
            // getValue() returns null for a missing child, so a snapshot without "pname", "price",
            // "description" or "image" throws NullPointerException here.
            String name = dataSnapshot.child("pname").getValue().toString();
            String price = dataSnapshot.child("price").getValue().toString();
            String description = dataSnapshot.child("description").getValue().toString();
            String image = dataSnapshot.child("image").getValue().toString();
            // String.valueOf tolerates a missing discount and puts the text "null" in the field.
            String discount = String.valueOf(dataSnapshot.child("discount").getValue());
            activity.nameField.setText(name);
            activity.priceField.setText(price);
            activity.descriptionField.setText(description);
            activity.discountField.setText(discount);
            Picasso.get().load(image).into(activity.productImage, null);

        }
    }

    /**
     * A cancelled or denied read is ignored, and the form keeps whatever it showed before.
     */
    @Override
    public void onCancelled(DatabaseError databaseError)
    {

    }

}
