package com.lorreno.hillvalley.CosmeticsData;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.k.j;

import app.admin.holders.AdminHomeProductHolder;
import app.catalog.ProductRecord;
import app.cosmetics.CosmeticsMostViewedClickListener;
import app.cosmetics.CosmeticsMostViewedDescriptionClickListener;
import app.util.CommonUtils;

import c.d.a.b.c_2;
import c.d.a.b.d_2;
import c.e.b.m.g_2;
import c.e.b.m.o;
import c.e.b.m.t;
import c.e.b.m.x.s0;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

import java.text.DecimalFormat;

/**
 * Lists cosmetics products on the "reverseview" key, including favourite and view counts, with a
 * loading bar and dialogs for empty or failed loads.
 */
public class CosmeticsMostViewedActivity extends j {
    public g_2 mUsersDatabase;
    public RecyclerView mMessageList;
    public FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> adapter;
    public RecyclerView.m mLinearLayout;
    public ProgressBar progressBar;
    public AlertDialog alertDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cosmetics_most_viewed);
        mUsersDatabase = c.e.b.m.j.a().b().m("CategoryProducts");
        progressBar = (ProgressBar) findViewById(R.id.progress_category_most_viewed);
        mMessageList = (RecyclerView) findViewById(R.id.by_category_most_viewed_list);
        mLinearLayout = new LinearLayoutManager(1, false);
        mMessageList.setLayoutManager(mLinearLayout);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Anything thrown while building the query or registering the listener ends in the "no
        // product" dialog; code inside the listener is covered only if it runs during
        // registration.
        try {
            // Shown before the query so loading is visible until the first callback.
            progressBar.setVisibility(View.VISIBLE);
            final o query = mUsersDatabase.m("Cosmetics").g("reverseview");
            t listener = new t() {
                @Override
                public void d(c.e.b.m.b_2 snapshot) {
                    // The adapter is built only when snapshot.b() returns true; otherwise the "no
                    // display" dialog appears.
                    if (snapshot.b()) {
                        // A fresh query on the same "Cosmetics"/"reverseview" path feeds the
                        // adapter, separate from the one this listener is registered on.
                        o query2 = mUsersDatabase.m("Cosmetics").g("reverseview");
                        c.d.a.b.b_2 parser = new c.d.a.b.b_2<>(ProductRecord.class);
                        c_2 snapshots = new c_2<>(query2, parser);
                        d_2 options = new d_2<>(snapshots, null, null);

                        // Each true callback creates and attaches a new adapter, replacing the
                        // previous one in the list.
                        adapter = new FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder>(options) {
                            public AdminHomeProductHolder onCreateViewHolder(ViewGroup parent) {
                                View view = CommonUtils.inflateLayout(parent, R.layout.home_products_layout, parent, false);
                                return new AdminHomeProductHolder(view);
                            }

                            public void onBindViewHolder(AdminHomeProductHolder adminProductHolder, final ProductRecord product) {
                                int length = CommonUtils.setDescriptionTextAndGetLength(adminProductHolder.productName,
                                        CommonUtils.appendCapitalizedPrefix(product, 0, 1, new StringBuilder(), 1), product);
                                // Below 100 the full description is shown; at 100 or more it is
                                // the 0 to 100 slice plus "...More".
                                if (length < 100) {
                                    adminProductHolder.productDescription.setText(product.getDescription());
                                } else {
                                    adminProductHolder.productDescription.setText(CommonUtils.appendDescriptionSlice(product, 0, 100,
                                            new StringBuilder(), "...More"));
                                }

                                // Truncation makes a discount such as 0.5 count as zero.
                                int discount = (int) (product.getDiscount());
                                // Every branch sets all three price views because holders are
                                // reused between products.
                                if (discount == 0) {
                                    if (!(product.getPrice().equals("0"))) {
                                        adminProductHolder.productPrice.setText(getString(R.string.price_equals) + product.getPrice() + getString(R.string.birrr));
                                        adminProductHolder.productDiscount.setVisibility(View.GONE);
                                        adminProductHolder.productPriceDiscount.setVisibility(View.GONE);
                                        adminProductHolder.productPrice.setVisibility(View.VISIBLE);
                                    }
                                    // Only the exact text "0" hides the price views.
                                    if ((product.getPrice().equals("0"))) {
                                        adminProductHolder.productDiscount.setVisibility(View.GONE);
                                        adminProductHolder.productPriceDiscount.setVisibility(View.GONE);
                                        adminProductHolder.productPrice.setVisibility(View.GONE);
                                    }

                                } else if (discount != 0) {
                                    if (!(product.getPrice().equals("0"))) {
                                        DecimalFormat df = new DecimalFormat("#.##");
                                        // The price must parse as a double here, or parseDouble
                                        // throws during binding.
                                        double cost = Double.parseDouble(product.getPrice());
                                        // Example: discount 20 gives a sale factor of 80, passed
                                        // with the price to formatRatio.
                                        double sale = 100 - product.getDiscount();
                                        String total = CommonUtils.formatRatio(sale, cost, 100 - product.getDiscount(), 100, df);
                                        adminProductHolder.productPrice.setText(getString(R.string.price_equals) + total +
                                                getString(R.string.birrr));
                                        adminProductHolder.productPriceDiscount.setText(getString(R.string.price_equals) +
                                                product.getPrice() + getString(R.string.birrr));
                                        adminProductHolder.productDiscount.setVisibility(View.VISIBLE);
                                        CommonUtils.setDiscountText(product, new StringBuilder(), "%",
                                                adminProductHolder.productDiscount);
                                        // OR-ing adds the strike-through without clearing other
                                        // paint flags.
                                        adminProductHolder.productPriceDiscount.setPaintFlags(adminProductHolder.productPriceDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                        adminProductHolder.productPriceDiscount.setVisibility(View.VISIBLE);
                                        adminProductHolder.productPrice.setVisibility(View.VISIBLE);
                                    }
                                    if ((product.getPrice().equals("0"))) {
                                        adminProductHolder.productDiscount.setVisibility(View.GONE);
                                        adminProductHolder.productPriceDiscount.setVisibility(View.GONE);
                                        adminProductHolder.productPrice.setVisibility(View.GONE);
                                    }

                                }
                                // Unlike the just-for-you list, star and view counts are filled
                                // here instead of hidden.
                                CommonUtils.setFavoriteNumberText(product, adminProductHolder.starView);
                                // The image request is chained on the value setViewsNumberText
                                // returns, so that method must not return null.
                                CommonUtils.setViewsNumberText(product, adminProductHolder.viewsView)
                                        .e(product.getImage()).a(adminProductHolder.productImage, null);
                                // Null or "old" hides the badge; other values keep the previous
                                // bind's state.
                                if (product.getNewstate() != null) {
                                    if (product.getNewstate().equals("new")) {
                                        adminProductHolder.productNewImage.setVisibility(View.VISIBLE);
                                    } else if (product.getNewstate().equals("old")) {
                                        adminProductHolder.productNewImage.setVisibility(View.GONE);
                                    }
                                } else {
                                    adminProductHolder.productNewImage.setVisibility(View.GONE);
                                }
                                adminProductHolder.productImage.setOnClickListener(new CosmeticsMostViewedClickListener(this, product));
                                adminProductHolder.productDescription.setOnClickListener(new CosmeticsMostViewedDescriptionClickListener(this,
                                        product, adminProductHolder));

                            }

                            @Override
                            public RecyclerView.b0 s(ViewGroup parent, int viewType) {
                                return onCreateViewHolder(parent);
                            }

                            @Override
                            public void y(RecyclerView.b0 holder, int position, Object model) {
                                onBindViewHolder((AdminHomeProductHolder) holder, (ProductRecord) model);
                            }
                        };
                        mMessageList.setAdapter(adapter);
                        adapter.startListening();
                        // Both branches hide the progress bar; here it happens only after
                        // listening has started.
                        progressBar.setVisibility(View.GONE);
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(CosmeticsMostViewedActivity.this);
                        // An adapter from an earlier true callback is stopped so the list no
                        // longer follows the query.
                        if (adapter != null) {
                            adapter.stopListening();
                        }
                        progressBar.setVisibility(View.GONE);
                        builder.setMessage(R.string.no_display);

                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });


                        alertDialog = builder.create();
                        //Showing the alert dialog
                        alertDialog.show();
                    }

                }

                // Nothing happens on a database error, so the progress bar shown at start stays
                // visible.
                @Override
                public void c(c.e.b.m.c_2 databaseError) {

                }
            };
            // Registers the listener as a value event registration on the query
            query.a(new s0(query.a, listener, query.e()));
        } catch (Exception e) {
            // This dialog uses R.string.no_product, unlike the "no display" message shown when the
            // listener gets no data.
            AlertDialog.Builder builder = new AlertDialog.Builder(CosmeticsMostViewedActivity.this);
            if (adapter != null) {
                adapter.stopListening();
            }
            progressBar.setVisibility(View.GONE);
            builder.setMessage(R.string.no_product);

            builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });


            AlertDialog alertDialog = builder.create();
            //Showing the alert dialog
            alertDialog.show();
        }
    }
}
