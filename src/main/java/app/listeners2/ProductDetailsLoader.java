/*
 * Database listener that loads one product into the details activity. It maps the snapshot to a
 * ProductRecord, stores it as productModel, and fills the name, price, discount, description,
 * supplier and image views. It also leaves the price to use in activity.priceText.
 */
package app.listeners2;

import android.graphics.Paint;
import android.view.View;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.customers.LiaProductDetailsActivity;

import java.text.DecimalFormat;

import app.catalog.ProductRecord;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;

public class ProductDetailsLoader implements ValueEventListener {
    public final LiaProductDetailsActivity activity;

    public ProductDetailsLoader(LiaProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {

        if (dataSnapshot.exists()) {
            // Nothing is updated when the snapshot does not exist, so the screen keeps whatever it
            // showed before.
            activity.productModel = dataSnapshot.getValue(ProductRecord.class);
            activity.productNameText.setText(activity.productModel.getPname());
            // The discount is cast to int before the comparison, so a fractional discount below 1,
            // such as 0.5, is treated as no discount.
            if ((int) activity.productModel.getDiscount() == 0) {
                activity.priceView.setText(activity.getString(R.string.price_equals) + activity.productModel.getPrice() + activity.getString(R.string.birrr));
                activity.discountView.setVisibility(View.GONE);
                activity.discountPriceView.setVisibility(View.GONE);
                // Without a discount, priceText is the stored price string unchanged.
                activity.priceText = activity.productModel.getPrice();
            } else {
                DecimalFormat df = new DecimalFormat("#.##");
                // The discounted price is price times (100 minus discount) divided by 100,
                // formatted to at most two decimals. For example, price "200" with discount 15
                // gives 200*85/100 = 170, shown as "170". Price "199.99" with discount 10 gives
                // 179.991, shown as "179.99".
                activity.priceText = df.format((Double.parseDouble(activity.productModel.getPrice()) * (100 - activity.productModel.getDiscount())) / 100);
                activity.discountView.setVisibility(View.VISIBLE);
                activity.discountPriceView.setVisibility(View.VISIBLE);
                activity.priceView.setText(activity.getString(R.string.price_equals) + activity.priceText + activity.getString(R.string.birrr));
                // The original price goes into discountPriceView and is struck through below,
                // while priceView shows the reduced price.
                activity.discountPriceView.setText(activity.getString(R.string.price_equals) + activity.productModel.getPrice() + activity.getString(R.string.birrr));
                activity.discountView.setText(String.valueOf(activity.getString(R.string.discount) + "=" + activity.productModel.getDiscount()) + "%");
                // OR-ing the flag keeps the view's existing paint flags and adds the
                // strikethrough.
                activity.discountPriceView.setPaintFlags(activity.discountPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            activity.descriptionView.setText(activity.productModel.getDescription());

            // Each supplier line is the localized label, a hyphen, then the stored value.
            activity.supplierNameText.setText(activity.getString(R.string.supplier_name_details) + "-" + activity.productModel.getSuppname());
            activity.supplierPhoneText.setText(activity.getString(R.string.supplier_phone_details) + "-" + activity.productModel.getSuppphone());
            activity.supplierAddressText.setText(activity.getString(R.string.supplier_address_details) + "-" + activity.productModel.getSuppaddress());

            // Picasso loads the image URL from the record asynchronously into the image view, with
            // no completion callback.
            Picasso.get().load(activity.productModel.getImage()).into(activity.productImage, null);
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
