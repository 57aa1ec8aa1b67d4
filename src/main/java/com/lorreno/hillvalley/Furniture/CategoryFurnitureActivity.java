/*
 * Lists the products of one furniture sub-category, taken from the launching intent's "category"
 * extra, in a grid whose column count changes with pinch gestures. loadProducts runs on every
 * start and on each refresh tap. It checks connectivity, then either shows a refresh panel or
 * attaches a value listener to Furniture products whose subcategory equals that category. The
 * current query and listener are held as a pair and detached before each new attach and in onStop,
 * so at most one stays active.
 */
package com.lorreno.hillvalley.Furniture;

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
import app.furniture.FurnitureCategoryClickListener;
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
 * Activity state lives in fields shared with onCreate's anonymous listeners: the view references,
 * the four grid managers and the active query listener.
 */
public class CategoryFurnitureActivity extends AppCompatActivity {

    public ProgressBar progressBar;
    public TextView titleView;
    public RecyclerView recyclerView;
    public CardView progressCard;
    public ImageView backImage;

    /**
     * category is read once in onCreate and reused by every load, both as the title and as the
     * equalTo value.
     */
    public String account, category;
    public Button refreshButton;
    public Intent intent;
    public LinearLayout refreshLayout;
    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> adapter;
    /**
     * The pinch handler compares these by identity, so layoutManager must always point at one of
     * these four objects.
     */
    public GridLayoutManager threeColumnManager;
    public GridLayoutManager singleColumnManager;
    public GridLayoutManager twoColumnManager;
    public GridLayoutManager fourColumnManager;

    public RecyclerView.LayoutManager layoutManager;

    public ScaleGestureDetector scaleDetector;

    /**
     * The query and the listener attached to it, stored together so the listener is removed from
     * the same query it was added to.
     */
    private Query productQuery;
    private ValueEventListener productListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_furniture);

        // getExtras() has no null check, so the intent must carry extras; an absent "account"
        // becomes empty, while an absent "category" stays null.
        account = getIntent().getExtras().getString("account") != null ? getIntent().getExtras().getString("account") : "";
        category =  getIntent().getExtras().getString("category");

        progressBar = findViewById(R.id.progress_category_product);
        recyclerView = findViewById(R.id.by_category_product_list);
        titleView = findViewById(R.id.by_category_product_view);
        progressCard = findViewById(R.id.card_view_progress);

        refreshButton = findViewById(R.id.conn_refresh);
        refreshLayout = findViewById(R.id.conn_refresh_linear);

        // Reruns the load; the previous listener is detached inside loadProducts, so repeated taps
        // keep a single listener.
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reload(CategoryFurnitureActivity.this);
            }
        });

        backImage = (ImageView) findViewById(R.id.image__back);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        threeColumnManager = new GridLayoutManager(CategoryFurnitureActivity.this, 3);
        singleColumnManager = new GridLayoutManager(CategoryFurnitureActivity.this, 1);
        twoColumnManager = new GridLayoutManager(CategoryFurnitureActivity.this, 2);
        fourColumnManager = new GridLayoutManager(CategoryFurnitureActivity.this, 4);
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(CategoryFurnitureActivity.this, LinearLayoutManager.VERTICAL, false);
        // The grid opens at two columns, the middle of the one-to-four range.
        layoutManager = twoColumnManager;
        recyclerView.setLayoutManager(layoutManager);

        scaleDetector = new ScaleGestureDetector(CategoryFurnitureActivity.this,
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {

                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        // Requires a span above 200 pixels and over 250 ms since the last handled
                        // event; returning false keeps the detector accumulating, so the column
                        // count changes at most once per 250 ms.
                        if (detector.getCurrentSpan() > 200 && detector.getTimeDelta() > 250) {

                            // Fingers moving together by more than a pixel add a column. For
                            // example, a span going from 420 to 400 (difference -20) on a
                            // three-column grid gives four columns; at four the gesture is
                            // ignored.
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

                            // Fingers moving apart by more than a pixel remove a column. For
                            // example, a span going from 400 to 420 on four columns gives three;
                            // at one column nothing changes.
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
                        // Unhandled: the detector keeps the earlier span and time as its baseline.
                        return false;
                    }
                });

        // Returning false after feeding the detector leaves normal scrolling to the RecyclerView.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                scaleDetector.onTouchEvent(event);
                return false;
            }
        });
    }

    /**
     * Static helper for the refresh button; it just calls loadProducts on the given instance.
     */
    public static void reload(CategoryFurnitureActivity activity){
        activity.loadProducts();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start reloads, because onStop detaches the listener.
        loadProducts();
    }

    @Override
    public void onStop() {
        // super.onStop runs first here; the adapter is then stopped and the query listener
        // detached.
        super.onStop();
        if (adapter != null) {
            adapter.stopListening();
        }
        removeProductListener();
    }

    /**
     * Removes only a complete pair but always clears both fields, so repeated or early calls have
     * no effect.
     */
    private void removeProductListener() {
        if (productQuery != null && productListener != null) {
            productQuery.removeEventListener(productListener);
        }
        productQuery = null;
        productListener = null;
    }

    public final void loadProducts(){

        final FirebaseDatabase database = FirebaseDatabase.getInstance();
        final DatabaseReference dbReference = database.getReference().child("CategoryProducts");

        // The title shows the category extra as passed in.
        titleView.setText(category);

        Boolean isOnline;
        // Counts as online only when an active network exists and, on API 23 and later, reports
        // Wi-Fi, cellular, Ethernet or Bluetooth transport; older versions use
        // NetworkInfo.isConnected.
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

        // Online path: hide the refresh panel and show progress before querying.
        if(isOnline){
            refreshLayout.setVisibility(View.GONE);
            try{

                progressBar.setVisibility(View.VISIBLE);
                progressCard.setVisibility(View.VISIBLE);

                // Selects children of CategoryProducts/Furniture whose subcategory child equals
                // the chosen category; for example, a category of "Sofa" keeps only records whose
                // subcategory is "Sofa".
                Query query = dbReference.child("Furniture").orderByChild("subcategory").equalTo(category);

                // Detaching before storing the new pair prevents a second live listener after a
                // refresh or restart.
                removeProductListener();
                productListener = new CategoryFurnitureProductsListener(this, dbReference);
                productQuery = query;
                query.addValueEventListener(productListener);

            }catch (Exception e){
                // Any exception while setting up the query stops the adapter if present, hides
                // progress and shows a short toast.
                if(adapter!= null){
                    adapter.stopListening();
                }
                progressBar.setVisibility(View.GONE);
                progressCard.setVisibility(View.GONE);
                Toast.makeText(CategoryFurnitureActivity.this, R.string.no_display, Toast.LENGTH_SHORT).show();
            }
        }else{
            // Offline: show the refresh panel and hide progress; no query is made.
            refreshLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            progressCard.setVisibility(View.GONE);
        }
    }

}
