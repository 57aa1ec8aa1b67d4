/*
 * Shows the products of the "Decore" category whose "productstate" is "Confirmed", in a grid whose
 * column count the user changes by pinching. onCreate reads the "account" extra, binds the views,
 * builds four grid managers of one to four columns and starts on the two-column one. A scale
 * detector, fed from the list's touch events, switches between those managers. Each onStart redoes
 * the connectivity check and, when online, attaches a value listener built from this activity and
 * the category reference. onStop detaches that listener and clears the stored pair, and the
 * refresh button reaches the same load through retry.
 */
package com.lorreno.hillvalley.DecoreData;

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

import app.decore.DecoreCategoryClickListener;
import app.admin.holders.AdminNewProductHolder;
import app.catalog.ProductRecord;
import app.util.CommonUtils;

import com.firebase.ui.database.ClassSnapshotParser;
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

public class CategoryDecoreActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public ImageView backImage;
    public CardView progressCard;
    public TextView titleText;
    public RecyclerView.LayoutManager layoutManager;
    /**
     * These four preallocated grids are what the pinch handler compares layoutManager against by
     * reference to find the current column count. A manager that is not one of these instances
     * matches no branch.
     */
    public GridLayoutManager tripleColumnManager;
    public GridLayoutManager singleColumnManager;
    public GridLayoutManager doubleColumnManager;
    public GridLayoutManager quadColumnManager;
    public ScaleGestureDetector scaleDetector;
    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> adapter;
    public Intent intent;
    public String account;
    public LinearLayout connectionLayout;
    public Button refreshButton;
    /**
     * The query and listener attached by the latest onStart, cleared in onStop.
     */
    private Query decoreQuery;
    private ValueEventListener decoreListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_decore);
        // Falls back to an empty string when the "account" extra is absent. The extras bundle
        // itself has to be present.
        account = getIntent().getExtras().getString("account") != null ? getIntent().getExtras().getString("account") : "";
        String category = getIntent().getExtras().getString("category");
        progressBar = findViewById(R.id.progress_category_product);
        recyclerView = findViewById(R.id.by_category_product_list);
        titleText = findViewById(R.id.by_category_product_view);
        progressCard = findViewById(R.id.card_view_progress);
        refreshButton = findViewById(R.id.conn_refresh);
        connectionLayout = findViewById(R.id.conn_refresh_linear);
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                retry(CategoryDecoreActivity.this);
            }
        });
        backImage = findViewById(R.id.image__back);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tripleColumnManager = new GridLayoutManager(this, 3);
        singleColumnManager = new GridLayoutManager(this, 1);
        doubleColumnManager = new GridLayoutManager(this, 2);
        quadColumnManager = new GridLayoutManager(this, 4);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The list starts on the two-column grid, and the pinch handler steps from there.
        layoutManager = doubleColumnManager;
        recyclerView.setLayoutManager(layoutManager);
        // Pinching in adds a column, pinching out removes one (1 to 4 columns).
        scaleDetector = new ScaleGestureDetector(CategoryDecoreActivity.this, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {

                // A step only happens once the fingers are over 200 px apart and more than 250 ms
                // have passed since the previous accepted scale event, which keeps one pinch from
                // jumping several steps at once.
                if (detector.getCurrentSpan() > 200 && detector.getTimeDelta() > 250) {
                    // For example, a previous span of 310 px and a current span of 300 px gives
                    // -10, which is below -1, so a two-column grid becomes three. At four columns
                    // no branch matches and false is returned.
                    if (detector.getCurrentSpan() - detector.getPreviousSpan() < -1) {
                        if (layoutManager.equals(singleColumnManager)) {
                            layoutManager = doubleColumnManager;
                            recyclerView.setLayoutManager(layoutManager);
                            return true;
                        } else if (layoutManager.equals(doubleColumnManager)) {
                            layoutManager = tripleColumnManager;
                            recyclerView.setLayoutManager(layoutManager);
                            return true;
                        } else if (layoutManager.equals(tripleColumnManager)) {
                            layoutManager = quadColumnManager;
                            recyclerView.setLayoutManager(layoutManager);
                            return true;
                        }
                    } else if (detector.getCurrentSpan() - detector.getPreviousSpan() > 1) {
                        if (layoutManager.equals(quadColumnManager)) {
                            layoutManager = tripleColumnManager;
                            recyclerView.setLayoutManager(layoutManager);
                            return true;
                        } else if (layoutManager.equals(tripleColumnManager)) {
                            layoutManager = doubleColumnManager;
                            recyclerView.setLayoutManager(layoutManager);
                            return true;
                        } else if (layoutManager.equals(doubleColumnManager)) {
                            layoutManager = singleColumnManager;
                            recyclerView.setLayoutManager(layoutManager);
                            return true;
                        }
                    }
                }

                // Returning false keeps the detector's previous span, so small movements add up
                // until one passes the thresholds.
                return false;
            }
        });
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every touch goes to the detector, but returning false lets the list still scroll
                // and handle the event itself.
                scaleDetector.onTouchEvent(event);
                return false;
            }
        });

    }

    // Reruns the connectivity check and the load of onStart.
    public static void retry(CategoryDecoreActivity activity) {
        // Calls the lifecycle callback directly, so super.onStart runs again as well.
        activity.onStart();
    }


    @Override
    public void onStart() {
        super.onStart();
        // The reference and the connectivity check are redone on every onStart, and each pass adds
        // a value listener that onStop removes.
        DatabaseReference categoryRef = FirebaseDatabase.getInstance().getReference().child("CategoryProducts");
        // The title is fixed to "Decore" and does not come from the category extra.
        titleText.setText("Decore");
        boolean connection;
        ConnectivityManager manager = (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // On API 23 and up, no active network, null capabilities or none of the four listed
        // transports means no connection. Older releases rely on NetworkInfo.isConnected.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network network = manager.getActiveNetwork();
            if ((network == null)) {
                connection = false;
            } else {
                NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(network);
                connection = networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH));
            }
        } else {
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            connection = networkInfo != null && networkInfo.isConnected();
        }

        if (connection) {
            connectionLayout.setVisibility(View.GONE);
            try {
                progressBar.setVisibility(View.VISIBLE);
                progressCard.setVisibility(View.VISIBLE);
                // Keeps only the "Decore" children whose "productstate" child equals "Confirmed".
                // The listener also receives the category root reference.
                Query query = categoryRef.child("Decore").orderByChild("productstate").equalTo("Confirmed");
                ValueEventListener valueEventListener = new CategoryDecoreProductsListener(this, categoryRef);
                query.addValueEventListener(valueEventListener);
                decoreQuery = query;
                decoreListener = valueEventListener;
            } catch (Exception namExp) {
                if (adapter != null) {
                    adapter.stopListening();
                }
                progressBar.setVisibility(View.GONE);
                progressCard.setVisibility(View.GONE);
                Toast.makeText(CategoryDecoreActivity.this, R.string.no_display, Toast.LENGTH_SHORT).show();

            }
        } else {
            // When offline, only the retry panel stays visible, with both progress views hidden.
            connectionLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            progressCard.setVisibility(View.GONE);

        }
    }

    @Override
    public void onStop() {
        // The listener is detached while the activity is still started, then the pair is cleared
        // so the next onStart begins with nothing recorded.
        if (decoreQuery != null && decoreListener != null) {
            decoreQuery.removeEventListener(decoreListener);
        }
        decoreQuery = null;
        decoreListener = null;
        // The adapter, if one was set, stops listening here as well.
        if (adapter != null) {
            adapter.stopListening();
        }
        super.onStop();
    }
}
