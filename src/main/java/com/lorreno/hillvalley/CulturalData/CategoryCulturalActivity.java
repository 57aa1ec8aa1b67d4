/*
 * Shows the confirmed products under the "Cultural Clothes" child of "CategoryProducts" in a grid
 * whose column count a pinch gesture changes. onCreate finds the views and wires the buttons. It
 * also builds four grid managers with one to four columns, starting at two, and a scale detector
 * that the list's touch listener feeds. Each onStart and each refresh tap call loadProducts. When
 * online, loadProducts registers a value listener on the query and records the query and listener
 * so onStop can detach them. When offline it shows the refresh row instead of the progress
 * indicators.
 */
package com.lorreno.hillvalley.CulturalData;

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

import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import app.admin.holders.AdminNewProductHolder;
import app.catalog.ProductRecord;
import app.cultural.CulturalDetailClickListener;
import app.util.CommonUtils;
import com.squareup.picasso.Picasso;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

public class CategoryCulturalActivity extends AppCompatActivity {

    public RecyclerView productList;
    public TextView titleView;
    public ProgressBar progressBar;
    public CardView progressCard;
    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> adapter;
    public String account;
    public Intent intent;
    public ScaleGestureDetector scaleDetector;
    public GridLayoutManager oneColumnManager;
    public GridLayoutManager threeColumnManager;
    public GridLayoutManager twoColumnManager;
    public GridLayoutManager fourColumnManager;
    public RecyclerView.LayoutManager currentLayoutManager;
    public Button refreshButton;
    public LinearLayout refreshLayout;
    public ImageView backButton;
    private Query productQuery;
    private ValueEventListener productListener;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_cultural);

        // get the category from extras
        getIntent().getExtras().getString("category");
        // The intent must carry extras, or getExtras() returns null and this line throws; a
        // missing "account" extra leaves the field as an empty string rather than null.
        account = getIntent().getExtras().getString("account") != null ? getIntent().getExtras().getString("account") : "";

        // find the views
        progressBar = (ProgressBar) findViewById(R.id.progress_category_product);
        productList = (RecyclerView) findViewById(R.id.by_category_product_list);
        titleView = (TextView) findViewById(R.id.by_category_product_view);
        progressCard = (CardView) findViewById(R.id.card_view_progress);
        backButton = (ImageView) findViewById(R.id.image__back);
        refreshButton = (Button) findViewById(R.id.conn_refresh);
        refreshLayout = (LinearLayout) findViewById(R.id.conn_refresh_linear);
        // The refresh row only becomes visible when loadProducts finds no connection, so this tap
        // is the way to retry after going offline.
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh(CategoryCulturalActivity.this);
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The four managers are created once and kept, because the scale listener identifies the
        // current column count by comparing references with ==.
        this.threeColumnManager = new GridLayoutManager(this, 3);
        this.oneColumnManager = new GridLayoutManager(this, 1);
        this.twoColumnManager = new GridLayoutManager(this, 2);
        this.fourColumnManager = new GridLayoutManager(this, 4);
        new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // The starting manager must be one of the four above; any other value would fail every
        // comparison, and pinches would then never change the layout.
        this.currentLayoutManager = this.twoColumnManager;
        this.productList.setLayoutManager((GridLayoutManager) this.currentLayoutManager);

        // pinching in adds grid columns, pinching out removes them
        this.scaleDetector = new ScaleGestureDetector(this, new ScaleGestureDetector.SimpleOnScaleGestureListener(){
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // A scale event only counts when the fingers span more than 200 pixels and more
                // than 250 ms have passed since the previous event. This keeps one pinch from
                // stepping through several layouts in a row.
                if ((detector.getCurrentSpan() > 200f) && (detector.getTimeDelta() > 250)) {
                    // The span shrank by more than one pixel. For example, previous 300 and
                    // current 298 gives -2, so two columns become three; at four columns nothing
                    // changes and false is returned.
                    if ((detector.getCurrentSpan() - detector.getPreviousSpan() < -1f)) {
                        if (currentLayoutManager == oneColumnManager) {
                            currentLayoutManager = twoColumnManager;
                            productList.setLayoutManager((GridLayoutManager) currentLayoutManager);
                            return true;
                        }
                        else if (currentLayoutManager == twoColumnManager){
                            currentLayoutManager = threeColumnManager;
                            productList.setLayoutManager((GridLayoutManager) currentLayoutManager);
                            return true;
                        }
                        else if (currentLayoutManager == threeColumnManager){
                            currentLayoutManager = fourColumnManager;
                            productList.setLayoutManager((GridLayoutManager) currentLayoutManager);
                            return true;
                        }
                        else {
                            return false;
                        }
                    }
                    else if ((detector.getCurrentSpan() - detector.getPreviousSpan() > 1f)) {
                        if (currentLayoutManager == fourColumnManager) {
                            currentLayoutManager = threeColumnManager;
                            productList.setLayoutManager((GridLayoutManager) currentLayoutManager);
                            return true;
                        }
                        else if (currentLayoutManager == threeColumnManager){
                            currentLayoutManager = twoColumnManager;
                            productList.setLayoutManager((GridLayoutManager) currentLayoutManager);
                            return true;
                        }
                        else if (currentLayoutManager == twoColumnManager){
                            currentLayoutManager = oneColumnManager;
                            productList.setLayoutManager((GridLayoutManager) currentLayoutManager);
                            return true;
                        }
                        else {
                            return false;
                        }
                    }
                    else {
                        return false;
                    }
                }
                else {
                    return false;
                }
            }
        });

        this.productList.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                scaleDetector.onTouchEvent(event);
                // Returning false leaves the event unconsumed, so the RecyclerView still scrolls
                // normally while the detector only watches the touch stream.
                return false;
            }
        });

    }

    public static void refresh(CategoryCulturalActivity categoryCulturalActivity) {
        categoryCulturalActivity.loadProducts();
    }

    public final void loadProducts() {

        // The database reference is fetched again on every call, so each reload starts from the
        // root "CategoryProducts" child.
        DatabaseReference productReference = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("CategoryProducts");
        titleView.setText("Cultural Clothing");
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        Boolean isConnected;

        // On API 23 and later the device counts as connected when the active network reports a
        // Wi-Fi, cellular, Ethernet or Bluetooth transport. Older versions fall back to
        // NetworkInfo.isConnected.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final Network network = connectivityManager.getActiveNetwork();
            if (network != null) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                if (networkCapabilities != null &&
                        (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH))) {
                    isConnected = true;
                } else isConnected = false;
            } else isConnected = false;
        } else {
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            isConnected = activeNetwork != null && activeNetwork.isConnected();
        }
        if (isConnected) {
            refreshLayout.setVisibility(View.GONE);
            try {
                progressBar.setVisibility(View.VISIBLE);
                progressCard.setVisibility(View.VISIBLE);
                // Only children whose "productstate" value equals exactly "Confirmed" match the
                // query.
                final Query culturalRef = productReference.child("Cultural Clothes").orderByChild("productstate").equalTo("Confirmed");
                final ValueEventListener listener = new CategoryCulturalProductsListener(this, productReference);
                // register the value listener on the query
                culturalRef.addValueEventListener(listener);
                // The query and listener are kept in fields so that onStop can detach the same
                // listener instance from the same query.
                productQuery = culturalRef;
                productListener = listener;
            }
            catch (Exception e){
                // On any exception while setting up the query, the adapter stops listening if one
                // has been set, the progress indicators hide, and a short toast appears.
                if (adapter != null){
                    adapter.stopListening();
                }
                progressBar.setVisibility(View.GONE);
                progressCard.setVisibility(View.GONE);
                Toast.makeText(CategoryCulturalActivity.this, R.string.no_display, Toast.LENGTH_SHORT).show();
            }
        } else {
            // Offline, the progress indicators are hidden so they do not spin with no request
            // behind them.
            refreshLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            progressCard.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        this.loadProducts();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The query field is still null if loadProducts never ran while online, so there is
        // nothing to detach in that case.
        if (productQuery != null) {
            productQuery.removeEventListener(productListener);
        }
        if (adapter != null) {
            adapter.stopListening();
        }
    }
}
