package com.lorreno.hillvalley.ClothesData;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.k.j;

import app.util.CommonUtils;
import app.catalog.ProductRecord;
import app.admin.holders.AdminHomeProductHolder;
import app.clothes.ClothesMostViewedClickListener;
import app.clothes.ClothesMostViewedDescriptionClickListener;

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
 * Shows "Clothes and Shoes" products of "CategoryProducts" with the query built from
 * "reverseview". The list is built only when the callback d sees b() return true; otherwise a
 * no-display dialog is shown.
 */
public class ClothesMostViewedActivity extends j {
    public RecyclerView recyclerView;
    public RecyclerView.LayoutManager layoutManager;

    public g_2 categoryRef;
    public FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> adapter;
    public ProgressBar progressBar;
    public AlertDialog dialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clothes_most_viewed);

        categoryRef = c.e.b.m.j.a().b().m("CategoryProducts");
        // progressBar must be found here, because onStart and both failure paths use it without a
        // null check.
        progressBar=(ProgressBar)findViewById(R.id.progress_category_most_viewed);

        recyclerView=(RecyclerView) findViewById(R.id.by_category_most_viewed_list);
        layoutManager=new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);

        recyclerView.setLayoutManager(layoutManager);
    }

    @Override

    public void onStart() {
        super.onStart();
        // The try covers only the synchronous setup. The callbacks and row binding run later,
        // outside it.
        try
        {

            progressBar.setVisibility(View.VISIBLE);

            final o query = categoryRef.m("Clothes and Shoes").g("reverseview");
            t eventListenerProducts = new t() {
                @Override
                public void d(c.e.b.m.b_2 dataSnapshot) {
                    // Each time d runs with b() true, a new adapter is built and set, replacing
                    // any earlier one.
                    if (dataSnapshot.b()) {

                        // This query repeats the outer one's path, so the two must be changed
                        // together.
                        o query = categoryRef.m("Clothes and Shoes").g("reverseview");

                        c.d.a.b.b_2 snapshotParser = new c.d.a.b.b_2<ProductRecord>(ProductRecord.class);

                        c_2 snapshots = new c_2<>(query, snapshotParser);
                        d_2 options = new d_2<>(snapshots, null, null);

                        adapter = new FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder>(options) {

                            @Override
                            protected void onBindViewHolder(@NonNull final AdminHomeProductHolder holder, int position, @NonNull final ProductRecord model) {

                                // Visibility of every price view is reset on each bind because
                                // holders are recycled.
                                StringBuilder stringBuilder = new StringBuilder();
                                StringBuilder stringBuilderDiscount = new StringBuilder();
                                StringBuilder stringBuilderDesc = new StringBuilder();
                                int o=0;
                                int i=1;


                                int getDescriptionLength = CommonUtils.setDescriptionTextAndGetLength(holder.productName, CommonUtils.appendCapitalizedPrefix(model, o, i, stringBuilder, i), model);
                                final int e4=100;
                                // Below 100, the length returned above keeps the full description;
                                // at 100 or more a slice from 0 with "...More" is shown.
                                if(getDescriptionLength<e4)
                                {
                                    holder.productDescription.setText(model.getDescription());
                                }
                                else
                                {
                                    int n=0;
                                    holder.productDescription.setText(CommonUtils.appendDescriptionSlice(model,n,e4,stringBuilderDesc,"...More"));

                                }

                                long discountVal=model.getDiscount();

                                // The cast only serves the zero test. A discount beyond int range
                                // can wrap to 0 and show as undiscounted.
                                int prodListDiscountAsInt=(int)discountVal;
                                if(prodListDiscountAsInt==0) {
                                        // Only the exact string "0" hides the price; other zero
                                        // spellings take the priced path.
                                        if(!model.getPrice().equals("0"))
                                        {

                                            holder.productPrice.setText(getString(R.string.price_equals) + model.getPrice() + getString(R.string.birrr));
                                            holder.productDiscount.setVisibility(View.GONE);
                                            holder.productPriceDiscount.setVisibility(View.GONE);
                                            holder.productPrice.setVisibility(View.VISIBLE);
                                        }

                                        if(model.getPrice().equals("0"))
                                        {
                                            holder.productDiscount.setVisibility(View.GONE);
                                            holder.productPriceDiscount.setVisibility(View.GONE);
                                            holder.productPrice.setVisibility(View.GONE);
                                        }

                                } else if(prodListDiscountAsInt!=0) {


                                        if(!model.getPrice().equals("0"))
                                        {

                                            // "#.##" gives at most two decimals and drops trailing
                                            // zeros, e.g. 160.0 prints "160".
                                            DecimalFormat df = new DecimalFormat("#.##");
                                            // A non-numeric price throws NumberFormatException
                                            // here, during binding, and does not reach the catch
                                            // in onStart.
                                            double prodListPriceAsDouble=Double.parseDouble(model.getPrice());
                                            // percentage of the price left after the discount
                                            long discountPrice=100-discountVal;

                                            // A discount of 20 makes discountPrice 80, passed as
                                            // first and third argument with 100 as fourth.
                                            String formattedPrice=CommonUtils.formatRatio(discountPrice,prodListPriceAsDouble,discountPrice,100,df);

                                            holder.productPrice.setText(getString(R.string.price_equals)+ formattedPrice + getString(R.string.birrr));

                                            holder.productPriceDiscount.setText(getString(R.string.price_equals) + model.getPrice() + getString(R.string.birrr));
                                            holder.productDiscount.setVisibility(View.VISIBLE);

                                            CommonUtils.setDiscountText(model,stringBuilderDiscount, "%",holder.productDiscount);

                                            // The flag is only added. The no-discount branches
                                            // hide this view instead of clearing it.
                                            holder.productPriceDiscount.setPaintFlags(holder.productPriceDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                                            holder.productPriceDiscount.setVisibility(View.VISIBLE);

                                            holder.productPrice.setVisibility(View.VISIBLE);
                                        }

                                        else if(model.getPrice().equals("0"))
                                        {
                                            holder.productDiscount.setVisibility(View.GONE);
                                            holder.productPriceDiscount.setVisibility(View.GONE);
                                            holder.productPrice.setVisibility(View.GONE);
                                        }
                                }


                                // Star and view counts are filled here, and their visibility is
                                // not changed in this bind.
                                CommonUtils.setFavoriteNumberText(model,holder.starView);

                                // The value returned by setViewsNumberText is used to load
                                // model.getImage() into productImage.
                                CommonUtils.setViewsNumberText(model,holder.viewsView).e(model.getImage()).a(holder.productImage,null);


                                // null and "old" hide the badge, and "new" shows it. Any other
                                // value leaves it as the recycled holder had it.
                                if(model.getNewstate()!=null)
                                {
                                    if(model.getNewstate().equals("new"))
                                    {

                                        holder.productNewImage.setVisibility(View.VISIBLE);
                                    }
                                    else if(model.getNewstate().equals("old"))
                                    {
                                        holder.productNewImage.setVisibility(View.GONE);
                                    }
                                }
                                else{

                                    holder.productNewImage.setVisibility(View.GONE);
                                }


                                // Inside the anonymous adapter, this is the adapter, not the
                                // activity.
                                holder.productImage.setOnClickListener(new ClothesMostViewedClickListener(this, model));
                                holder.productDescription.setOnClickListener(new ClothesMostViewedDescriptionClickListener(this, model, holder));

                            }

                            @NonNull
                            @Override
                            public AdminHomeProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                                View view = CommonUtils.inflateLayout(parent, R.layout.home_products_layout, parent,false);
                                AdminHomeProductHolder holder = new AdminHomeProductHolder(view);

                                return holder;
                            }
                        };

                        recyclerView.setAdapter(adapter);


                        adapter.startListening();

                        // The progress bar is hidden right after startListening, without waiting
                        // for rows.
                        progressBar.setVisibility(View.GONE);

                    }



                    else
                    {
                        AlertDialog.Builder builder= new AlertDialog.Builder(ClothesMostViewedActivity.this);

                        // adapter is still null if the first callback sees b() false. An earlier
                        // adapter is stopped so it no longer feeds the list.
                        if (adapter != null) {
                            adapter.stopListening();
                        }

                        progressBar.setVisibility(View.GONE);

                        builder.setMessage(R.string.no_display);
                        // This dialog uses a literal "Ok" label, while the catch path uses
                        // R.string.ok.
                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });


                        AlertDialog alert = builder.create();
                        alert.show();

                    }

                }

                @Override
                public void c(c.e.b.m.c_2 databaseError) {

                }
            };
            // register the listener for value changes of the query
            query.a(new s0(query.a, eventListenerProducts, query.e()));

        }

        catch(Exception ex){

            // Reached only if building the query or registering the listener throws. It shows
            // no_product rather than no_display.
            AlertDialog.Builder builder= new AlertDialog.Builder(this);

            if (adapter != null) {
                adapter.stopListening();
            }

            progressBar.setVisibility(View.GONE);

            builder.setMessage(R.string.no_product);
            builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });


            // This dialog is kept in the field dialog; the callback's dialog stays a local.
            dialog = builder.create();
            dialog.show();
        }


    }
}
