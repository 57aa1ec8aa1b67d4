package com.lorreno.hillvalley.BagsData;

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
import app.bags.ui.BagsMostViewedDescriptionListener;
import app.shop.main.listener.BagsMostViewedImageListener;
import app.util.CommonUtils;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

import java.text.DecimalFormat;

/**
 * Lists bags from CategoryProducts under "Bags and Purses" through a "reverseview" query, with
 * favourite and view counts shown. A progress bar covers the wait, and dialogs report an empty
 * result or a setup failure.
 */
public class BagsMostViewedActivity extends j {

    public RecyclerView recyclerView;
    public g_2 categoryRef;
    public RecyclerView.m layoutManager;
    public FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> productAdapter;
    public ProgressBar progressBar;
    public AlertDialog alertDialog;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bags_most_viewed);

        categoryRef= c.e.b.m.j.a().b().m("CategoryProducts");
        progressBar=findViewById(R.id.progress_category_most_viewed);
        recyclerView=findViewById(R.id.by_category_most_viewed_list);
        // 1 = vertical orientation
        layoutManager=new LinearLayoutManager(1,false);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onStart(){
        super.onStart();

       try{
           // Shown before the query starts. Every outcome below hides it again: the adapter being
           // built, the no_display dialog, or the catch.
           progressBar.setVisibility(View.VISIBLE);
           o loginQuery=categoryRef.m("Bags and Purses").g("reverseview");
        // The adapter is built only inside this callback, so productAdapter stays null until the
        // b() check first passes.
        t valueListener=new t() {
            @Override
            public void d(c.e.b.m.b_2 dataSnapshot) {
                // On true, a fresh adapter replaces any earlier one. On false, a running adapter
                // is stopped and the no_display dialog is shown.
                if(dataSnapshot.b()){

                    // A second query with the same path and "reverseview" key feeds the adapter;
                    // the outer query only drives this callback.
                    o productQuery=categoryRef.m("Bags and Purses").g("reverseview");
                    c.d.a.b.b_2 snapshotParser=new c.d.a.b.b_2<>(ProductRecord.class);
                    c_2 snapshotArray=new c_2<>(productQuery,snapshotParser);
                    d_2 productOptions=new d_2<>(snapshotArray,null,null);
                    productAdapter=new FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder>(productOptions) {
                        // Holders are recycled, so every price branch sets the visibility of all
                        // three price views and the badge is set on each bind.
                        public void bindProduct(AdminHomeProductHolder adminHomeProductHolder, final ProductRecord productRecord) {
                            // Under 100 the whole description is shown; at 100 or more, a 0 to 100
                            // slice followed by "...More".
                            if(CommonUtils.setDescriptionTextAndGetLength(adminHomeProductHolder.productName,
                                    CommonUtils.appendCapitalizedPrefix(productRecord,0,1,
                                            new StringBuilder(),1 ),productRecord)<100)
                                adminHomeProductHolder.productDescription.setText(productRecord.getDescription());
                            else
                                adminHomeProductHolder.productDescription.setText(CommonUtils
                                        .appendDescriptionSlice(productRecord,0,100,new StringBuilder(), "...More"));

                            long discount=productRecord.getDiscount();
                            switch ((int)discount){
                                case 0:
                                    // Only the exact string "0" means no price, so "0.00" still
                                    // counts as a price and is shown.
                                    if(!productRecord.getPrice().equals("0")){
                                        adminHomeProductHolder.productPrice.setText(getString(R.string.price_equals)+
                                                productRecord.getPrice() + getString(R.string.birrr));
                                        adminHomeProductHolder.productDiscount.setVisibility(View.GONE);
                                        adminHomeProductHolder.productPriceDiscount.setVisibility(View.GONE);
                                        adminHomeProductHolder.productPrice.setVisibility(View.VISIBLE);
                                    }
                                    if(productRecord.getPrice().equals("0")){
                                        adminHomeProductHolder.productDiscount.setVisibility(View.GONE);
                                        adminHomeProductHolder.productPriceDiscount.setVisibility(View.GONE);
                                        adminHomeProductHolder.productPrice.setVisibility(View.GONE);
                                    }
                                    break;
                                default:
                                    if(!productRecord.getPrice().equals("0")) {
                                        // "#.##" keeps at most two decimals and drops trailing
                                        // zeros: 960.0 prints "960".
                                        DecimalFormat decimalFormat=new DecimalFormat("#.##");
                                        double orderPrice= Double.parseDouble(productRecord.getPrice());
                                        // The percentage still paid: a discount of 25 gives 75.
                                        double discountValue=100L-discount;
                                        String discondUnitText=CommonUtils.formatDiscountedPrice(discountValue,orderPrice,discountValue,100.0,decimalFormat);
                                        adminHomeProductHolder.productPrice.setText(getString(R.string.price_equals)
                                                +discondUnitText+getString(R.string.birrr));
                                        adminHomeProductHolder.productPriceDiscount.setText(getString(R.string.price_equals) +
                                                productRecord.getPrice()+ getString(R.string.birrr));
                                        adminHomeProductHolder.productDiscount.setVisibility(View.VISIBLE);
                                        CommonUtils.setDiscountText(productRecord,new StringBuilder(),"%",adminHomeProductHolder.productDiscount);
                                        // The flag is OR'd in and never cleared; the paths without
                                        // a discount hide this view instead.
                                        adminHomeProductHolder.productPriceDiscount.setPaintFlags(adminHomeProductHolder.productPriceDiscount.getPaintFlags() |
                                                Paint.STRIKE_THRU_TEXT_FLAG);
                                        adminHomeProductHolder.productPriceDiscount.setVisibility(View.VISIBLE);
                                        adminHomeProductHolder.productPrice.setVisibility(View.VISIBLE);
                                    }
                                    else if(productRecord.getPrice().equals("0")){
                                        adminHomeProductHolder.productDiscount.setVisibility(View.GONE);
                                        adminHomeProductHolder.productPriceDiscount.setVisibility(View.GONE);
                                        adminHomeProductHolder.productPrice.setVisibility(View.GONE);
                                    }
                                    break;
                            }
                            // Unlike the "just for you" list, the counts are filled in here, and
                            // starView and viewsView keep their layout visibility.
                            CommonUtils.setFavoriteNumberText(productRecord,adminHomeProductHolder.starView);
                            // The image load is chained on the value setViewsNumberText returns,
                            // so that helper must keep returning an object that takes e(...) and
                            // a(...).
                            CommonUtils.setViewsNumberText(productRecord,adminHomeProductHolder.viewsView)
                                    .e(productRecord.getImage()).a(adminHomeProductHolder.productImage,null);
                            // "new" shows the badge and null or "old" hide it; any other value
                            // leaves the recycled holder's badge as it was.
                            if(productRecord.getNewstate()!=null){
                                if(productRecord.getNewstate().equals("new")){
                                    adminHomeProductHolder.productNewImage.setVisibility(View.VISIBLE);
                                }else if(productRecord.getNewstate().equals("old"))
                                    adminHomeProductHolder.productNewImage.setVisibility(View.GONE);
                            }else{
                                adminHomeProductHolder.productNewImage.setVisibility(View.GONE);
                            }
                            // this is the adapter here, not the activity.
                            adminHomeProductHolder.productImage.setOnClickListener(new BagsMostViewedImageListener(this,productRecord));
                            adminHomeProductHolder.productDescription.setOnClickListener(new BagsMostViewedDescriptionListener(this,productRecord,adminHomeProductHolder));

                        }

                        // RecyclerView attaches holder views itself, so the view must come back
                        // unattached to viewGroup.
                        public AdminHomeProductHolder createHolder(ViewGroup viewGroup) {
                            View v= CommonUtils.inflateLayout(viewGroup,R.layout.home_products_layout,viewGroup,false);
                            AdminHomeProductHolder adminHomeProductHolder=new AdminHomeProductHolder(v);
                            return adminHomeProductHolder;
                        }

                        @Override
                        public AdminHomeProductHolder s(ViewGroup viewGroup, int i) {
                            return createHolder(viewGroup);
                        }

                        @Override
                        public void y(AdminHomeProductHolder adminHomeProductHolder, int i, ProductRecord productRecord) {
                            bindProduct(adminHomeProductHolder, productRecord);
                        }
                    };
                    recyclerView.setAdapter(productAdapter);
                    productAdapter.startListening();
                    progressBar.setVisibility(View.GONE);
                }else {
                    AlertDialog.Builder builder=new AlertDialog.Builder(BagsMostViewedActivity.this);
                    // Null when the first callback already fails the b() check, because no adapter
                    // has been built yet.
                    if(productAdapter!=null)
                        productAdapter.stopListening();
                    progressBar.setVisibility(View.GONE);
                    builder.setMessage(R.string.no_display);
                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
            }

            @Override
            public void c(c.e.b.m.c_2 databaseError) {

            }
        };
        // registers the value listener on the query
        loginQuery.a(new s0(loginQuery.a, valueListener, loginQuery.e()));
       }catch (Exception e){
           // Covers only building the query and registering the listener. It shows no_product, a
           // different message from the empty-result no_display.
           AlertDialog.Builder builder=new AlertDialog.Builder(this);
           if(productAdapter!=null)
               productAdapter.stopListening();
           progressBar.setVisibility(View.GONE);
           builder.setMessage(R.string.no_product);
           builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
               @Override
               public void onClick(DialogInterface dialog, int which) {
                   dialog.dismiss();
               }
           });
           alertDialog=builder.create();
           alertDialog.show();
       }



    }

}
