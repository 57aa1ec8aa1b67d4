package com.lorreno.hillvalley.ClothesData;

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

import app.admin.holders.AdminHomeProductHolder;
import app.catalog.ProductRecord;
import app.clothes.ClothesDescriptionClickListener;
import app.clothes.ClothesFavoriteClickListener;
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
 * Vertical list of every "Clothes and Shoes" product ordered by its "reversefavorite" field. Order
 * comes only from the stored values.
 */
public class ClothesFavoriteActivity extends j {

    public RecyclerView favoriteList;
    public g_2 categoryRef;
    public TextView headerView;
    public FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> adapter;
    public ProgressBar progressBar;
    public AlertDialog dialog;
    public RecyclerView.LayoutManager layoutManager;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clothes_favorite);


        headerView = findViewById(R.id.by_category_favorite_final_view);
        progressBar = findViewById(R.id.progress_category_favorite);
        // Fetched once here and reused by each onStart.
        categoryRef = c.e.b.m.j.a().b().m("CategoryProducts");
        favoriteList = findViewById(R.id.by_category_favorite_final_list);
        layoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        favoriteList.setLayoutManager(layoutManager);

    }

    @Override
    public void onStart() {
        super.onStart();

        // Set in onStart, so the header is reapplied each time the screen returns.
        headerView.setText("Top Ranking Clothes and Shoes");

        try {
            progressBar.setVisibility(View.VISIBLE);

            o query = categoryRef.m("Clothes and Shoes").g("reversefavorite");
            t userListener = new t() {


                @Override
                public void d(c.e.b.m.b_2 dataSnapshot) {
                    if (dataSnapshot.b()){
                        // Must match the query above so the adapter lists the same data the check
                        // was made on.
                        o query = categoryRef.m("Clothes and Shoes").g("reversefavorite");


                        c.d.a.b.b_2<ProductRecord> parser = new c.d.a.b.b_2<>(ProductRecord.class);

                        c_2<ProductRecord> optionsBuilder = new c_2<>(query,parser);
                        d_2<ProductRecord> options = new d_2<>(optionsBuilder,null,null);

                        adapter = new FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder>(options) {

                            @Override
                            public AdminHomeProductHolder onCreateViewHolder(ViewGroup group,int viewType) {
                                return createHolder(group);
                            }

                            public void bindHolder(AdminHomeProductHolder holder, ProductRecord model) {

                                StringBuilder productName = new StringBuilder();

                                StringBuilder productDescription = new StringBuilder();

                                int summary = 0;
                                // Descriptions whose reported length is 100 or more go through
                                // appendDescriptionSlice(0, 100) with a "...More" suffix. Shorter
                                // ones are shown whole.
                                int summaryLimit = 100;

                                summary = CommonUtils.setDescriptionTextAndGetLength(holder.productName,CommonUtils.appendCapitalizedPrefix(model,0,1,productName,1),model);

                                if (summary < summaryLimit){
                                    holder.productDescription.setText(model.getDescription());
                                }else {
                                    holder.productDescription.setText(CommonUtils.appendDescriptionSlice(model,0,summaryLimit,productDescription,"...More"));
                                }
                                long discount = model.getDiscount();

                                // Narrowed to int only for the zero test. The price arithmetic
                                // below uses the long.
                                int discountPercent = (int) discount;

                                if (discountPercent == 0){
                                    // Price is compared as a string, so only exactly "0" hides the
                                    // price views. "0.0" would still be shown.
                                    if (!model.getPrice().equals("0")){
                                        holder.productPrice.setText(getString(R.string.price_equals)+model.getPrice()+getString(R.string.birrr));
                                        holder.productDiscount.setVisibility(View.GONE);
                                        holder.productPriceDiscount.setVisibility(View.GONE);
                                        holder.productPrice.setVisibility(View.VISIBLE);
                                    }
                                    if (model.getPrice().equals("0")){
                                        holder.productDiscount.setVisibility(View.GONE);
                                        holder.productPriceDiscount.setVisibility(View.GONE);
                                        holder.productPrice.setVisibility(View.GONE);
                                    }
                                }else{
                                    if (discountPercent != 0){

                                        if (!model.getPrice().equals("0")){
                                            StringBuilder stringBuilder = new StringBuilder();

                                            DecimalFormat df = new DecimalFormat("#.##");

                                            String discountString = "";

                                            // With a nonzero discount the price must be a numeric
                                            // string, because Double.parseDouble throws otherwise.
                                            double priceInt = Double.parseDouble(model.getPrice());

                                            // For example, a discount of 25 gives a divider of 75.
                                            // The "#.##" format prints at most two decimals
                                            // without trailing zeros, so 150.0 prints "150" and
                                            // 33.333 prints "33.33".
                                            double divider = 100 - discount;

                                            discountString = CommonUtils.formatRatio(divider,priceInt,divider,100,df);

                                            holder.productPrice.setText(getString(R.string.price_equals)+discountString+getString(R.string.birrr));
                                            // The original price is shown beside the discounted
                                            // one in productPriceDiscount.
                                            holder.productPriceDiscount.setText(getString(R.string.price_equals)+model.getPrice()+getString(R.string.birrr));
                                            holder.productDiscount.setVisibility(View.VISIBLE);

                                            CommonUtils.setDiscountText(model,stringBuilder,"%",holder.productDiscount);

                                            // OR keeps the view's existing paint flags while
                                            // adding strike-through to the original price.
                                            holder.productPriceDiscount.setPaintFlags(holder.productPriceDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                            holder.productPriceDiscount.setVisibility(View.VISIBLE);
                                            holder.productPrice.setVisibility(View.VISIBLE);
                                        }
                                        if (model.getPrice().equals("0")){
                                            holder.productDiscount.setVisibility(View.GONE);
                                            holder.productPriceDiscount.setVisibility(View.GONE);
                                            holder.productPrice.setVisibility(View.GONE);
                                        }

                                    }
                                }

                                CommonUtils.setFavoriteNumberText(model,holder.starView);
                                CommonUtils.setViewsNumberText(model,holder.viewsView).e(model.getImage()).a(holder.productImage,null);

                                if (model.getNewstate()!=null){
                                if (model.getNewstate().equals("new")){
                                    holder.productNewImage.setVisibility(View.VISIBLE);
                                }else if (model.getNewstate().equals("old")){
                                    holder.productNewImage.setVisibility(View.GONE);
                                }
                            }else {
                                holder.productNewImage.setVisibility(View.GONE);
                            }

                                // Both listeners receive the adapter (this) rather than the
                                // activity.
                                holder.productImage.setOnClickListener(new ClothesFavoriteClickListener(this, model));

                                holder.productDescription.setOnClickListener(new ClothesDescriptionClickListener(this, model,holder));

                            }

                            public AdminHomeProductHolder createHolder(ViewGroup parent){
                                View view = CommonUtils.inflateLayout(parent,R.layout.home_products_layout,parent,false);

                                return new AdminHomeProductHolder(view);
                            }

                            @Override
                            public void onBindViewHolder(AdminHomeProductHolder holder, int position, ProductRecord model) {
                                bindHolder(holder,model);
                            }
                        };

                        favoriteList.setAdapter(adapter);
                        adapter.startListening();

                        progressBar.setVisibility(View.GONE);

                    }else {
                        // An empty result shows a dialog with no_display, rather than a toast as
                        // in the category screen.
                        AlertDialog.Builder builder = new AlertDialog.Builder(ClothesFavoriteActivity.this);

                        if (adapter !=null) {
                            adapter.stopListening();
                        }

                        progressBar.setVisibility(View.GONE);
                        builder.setMessage(R.string.no_display);
                        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                        // This local dialog shadows the field. The field is only set in the catch
                        // path.
                        AlertDialog dialog = builder.create();
                        dialog.show();
                    }

                }

                @Override
                public void c(c.e.b.m.c_2 databaseError) {
                }
            };
            query.a(new s0(query.a, userListener, query.e()));




        }catch (Exception e){
            // The failure path uses no_product and a literal "Ok", unlike the no_display and
            // R.string.ok pair used for an empty result.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            if (adapter !=null) {
                adapter.stopListening();
            }

            progressBar.setVisibility(View.GONE);
            builder.setMessage(R.string.no_product);
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            dialog = builder.create();
            dialog.show();
        }

    }
}
