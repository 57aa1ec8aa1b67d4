/*
 * Shows confirmed products of the fixed "Fruits and Vegetables" category in a grid whose column
 * count the user changes by pinching. On every start, and on each refresh tap, loadProducts checks
 * connectivity. When online it attaches a value listener to a Realtime Database query under
 * CategoryProducts; when offline it shows a refresh panel instead. The query and its listener are
 * kept together in two fields. Each new load and onStop detach the previous listener before
 * anything else is attached, so at most one is active at a time.
 */
package com.lorreno.hillvalley.FruitsData;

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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.admin.holders.AdminNewProductHolder;
import app.catalog.ProductRecord;
import app.fruits.FruitsCategoryClickListener;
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
import com.squareup.picasso.Picasso;

/**
 * The anonymous gesture and click listeners created in onCreate read and reassign this activity's
 * fields directly: the views, the four grid managers and the current query listener.
 */
public class CategoryFruitsActivity extends AppCompatActivity {

    public ProgressBar progressBar;
    public TextView titleView;
    public RecyclerView recyclerView;
    public CardView progressCard;
    public ImageView backImage;

    public String account;
    public Button refreshButton;
    public Intent intent;
    public LinearLayout refreshLayout;
    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> adapter;
    /**
     * Four fixed grid managers, created once in onCreate. The pinch handler tells them apart by
     * reference identity, so layoutManager must always hold one of these same instances.
     */
    public GridLayoutManager threeColumnManager;
    public GridLayoutManager singleColumnManager;
    public GridLayoutManager twoColumnManager;
    public GridLayoutManager fourColumnManager;

    /**
     * The manager currently applied to the list; it starts as the two-column grid.
     */
    public RecyclerView.LayoutManager layoutManager;

    public ScaleGestureDetector scaleDetector;

