package com.lorreno.hillvalley.customers;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.squareup.picasso.Picasso;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;
import app.admin.holders.AdminNewProductHolder;
import app.listeners2.ProductListClickListener;
import app.catalog.ProductRecord;

import java.util.Locale;

/**
 * This activity is a class to control users in order to view products by their category type.
 */
public class LiaByProductsViewFinalActivity extends AppCompatActivity {

    /**
     *  TextView variable to hold category title.
     */
    public TextView categoryTitleView;

    /**
     *  RecyclerView variable to hold products list views.
     */
    public RecyclerView productList;

    /**
     *  DatabaseReference variable to hold 'CategoryProducts' root tree from firebase.
     */
    public DatabaseReference categoryRef;

    /**
     *  FirebaseRecyclerAdapter variable to show the confirmed products of the category.
     */
    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> productAdapter;

    /**
     * ScaleGestureDetector variable to detect pinch and spread gestures on the list.
     */
    public ScaleGestureDetector scaleDetector;
    /**
     * GridLayoutManager declared to manage 2 columns in recycler view.
     */
    public GridLayoutManager twoColumnManager;
    /**
     * GridLayoutManager declared to manage 1 columns in recycler view.
     */
    public GridLayoutManager singleColumnManager;
    /**
     * GridLayoutManager declared to manage 3 columns in recycler view.
     */
    public GridLayoutManager threeColumnManager;
    /**
     * GridLayoutManager declared to manage 4 columns in recycler view.
     */
    public GridLayoutManager fourColumnManager;
    /**
     * Holds layout type in the current state.
     */
    public RecyclerView.LayoutManager currentLayoutManager;

    /**
     * ProgressBar variable to hold a progress bar.
     */
    public ProgressBar progressBar;


    /**
     * ImageView variable to hold a reference to image view.
     */
    public ImageView backButton;
    public Query productQuery;
    public ValueEventListener listener;

    /**
     * This is an overridden method onCreate in order to initialize touch events.
     * @param savedInstanceState bundle saved state to bundle variables.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The language saved under 'My_Lang' in the private 'Settings' file is applied before
        // setContentView, so the inflated layout already shows strings for that locale.
        SharedPreferences prefs = getSharedPreferences("Settings", MODE_PRIVATE);
        String language = prefs.getString("My_Lang", "");
        applyLanguage(this, language);

        setContentView(R.layout.activity_lia_by_products_view_final);

        categoryTitleView = findViewById(R.id.by_category_final_view);
        progressBar = findViewById(R.id.progress_by_products_bar);
        // This is the root of all category trees. The category key taken from the intent is added
        // to it in onStart.
        categoryRef = FirebaseDatabase.getInstance().getReference().child("CategoryProducts");

        backButton = findViewById(R.id.image__back);



        /**
         * onClick declared for back button.
         */
        backButton.setOnClickListener(new View.OnClickListener() {
            /**
             * This is an overridden method onClick to finish current activity.
             * @param v view
             */
            @Override
            public void onClick(View v) {

                finish();

            }
        });

        // Assigning layout managers in different number of columns.
        productList =findViewById(R.id.by_category_final_list);
        // All four managers are created once and kept. The scale listener switches between them by
        // comparing identity (==), so currentLayoutManager must always hold one of these four
        // objects.
        threeColumnManager       = new GridLayoutManager(this, 3);
        singleColumnManager      = new GridLayoutManager(this, 1);
        twoColumnManager         = new GridLayoutManager(this, 2);
        fourColumnManager          = new GridLayoutManager(this, 4);

        // Assigning current layout manager to three columns and setting three column manager to recycler view.
        currentLayoutManager = threeColumnManager;
        // The list starts at three columns. Pinching moves it toward four and spreading moves it
        // toward one.
        productList.setLayoutManager(currentLayoutManager);

