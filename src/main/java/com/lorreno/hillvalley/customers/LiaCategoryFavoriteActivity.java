/*
 * Shows up to 50 products of the category named in the launching intent as a single vertical list,
 * read from the 'CategoryProducts' tree and ordered by each product's 'reversefavorite' value.
 * onCreate only binds the views, the database reference and the layout manager; onStart reads the
 * category, attaches a value listener to the query and, once the query reports data, builds a
 * FirebaseRecyclerAdapter that fills each row with name, description, price, discount, favorite
 * and view counts, image and a "new" badge. When the query is empty a dialog is shown instead. The
 * query and listener are kept in fields so onStop can stop the adapter and detach the listener
 * that onStart attached.
 */
package com.lorreno.hillvalley.customers;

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

import androidx.appcompat.app.AppCompatActivity;

import app.util.CommonUtils;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;
import app.admin.holders.AdminHomeProductHolder;
import app.listeners2.DescriptionClickListener;
import app.listeners2.FavoriteOrderClickListener;
import app.catalog.ProductRecord;

import java.text.DecimalFormat;

/**
 * This activity is a class to control users in order to view the favorite products of a category.
 */
public class LiaCategoryFavoriteActivity extends AppCompatActivity {

    /**
     *  TextView variable to hold category title.
     */
    public TextView titleView;

    /**
     *  RecyclerView variable to hold products list views.
     */
    public RecyclerView recyclerView;

    /**
     *  DatabaseReference variable to hold 'CategoryProducts' root tree from firebase.
     */
    public DatabaseReference categoryRef;

    /**
     *  RecyclerView.LayoutManager variable to hold layout in one column.
     */
    public RecyclerView.LayoutManager layoutManager;

    /**
     *  FirebaseRecyclerAdapter variable to show the favorite products of the category.
     */
    public FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> productAdapter;


    /**
     * ProgressBar variable to hold a progress bar.
     */
    public ProgressBar progressBar;

    /**
     * Both are set in onStart and read in onStop, so onStop removes the same listener instance
     * that was added; each onStart replaces them.
     */
    public Query productQuery;
    public ValueEventListener listener;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No data is loaded here; loading happens in onStart, so it runs again each time the
        // activity comes back after onStop.
        setContentView(R.layout.activity_lia_category_favorite);

        titleView = findViewById(R.id.by_category_favorite_final_view);
        progressBar = findViewById(R.id.progress_category_favorite);

        // Only the tree root is held; onStart appends the category name as a child to reach that
        // category's products.
        categoryRef = FirebaseDatabase.getInstance().getReference().child("CategoryProducts");