    /**
     * Query and listener from the latest load, kept as a pair so the listener is detached from
     * exactly the query it was added to.
     */
    private Query productsQuery;
    private ValueEventListener productsListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_fruits);

        // getExtras() is dereferenced directly, so the launching intent must carry an extras
        // bundle; a missing "account" entry becomes an empty string.
        account = getIntent().getExtras().getString("account") != null ? getIntent().getExtras().getString("account") : "";
        getIntent().getExtras().getString("category");

        progressBar = findViewById(R.id.progress_category_product);
        recyclerView = findViewById(R.id.by_category_product_list);
        titleView = findViewById(R.id.by_category_product_view);
        progressCard = findViewById(R.id.card_view_progress);

        refreshButton = findViewById(R.id.conn_refresh);
        refreshLayout = findViewById(R.id.conn_refresh_linear);

        // Retries a load, for example after the offline panel has appeared; loadProducts detaches
        // the previous listener itself, so repeated taps do not stack listeners.
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reload(CategoryFruitsActivity.this);
            }
        });

        backImage = (ImageView) findViewById(R.id.image__back);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        threeColumnManager = new GridLayoutManager(CategoryFruitsActivity.this, 3);
        singleColumnManager = new GridLayoutManager(CategoryFruitsActivity.this, 1);
        twoColumnManager = new GridLayoutManager(CategoryFruitsActivity.this, 2);
        fourColumnManager = new GridLayoutManager(CategoryFruitsActivity.this, 4);
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(CategoryFruitsActivity.this, LinearLayoutManager.VERTICAL, false);
        // Two columns is the starting point of the one-to-four column cycle driven by the pinch
        // handler.
        layoutManager = twoColumnManager;
        recyclerView.setLayoutManager(layoutManager);

        scaleDetector = new ScaleGestureDetector(CategoryFruitsActivity.this,
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {

                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        // Ignores gestures whose finger span is 200 pixels or less and requires
                        // more than 250 ms since the detector's last handled event. Returning
                        // false lets the detector keep accumulating, so the time delta grows until
                        // a change is accepted, and at most one column step happens per 250 ms.
                        if (detector.getCurrentSpan() > 200 && detector.getTimeDelta() > 250) {

                            // A span shrinking by more than one pixel means the fingers are
                            // pinching together, which adds a column, up to four. For example, a
                            // span going from 310 to 300 on the two-column grid switches to three
                            // columns. At four columns nothing matches and the method falls
                            // through to return false.
                            if ((detector.getCurrentSpan() - detector.getPreviousSpan()) < -1) {
                                if (layoutManager == singleColumnManager) {
                                    //Zoom out!
                                    layoutManager = twoColumnManager;
                                    recyclerView.setLayoutManager(layoutManager);
                                    return true;
                                } else if (layoutManager == twoColumnManager) {
                                    //Zoom out!
                                    layoutManager = threeColumnManager;
                                    recyclerView.setLayoutManager(layoutManager);
                                    return true;
                                } else if (layoutManager == threeColumnManager) {
                                    //Zoom out!
                                    layoutManager = fourColumnManager;
                                    recyclerView.setLayoutManager(layoutManager);
                                    return true;
                                }


                            }

                            // A span growing by more than one pixel means the fingers are
                            // spreading, which removes a column, down to one; a single-column grid
                            // is left as it is.
                            if ((detector.getCurrentSpan() - detector.getPreviousSpan()) > 1) {
                                if (layoutManager == fourColumnManager) {
                                    //Zoom in!
                                    layoutManager = threeColumnManager;
                                    recyclerView.setLayoutManager(layoutManager);
                                    return true;
                                } else if (layoutManager == threeColumnManager) {
                                    //Zoom in!
                                    layoutManager = twoColumnManager;
                                    recyclerView.setLayoutManager(layoutManager);
                                    return true;
                                } else if (layoutManager == twoColumnManager) {
                                    //Zoom in!
                                    layoutManager = singleColumnManager;
                                    recyclerView.setLayoutManager(layoutManager);
                                    return true;
                                }
                            }

                        }
                        // False tells the detector the event was not handled, so span and time
                        // keep accumulating from the last accepted change.
                        return false;
                    }
                });

        // Feeds every touch to the scale detector but returns false, so the RecyclerView still
        // receives the event and scrolls normally.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                scaleDetector.onTouchEvent(event);
                return false;
            }
        });
    }

    /**
     * Static entry used by the refresh button; it only forwards to loadProducts on the given
     * activity.
     */
    public static void reload(CategoryFruitsActivity activity){
        activity.loadProducts();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loading on each start pairs with the cleanup in onStop, so returning to the screen
        // attaches a fresh query listener.
        loadProducts();
    }

    @Override
    public void onStop() {
        // The query listener and adapter are released before super.onStop, so the listener is
        // detached while the activity is stopped.
        removeProductsListener();
        if (adapter != null) {
            adapter.stopListening();
        }
        super.onStop();
    }

    /**
     * Detaches only when both fields are set, then clears both regardless, so calling it twice or
     * before any load has no effect.
     */
    private void removeProductsListener() {
        if (productsQuery != null && productsListener != null) {
            productsQuery.removeEventListener(productsListener);
        }
        productsQuery = null;
        productsListener = null;
    }

    public final void loadProducts(){

        final FirebaseDatabase database = FirebaseDatabase.getInstance();
        final DatabaseReference dbReference = database.getReference().child("CategoryProducts");
        // The category is fixed here rather than read from the intent; it serves both as the title
        // and as the child key of the query.
        String category = "Fruits and Vegetables";

        titleView.setText(category);

        Boolean isOnline;
        // Online means there is an active network, and on API 23 and later its capabilities report
        // Wi-Fi, cellular, Ethernet or Bluetooth transport; a network with none of these counts as
        // offline. Older versions fall back to NetworkInfo.isConnected.
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            Network n = connectivityManager.getActiveNetwork();
            if(n == null) {
                isOnline = false;
            } else{
                NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(n);
                isOnline = (nc != null && (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                        nc.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)));
            }
        } else {
            NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
            isOnline = (netInfo != null && netInfo.isConnected());
        }

        if(isOnline){
            refreshLayout.setVisibility(View.GONE);
            try{

                progressBar.setVisibility(View.VISIBLE);
                progressCard.setVisibility(View.VISIBLE);
                // Selects children of CategoryProducts/Fruits and Vegetables whose productstate
                // equals "Confirmed"; ordering by that child is what lets equalTo filter on it.
                Query query = dbReference.child(category).orderByChild("productstate").equalTo("Confirmed");

                // The old listener is removed before the new pair is stored; otherwise each
                // refresh or restart would add another live listener to the database.
                removeProductsListener();
                productsListener = new CategoryFruitsProductsListener(this, dbReference);
                productsQuery = query;
                query.addValueEventListener(productsListener);



            }catch (Exception e){
                // Any exception while building or attaching the query ends the load: the adapter
                // is stopped if present, the progress views are hidden and a short toast replaces
                // the list.
                if(adapter!= null){
                    adapter.stopListening();
                }
                progressBar.setVisibility(View.GONE);
                progressCard.setVisibility(View.GONE);
                Toast.makeText(CategoryFruitsActivity.this, R.string.no_display, Toast.LENGTH_SHORT).show();
            }
        }else{
            // Offline: only the refresh panel is shown and progress is hidden; the stored listener
            // is not touched on this path.
            refreshLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            progressCard.setVisibility(View.GONE);
        }
    }



}
