/*
 * Shows confirmed electronics products in a grid that a pinch gesture can change between one and
 * four columns. The database is queried again each time the screen starts or the refresh button is
 * pressed. onCreate wires the views, the back and refresh buttons, and the pinch detector. onStart
 * calls loadProducts, which checks connectivity and then registers one value listener on the
 * query, keeping it in productQuery and productListener. onStop removes that listener and stops
 * the adapter. Without a usable network, loadProducts shows the refresh panel instead of querying.
 */
package com.lorreno.hillvalley.ElectronicsData;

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

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.util.CommonUtils;
import app.admin.holders.AdminNewProductHolder;
import app.electronics.click.ElectronicsProductClickListener;
import app.catalog.ProductRecord;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.hillvalley.hulusupply.R;
import com.squareup.picasso.Picasso;

public class CategoryElectronicsActivity extends AppCompatActivity {

    public Intent intent;
    public ProgressBar progressBar;
    public  String account;
    /**
     * This class never assigns the adapter; onStop and the failure path stop it only when it is
     * non-null.
     */
    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> productAdapter;
    public  ImageView backImage;
    /**
     * Holds whichever of the four grid managers is on the list; the pinch handler compares it by
     * reference to pick the next step.
     */
    public RecyclerView.LayoutManager currentLayoutManager;
    public GridLayoutManager oneColumnLayoutManager, twoColumnLayoutManager, threeColumnLayoutManager, fourColumnLayoutManager;
    public RecyclerView productList;
    public TextView titleView;
    public ScaleGestureDetector scaleDetector;
    public LinearLayout refreshLayout;
    public Button refreshButton;
    public CardView progressCard;
    /**
     * The query and listener are stored as a pair so the listener can be removed from the exact
     * query it was added to; both are null while nothing is registered.
     */
    private com.google.firebase.database.Query productQuery;
    private ValueEventListener productListener;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_electronics);

        // A missing "account" extra becomes an empty string, so later code never sees null here.
        account = getIntent().getExtras().getString("account") != null ? getIntent().getExtras().getString("account") : "";
        String category = getIntent().getExtras().getString("category");

        progressBar = findViewById(R.id.progress_category_product);
        productList = findViewById(R.id.by_category_product_list);
        titleView = findViewById(R.id.by_category_product_view);
        progressCard = findViewById(R.id.card_view_progress);
        refreshButton = findViewById(R.id.conn_refresh);
        refreshLayout = findViewById(R.id.conn_refresh_linear);

        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refresh(CategoryElectronicsActivity.this);
            }
        });

        backImage = findViewById(R.id.image__back);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Each grid manager is created once and reused; because the same instances are put back,
        // the reference checks in onScale can tell which step is current.
        threeColumnLayoutManager = new GridLayoutManager(this, 3);
        oneColumnLayoutManager = new GridLayoutManager(this, 1);
        twoColumnLayoutManager = new GridLayoutManager(this, 2);
        fourColumnLayoutManager = new GridLayoutManager(this, 4);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                CategoryElectronicsActivity.this, LinearLayoutManager.VERTICAL, false);
        // The list opens at two columns, one step inside the one-to-four range.
        currentLayoutManager = twoColumnLayoutManager;
        productList.setLayoutManager(twoColumnLayoutManager);

        scaleDetector = new ScaleGestureDetector(this, new ScaleGestureDetector.SimpleOnScaleGestureListener(){
            @Override
            public boolean onScale(ScaleGestureDetector scaleGestureDetector) {

                // A step is taken only when the fingers are more than 200 px apart and over 250 ms
                // have passed since the last accepted scale event. Returning true makes this event
                // the new baseline, so rapid pinching changes at most one step per 250 ms.
                if (scaleGestureDetector.getCurrentSpan() > 200 && scaleGestureDetector.getTimeDelta() > 250) {
                    // A span that shrinks by more than 1 px (pinching in) adds a column. For
                    // example, previous 410 and current 400 give -10, so two columns become three;
                    // at four columns no branch matches and the method returns false.
                    if ((scaleGestureDetector.getCurrentSpan() - scaleGestureDetector.getPreviousSpan()) < -1) {
                        //: Zoom out
                        if (currentLayoutManager == oneColumnLayoutManager) {
                            currentLayoutManager = twoColumnLayoutManager;
                            productList.setLayoutManager(twoColumnLayoutManager);
                            return true;
                        } else if (currentLayoutManager == twoColumnLayoutManager) {
                            currentLayoutManager = threeColumnLayoutManager;
                            productList.setLayoutManager(threeColumnLayoutManager);
                            return true;
                        } else if (currentLayoutManager == threeColumnLayoutManager) {
                            currentLayoutManager = fourColumnLayoutManager;
                            productList.setLayoutManager(fourColumnLayoutManager);
                            return true;
                        }
                    } else if ((scaleGestureDetector.getCurrentSpan() - scaleGestureDetector.getPreviousSpan()) > 1) {
                        //: Zoom in
                        if (currentLayoutManager == fourColumnLayoutManager) {
                            currentLayoutManager = threeColumnLayoutManager;
                            productList.setLayoutManager(threeColumnLayoutManager);
                            return true;
                        } else if (currentLayoutManager == threeColumnLayoutManager) {
                            currentLayoutManager = twoColumnLayoutManager;
                            productList.setLayoutManager(twoColumnLayoutManager);
                            return true;
                        } else if (currentLayoutManager == twoColumnLayoutManager) {
                            currentLayoutManager = oneColumnLayoutManager;
                            productList.setLayoutManager(oneColumnLayoutManager);
                            return true;
                        }
                    }
                }

                // Returning false leaves the detector's previous span and time unchanged, so small
                // movements add up until a threshold is passed.
                return false;
            }
        });

        productList.setOnTouchListener(new View.OnTouchListener(){

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // The detector sees events only because this listener forwards them; returning
                // false lets the RecyclerView still handle scrolling and clicks.
                scaleDetector.onTouchEvent(motionEvent);
                return false;
            }
        });

    }

    @Override
    public void onStart() {

        super.onStart();
        loadProducts();
    }

    @Override
    public void onStop() {

        // The database listener is removed before the adapter stops and before super.onStop, so no
        // data change rebuilds the list while the screen is hidden; onStart registers it again.
        removeProductListener();
        if (productAdapter != null) {
            productAdapter.stopListening();
        }
        super.onStop();
    }

    /**
     * Both fields are cleared even when only one was set, so a second call in a row removes
     * nothing.
     */
    private void removeProductListener() {
        if (productQuery != null && productListener != null) {
            productQuery.removeEventListener(productListener);
        }
        productQuery = null;
        productListener = null;
    }

    /**
     * Static entry point used by the refresh button; it reruns loadProducts on the given activity.
     */
    public static void refresh(final CategoryElectronicsActivity activity){

        activity.loadProducts();
    }

    public final void loadProducts(){

        final DatabaseReference categoryReference = FirebaseDatabase.getInstance().getReference().child("CategoryProducts");

        titleView.setText("Electronics");

        // The network counts as usable when the active network reports Wi-Fi, cellular, Ethernet
        // or Bluetooth transport on API 23 and later, or when NetworkInfo reports it as connected
        // on older releases. A null network or null capabilities leaves hasInternet false.
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        Boolean hasInternet = false;
        int versionCode = android.os.Build.VERSION.SDK_INT;

        if (versionCode >= 23) {

            Network network = connectivityManager.getActiveNetwork();
            if (network == null) {

                hasInternet = false;

            } else {

                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                if ((capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
                        || (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                        || (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                        || (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH))) {

                    hasInternet = true;
                }
            }

        } else {

            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            hasInternet = info != null && info.isConnected();
        }

        if (hasInternet) {

            // With a network, the refresh panel is hidden and both the progress bar and its card
            // are shown.
            refreshLayout.setVisibility(View.GONE);

            try{

                progressBar.setVisibility(View.VISIBLE);
                progressCard.setVisibility(View.VISIBLE);

                // Selects only the children of CategoryProducts/Electronics whose productstate
                // equals "Confirmed".
                com.google.firebase.database.Query freshQuery = categoryReference.child("Electronics")
                        .orderByChild("productstate").equalTo("Confirmed");
                // This listener stays registered, so every change under the query calls
                // onDataChange again and builds a new adapter. Each call to loadProducts replaces
                // the previous listener.
                removeProductListener();
                // The query is stored before the listener is added; the object returned by
                // addValueEventListener is the one removeProductListener later detaches.
                productQuery = freshQuery;
                productListener = freshQuery.addValueEventListener(new CategoryElectronicsProductsListener(this, categoryReference));
            } catch (Exception e) {

                // Any exception while building or registering the query stops an existing adapter,
                // hides both progress views and shows a short toast.
                if (productAdapter != null) {

                    productAdapter.stopListening();
                }
                progressBar.setVisibility(View.GONE);
                progressCard.setVisibility(View.GONE);
                Toast.makeText(CategoryElectronicsActivity.this, R.string.no_display, Toast.LENGTH_SHORT).show();
            }
        } else {

            // Offline, the refresh panel is shown and the progress views are hidden.
            // removeProductListener is not called on this path, so a listener from an earlier call
            // keeps running.
            refreshLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            progressCard.setVisibility(View.GONE);
        }
    }
}
