package com.lorreno.hillvalley.BooksData;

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

import c.d.a.b.c_2;
import c.d.a.b.d_2;
import c.e.b.m.g_2;
import c.e.b.m.o;
import c.e.b.m.t;
import c.e.b.m.x.s0;

import app.catalog.ProductRecord;
import app.admin.holders.AdminHomeProductHolder;
import app.books.ui.BooksMostViewedDescriptionListener;
import app.books.ui.BooksMostViewedLiaListener;
import app.util.CommonUtils;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

import java.text.DecimalFormat;

/**
 * Shows books from the reverseview query. A listener on that query first decides whether to build
 * the list or show the no_display dialog.
 */
public class BooksMostViewedActivity extends j {

    public g_2 categoryRef;
    public FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> adapter;
    public RecyclerView.m layoutManager;
    public RecyclerView recyclerView;
    public AlertDialog dialog;
    public ProgressBar progressBar;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_books_most_viewed);

        categoryRef = c.e.b.m.j.a().b().m("CategoryProducts");

        progressBar = (ProgressBar) this.findViewById(R.id.progress_category_most_viewed);
        recyclerView = (RecyclerView) this.findViewById(R.id.by_category_most_viewed_list);
        layoutManager = new LinearLayoutManager(1,false);
        recyclerView.setLayoutManager(layoutManager);


    }

    @Override
    public void onStart() {
        super.onStart();
        try {

            // The progress bar stays visible until the listener either builds the list or shows a
            // dialog.
            progressBar.setVisibility(View.VISIBLE);
            o query = categoryRef.m("Books").g("reverseview");
            t eventListener = new t() {
                @Override
                public void d(c.e.b.m.b_2 dataSnapshot) {

                    // When b() is true, the adapter is built and attached. When it is false, the
                    // no_display dialog is shown instead.
                    if (dataSnapshot.b()) {


                        // The adapter gets its own query, built from the same node and key as the
                        // one the listener is on.
                        o query = categoryRef.m("Books").g("reverseview");
                        c.d.a.b.b_2 parser = new c.d.a.b.b_2<>(ProductRecord.class);
                        c_2 snapshots = new c_2<>(query, parser);
                        d_2 options = new d_2<>(snapshots, null, null);

                        adapter = new FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder>(options) {
                            @Override
                            public AdminHomeProductHolder s(ViewGroup viewGroup, int i) {
                                View view = CommonUtils.inflateLayout(viewGroup,R.layout.home_products_layout,viewGroup,false);
                                return new AdminHomeProductHolder(view);
                            }

                            @Override
                            public void y(final AdminHomeProductHolder holder, int position, final ProductRecord product) {

                                // Descriptions shorter than 100 by the returned length are shown
                                // whole. Longer ones are cut to 100 characters plus "...More".
                                int length = CommonUtils.setDescriptionTextAndGetLength(holder.productName,CommonUtils.appendCapitalizedPrefix(product,0,1,new StringBuilder(),1),product);
                                if(length < 100)
                                    holder.productDescription.setText(product.getDescription());
                                else
                                    holder.productDescription.setText(CommonUtils.appendDescriptionSlice(product,0,100,new StringBuilder(),"...More"));

                                long discountValue = product.getDiscount();
                                int discount = (int) discountValue;

                                // All three price views are set in each branch because holders are
                                // reused between products.
                                if (discount == 0){
                                    // Only the exact string "0" means no price, and it hides the
                                    // price views.
                                    if (!product.getPrice().equals("0")) {
                                        holder.productPrice.setText(getString(R.string.price_equals) + product.getPrice() + getString(R.string.birrr));
                                        holder.productDiscount.setVisibility(View.GONE);
                                        holder.productPriceDiscount.setVisibility(View.GONE);
                                        holder.productPrice.setVisibility(View.VISIBLE);
                                    }
                                    if (product.getPrice().equals("0")) {
                                        holder.productDiscount.setVisibility(View.GONE);
                                        holder.productPriceDiscount.setVisibility(View.GONE);
                                        holder.productPrice.setVisibility(View.GONE);
                                    }
                                }else if (discount != 0){

                                    if (!product.getPrice().equals("0")) {
                                        // "#.##" keeps at most two fraction digits and prints 12.0
                                        // as 12.
                                        DecimalFormat newFormat = new DecimalFormat("#.##");

                                        double price = Double.parseDouble(product.getPrice());
                                        // This is the percentage still paid. For example, a
                                        // discount of 25 gives 75.
                                        double discountRatio = 100L - discountValue;

                                        String discountPrice1 = CommonUtils.formatRatio(discountRatio, price, discountRatio, 100.0, newFormat);

                                        holder.productPrice.setText(getString(R.string.price_equals) + discountPrice1 + getString(R.string.birrr));
                                        holder.productPriceDiscount.setText(getString(R.string.price_equals) + product.getPrice() + getString(R.string.birrr));
                                        holder.productDiscount.setVisibility(View.VISIBLE);
                                        CommonUtils.setDiscountText(product,new StringBuilder(),"%",holder.productDiscount);
                                        // Strike through the original price
                                        holder.productPriceDiscount.setPaintFlags(holder.productPriceDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                        holder.productPriceDiscount.setVisibility(View.VISIBLE);
                                        holder.productPrice.setVisibility(View.VISIBLE);
                                    }
                                    else if (product.getPrice().equals("0")) {
                                        holder.productDiscount.setVisibility(View.GONE);
                                        holder.productPriceDiscount.setVisibility(View.GONE);
                                        holder.productPrice.setVisibility(View.GONE);
                                    }
                                }

                                CommonUtils.setFavoriteNumberText(product,holder.viewsView);
                                // The image load is chained on the value returned by
                                // setViewsNumberText.
                                CommonUtils.setViewsNumberText(product,holder.starView).e(product.getImage()).a(holder.productImage,null);

                                // A null newstate hides the badge, and only "new" shows it.
                                if (product.getNewstate() != null) {
                                    if (product.getNewstate().equals("new")) {
                                        holder.productNewImage.setVisibility(View.VISIBLE);
                                    }
                                    else if (product.getNewstate().equals("old")) {
                                        holder.productNewImage.setVisibility(View.GONE);
                                    }
                                }
                                else
                                    holder.productNewImage.setVisibility(View.GONE);

                                holder.productImage.setOnClickListener(new BooksMostViewedLiaListener(this,product));
                                holder.productDescription.setOnClickListener(new BooksMostViewedDescriptionListener(this,product,holder));



                            }




                        };



                        recyclerView.setAdapter(adapter);

                        adapter.startListening();
                        // The progress bar is hidden only after the adapter has started listening.
                        progressBar.setVisibility(View.GONE);

                    }
                    else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(BooksMostViewedActivity.this);
                        // An adapter from an earlier pass stops listening before the dialog
                        // appears, so the list stops updating.
                        if (adapter != null) adapter.stopListening();
                        progressBar.setVisibility(View.GONE);

                        builder.setMessage(R.string.no_display);
                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        // Each no-data pass replaces the dialog field with a new dialog.
                        dialog = builder.create();
                        dialog.show();
                    }
                }

                @Override
                public void c(c.e.b.m.c_2 databaseError) {
                    // Cancellation is ignored
                }
            };

            // Registers the listener on the query
            query.a(new s0(query.a, eventListener, query.e()));




        }
        catch (Exception e) {


            // Any exception while building the query or registering the listener lands here. It
            // hides the progress bar and shows no_product.
            AlertDialog.Builder build = new AlertDialog.Builder(this);
            if (adapter != null) adapter.stopListening();
            progressBar.setVisibility(View.GONE);
            build.setMessage(R.string.no_product);
            build.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            build.create().show();
        }


    }
}
