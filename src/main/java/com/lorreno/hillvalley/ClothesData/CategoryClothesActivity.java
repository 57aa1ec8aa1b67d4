/*
 * Lists the products of one subcategory, chosen by the "category" extra of the launching intent,
 * from Firebase "CategoryProducts/Clothes and Shoes". onCreate reads the extras, wires the views
 * and sets up a pinch-to-resize grid. onStart calls loadProducts, which checks connectivity. When
 * offline it shows a retry layout; when connected it attaches a CategoryClothesProductsListener to
 * a subcategory query. onStop detaches that listener, and the retry button re-runs loadProducts.
 */
package com.lorreno.hillvalley.ClothesData;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.admin.holders.AdminNewProductHolder;
import app.catalog.ProductRecord;
import app.clothes.ClothesCategoryProductClickListener;
import app.util.CommonUtils;

import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

public class CategoryClothesActivity extends AppCompatActivity {

    public RecyclerView productList;
    public Intent intent;
    public String category,title;
    public TextView messageView;
    public ImageView backButton;
    public String account = "";
    public ProgressBar progressBar;
    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> adapter;
    public LinearLayout retryLayout;
    public Button retryButton;
    public CardView progressCard;
    public ScaleGestureDetector scaleDetector;
    /**
     * The manager currently applied to productList; the scale listener compares it by reference
     * against the four grid managers below.
     */
    public RecyclerView.LayoutManager layoutManager;
    /**
     * Created once so that reference comparisons against layoutManager work; creating new
     * instances inside the scale listener would never match.
     */
    public GridLayoutManager threeColumnManager, oneColumnManager,twoColumnManager,fourColumnManager;
    /**
     * Remembered together with productListener so that onStop can remove exactly the pair that
     * loadProducts attached.
     */
    private Query productQuery;
    private ValueEventListener productListener;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_clothes);


        // Assumes the launching intent carries extras at all. The account falls back to an empty
        // string only when the "account" key is absent.
        account = getIntent().getExtras().getString("account") != null ?  getIntent().getExtras().getString("account") : "";

        // Matched against each product's "subcategory" child in loadProducts, so it must equal the
        // stored value exactly.
        category = getIntent().getExtras().getString("category");

        title = getIntent().getExtras().getString("title");

        progressBar  = findViewById(R.id.progress_category_product);

        productList = findViewById(R.id.by_category_product_list);

        messageView = findViewById(R.id.by_category_product_view);

        progressCard = findViewById(R.id.card_view_progress);

        retryButton =  findViewById(R.id.conn_refresh);
        retryLayout = findViewById(R.id.conn_refresh_linear);
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeats the full connectivity check and query setup, not just a redraw.
                refresh(CategoryClothesActivity.this);
            }
        });

        backButton = findViewById(R.id.image__back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        threeColumnManager = new GridLayoutManager(this, 3);
        oneColumnManager = new GridLayoutManager(this, 1);
        twoColumnManager = new GridLayoutManager(this, 2);
        fourColumnManager = new GridLayoutManager(this, 4);
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        // The grid starts at two columns, the middle of the one-to-four range the pinch gesture
        // moves through.
        layoutManager = twoColumnManager;
        productList.setLayoutManager(layoutManager);

        // Pinching in adds grid columns, pinching out removes them
        scaleDetector = new ScaleGestureDetector(this, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Acts only when the fingers are more than 200 px apart and more than 250 ms have
                // passed since the previous scale event, which limits changes to about one per
                // gesture step. Example: with a span of 300 and a previous span of 305, the delta
                // is -5 < -1, so two columns become three. With a span of 400 and a previous span
                // of 390, the delta is +10 > 1, so three columns become two. Deltas between -1 and
                // 1 change nothing.
                if(detector.getCurrentSpan()>200 && detector.getTimeDelta()>250){
                    if ((detector.getCurrentSpan() - detector.getPreviousSpan()) < -1) {
                        if (layoutManager == oneColumnManager) {
                            layoutManager = twoColumnManager;
                            productList.setLayoutManager(layoutManager);
                            return true;
                        } else if (layoutManager == twoColumnManager) {
                            layoutManager = threeColumnManager;
                            productList.setLayoutManager(layoutManager);
                            return true;
                        } else if (layoutManager == threeColumnManager) {
                            layoutManager = fourColumnManager;
                            productList.setLayoutManager(layoutManager);
                            return true;
                        }
                    } else if ((detector.getCurrentSpan() - detector.getPreviousSpan()) > 1) {
                        if (layoutManager == fourColumnManager) {
                            layoutManager = threeColumnManager;
                            productList.setLayoutManager(layoutManager);
                            return true;
                        } else if (layoutManager == threeColumnManager) {
                            layoutManager = twoColumnManager;
                            productList.setLayoutManager(layoutManager);
                            return true;
                        } else if (layoutManager == twoColumnManager) {
                            layoutManager = oneColumnManager;
                            productList.setLayoutManager(layoutManager);
                            return true;
                        }
                    }
                }

                // Reached for small deltas or at the limits (four columns while pinching in, one
                // while spreading). Returning false tells the detector the event was not handled,
                // so span changes keep accumulating.
                return false;
            }
        });

        productList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning false after feeding the detector leaves the touch to the RecyclerView,
                // so normal scrolling still works.
                scaleDetector.onTouchEvent(motionEvent);
                return false;
            }
        });
    }



    public static void refresh(CategoryClothesActivity activity) {

        activity.loadProducts();
    }


    /**
     * Runs on every onStart and on every retry tap. It resets the header text to the title and
     * decides between the offline and online paths.
     */
    public final void loadProducts(){



        DatabaseReference productsRef = null;
        DatabaseReference firebaseInstance = null;
        firebaseInstance = com.google.firebase.database.FirebaseDatabase.getInstance().getReference();
        // The database root, then its "CategoryProducts" child; this reference is also handed to
        // the listener below.
        productsRef = firebaseInstance.child("CategoryProducts");

        messageView.setText(title);

        boolean isConnected = false;

        ConnectivityManager cm =
                (ConnectivityManager)getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // API 23 and later inspect the active network's transports. Older versions fall back to
        // NetworkInfo.isConnected().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            Network n = cm.getActiveNetwork();

            // No active network (for example airplane mode) leaves isConnected false, so the retry
            // layout is shown.
            if (n != null) {
                NetworkCapabilities nc = cm.getNetworkCapabilities(n);
                //Checks for wifi, cellular, ethernet or bluetooth
                isConnected = nc != null && (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)||
                        nc.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH));
            }
        }else {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            isConnected = activeNetwork != null && activeNetwork.isConnected();
        }

        if(isConnected){
            retryLayout.setVisibility(View.GONE);
            try {

                progressBar.setVisibility(View.VISIBLE);
                progressCard.setVisibility(View.VISIBLE);

                DatabaseReference finalProductsRef = productsRef;
                // Returns only the children of "Clothes and Shoes" whose "subcategory" equals the
                // category extra.
                Query query = productsRef.child("Clothes and Shoes").orderByChild("subcategory").equalTo(category);
                ValueEventListener userListener = new CategoryClothesProductsListener(this, finalProductsRef);

                // A value listener keeps firing on every change to the matching data until it is
                // removed in onStop.
                query.addValueEventListener(userListener);
                productQuery = query;
                productListener = userListener;


            }catch (Exception e){

                // The adapter is stopped only if something has already assigned it. The progress
                // views are then hidden so the spinner does not stay up after the failure.
                if (adapter !=null) {
                    adapter.stopListening();
                }
                progressBar.setVisibility(View.GONE);
                progressCard.setVisibility(View.GONE);
                Toast.makeText(CategoryClothesActivity.this,R.string.no_display,Toast.LENGTH_SHORT).show();

            }
        }else {
            // The offline path attaches no query and leaves the retry button as the only way to
            // load.
            retryLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            progressCard.setVisibility(View.GONE);
        }

    }

    /**
     * Loading here, rather than in onCreate, pairs each visible period with the listener removal
     * in onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        loadProducts();
    }


    @Override
    public void onStop() {
        super.onStop();
        if (adapter != null) {
            adapter.stopListening();
        }
        // productQuery stays null when no query has been attached yet, for example if every load
        // so far happened offline.
        if (productQuery != null) {
            productQuery.removeEventListener(productListener);
        }
    }
}
