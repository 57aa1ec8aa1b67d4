package com.lorreno.hillvalley.BooksData;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.k.j;

import c.d.a.b.c_2;
import c.d.a.b.d_2;
import c.e.b.m.g_2;
import c.e.b.m.o;
import c.e.b.m.t;
import c.e.b.m.x.s0;
import app.catalog.ProductRecord;
import app.admin.holders.AdminHomeProductHolder;
import app.shop.main.books.BooksFavoriteImageListener;
import app.books.ui.BooksFavoriteDescriptionListener;
import app.util.CommonUtils;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

import java.text.DecimalFormat;

/**
 * Shows the "Books" products under "CategoryProducts", queried with the "reversefavorite" key, as
 * a single vertical list with a price, discount, favorite count and view count per row.
 */
public class BooksFavoriteActivity extends j {
    public RecyclerView.m layoutManager;
    public g_2 database;
    public RecyclerView favoriteList;
    public FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> favoriteAdapter;
    public TextView titleView;
    public ProgressBar progressBar;
    public AlertDialog errorDialog;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_books_favorite);
        titleView = findViewById(R.id.by_category_favorite_final_view);
        progressBar = (ProgressBar) findViewById(R.id.progress_category_favorite);

        database = c.e.b.m.j.a().b().m("CategoryProducts");
        favoriteList = findViewById(R.id.by_category_favorite_final_list);

        // Vertical and not reversed, so rows appear in the order the adapter supplies them.
        layoutManager = new LinearLayoutManager(LinearLayoutManager.VERTICAL, false);
        favoriteList.setLayoutManager(layoutManager);

    }

    @Override
    public void onStart() {
        super.onStart();
        // The title is set on every onStart, and the query is registered again each time the
        // activity starts.
        titleView.setText("Top Ranking Books");
        try {
            progressBar.setVisibility(View.VISIBLE);

            o allBooksQuery = database.m("Books").g("reversefavorite");
            t eventListener = new t() {
                @Override
                public void d(c.e.b.m.b_2 dataSnapshot) {
                    if (dataSnapshot.b()) {
                        // db query reference to products to display first
                        o allBooksQuery = database.m("Books").g("reversefavorite");
                        // product query will returned based on the above favorite db query
                        c.d.a.b.b_2 snapshotParser = new c.d.a.b.b_2<>(ProductRecord.class);
                        c_2 snapshotArray = new c_2<>(allBooksQuery, snapshotParser);
                        d_2 allBooksProductOptions = new d_2<>(snapshotArray, null, null);
                        favoriteAdapter = new FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder>(allBooksProductOptions) {
                            public void populateViewHolder(AdminHomeProductHolder viewHolder, ProductRecord model) {
                                // Short descriptions are shown in full. From 100 up,
                                // appendDescriptionSlice is given the bounds 0 and 100 and the
                                // suffix "...More".
                                if (CommonUtils.setDescriptionTextAndGetLength(viewHolder.productName, CommonUtils.appendCapitalizedPrefix(model, 0, 1, new StringBuilder(), 1), model) < 100) {
                                    viewHolder.productDescription.setText(model.getDescription());
                                } else {
                                    viewHolder.productDescription.setText(CommonUtils.appendDescriptionSlice(model, 0, 100, new StringBuilder(), "...More"));
                                }
                                //discount/price
                                int discount = (int) model.getDiscount();
                                switch (discount) {
                                    case 0:
                                        // Price is compared as a string. Only exactly "0" hides
                                        // all three price views, while "0.0" or "00" is shown as a
                                        // price.
                                        if (!model.getPrice().equals("0")) {
                                            viewHolder.productPrice.setText(getString(R.string.price_equals) + model.getPrice() + getString(R.string.birrr));
                                            viewHolder.productDiscount.setVisibility(View.GONE);
                                            viewHolder.productPriceDiscount.setVisibility(View.GONE);
                                            viewHolder.productPrice.setVisibility(View.VISIBLE);
                                        }
                                        if (model.getPrice().equals("0")) {
                                            viewHolder.productDiscount.setVisibility(View.GONE);
                                            viewHolder.productPriceDiscount.setVisibility(View.GONE);
                                            viewHolder.productPrice.setVisibility(View.GONE);
                                        }
                                        break;
                                    default:
                                        if (!model.getPrice().equals("0")) {
                                            DecimalFormat extra = new DecimalFormat("#.##");
                                            // With price "200" and discount 15, formatRatio
                                            // receives 85, 200.0, 85 and 100.0. "#.##" allows at
                                            // most two decimals. A price that is not numeric makes
                                            // parseDouble throw NumberFormatException.
                                            viewHolder.productPrice.setText(getString(R.string.price_equals) + CommonUtils.formatRatio(100 - model.getDiscount(), Double.parseDouble(model.getPrice()), (long) (100 - model.getDiscount()), (double) 100, extra) + getString(R.string.birrr));
                                            viewHolder.productPriceDiscount.setText(getString(R.string.price_equals) + model.getPrice() + getString(R.string.birrr));
                                            viewHolder.productDiscount.setVisibility(View.VISIBLE);
                                            CommonUtils.setDiscountText(model, new StringBuilder(), "%", viewHolder.productDiscount);
                                            // The strike-through is OR-ed into the existing paint
                                            // flags, so other flags survive. Case 0 hides this
                                            // view instead of clearing the flag.
                                            viewHolder.productPriceDiscount.setPaintFlags(viewHolder.productPriceDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                            viewHolder.productPriceDiscount.setVisibility(View.VISIBLE);
                                            viewHolder.productPrice.setVisibility(View.VISIBLE);
                                        } else {
                                            if (model.getPrice().equals("0")) {
                                                viewHolder.productDiscount.setVisibility(View.GONE);
                                                viewHolder.productPriceDiscount.setVisibility(View.GONE);
                                                viewHolder.productPrice.setVisibility(View.GONE);
                                            }
                                        }
                                }
                                CommonUtils.setFavoriteNumberText(model, viewHolder.starView);
                                CommonUtils.setViewsNumberText(model, viewHolder.viewsView)
                                        .e(model.getImage())
                                        .a(viewHolder.productImage, null);
                                // "new" shows the badge, while "old" or null hides it. Any other
                                // value keeps the recycled holder's previous badge state.
                                if(model.getNewstate() != null){
                                    if (model.getNewstate().equals("new")){
                                        viewHolder.productNewImage.setVisibility(View.VISIBLE);
                                    }else if(model.getNewstate().equals("old")){
                                        viewHolder.productNewImage.setVisibility(View.GONE);
                                    }
                                }
                                else {
                                    viewHolder.productNewImage.setVisibility(View.GONE);
                                }

                                // Image and description each get their own listener. The
                                // description listener also receives the holder.
                                viewHolder.productImage.setOnClickListener(new BooksFavoriteImageListener(this, model));
                                viewHolder.productDescription.setOnClickListener(new BooksFavoriteDescriptionListener(this, model, viewHolder));

                            }

                            public AdminHomeProductHolder createViewHolder(ViewGroup parent) {
                                View view = CommonUtils.inflateLayout(parent, R.layout.home_products_layout, parent, false);
                                return new AdminHomeProductHolder(view);
                            }

                            @Override
                            public RecyclerView.b0 s(ViewGroup parent, int viewType) {
                                return createViewHolder(parent);
                            }

                            @Override
                            public void y(RecyclerView.b0 holder, int position, Object model) {
                                populateViewHolder((AdminHomeProductHolder) holder, (ProductRecord) model);
                            }
                        };
                        favoriteList.setAdapter(favoriteAdapter);
                        favoriteAdapter.startListening();

                        // The progress bar hides once the adapter is attached, before any row is
                        // bound.
                        progressBar.setVisibility(View.GONE);

                    }
                    else {
                        //empty adapter then remove loading issue view
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(BooksFavoriteActivity.this);
                        // An empty result stops any earlier adapter and shows a no_display dialog.
                        // The dialog is local, unlike errorDialog.
                        if (favoriteAdapter != null) favoriteAdapter.stopListening();
                        progressBar.setVisibility(View.GONE);
                        dialogBuilder.setMessage(R.string.no_display);
                        dialogBuilder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        AlertDialog dialog = dialogBuilder.create();
                        dialog.show();

                    }}
                @Override
                public void c(c.e.b.m.c_2 databaseError) {
                }
            };

            // Register the value listener on the query
            allBooksQuery.a(new s0(allBooksQuery.a, eventListener, allBooksQuery.e()));

        }catch(Exception e){
            // Failure while building the query shows no_product with a literal "Ok" button. The
            // dialog is kept in errorDialog.
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(BooksFavoriteActivity.this);
            //empty adapter then remove loading issue view
            if(favoriteAdapter != null)favoriteAdapter.stopListening();
            progressBar.setVisibility(View.GONE);
            dialogBuilder.setMessage(R.string.no_product);
            dialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            errorDialog = dialogBuilder.create();
            errorDialog.show();
        }



    }




}