        // Initializing touch event handler for recycler view to manage the layout between different layouts.
        scaleDetector = new ScaleGestureDetector(this, new ScaleGestureDetector.SimpleOnScaleGestureListener() {

            /**
             * This is an overridden method onScale in order to change the number of columns on pinch and spread motion events. A pinch adds a column and a spread removes one.
             * @param detector scale detector gesture spans between the two finger to detect pinch and spread motion events.
             * @return boolean value to indicate true or false.
             */
            @Override
            public boolean onScale(ScaleGestureDetector detector){

                // Specifying logic on user gesture.
                if(detector.getCurrentSpan() > 200 && detector.getTimeDelta() > 250){

                    // A pinch shows more columns, a spread shows fewer.
                    if(detector.getCurrentSpan() - detector.getPreviousSpan() < -1){
                        // This is the pinch branch. It is reached only when the fingers are more
                        // than 200 px apart, more than 250 ms have passed since the last consumed
                        // scale event, and the span shrank by more than 1 px.
                        if(currentLayoutManager == singleColumnManager) {
                            currentLayoutManager = twoColumnManager;
                            productList.setLayoutManager(currentLayoutManager);
                            // Returning true makes the detector take this event as the new
                            // baseline for span and time. The next step then needs another 250 ms,
                            // so a steady pinch changes about four columns per second at most.
                            return true;
                        }else if(currentLayoutManager == twoColumnManager) {
                            currentLayoutManager = threeColumnManager;
                            productList.setLayoutManager(currentLayoutManager);
                            return true;
                        }else if(currentLayoutManager == threeColumnManager) {
                            currentLayoutManager = fourColumnManager;
                            productList.setLayoutManager(currentLayoutManager);
                            return true;
                        }
                    } else if(detector.getCurrentSpan() - detector.getPreviousSpan() > 1){
                        // The spread branch mirrors the pinch chain and stops at one column. At
                        // one column no case matches and the method falls through to false.
                        if(currentLayoutManager == fourColumnManager) {
                            currentLayoutManager = threeColumnManager;
                            productList.setLayoutManager(currentLayoutManager);
                            return true;
                        }else if(currentLayoutManager == threeColumnManager) {
                            currentLayoutManager = twoColumnManager;
                            productList.setLayoutManager(currentLayoutManager);
                            return true;
                        }else if(currentLayoutManager == twoColumnManager) {
                            currentLayoutManager = singleColumnManager;
                            productList.setLayoutManager(currentLayoutManager);
                            return true;
                        }
                    }
                }
                // Returning false leaves the previous span and time in place, so small movements
                // and short waits add up until they pass the thresholds. A pinch at four columns
                // or a spread at one column also ends here.
                return false;
            }
        });

