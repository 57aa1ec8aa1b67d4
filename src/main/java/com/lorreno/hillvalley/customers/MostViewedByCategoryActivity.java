/*
 * Lists products ranked by their "reverseview" field from Firebase Realtime Database, at most 100
 * rows at a time, in one vertical RecyclerView. onStart fills the list from the whole "Products"
 * node, and the all card rebuilds that same view. Each category card calls loadCategory, which
 * watches "CategoryProducts/<name>" and installs a fresh adapter whenever that node changes; the
 * taxi card opens another screen instead. Two adapter fields and a query/listener pair are shared
 * state: paths that switch the data source stop the earlier adapter or listener first, and onStop
 * releases all of them so nothing keeps listening while the screen is hidden.
 */
package com.lorreno.hillvalley.customers;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.admin.holders.AdminHomeProductHolder;
import app.catalog.ProductRecord;
import app.listeners2.DescriptionExpandListener;
import app.listeners2.MostViewedClickListener;
import app.listeners2.MostViewedDescriptionClickListener;
import app.listeners2.MostViewedDismissListener;
import app.listeners2.MostViewedItemListener;
import app.listeners2.MostViewedOpenClickListener;
import app.listeners2.ProductDescriptionClickListener;
import app.util.CommonUtils;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.NavigationTaxiTownListActivity;

import java.text.DecimalFormat;

/**
 * Extends AppCompatActivity; Firebase value callbacks and FirebaseUI adapter updates are delivered
 * on the main thread, so every view change here happens on the UI thread without extra handoff.
 */
