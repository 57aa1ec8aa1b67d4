/*
 * Shows the products of one bag subcategory from the Firebase Realtime Database in a grid whose
 * column count changes with a pinch. onCreate reads the account, category and title extras, binds
 * the views and builds four grid managers with one to four columns; a ScaleGestureDetector fed
 * from the list's touch events swaps between them. onStart calls loadProducts, which checks
 * connectivity and either shows the refresh row or registers a value listener on the subcategory
 * query. The query and listener are kept in fields so onStop can remove them, pairing each start
 * with one stop, and the refresh button runs loadProducts again through reload.
 */
package com.lorreno.hillvalley.BagsData;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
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

import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import app.bags.ui.BagsCategoryProductListener;
import app.util.CommonUtils;
import com.squareup.picasso.Picasso;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

public class CategoryBagsActivity extends AppCompatActivity {

    public Intent intent;
    public ImageView backButton;
    public LinearLayout refreshLayout;
    public Button refreshButton;
    public String account;
    public CardView progressCard;

    public ProgressBar progressBar;
    public RecyclerView productList;
    public TextView titleView;
    public String category, title;

    /**
     * Not assigned in this class; onStop and the error path stop it only when something else has
     * set it.
     */
    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> productAdapter;

    /**
     * Always one of the four grid managers below; the pinch handler compares it by reference to
     * pick the next column count.
     */
    public RecyclerView.LayoutManager currentLayoutManager;
    public GridLayoutManager threeColumnManager;
    public GridLayoutManager oneColumnManager;
    public GridLayoutManager twoColumnManager;
    public GridLayoutManager fourColumnManager;
    public ScaleGestureDetector pinchDetector;
    /**
     * Saved by loadProducts so that onStop can detach exactly the listener that was registered on
     * this query.
     */
    private Query productQuery;
    private ValueEventListener productListener;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_bags);
        // A missing account extra becomes the empty string, so later reads of account never see
        // null.
        if ((getIntent().getExtras().getString("account") != null)) {
            account = getIntent().getExtras().getString("account");
        } else {
            account = "";
        }

        // category and title are read without a null check; category is the value matched against
        // each product's subcategory in loadProducts.
        category=getIntent().getExtras().getString("category");
        title=getIntent().getExtras().getString("title");

        progressBar = (ProgressBar) findViewById(R.id.progress_category_product);
        productList = findViewById(R.id.by_category_product_list);
        titleView = findViewById(R.id.by_category_product_view);
        progressCard = findViewById(R.id.card_view_progress);
        refreshButton = findViewById(R.id.conn_refresh);
        refreshLayout = findViewById(R.id.conn_refresh_linear);
        backButton = findViewById(R.id.image__back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reload(CategoryBagsActivity.this);
            }
        });


        //layout change features
        // Three-column orientation.
        threeColumnManager = new GridLayoutManager(CategoryBagsActivity.this, 3);

        // Single-column orientation.
        oneColumnManager = new GridLayoutManager(CategoryBagsActivity.this, 1);
        // Two-column orientation.
        twoColumnManager = new GridLayoutManager(CategoryBagsActivity.this, 2);
        // Four-column orientation.
        fourColumnManager = new GridLayoutManager(CategoryBagsActivity.this, 4);

        // Vertical list manager, created but not used
        new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false );

        // Start with the two-column orientation.
        currentLayoutManager = twoColumnManager;

        // The list starts at two columns, one step inside the one-to-four range that the pinch
        // gesture walks.
        productList.setLayoutManager(currentLayoutManager);


        // Each handled pinch step moves exactly one column: pinching in adds a column up to four,
        // and spreading the fingers removes one down to one.
        pinchDetector = new ScaleGestureDetector(CategoryBagsActivity.this,
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {

                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {


                        // Only spans over 200 pixels with more than 250 ms since the last handled
                        // event count, which throttles switching; a 300-pixel span arriving 100 ms
                        // after a switch is ignored.
                        if (detector.getCurrentSpan() > 200 && detector.getTimeDelta() > 250) {
                            // A span that shrank by more than one pixel means the fingers are
                            // closing; current 300 against previous 310 gives -10, so two columns
                            // become three.
                            if ((detector.getCurrentSpan() - detector.getPreviousSpan()) < -1) {
                                if (currentLayoutManager == oneColumnManager) {
                                    currentLayoutManager = twoColumnManager;

                                    productList.setLayoutManager(currentLayoutManager);
                                    // Returning true makes the detector take this event as its new
                                    // baseline, so the next step measures span and time from here.
                                    return true;
                                }else if (currentLayoutManager == twoColumnManager) {
                                    currentLayoutManager = threeColumnManager;
                                    // two column layout to three column layout
                                    productList.setLayoutManager(currentLayoutManager);
                                    return true;
                                } else if (currentLayoutManager == threeColumnManager) {
                                    currentLayoutManager = fourColumnManager;
                                    // three column layout to four column layout
                                    productList.setLayoutManager(currentLayoutManager);
                                    return true;
                                }
                            } else if ((detector.getCurrentSpan() - detector.getPreviousSpan()) > 1) {
                                // A span that grew by more than one pixel, such as 320 after 310,
                                // removes a column: four become three, three become two, two
                                // become one.
                                if (currentLayoutManager == fourColumnManager) {
                                    currentLayoutManager = threeColumnManager;
                                    // four column layout to three column layout
                                    productList.setLayoutManager(currentLayoutManager);
                                    return true;
                                } else if (currentLayoutManager == threeColumnManager) {
                                    currentLayoutManager = twoColumnManager;
                                    // three column layout to two column layout
                                    productList.setLayoutManager(currentLayoutManager);

                                    return true;
                                }
                                else if (currentLayoutManager == twoColumnManager) {
                                    currentLayoutManager = oneColumnManager;
                                    // two column layout to one column layout
                                    productList.setLayoutManager(currentLayoutManager);

                                    return true;
                                }
                            }
                            // Reached at the limits (four columns while pinching in, one while
                            // spreading) or when the span change is within one pixel; returning
                            // false lets the detector keep accumulating span and time until an
                            // event is handled.
                            return false;
                        } else {


                            return false;

                        }

                    }

                });

        // Forward touch events on the list to the pinch detector.
        productList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Returning false after feeding the detector leaves the event unconsumed, so the
                // RecyclerView still scrolls normally.
                pinchDetector.onTouchEvent(event);
                return false;
            }
        });


    }

    /**
     * Called from onStart and from the refresh button; chooses between the offline refresh row and
     * a live query, and records the query and listener for onStop.
     */
    public final void loadProducts() {
        final DatabaseReference reference = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("CategoryProducts");
        titleView.setText(title);





        Boolean connection;
        ConnectivityManager cm =
                (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // From API 23 the active network's transports are checked; on older releases the legacy
        // NetworkInfo connected flag decides.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            Network activeNetwork = cm.getActiveNetwork();
            if (activeNetwork == null) {
                connection =  false;
            } else {
                //check connection type
                NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(activeNetwork);
                // Counts as online only for Wi-Fi, cellular, Ethernet or Bluetooth transports;
                // missing capabilities, or none of these transports, give false.
                connection = ((networkCapabilities != null) && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)));
            }

        } else {
            //for older than api lvl 23
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            connection = (netInfo != null && netInfo.isConnected());
        }
        // When online the refresh row is hidden and the progress views are left visible; this
        // method never hides them on success.
        if(connection){
            refreshLayout.setVisibility(View.GONE);
            try {
                progressBar.setVisibility(View.VISIBLE);
                progressCard.setVisibility(View.VISIBLE);

                // Reads the Bags and Purses node under CategoryProducts and keeps only the
                // children whose subcategory equals the category extra.
                Query allBagsQuery = reference.child("Bags and Purses").orderByChild("subcategory").equalTo(category);
                // The listener gets this activity and the CategoryProducts reference.
                ValueEventListener eventListener = new CategoryBagsProductsListener(this, reference);

                // Register the value listener on the query
                allBagsQuery.addValueEventListener(eventListener);
                // Overwrites any earlier stored pair, so onStop removes only the latest query and
                // listener.
                productQuery = allBagsQuery;
                productListener = eventListener;






            } catch (Exception e) {
                //empty adapter then remove loading issue view
                if (productAdapter != null) productAdapter.stopListening();
                // Any exception while building or registering the query hides the progress views
                // and shows a short toast instead of leaving the spinner up.
                progressBar.setVisibility(View.GONE);
                progressCard.setVisibility(View.GONE);
                Toast.makeText(this, R.string.no_display, Toast.LENGTH_SHORT).show();

            }
        }else {
            // Offline: the refresh row with its button replaces the spinner, and nothing is
            // queried until reload runs again.
            refreshLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            progressCard.setVisibility(View.GONE);

        }

    }
    /**
     * Static entry point used by the refresh button's click handler; it runs loadProducts on the
     * given activity.
     */
    public static void reload(CategoryBagsActivity activity) {
        activity.loadProducts();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Querying here rather than in onCreate means that coming back to the screen registers
        // again the listener that onStop removed.
        loadProducts();
    }

    @Override
    public void onStop() {
        super.onStop();
        // removeEventListener needs the same listener instance that was added, which is why the
        // query and listener are stored together.
        if (productQuery != null) {
            productQuery.removeEventListener(productListener);
        }
        if (productAdapter != null) {
            productAdapter.stopListening();
        }
    }
}
