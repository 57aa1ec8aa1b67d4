/*
 * Fills the activity's searchRecycler with one category's confirmed products once a data check
 * reports that data exists, and otherwise stops every list adapter the activity holds and shows
 * the no_display dialog. The found-data path builds a Firebase query, wraps it in a FirebaseArray
 * and FirebaseRecyclerOptions, then creates an anonymous MainHuluSupplyCategoryAdapter whose bind
 * step writes the name, shortened description, price with or without discount, image, new badge
 * and two click listeners into each row. State is shared through the activity: categoryRef and
 * category select the data, categoryAdapter receives the new adapter, and searchRecycler and
 * progressBar are updated on the main path.
 */
package com.lorreno.hillvalley.customers;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.util.CommonUtils;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;

import app.admin.holders.AdminNewProductHolder;
import app.catalog.ProductRecord;
import app.listeners2.HuluSupplyClickListener;
import app.listeners2.HuluSupplyDescriptionToggleListener;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

import java.text.DecimalFormat;

/**
 * Result handler for loadCategory. It fills searchRecycler with the confirmed products of one
 * category, or shows the no-display dialog when the snapshot check fails.
 */
public class MainHuluSupplyCategoryListener implements ValueEventListener {
    /**
     * Shared with the activity: categoryRef, searchRecycler and progressBar are read, and
     * categoryAdapter is replaced here; newAdapter and productAdapter are only stopped.
     */
    public final MainHuluSupplyActivity activity;
    /**
     * Child key under categoryRef. An empty string makes a found-data result do nothing, so no
     * list is built and the progress bar stays as it was.
     */
    public final String category;