public class MostViewedByCategoryActivity extends AppCompatActivity {
    /**
     * Each card is looked up in onCreate and given its click handler there; a card id missing from
     * the layout makes findViewById return null, and the following setOnClickListener call throws
     * during onCreate.
     */
    private CardView allCard,foodsCard,booksCard,clothesCard,pursesCard,culturalDressesCard,electronicsCard,salesCard,technicianCard,constructionMaterialsCard,spareePartsCard,programsCard,reservationCard,taxiServiceCard,cosmeticsCard,giftsCard,decorCard,furnituresCard,gardeningCard,emergencyCard,laptopsCard,glassesCard,rentalCard,workersCard;
    /**
     * Root of the unfiltered list; both the onStart adapter and the all card query it with the
     * same ordering and limit.
     */
    private DatabaseReference productsRef;
    /**
     * Adapter for the unfiltered list, replaced by onStart and by the all card and stopped in
     * onStop; only one instance is held, so an older one must be stopped before this field is
     * overwritten.
     */
    private FirebaseRecyclerAdapter<ProductRecord,AdminHomeProductHolder>allProductsAdapter;
    /**
     * Adapter for the chosen category, rebuilt on every onDataChange of the category listener; the
     * previous instance is stopped before the field is reassigned.
     */
    private FirebaseRecyclerAdapter<ProductRecord,AdminHomeProductHolder>categoryAdapter;
    private RecyclerView resultsList;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Parent of the per-category nodes; loadCategory appends the category name as a child key, so
     * the names passed in must match stored keys exactly.
     */
    private DatabaseReference categoryProductsRef;
    private ProgressBar progressBar;
    /**
     * Kept together with categoryListener so the exact listener can later be removed from the
     * exact query it was added to; removing it from a different Query object would not detach it.
     */
    private Query categoryListenerQuery;
    private ValueEventListener categoryListener;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, otherwise every lookup
        // returns null.
        setContentView(R.layout.activity_most_viewed_by_category);
        productsRef= FirebaseDatabase.getInstance().getReference().child(("Products"));
        categoryProductsRef=FirebaseDatabase.getInstance().getReference().child("CategoryProducts");
        progressBar=findViewById(R.id.most_viewed_bar);
        allCard=findViewById(R.id.all_viewed_Cardview);
        foodsCard=findViewById(R.id.foods_viewed_Cardview);
        booksCard=findViewById(R.id.books_viewed_Cardview);
        clothesCard=findViewById(R.id.clothes_viewed_Cardview);
        pursesCard=findViewById(R.id.purses_viewed_Cardview);
        culturalDressesCard=findViewById(R.id.cultural_dresses_viewed_Cardview);
        laptopsCard=findViewById(R.id.laptops_viewed_Cardview);
        glassesCard=findViewById(R.id.glasses_viewed_Cardview);
        electronicsCard=findViewById(R.id.electronics_viewed_Cardview);
        salesCard=findViewById(R.id.sales_viewed_Cardview);
        rentalCard=findViewById(R.id.rental_viewed_Cardview);
        technicianCard=findViewById(R.id.technician_viewed_Cardview);
        workersCard=findViewById(R.id.workers_viewed_Cardview);
        constructionMaterialsCard=findViewById(R.id.construction_materials_viewed_Cardview);
        spareePartsCard=findViewById(R.id.spare_parts_viewed_Cardview);
        programsCard=findViewById(R.id.programs_viewed_Cardview);
        reservationCard=findViewById(R.id.reservation_viewed_Cardview);
        taxiServiceCard=findViewById(R.id.taxi_service_viewed_Cardview);
        cosmeticsCard=findViewById(R.id.cosmetics_viewed_Cardview);
        giftsCard=findViewById(R.id.gifts_viewed_Cardview);
        decorCard=findViewById(R.id.decor_viewed_Cardview);
        furnituresCard=findViewById(R.id.furnitures_viewed_Cardview);
        gardeningCard=findViewById(R.id.gardening_viewed_Cardview);
        emergencyCard=findViewById(R.id.emergency_viewed_Cardview);
        resultsList=findViewById(R.id.search_viewed_list);
        // Not reversed, so rows appear in the order the query delivers them, which for
        // orderByChild is ascending reverseview.
        layoutManager=new LinearLayoutManager(MostViewedByCategoryActivity.this,RecyclerView.VERTICAL,false);
        resultsList.setLayoutManager(layoutManager);
        // The click handler is an anonymous subclass of MostViewedByCategoryAllCardClickListener;
        // inside it, this refers to that listener object, not to the activity, and that object is
        // what the adapter constructor receives below.
        allCard.setOnClickListener(new MostViewedByCategoryAllCardClickListener(MostViewedByCategoryActivity.this) {
            @Override
            public void onClick(View v) {

                progressBar.setVisibility(View.VISIBLE);
                // orderByChild followed by limitToLast(100) keeps the 100 children with the
                // largest reverseview values; children without that field sort first, so they are
                // the first ones dropped when the node holds more than 100.
                Query allQuery = productsRef.orderByChild("reverseview").limitToLast(100);
                FirebaseRecyclerOptions<ProductRecord> productOptions = new FirebaseRecyclerOptions.Builder<ProductRecord>()
                        .setQuery(allQuery, ProductRecord.class)
                        .build();
                // Stopping the old adapters and removing the category listener before installing
                // the new adapter keeps the RecyclerView from being fed by an adapter that is no
                // longer shown, and stops a later category change from replacing this list with
                // the category list again.
                if (allProductsAdapter != null) {
                    allProductsAdapter.stopListening();
                }
                if (categoryAdapter != null) {
                    categoryAdapter.stopListening();
                }
                if (categoryListenerQuery != null && categoryListener != null) {
                    categoryListenerQuery.removeEventListener(categoryListener);
                }
                // The row binding below is repeated almost unchanged in onStart and loadCategory;
                // only the two click listener classes differ, so a change to how a row looks has
                // to be made in all three places.
                allProductsAdapter=
                        new MostViewedByCategoryAllAdapter(this, productOptions) {
                            @Override
                            protected void onBindViewHolder(@NonNull AdminHomeProductHolder holder, int position, @NonNull ProductRecord model) {

                                // The returned length decides how much description is shown: below
                                // 100, the full text; at 100 or more, a slice from 0 to 100 with
                                // "...More" appended, for example a 250 character description
                                // shows 100 characters plus the suffix.
                                if (CommonUtils.setDescriptionTextAndGetLength(holder.productName, CommonUtils.appendCapitalizedPrefix(model, 0, 1, new StringBuilder(), 1), model) < 100) {
                                    holder.productDescription.setText(model.getDescription());
                                } else {
                                    holder.productDescription.setText(CommonUtils.appendDescriptionSlice(model, 0, 100, new StringBuilder(), "...More"));
                                }
                                // A discount of 0 selects the plain-price branch and anything else
                                // the discounted branch; if getDiscount yields a fractional value,
                                // the int cast truncates it toward zero first, so 0.5 counts as no
                                // discount.
                                int productDiscount=(int) model.getDiscount();
                                // Price is compared as a string, so only the exact text "0" hides
                                // all price views; "0.0" or "00" is displayed as a price.
                                if(productDiscount==0){
                                    if (!model.getPrice().equals("0")) {
                                        holder.productPrice.setText(getString(R.string.price_equals) + model.getPrice() + getString(R.string.birrr));
                                        holder.productDiscount.setVisibility(View.GONE);
                                        holder.productPriceDiscount.setVisibility(View.GONE);
                                        holder.productPrice.setVisibility(View.VISIBLE);
                                    }
                                    // Each branch sets the visibility of all three price views,
                                    // because a recycled holder may still carry the visibility
                                    // left by a different product.
                                    if(model.getPrice().equals("0")){
                                        holder.productDiscount.setVisibility(View.GONE);
                                        holder.productPriceDiscount.setVisibility(View.GONE);
                                        holder.productPrice.setVisibility(View.GONE);
                                    }

                                }
                                else if(productDiscount!=0){
                                    if (!model.getPrice().equals("0")) {
                                        // "#.##" prints at most two decimals and drops trailing
                                        // zeros, for example 80.0 prints as "80" and 12.5 as
                                        // "12.5".
                                        DecimalFormat df=new DecimalFormat("#.##");
                                        // The price string must parse as a number here; a value
                                        // such as "ten" throws NumberFormatException out of
                                        // onBindViewHolder, since nothing here catches it.
                                        double productPrice=Double.parseDouble(model.getPrice());
                                        // Remaining share of the price in percent, for example a
                                        // discount of 20 gives 80; it is passed twice to
                                        // formatRatio together with the original price and 100.0.
                                        double discountZeros=100L-model.getDiscount();
                                        String discountedDepositPrice=CommonUtils.formatRatio(discountZeros,productPrice,discountZeros,100.0,df);
                                        holder.productPrice.setText(getString(R.string.price_equals) + discountedDepositPrice + getString(R.string.birrr));
                                        // The undiscounted price goes into the second view, which
                                        // is shown struck through next to the discounted price.
                                        holder.productPriceDiscount.setText(getString(R.string.price_equals) + model.getPrice() + getString(R.string.birrr));
                                        holder.productDiscount.setVisibility(View.VISIBLE);
                                        CommonUtils.setDiscountText(model,new StringBuilder(),"%",holder.productDiscount);
                                        // OR-ing the flag keeps any paint flags already set;
                                        // repeated binds leave the strike flag on, which has no
                                        // effect in the other branches because this view is hidden
                                        // there.
                                        holder.productPriceDiscount.setPaintFlags(holder.productPriceDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                        holder.productPriceDiscount.setVisibility(View.VISIBLE);
                                        holder.productPrice.setVisibility(View.VISIBLE);
                                    }
                                    else if(model.getPrice().equals("0")){
                                        holder.productDiscount.setVisibility(View.GONE);
                                        holder.productPriceDiscount.setVisibility(View.GONE);
                                        holder.productPrice.setVisibility(View.GONE);
                                    }

                                }


                                // The views-count helper returns an image loader, which is chained
                                // to fetch model.getImage() into productImage with no completion
                                // callback.
                                CommonUtils.setFavoriteNumberText(model, holder.starView);
                                CommonUtils.setViewsNumberText(model, holder.viewsView).load(model.getImage()).into(holder.productImage, null);
                                // null or "old" hides the new badge and "new" shows it; any other
                                // value leaves the badge as the recycled holder last had it.
                                if(model.getNewstate()!=null){
                                    if (model.getNewstate().equals("new")) {
                                        holder.productNewImage.setVisibility(View.VISIBLE);
                                    } else if (model.getNewstate().equals("old")) {
                                        holder.productNewImage.setVisibility(View.GONE);
                                    }
                                }
                                else{
                                    holder.productNewImage.setVisibility(View.GONE);
                                }


                                // Listeners are set on every bind, replacing the ones from the
                                // product the holder showed before, so a tap always refers to the
                                // product now bound.
                                holder.productImage.setOnClickListener(new MostViewedClickListener(this, model));
                                holder.productDescription.setOnClickListener(new ProductDescriptionClickListener(this, model, holder));
                            }

                            @NonNull
                            @Override
                            public AdminHomeProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

                                // Rows are inflated without attaching to the parent, as
                                // RecyclerView attaches them itself.
                                View view = CommonUtils.inflateLayout(parent, R.layout.home_products_layout, parent, false);
                                AdminHomeProductHolder holder = new AdminHomeProductHolder(view);
                                return holder;
                            }
                        };
                resultsList.setAdapter(allProductsAdapter);
                // startListening begins the query; rows then arrive asynchronously, so the bar is
                // hidden right after this call and before any row is bound.
                allProductsAdapter.startListening();
                progressBar.setVisibility(View.GONE);
            }
        });