        // Showing the products in a single vertical list.
        recyclerView =findViewById(R.id.by_category_favorite_final_list);
        layoutManager       = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);


    }

    /**
     * This is an overridden method onStart in order to initialize and view product adapters.
     */
    @Override
    public void onStart() {
        super.onStart();

        Bundle intent             = getIntent().getExtras();
        String value              = "";
        String category_value     = "";
        // With no extras the category stays "" and the adapter branch in onDataChange is skipped.
        if (intent != null) {
            // Every extra's value is cast to String and the last key visited wins, so the code
            // expects the intent to carry exactly one String extra, the category name; a
            // non-String extra makes the cast throw before the try block is entered.
            for(String key: intent.keySet()){

                value = (String) intent.get(key);
                category_value = value;
            }
        }

        titleView.setText("Favorite " + category_value);

        /**
         * Loads the products of the category ordered by 'reversefavorite', or shows a message when there are none.
         */
        try{
            // The bar stays visible until either the adapter is attached or the empty-result
            // dialog is shown; if the category is "" neither happens and it stays visible.
            progressBar.setVisibility(View.VISIBLE);

            // The anonymous listener can only capture an effectively final local, so the category
            // is copied here.
            final String final_category = category_value;




            // limitToFirst after orderByChild keeps the 50 children with the lowest
            // 'reversefavorite' values, returned in ascending order of that field.
            productQuery = categoryRef.child(category_value).orderByChild("reversefavorite").limitToFirst(50);

            /**
             * ValueEventListener variable to check database root composition.
             */
            listener  = new LiaCategoryFavoriteProductsListener(LiaCategoryFavoriteActivity.this) {
                @Override
                public void onCancelled(DatabaseError databaseError) {
                }

                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {

                    /**
                     * Checks if the query returned any products.
                     */
                    if(dataSnapshot.exists()){

                    // An empty category name skips building the adapter even when the snapshot
                    // exists.
                    if (!final_category.equals("")){
                        // A second query with the same path, order and limit is built so the
                        // adapter observes the same set of products the listener checked.
                        Query productQueryOption = categoryRef.child(final_category).orderByChild("reversefavorite").limitToFirst(50);


                        // The parser turns each child snapshot into a ProductRecord, and the
                        // FirebaseArray keeps that list in step with the query; the two null
                        // arguments leave the remaining options unset.
                        com.firebase.ui.database.ClassSnapshotParser<ProductRecord> options
                                = new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);
                        com.firebase.ui.database.FirebaseArray<ProductRecord> builder = new com.firebase.ui.database.FirebaseArray<ProductRecord>(productQueryOption, options);
                        FirebaseRecyclerOptions<ProductRecord> FOptions = new FirebaseRecyclerOptions<>(builder, null, null);

                        // onDataChange fires on every change to the query result, so a new adapter
                        // is built and attached each time the data changes.
                        productAdapter = new LiaCategoryFavoriteProductsAdapter(this, FOptions) {
                            /**
                             * Assigns the data of a product record to the views of its holder.
                             * @param productViewHolder specifies views declared and creates to be retrieved.
                             * @param productRecord specifies the current product record of a user.
                             */
                            public void bindProductItem(AdminHomeProductHolder productViewHolder, ProductRecord productRecord) {
                                // The helper sets the name view and returns a length that is
                                // compared with 100: below 100 the full description is shown,
                                // otherwise appendDescriptionSlice is given 0, 100 and the
                                // "...More" suffix to build a shortened text.
                                if(CommonUtils.setDescriptionTextAndGetLength(productViewHolder.productName,
                                        CommonUtils.appendCapitalizedPrefix(productRecord, 0, 1,
                                                new StringBuilder(), 1), productRecord) < 100){

                                    productViewHolder.productDescription.setText(productRecord.getDescription());
                                } else {

                                    productViewHolder.productDescription.setText(CommonUtils.appendDescriptionSlice(productRecord, 0, 100, new StringBuilder(), "...More"));
                                }


                                // The discount is a long percentage narrowed to int only for the
                                // zero test; the long value is kept for the price arithmetic.
                                long discount_value = productRecord.getDiscount();
                                int discount_product = (int) discount_value;
                                if(discount_product == 0){

                                    // Price is compared as the string "0", so only that exact text
                                    // hides the price views; "0.0" would still be shown as a
                                    // price.
                                    if(!productRecord.getPrice().equals("0")){
                                        productViewHolder.productPrice.setText(getString(R.string.price_equals)+ productRecord.getPrice() + getString(R.string.birrr));
                                        productViewHolder.productDiscount.setVisibility(View.GONE);
                                        productViewHolder.productPriceDiscount.setVisibility(View.GONE);
                                        productViewHolder.productPrice.setVisibility(View.VISIBLE);
                                    }
                                    if(productRecord.getPrice().equals("0")){
                                        productViewHolder.productDiscount.setVisibility(View.GONE);
                                        productViewHolder.productPriceDiscount.setVisibility(View.GONE);
                                        productViewHolder.productPrice.setVisibility(View.GONE);
                                    }

                                } else if (discount_product != 0){
                                    if(!productRecord.getPrice().equals("0")){
                                        DecimalFormat df2 = new DecimalFormat("#.##");
                                        double price_value = Double.parseDouble(productRecord.getPrice());
                                        // Example: a discount of 20 on a price of 250 gives a
                                        // remaining percent of 80; 80, the price and 100.0 go to
                                        // formatRatio with the "#.##" format, which prints at most
                                        // two decimal places.
                                        double remaining_percent = 100L - discount_value;
                                        String discounted_price = CommonUtils.formatRatio(remaining_percent, price_value, remaining_percent, 100.0, df2);
                                        productViewHolder.productPrice.setText(getString(R.string.price_equals) + discounted_price + getString(R.string.birrr));
                                        // The undiscounted price goes into the second view, which
                                        // is then struck through so both prices show side by side.
                                        productViewHolder.productPriceDiscount.setText(getString(R.string.price_equals) + productRecord.getPrice() + getString(R.string.birrr));
                                        productViewHolder.productDiscount.setVisibility(View.VISIBLE);
                                        // Sets the discount badge text from the record with a "%"
                                        // suffix.
                                        CommonUtils.setDiscountText(productRecord, new StringBuilder(), "%", productViewHolder.productDiscount);
                                        productViewHolder.productPriceDiscount.setPaintFlags(  productViewHolder.productPriceDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                        productViewHolder.productPriceDiscount.setVisibility(View.VISIBLE);
                                        productViewHolder.productPrice.setVisibility(View.VISIBLE);
                                    }
                                    if(productRecord.getPrice().equals("0")){
                                        productViewHolder.productDiscount.setVisibility(View.GONE);
                                        productViewHolder.productPriceDiscount.setVisibility(View.GONE);
                                        productViewHolder.productPrice.setVisibility(View.GONE);
                                    }

                                }
                                // Fills the star and view-count texts; the value returned by
                                // setViewsNumberText is then used to load the product image into
                                // the image view.
                                CommonUtils.setFavoriteNumberText(productRecord, productViewHolder.starView);
                                CommonUtils.setViewsNumberText(productRecord, productViewHolder.viewsView)
                                        .load(productRecord.getImage()).into(productViewHolder.productImage, null);

                                // "new" shows the badge, "old" or null hides it; any other value
                                // leaves the badge as it was, which on a recycled holder can be
                                // the state from a previous product.
                                if (productRecord.getNewstate() != null) {
                                    if (productRecord.getNewstate().equals("new") ) {
                                        productViewHolder.productNewImage.setVisibility(View.VISIBLE);
                                    } else if (productRecord.getNewstate().equals("old") ) {
                                        productViewHolder.productNewImage.setVisibility(View.GONE);
                                    }
                                } else {
                                    productViewHolder.productNewImage.setVisibility(View.GONE);
                                }

                                /**
                                 * Sets onClick listener function in order to handle user clicks on the button.
                                 *
                                 */
                                productViewHolder.productImage.setOnClickListener(new FavoriteOrderClickListener(this, productRecord));
                                // The holder is passed along with the record so the listener can
                                // act on this row's views.
                                productViewHolder.productDescription.setOnClickListener(new DescriptionClickListener(this, productRecord, productViewHolder));
                            }

                            /**
                             * Inflates the layout of a single product.
                             * @param parent The view group holds the views for a certain product.
                             * @return current view with all its items.
                             */
                            public AdminHomeProductHolder createProductViewHolder(ViewGroup parent) {
                                // attachToRoot is false because the RecyclerView attaches the row
                                // view itself.
                                View view = CommonUtils.inflateLayout(parent, R.layout.home_products_layout,parent,false);

                                return new AdminHomeProductHolder(view);
                            }

                            @Override
                            public AdminHomeProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                                return createProductViewHolder(parent);
                            }

                            @Override
                            public void onBindViewHolder(AdminHomeProductHolder productViewHolder, int position, ProductRecord productRecord) {
                                bindProductItem(productViewHolder, productRecord);
                            }
                        };

                        // The adapter is set before startListening so incoming rows have a list to
                        // be shown in; the bar is hidden once listening starts.
                        recyclerView.setAdapter(productAdapter);
                        productAdapter.startListening();

                        progressBar.setVisibility(View.GONE);

                    }

                    } else {
                        // On an empty result any running adapter stops receiving updates, the bar
                        // is hidden and a dismiss-only dialog tells the user there is nothing to
                        // display.
                        AlertDialog.Builder bl =new AlertDialog.Builder(LiaCategoryFavoriteActivity.this);
                        if(productAdapter!= null){
                            productAdapter.stopListening();
                        }
                        progressBar.setVisibility(View.GONE);
                        bl.setMessage(R.string.no_display);
                        bl.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        AlertDialog alertDialog = bl.create();
                        alertDialog.show();

                    }
                }
            };
            productQuery.addValueEventListener(listener);

        } catch (Exception e){
            // This catch covers only exceptions thrown while building the query or registering the
            // listener, not those inside later onDataChange calls; it shows the no_product
            // message.
            AlertDialog.Builder bl =new AlertDialog.Builder(LiaCategoryFavoriteActivity.this);

            if(productAdapter!= null){
                productAdapter.stopListening();
            }
            progressBar.setVisibility(View.GONE);
            bl.setMessage(R.string.no_product);
            bl.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog alertDialog = bl.create();
            alertDialog.show();


        }

    }

    @Override
    public void onStop() {
        super.onStop();
        if (productAdapter != null) {
            productAdapter.stopListening();
        }
        if (productQuery != null) {
            productQuery.removeEventListener(listener);
        }
    }

}