    /**
     * Holds the activity and the category key for use when the result arrives.
     */
    public MainHuluSupplyCategoryListener(MainHuluSupplyActivity mainActivity, final String category) {
        activity = mainActivity;
        this.category = category;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
        // The snapshot only chooses the branch. Its rows are never read here, because the new
        // adapter loads its own rows from query2.
        if (dataSnapshot.exists()) {
            // With an empty category, the found-data branch does nothing at all.
            if (!category.equals("")) {

                // The productstate / "Confirmed" filter must stay identical to the one in
                // MainHuluSupplyActivity.loadCategory.
                Query query2 = activity.categoryRef.child(category).orderByChild("productstate").equalTo("Confirmed");
                // The parser turns each child snapshot into a ProductRecord, and the FirebaseArray
                // keeps those records in the query's order, so rows appear in the order the
                // database returns them.
                com.firebase.ui.database.ClassSnapshotParser<ProductRecord> parser = new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);
                FirebaseArray<ProductRecord> optionsBuilder = new FirebaseArray<>(query2, parser);
                FirebaseRecyclerOptions<ProductRecord> options = new FirebaseRecyclerOptions<>(optionsBuilder, null, null);


                // Assigning to activity.categoryAdapter lets the activity's error paths stop this
                // adapter later.
                activity.categoryAdapter = new MainHuluSupplyCategoryAdapter(this, options) {
                    // The value returned after the name is written decides the description: a
                    // result of 99 shows the whole description, while 100 or more shows the slice
                    // from 0 to 100 with "...More" appended.
                    public void bindHolder(@NonNull AdminNewProductHolder viewHolder, @NonNull final ProductRecord productInfo) {

                        final int a = CommonUtils.setDescriptionTextAndGetLength(viewHolder.productName, CommonUtils.appendCapitalizedPrefix(productInfo, 0, 1, new StringBuilder(), 1), productInfo);
                        if (a < 100) {
                            viewHolder.productDescription.setText(productInfo.getDescription());
                        } else {
                            viewHolder.productDescription.setText(CommonUtils.appendDescriptionSlice(productInfo, 0, 100, new StringBuilder(), "...More"));
                        }

                        // A discount of 0 hides the discount views. Otherwise a price that is not
                        // "0" is shown next to the struck-through original, computed with 100
                        // minus the discount, so 20 gives 80.0.
                        final long htny = productInfo.getDiscount();

                        // Only the low 32 bits are tested here, so a stored discount of 4294967296
                        // takes the no-discount branch, while the subtraction further down uses
                        // the full long value.
                        if ((int) htny == 0) {
                            if (!productInfo.getPrice().equals("0")) {
                                viewHolder.productPrice.setText(activity.getString(R.string.price_equals) + productInfo.getPrice() + activity.getString(R.string.birrr));
                                viewHolder.productDiscount.setVisibility(View.GONE);
                                viewHolder.productPriceDiscount.setVisibility(View.GONE);
                            }
                            // The price text is cleared so a recycled row does not keep the price
                            // of the item it showed before.
                            if (productInfo.getPrice().equals("0")) {
                                viewHolder.productPrice.setText("");
                                viewHolder.productDiscount.setVisibility(View.GONE);
                                viewHolder.productPriceDiscount.setVisibility(View.GONE);
                            }
                        } else {
                            if (!productInfo.getPrice().equals("0")) {
                                DecimalFormat set = new DecimalFormat("#.##");
                                // The price must parse as a double, such as "200" or "199.5"; any
                                // other text throws NumberFormatException while the row binds.
                                double price = (Double.parseDouble(productInfo.getPrice()));
                                // A discount of 15 leaves 85.0, and a discount above 100 makes
                                // this negative.
                                double remaining = 100L - htny;
                                // The "#.##" pattern keeps at most two fraction digits and drops
                                // trailing zeros.
                                String button = CommonUtils.formatRatio(remaining, price, remaining, 100.0, set);

                                viewHolder.productPrice.setText(activity.getString(R.string.price_equals) + button + activity.getString(R.string.birrr));
                                viewHolder.productPriceDiscount.setText(activity.getString(R.string.price_equals) + productInfo.getPrice() + activity.getString(R.string.birrr));

                                viewHolder.productDiscount.setVisibility(View.VISIBLE);
                                CommonUtils.setDiscountText(productInfo, new StringBuilder(), "%", viewHolder.productDiscount);
                                // OR keeps every other paint flag. The strike flag is never
                                // cleared in this bind, so a recycled row keeps it, but the view
                                // is GONE whenever the discount is zero.
                                viewHolder.productPriceDiscount.setPaintFlags(viewHolder.productPriceDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                viewHolder.productPriceDiscount.setVisibility(View.VISIBLE);
                            }

                        }

                        // Picasso loads the image asynchronously; with a null callback, success
                        // and failure are not reported back.
                        Picasso.get().load(productInfo.getImage()).into(viewHolder.productImage, null);
                        // The badge shows only for "new". "old" and null hide it, and any other
                        // value keeps the current visibility.
                        if (productInfo.getNewstate() != null) {
                            if (productInfo.getNewstate().equals("new")) {
                                viewHolder.productNewImage.setVisibility(View.VISIBLE);
                            } else if (productInfo.getNewstate().equals("old")) {
                                viewHolder.productNewImage.setVisibility(View.GONE);
                            }
                        } else {
                            viewHolder.productNewImage.setVisibility(View.GONE);
                        }

                        // Here this is the anonymous adapter, not the listener. Each bind attaches
                        // fresh listeners holding this row's record, replacing those of the row's
                        // previous item.
                        viewHolder.productImage.setOnClickListener(new HuluSupplyClickListener(this, productInfo));

                        viewHolder.productDescription.setOnClickListener(new HuluSupplyDescriptionToggleListener(this, productInfo, viewHolder));

                    }

                    // The row is inflated with attach set to false because the RecyclerView adds
                    // the row to itself.
                    public AdminNewProductHolder createHolder(@NonNull ViewGroup parent) {
                        int layoutId = R.layout.product_items_main_layout;
                        View view = CommonUtils.inflateLayout(parent, layoutId, parent, false);
                        return new AdminNewProductHolder(view);
                    }

                    @NonNull
                    @Override
                    public AdminNewProductHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                        // Holder creation and binding go through createHolder and bindHolder so
                        // both live next to the row logic above.
                        return this.createHolder(viewGroup);
                    }

                    @Override
                    public void onBindViewHolder(AdminNewProductHolder holder, int position, ProductRecord model) {
                        this.bindHolder(holder, model);
                    }
                };
                // The adapter is attached before startListening, and the progress bar is hidden
                // only after the list is ready.
                activity.searchRecycler.setAdapter(activity.categoryAdapter);
                // Rows arrive only after startListening subscribes to query2, so the list fills in
                // as the data comes.
                activity.categoryAdapter.startListening();
                activity.progressBar.setVisibility(View.GONE);
            }
        }
        else{
                            // Stops all three adapters before showing no_display, so no earlier
                            // list keeps updating behind the dialog.
                            AlertDialog.Builder builder12 = new AlertDialog.Builder(activity);
                            if (activity.newAdapter != null) {
                                activity.newAdapter.stopListening();
                            }
                            if (activity.productAdapter != null) {
                                activity.productAdapter.stopListening();
                            }
                            if (activity.categoryAdapter != null) {
                                activity.categoryAdapter.stopListening();
                            }
                            activity.progressBar.setVisibility(View.GONE);
                            builder12.setMessage(R.string.no_display);
                            // The button only dismisses the dialog; nothing is reloaded
                            // afterwards.
                            builder12.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            AlertDialog alertDialog2 = builder12.create();
                            alertDialog2.show();
                        }

    }

    @Override
    public void onCancelled(@NonNull com.google.firebase.database.DatabaseError databaseError) {
    }
}