        // Implementing different layout according to user gesture by returning on touch listener.
        productList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The detector only sees the touch events passed to it through this listener.
                scaleDetector.onTouchEvent(event);
                // Returning false leaves the event to the RecyclerView, so scrolling keeps working
                // next to the pinch handling.
                return false;
            }
        });


    }

    /**
     * Method to apply language to current activity.
     * @param context current activity context
     * @param lang language to be applied
     */
    public static void applyLanguage(LiaByProductsViewFinalActivity context, String lang)
    {
        Locale locale       = CommonUtils.setDefaultLocale(lang);
        Configuration configuration = new Configuration();
        configuration.locale     = locale;
        // updateConfiguration only affects resources loaded after it. Views that are already
        // inflated keep their text, which is why onCreate calls this before setContentView.
        context.getBaseContext().getResources().updateConfiguration(configuration, context.getBaseContext().getResources().getDisplayMetrics());
        // The same language is written back so other screens reading 'Settings' get it. apply()
        // saves in the background.
        SharedPreferences.Editor editor = context.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", lang);
        editor.apply();

    }


    /**
     * This is an overridden method onStart in order to initialize and view product adapters.
     */
    @Override
    public void onStart() {
        super.onStart();

        // The category name comes from the extras. If there are several, the one iterated last
        // wins, and a non-String extra fails the cast outside the try block, so the intent is
        // expected to carry one String extra.
        Bundle intent             = getIntent().getExtras();
        String value              = "";
        String category_value     = "";
        if (intent != null) {
            for(String key: intent.keySet()){

                value = (String) intent.get(key);
                category_value = value;
            }
        }

        // Without extras the title stays empty.
        categoryTitleView.setText(category_value);

        /**
         * Loads the confirmed products of the category, or shows a message when there are none.
         */
        try{
            progressBar.setVisibility(View.VISIBLE);

            // This is copied to a final local so the anonymous listener can capture it.
            final String final_category = category_value;

            // This query only decides between the list and the 'no display' dialog. The adapter
            // below builds its own query with the same path, 'productstate' and 'Confirmed'.
            productQuery = categoryRef.child(category_value).orderByChild("productstate").equalTo("Confirmed");

            /**
             * ValueEventListener variable to check database root composition.
             */
            listener  = new LiaByProductsViewFinalListener(LiaByProductsViewFinalActivity.this) {
                @Override
                public void onCancelled(DatabaseError databaseError) {
                }

                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {

                    /**
                     * Checks if the query returned any products.
                     */
                    if(dataSnapshot.exists()){

                        // With an empty category no adapter is built and the progress bar stays
                        // visible.
                        if (!final_category.equals("")){
                            Query productQueryOption = categoryRef.child(final_category).orderByChild("productstate").equalTo("Confirmed");

                            com.firebase.ui.database.ClassSnapshotParser<ProductRecord> options
                                    = new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);
                            com.firebase.ui.database.FirebaseArray<ProductRecord> builder = new com.firebase.ui.database.FirebaseArray<ProductRecord>(productQueryOption, options);
                            FirebaseRecyclerOptions<ProductRecord> FOptions = new FirebaseRecyclerOptions<>(builder, null, null);

                            // This replaces any adapter from an earlier onStart. The new one
                            // receives records only after startListening.
                            if (productAdapter != null) {
                                productAdapter.stopListening();
                            }
                            productAdapter = new LiaByProductsViewFinalAdapter(this, FOptions) {
                                /**
                                 * Assigns the data of a product record to the views of its holder.
                                 * @param productViewHolder specifies views declared and creates to be retrieved.
                                 * @param productRecord specifies the current product record of a user.
                                 */
                                public void bindProductItem(AdminNewProductHolder productViewHolder, ProductRecord productRecord) {
                                    productViewHolder.productName.setText(
                                            CommonUtils.appendCapitalizedPrefix(productRecord, 0, 1,
                                                    new StringBuilder(), 1));

                                    Picasso.get().load(productRecord.getImage()).into(productViewHolder.productImage, null);

                                    // 'new' shows the badge, and 'old' or null hide it. Any other
                                    // value leaves whatever visibility the recycled holder already
                                    // had.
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
                                    productViewHolder.productImage.setOnClickListener(new ProductListClickListener(this, productRecord));
                                }

                                /**
                                 * Inflates the layout of a single product.
                                 * @param parent The view group holds the views for a certain product.
                                 * @return current view with all its items.
                                 */
                                public AdminNewProductHolder createProductViewHolder(ViewGroup parent) {
                                    View view = CommonUtils.inflateLayout(parent, R.layout.product_items_layout,parent,false);

                                    return new AdminNewProductHolder(view);
                                }

                                @Override
                                public AdminNewProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                                    return createProductViewHolder(parent);
                                }

                                @Override
                                public void onBindViewHolder(AdminNewProductHolder productViewHolder, int position, ProductRecord productRecord) {
                                    bindProductItem(productViewHolder, productRecord);
                                }
                            };

                            productList.setAdapter(productAdapter);
                            // Listening starts after setAdapter, so the first results fill a list
                            // that is already attached.
                            productAdapter.startListening();

                            // The progress bar is hidden once the adapter is attached, not when
                            // the first item arrives.
                            progressBar.setVisibility(View.GONE);

                        }

                    } else {
                        AlertDialog.Builder bl =new AlertDialog.Builder(LiaByProductsViewFinalActivity.this);
                        // An adapter left from an earlier load is stopped, so its list no longer
                        // updates while the dialog reports no products.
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
            // Registers the listener, so the choice between list and dialog is made once the
            // query's data arrives.
            productQuery.addValueEventListener(listener);

        } catch (Exception e){
            // Only exceptions thrown while building the query or registering the listener land
            // here. The listener callbacks run later and are outside this try.
            AlertDialog.Builder bl =new AlertDialog.Builder(LiaByProductsViewFinalActivity.this);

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

    /**
     * This is an overridden method onStop in order to stop the product adapter.
     */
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