        // Each category card passes a literal node key under CategoryProducts; the key is not
        // always the card's label, for example the decor card uses "Decore" and the construction
        // card uses "Input Materials".
        foodsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                loadCategory("Foods and Beverages");
            }
        });
        booksCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                loadCategory("Books");
            }
        });
        clothesCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                loadCategory("Clothes and Shoes");
            }
        });
        pursesCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                loadCategory("Bags and Purses");
            }
        });
        culturalDressesCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                loadCategory("Cultural Clothes");
            }
        });
        laptopsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                loadCategory("Laptops and Phones");
            }
        });
        glassesCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                loadCategory("Glasses and Watches");
            }
        });
        electronicsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                loadCategory("Electronics");
            }
        });
        salesCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                loadCategory("Sales");
            }
        });
        rentalCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                loadCategory("Rental");
            }
        });

        technicianCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                loadCategory("Technicians");
            }
        });
        workersCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                loadCategory("Workers");
            }
        });
        constructionMaterialsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                loadCategory("Input Materials");
            }
        });
        spareePartsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                loadCategory("Spare Parts");
            }
        });
        programsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                loadCategory("Events and Programs");
            }
        });
        reservationCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                loadCategory("Reservations");
            }
        });
        // The taxi card does not filter the list; it opens another activity, and any exception
        // thrown while starting it is turned into a long toast instead of a crash.
        taxiServiceCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    Intent intent = new Intent(MostViewedByCategoryActivity.this, NavigationTaxiTownListActivity.class);
                    startActivity(intent);
                }
                catch (Exception e) {
                    Toast.makeText(MostViewedByCategoryActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }
            }
        });
        cosmeticsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                loadCategory("Cosmetics");
            }
        });
        giftsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                loadCategory("Gifts");
            }
        });
        decorCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                loadCategory("Decore");
            }
        });
        furnituresCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                loadCategory("Furniture");
            }
        });
        gardeningCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The gardening card reads the "Fruits and Vegetables" node.
                loadCategory("Fruits and Vegetables");
            }
        });
        emergencyCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                loadCategory("Emergency Services");
            }
        });
    }

    @Override
    protected void onStart() {
        // Runs on first display and again each time the screen returns from the background; it
        // always installs the unfiltered adapter, so a previously chosen category is not restored
        // after onStop.
        super.onStart();
        progressBar.setVisibility(View.VISIBLE);
        Query allQuery = productsRef.orderByChild("reverseview").limitToLast(100);
        FirebaseRecyclerOptions<ProductRecord> productOptions = new FirebaseRecyclerOptions.Builder<ProductRecord>()
                .setQuery(allQuery, ProductRecord.class)
                .build();
        // Here the activity itself is passed as the adapter's first argument, whereas the all card
        // passes its listener object.
        allProductsAdapter=
                new MostViewedByCategoryStartAdapter(MostViewedByCategoryActivity.this, productOptions) {
                    @Override
                    protected void onBindViewHolder(@NonNull AdminHomeProductHolder holder, int position, @NonNull ProductRecord model) {

                        if (CommonUtils.setDescriptionTextAndGetLength(holder.productName, CommonUtils.appendCapitalizedPrefix(model, 0, 1, new StringBuilder(), 1), model) < 100) {
                            holder.productDescription.setText(model.getDescription());
                        } else {
                            holder.productDescription.setText(CommonUtils.appendDescriptionSlice(model, 0, 100, new StringBuilder(), "...More"));
                        }
                        int productDiscount=(int) model.getDiscount();
                        if(productDiscount==0){
                            if (!model.getPrice().equals("0")) {
                                holder.productPrice.setText(getString(R.string.price_equals) + model.getPrice() + getString(R.string.birrr));
                                holder.productDiscount.setVisibility(View.GONE);
                                holder.productPriceDiscount.setVisibility(View.GONE);
                                holder.productPrice.setVisibility(View.VISIBLE);
                            }
                            if(model.getPrice().equals("0")){
                                holder.productDiscount.setVisibility(View.GONE);
                                holder.productPriceDiscount.setVisibility(View.GONE);
                                holder.productPrice.setVisibility(View.GONE);
                            }

                        }
                        else if(productDiscount!=0){
                            if (!model.getPrice().equals("0")) {
                                DecimalFormat df=new DecimalFormat("#.##");
                                double productPrice=Double.parseDouble(model.getPrice());
                                double discountZeros=100L-model.getDiscount();
                                String discountedDepositPrice=CommonUtils.formatRatio(discountZeros,productPrice,discountZeros,100.0,df);
                                holder.productPrice.setText(getString(R.string.price_equals) + discountedDepositPrice + getString(R.string.birrr));
                                holder.productPriceDiscount.setText(getString(R.string.price_equals) + model.getPrice() + getString(R.string.birrr));
                                holder.productDiscount.setVisibility(View.VISIBLE);
                                CommonUtils.setDiscountText(model,new StringBuilder(),"%",holder.productDiscount);
                                holder.productPriceDiscount.setPaintFlags(holder.productPriceDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                holder.productPriceDiscount.setVisibility(View.VISIBLE);
                                holder.productPrice.setVisibility(View.VISIBLE);
                            }
                            else if(model.getPrice().equals("0")){
                                holder.productDiscount.setVisibility(View.GONE);
                                holder.productPriceDiscount.setVisibility(View.GONE);
                                holder.productPrice.setVisibility(View.GONE);
                            }

                        }
                        CommonUtils.setFavoriteNumberText(model, holder.starView);
                        CommonUtils.setViewsNumberText(model, holder.viewsView).load(model.getImage()).into(holder.productImage, null);
                        if(model.getNewstate()!=null){
                            if (model.getNewstate().equals("new")) {
                                holder.productNewImage.setVisibility(View.VISIBLE);
                            } else if (model.getNewstate().equals("old")) {
                                holder.productNewImage.setVisibility(View.GONE);
                            }
                        }
                        else{
                            holder.productNewImage.setVisibility(View.GONE);
                        }


                        // These two listener classes differ from those used by the all card and
                        // the category adapter, so a tap can behave differently depending on which
                        // path built the list.
                        holder.productImage.setOnClickListener(new MostViewedOpenClickListener(this, model));
                        holder.productDescription.setOnClickListener(new MostViewedDescriptionClickListener(this, model, holder));
                    }

                    @NonNull
                    @Override
                    public AdminHomeProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

                            View view = CommonUtils.inflateLayout(parent, R.layout.home_products_layout, parent, false);
                            AdminHomeProductHolder holder = new AdminHomeProductHolder(view);
                            return holder;
                    }
                };
        resultsList.setAdapter(allProductsAdapter);
        // As with the all card, the bar is hidden right after listening starts, not when the first
        // rows arrive.
        allProductsAdapter.startListening();
        progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void onStop() {
        // Releasing both adapters and the category listener here means no row updates or
        // onDataChange calls, and therefore no empty-category dialog, arrive while the activity is
        // stopped.
        super.onStop();
        if (allProductsAdapter != null) {
            allProductsAdapter.stopListening();
        }
        if (categoryAdapter != null) {
            categoryAdapter.stopListening();
        }
        // Both fields are checked because they are set together only once loadCategory has run;
        // before that they are null.
        if (categoryListenerQuery != null && categoryListener != null) {
            categoryListenerQuery.removeEventListener(categoryListener);
        }
    }

    // Shows the most viewed products of one category, or a notice when the category has none.
    private void loadCategory(final String categoryName){
        try {
            progressBar.setVisibility(View.VISIBLE);
            // Same ordering and limit as the unfiltered list, but rooted at the category's own
            // node; child() rejects path keys containing characters such as '.', '#', '$', '[' or
            // ']', which would land in the catch.
            Query categoryQuery = categoryProductsRef.child(categoryName).orderByChild("reverseview").limitToLast(100);
            // This listener stays attached until another category is chosen or the screen stops.
            // Every later change under the category node runs onDataChange again, which either
            // builds and installs a fresh adapter or shows the empty dialog again.
            if (categoryListenerQuery != null && categoryListener != null) {
                // The previous category listener is removed first; otherwise switching categories
                // would leave both attached and the older one could overwrite the list with its
                // own results.
                categoryListenerQuery.removeEventListener(categoryListener);
            }
            categoryListenerQuery = categoryQuery;
            // addValueEventListener returns the listener it was given, and that is stored so
            // onStop and the next call can remove it.
            categoryListener = categoryQuery.addValueEventListener(new MostViewedByCategorySelectedListener(MostViewedByCategoryActivity.this) {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    // With limitToLast the snapshot exists as soon as the category node has at
                    // least one child; a missing or empty node takes the dialog branch.
                    if (dataSnapshot.exists()) {
                        // An empty name skips rebuilding, leaving the list and progress bar as
                        // they were.
                        if (!categoryName.equals("")) {
                        // This inner query repeats the outer one and shadows it; the adapter runs
                        // its own listener on it, separate from the value listener that triggered
                        // this callback.
                        Query categoryQuery = categoryProductsRef.child(categoryName).orderByChild("reverseview").limitToLast(100);
                        FirebaseRecyclerOptions<ProductRecord> categoryOptions = new FirebaseRecyclerOptions.Builder<ProductRecord>()
                                .setQuery(categoryQuery, ProductRecord.class)
                                .build();
                        // Each data change builds a new adapter, so the previous one is stopped to
                        // avoid two adapters listening on the same node.
                        if (categoryAdapter != null) {
                            categoryAdapter.stopListening();
                        }
                        // Inside onDataChange, this refers to the value listener object, which is
                        // what the adapter constructor receives.
                        categoryAdapter =
                                new MostViewedByCategorySelectedAdapter(this, categoryOptions) {
                                    @Override
                                    protected void onBindViewHolder(@NonNull AdminHomeProductHolder holder, int position, @NonNull ProductRecord model) {

                                        if (CommonUtils.setDescriptionTextAndGetLength(holder.productName, CommonUtils.appendCapitalizedPrefix(model, 0, 1, new StringBuilder(), 1), model) < 100) {
                                            holder.productDescription.setText(model.getDescription());
                                        } else {
                                            holder.productDescription.setText(CommonUtils.appendDescriptionSlice(model, 0, 100, new StringBuilder(), "...More"));
                                        }
                                        int productDiscount=(int) model.getDiscount();
                                        if(productDiscount==0){
                                            if (!model.getPrice().equals("0")) {
                                                holder.productPrice.setText(getString(R.string.price_equals) + model.getPrice() + getString(R.string.birrr));
                                                holder.productDiscount.setVisibility(View.GONE);
                                                holder.productPriceDiscount.setVisibility(View.GONE);
                                                holder.productPrice.setVisibility(View.VISIBLE);
                                            }
                                            if(model.getPrice().equals("0")){
                                                holder.productDiscount.setVisibility(View.GONE);
                                                holder.productPriceDiscount.setVisibility(View.GONE);
                                                holder.productPrice.setVisibility(View.GONE);
                                            }

                                        }
                                        else if(productDiscount!=0){
                                            if (!model.getPrice().equals("0")) {
                                                DecimalFormat df=new DecimalFormat("#.##");
                                                double productPrice=Double.parseDouble(model.getPrice());
                                                double discountZeros=100L-model.getDiscount();
                                                String discountedDepositPrice=CommonUtils.formatRatio(discountZeros,productPrice,discountZeros,100.0,df);
                                                holder.productPrice.setText(getString(R.string.price_equals) + discountedDepositPrice + getString(R.string.birrr));
                                                holder.productPriceDiscount.setText(getString(R.string.price_equals) + model.getPrice() + getString(R.string.birrr));
                                                holder.productDiscount.setVisibility(View.VISIBLE);
                                                CommonUtils.setDiscountText(model,new StringBuilder(),"%",holder.productDiscount);
                                                holder.productPriceDiscount.setPaintFlags(holder.productPriceDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                                holder.productPriceDiscount.setVisibility(View.VISIBLE);
                                                holder.productPrice.setVisibility(View.VISIBLE);
                                            }
                                            else if(model.getPrice().equals("0")){
                                                holder.productDiscount.setVisibility(View.GONE);
                                                holder.productPriceDiscount.setVisibility(View.GONE);
                                                holder.productPrice.setVisibility(View.GONE);
                                            }

                                        }
                                        CommonUtils.setFavoriteNumberText(model, holder.starView);
                                        CommonUtils.setViewsNumberText(model, holder.viewsView).load(model.getImage()).into(holder.productImage, null);
                                        if(model.getNewstate()!=null){
                                            if (model.getNewstate().equals("new")) {
                                                holder.productNewImage.setVisibility(View.VISIBLE);
                                            } else if (model.getNewstate().equals("old")) {
                                                holder.productNewImage.setVisibility(View.GONE);
                                            }
                                        }
                                        else{
                                            holder.productNewImage.setVisibility(View.GONE);
                                        }


                                        // The category list uses its own pair of listener classes
                                        // for image and description taps.
                                        holder.productImage.setOnClickListener(new MostViewedItemListener(this, model));
                                        holder.productDescription.setOnClickListener(new DescriptionExpandListener(this, model, holder));
                                    }

                                    @NonNull
                                    @Override
                                    public AdminHomeProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

                                            View view = CommonUtils.inflateLayout(parent, R.layout.home_products_layout, parent, false);
                                            AdminHomeProductHolder holder = new AdminHomeProductHolder(view);
                                            return holder;
                                    }
                                };
                                // Setting the new adapter swaps out whatever list was shown
                                // before, whether unfiltered or from an earlier category.
                                resultsList.setAdapter(categoryAdapter);
                                categoryAdapter.startListening();
                                progressBar.setVisibility(View.GONE);
                        }

                    } else {
                        // Empty-category path: the dialog is created with the activity as context
                        // because this inside the listener is not a Context.
                        AlertDialog.Builder builder;
                        builder = new AlertDialog.Builder(MostViewedByCategoryActivity.this);
                        // Both adapters are stopped, but the RecyclerView keeps its current
                        // adapter, so the last rows stay on screen without further updates.
                        if (categoryAdapter != null) {
                            categoryAdapter.stopListening();
                        }
                        if (allProductsAdapter != null) {
                            allProductsAdapter.stopListening();
                        }
                        progressBar.setVisibility(View.GONE);
                        // The empty-category message is no_display, which differs from the
                        // no_product message shown when setting up the query throws.
                        builder.setMessage(R.string.no_display);
                        // The Ok button only dismisses the dialog; the category listener stays
                        // attached, so a later change to the node can fill the list or show the
                        // dialog again.
                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        AlertDialog alert = builder.create();
                        alert.show();
                    }


                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {

                }
            });
        }
        catch (Exception e){
            // Reached only when building the query or attaching the listener throws; it clears
            // both adapters' listening and hides the bar before showing the error dialog.
            AlertDialog.Builder builder;
            builder = new AlertDialog.Builder(MostViewedByCategoryActivity.this);
            if(categoryAdapter!=null){
                categoryAdapter.stopListening();}
            if(allProductsAdapter!=null){
                allProductsAdapter.stopListening();}
            progressBar.setVisibility(View.GONE);
            builder.setMessage(R.string.no_product);
            // Here the dismiss handling is delegated to MostViewedDismissListener, built with the
            // activity, rather than an inline handler.
            builder.setPositiveButton(R.string.ok, new MostViewedDismissListener(this));
            AlertDialog alert = builder.create();
            alert.show();
        }
    }
}
