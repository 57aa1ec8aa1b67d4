package com.lorreno.hillvalley.BagsData;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bags.ui.BagsFavoriteDescriptionListener;
import app.bags.ui.BagsFavoriteLiaListener;
import app.admin.holders.AdminHomeProductHolder;
import app.catalog.ProductRecord;
import app.util.CommonUtils;

import b.b.k.j;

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
 * Shows "Bags and Purses" products under the "Top Ranking" title. The adapter is built only inside
 * the query callback's data branch.
 */
public class BagsFavoriteActivity extends j {
    public RecyclerView productList;
    public FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> adapter;
    public g_2 databaseRef;
    public RecyclerView.LayoutManager layoutManager;
    public ProgressBar progressBar;
    public TextView titleView;
    public AlertDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bags_favorite);
        titleView = (TextView) findViewById(R.id.by_category_favorite_final_view);
        progressBar = (ProgressBar) findViewById(R.id.progress_category_favorite);
        // Stored in a field because both onStart and the callback derive their "Bags and Purses"
        // query from it.
        databaseRef = c.e.b.m.j.a().b().m("CategoryProducts");
        productList = (RecyclerView) findViewById(R.id.by_category_favorite_final_list);
        layoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL ,false);
        productList.setLayoutManager(layoutManager);
    }

    @Override
    public void onStart() {
        super.onStart();
        titleView.setText("Top Ranking Bags and Purses");
        try {
            // Stays visible until the callback either sets the adapter or shows the no_display
            // dialog.
            progressBar.setVisibility(View.VISIBLE);
            o mQuery = databaseRef.m("Bags and Purses").g("reversefavorite");
            t listener = new t() {
                @Override
                public void d(@NonNull c.e.b.m.b_2 dataSnapshot) {
                    if (dataSnapshot.b()) {
                        // Rebuilt with the same path and "reversefavorite" key as mQuery. Both
                        // must change together, or the rows shown come from a different query than
                        // the one checked.
                        o query = databaseRef.m("Bags and Purses")
                                .g("reversefavorite");
                        c.d.a.b.b_2 parser = new c.d.a.b.b_2<>(ProductRecord.class);
                        c_2 snapshots = new c_2<>(query, parser);
                        d_2 options = new d_2<>(snapshots, null, null);
                        adapter = new FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder>(options) {
                            @Override
                            public void onBindViewHolder(@NonNull AdminHomeProductHolder holder, int position, @NonNull ProductRecord product) {
                                bindProduct(holder, product);
                            }

                            public void bindProduct(AdminHomeProductHolder holder, ProductRecord currentProduct) {
                                int len = CommonUtils.setDescriptionTextAndGetLength(holder.productName, CommonUtils.appendCapitalizedPrefix(currentProduct, 0, 1, new StringBuilder(), 1), currentProduct);
                                holder.productDescription.setText(len < 100 ? currentProduct.getDescription() : CommonUtils.appendDescriptionSlice(currentProduct, 0, 100, new StringBuilder(), "...More"));
                                long discount = currentProduct.getDiscount(); // discount of this product
                                // The int cast means only the low 32 bits of discount pick this
                                // branch, so 4294967296 counts as no discount.
                                if ((int) discount == 0) { // means there is no discount
                                    // getPrice() must be non-null, since equals is called on it
                                    // directly. "0" marks a product whose price views are all
                                    // hidden.
                                    if (!currentProduct.getPrice().equals("0")) {
                                        holder.productPrice.setText(getString(R.string.price_equals) + currentProduct.getPrice() + getString(R.string.birrr));
                                        holder.productDiscount.setVisibility(View.GONE);
                                        holder.productPriceDiscount.setVisibility(View.GONE);
                                        holder.productPrice.setVisibility(View.VISIBLE);
                                    }
                                    if (currentProduct.getPrice().equals("0")) { // free product: hide the price views
                                        holder.productDiscount.setVisibility(View.GONE);
                                        holder.productPriceDiscount.setVisibility(View.GONE);
                                        holder.productPrice.setVisibility(View.GONE);
                                    }
                                } else if (discount != 0) {
                                    if (!currentProduct.getPrice().equals("0")) {
                                        // discounted price
                                        DecimalFormat df = new DecimalFormat("#.##");

                                        // discount is a percent here: 15 passes 85 alongside
                                        // 100.0. "#.##" keeps at most two decimals, so 33.333
                                        // prints as 33.33.
                                        String price = CommonUtils.formatRatio((double) (100 - discount), Double.parseDouble(currentProduct.getPrice()), (double) (100 - discount), 100.0, df);
                                        holder.productPrice.setText(getString(R.string.price_equals) + price + getString(R.string.birrr));
                                        holder.productPriceDiscount.setText(getString(R.string.price_equals) + currentProduct.getPrice() + getString(R.string.birrr));

                                        holder.productDiscount.setVisibility(View.VISIBLE);
                                        CommonUtils.setDiscountText(currentProduct, new StringBuilder(), "%", holder.productDiscount);
                                        // The flag is OR-ed in and never cleared. Every other
                                        // branch hides productPriceDiscount, so a recycled holder
                                        // shows no stale strike-through.
                                        holder.productPriceDiscount.setPaintFlags(holder.productPriceDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                        holder.productPriceDiscount.setVisibility(View.VISIBLE);
                                        holder.productPrice.setVisibility(View.VISIBLE);
                                    } else if (currentProduct.getPrice().equals("0")) {
                                        holder.productDiscount.setVisibility(View.GONE);
                                        holder.productPriceDiscount.setVisibility(View.GONE);
                                        holder.productPrice.setVisibility(View.GONE);
                                    }

                                }
                                CommonUtils.setFavoriteNumberText(currentProduct, holder.starView);
                                CommonUtils.setViewsNumberText(currentProduct, holder.viewsView).e(currentProduct.getImage())
                                        .a(holder.productImage, null);
                                if (currentProduct.getNewstate() != null) {
                                    if (currentProduct.getNewstate().equals("new")) {
                                        holder.productNewImage.setVisibility(View.VISIBLE);
                                    } else if (currentProduct.getNewstate().equals("old")) {
                                        holder.productNewImage.setVisibility(View.GONE);
                                    }
                                } else {
                                    holder.productNewImage.setVisibility(View.GONE);
                                }
                                // this is the anonymous adapter, not BagsFavoriteActivity.
                                holder.productImage.setOnClickListener(new BagsFavoriteLiaListener(this, currentProduct));
                                holder.productDescription.setOnClickListener(new BagsFavoriteDescriptionListener(this, currentProduct, holder));
                            }

                            @NonNull
                            @Override
                            public AdminHomeProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                                return inflateViewHolder(parent);
                            }

                            public AdminHomeProductHolder inflateViewHolder(ViewGroup parent) {
                                return new AdminHomeProductHolder(CommonUtils.inflateLayout(parent, R.layout.home_products_layout, parent, false));
                            }
                        };
                        productList.setAdapter(adapter);
                        // Rows are delivered only after startListening. The spinner is hidden
                        // right after, before any row has arrived.
                        adapter.startListening();
                        progressBar.setVisibility(View.GONE);
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(BagsFavoriteActivity.this);
                        // adapter stays null until a callback with data has built one, hence the
                        // check.
                        if (adapter != null) {
                            adapter.stopListening();
                        }
                        progressBar.setVisibility(View.GONE);

                        builder.setMessage(R.string.no_display);
                        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        });
                        // This local shadows the dialog field; only the catch path below stores
                        // into the field.
                        AlertDialog dialog = builder.create();
                        dialog.show();
                    }
                }

                @Override
                public void c(@NonNull c.e.b.m.c_2 databaseError) {

                }
            };
            // register the listener for value events on the query
            mQuery.a(new s0(mQuery.a, listener, mQuery.e()));
        } catch (Exception e) {

            // Uses no_product, unlike the no_display message the callback shows, so the two cases
            // can be told apart.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            if (adapter != null) {
                adapter.stopListening();
            }
            progressBar.setVisibility(View.GONE);
            builder.setMessage(R.string.no_product);
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            dialog = builder.create();
            dialog.show();

        }
    }
}
