/*
 * Shows reservation products from the Firebase Realtime Database whose "productstate" is
 * "Confirmed" in a grid, and a pinch gesture changes the grid between one and four columns.
 * onCreate reads the account extra, binds the views, builds four grid managers and starts at two
 * columns. onStart then calls loadReservations, which checks connectivity first and either shows
 * the retry layout or registers a value listener on the filtered query. The listener is a
 * CategoryReservationsProductsListener built with this activity and the CategoryProducts
 * reference. The registered query and listener are kept in fields, so a reload or onStop can
 * detach the old registration before another one is added.
 */
package com.lorreno.hillvalley.ReservationsData;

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

import app.util.CommonUtils;
import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import app.reservation.account.ReservationProductClickListener;

import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

public class CategoryReservationsActivity extends AppCompatActivity {

    /**
     * Set once in onCreate from the "account" extra, and an empty string when that extra is
     * absent.
     */
    public String account;
    /**
     * Only stopped here, on a failed load and in onStop, and each use is guarded against null.
     */
    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> adapter;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public CardView progressCard;
    public Button refreshButton;
    public LinearLayout refreshLayout;
    public Intent intent;
    /**
     * The grid currently applied to the list. onScale compares it by reference with the four grid
     * fields to decide the next column count.
     */
    public RecyclerView.LayoutManager layoutManager;
    public GridLayoutManager oneLayoutManager;
    public GridLayoutManager twoLayoutManager;
    public GridLayoutManager threeLayoutManager;
    public GridLayoutManager fourLayoutManager;
    public ImageView backButton;
    public ScaleGestureDetector scaleGestureDetector;
    public TextView titleView;
    /**
     * Paired with queryListener: the query that now carries that listener, or null before the
     * first load and after onStop.
     */
    private Query listenedQuery;
    private ValueEventListener queryListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_reservations);


        // The extra is read twice, once to test for null and once to keep it, so a missing account
        // becomes "" rather than null.
        if(getIntent().getExtras().getString("account") != null){
            account = getIntent().getExtras().getString("account");
        } else {
            account = "";
        }

        getIntent().getExtras().getString("category");

        progressBar = findViewById(R.id.progress_category_product);
        recyclerView = findViewById(R.id.by_category_product_list);
        titleView = findViewById(R.id.by_category_product_view);
        progressCard = findViewById(R.id.card_view_progress);
        refreshButton = findViewById(R.id.conn_refresh);
        refreshLayout = findViewById(R.id.conn_refresh_linear);

        // Retry entry point shown when offline. Each call detaches the previous listener first, so
        // repeated taps leave only one registration.
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadReservations();
            }
        });

        backButton = findViewById(R.id.image__back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The managers are created once and reused, because onScale tells them apart by identity,
        // and a new instance would match none of the branches.
        threeLayoutManager = new GridLayoutManager(this, 3);
        oneLayoutManager = new GridLayoutManager(this, 1);
        twoLayoutManager = new GridLayoutManager(this, 2);
        fourLayoutManager = new GridLayoutManager(this, 4);
        new LinearLayoutManager(this, GridLayoutManager.VERTICAL, false);

        layoutManager = twoLayoutManager;
        recyclerView.setLayoutManager(layoutManager);

        // Pinching in adds grid columns, spreading out removes them
        scaleGestureDetector = new ScaleGestureDetector(this, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale (ScaleGestureDetector scaleGestureDetector){
                // Acts only when the fingers are more than 200 px apart and more than 250 ms have
                // passed since the last handled scale event, which limits it to one step per
                // deliberate pinch. Example: with two columns, a span that shrinks from 410 to 400
                // gives -10, which is below -1, so the grid becomes three columns. A change
                // between -1 and 1 does nothing.
                if(scaleGestureDetector.getCurrentSpan() > 200 && scaleGestureDetector.getTimeDelta() > 250){
                    if(scaleGestureDetector.getCurrentSpan() - scaleGestureDetector.getPreviousSpan() < -1){
                        if(layoutManager == oneLayoutManager){
                            layoutManager = twoLayoutManager;
                            recyclerView.setLayoutManager(layoutManager);
                            return true;
                        } else if(layoutManager == twoLayoutManager){
                            layoutManager = threeLayoutManager;
                            recyclerView.setLayoutManager(layoutManager);
                            return true;
                        } else if(layoutManager == threeLayoutManager){
                            layoutManager = fourLayoutManager;
                            recyclerView.setLayoutManager(layoutManager);
                            return true;
                        }
                    } else if(scaleGestureDetector.getCurrentSpan() - scaleGestureDetector.getPreviousSpan() > 1){
                        if(layoutManager == fourLayoutManager){
                            layoutManager = threeLayoutManager;
                            recyclerView.setLayoutManager(layoutManager);
                            return true;
                        } else if(layoutManager == threeLayoutManager){
                            layoutManager = twoLayoutManager;
                            recyclerView.setLayoutManager(layoutManager);
                            return true;
                        } else if(layoutManager == twoLayoutManager){
                            layoutManager = oneLayoutManager;
                            recyclerView.setLayoutManager(layoutManager);
                            return true;
                        }
                    }
                }
                // Reached at the limits, such as pinching in at four columns or spreading at one.
                // Returning false leaves the span change unhandled, so the detector keeps building
                // on it until a later event is handled.
                return false;
            }
        }
        );

        // Passes every touch to the detector but returns false, so the RecyclerView still gets the
        // event and scrolling and item clicks keep working.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch (View view, MotionEvent motionEvent){
                scaleGestureDetector.onTouchEvent(motionEvent);
                return false;
            }
        });
    }


    /**
     * Loads or reloads the list. Offline, it shows the retry layout. Online, it shows the progress
     * card and swaps any earlier query listener for a new one.
     */
    public final void loadReservations(){

        // Root of the category data. The query below uses its "Reservations" child, and the same
        // reference is handed to the listener.
        final DatabaseReference categoryref = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("CategoryProducts");

        // The title is fixed here instead of coming from the unused category extra.
        titleView.setText("Booking");

        ConnectivityManager connectivityManager = (ConnectivityManager) getApplication().getSystemService(CONNECTIVITY_SERVICE);
        Boolean isConnected;
        // On API 23 and above, the active network counts as connected if it has a Wi‑Fi, cellular,
        // Ethernet or Bluetooth transport. Older releases fall back to NetworkInfo.isConnected.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network network = connectivityManager.getActiveNetwork();
            if(network == null){
                isConnected = false;
            }
            else {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                isConnected = (capabilities != null) && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH));
            }
        }
        else{
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            isConnected = (networkInfo != null) && networkInfo.isConnected();
        }

        if(isConnected) {
            refreshLayout.setVisibility(View.GONE);
            try {
                progressBar.setVisibility(View.VISIBLE);
                progressCard.setVisibility(View.VISIBLE);
                // Filters on the database side: only children whose productstate equals the exact
                // string "Confirmed" are delivered, so a child holding "confirmed" is left out.
                final Query query = categoryref.child("Reservations").orderByChild("productstate").equalTo("Confirmed");
                ValueEventListener valueEventListener = new CategoryReservationsProductsListener(this, categoryref);
                // Without this removal, each onStart or refresh tap would stack another listener
                // on the query, and every data change would reach the handler several times.
                if (listenedQuery != null) {
                    listenedQuery.removeEventListener(queryListener);
                }
                listenedQuery = query;
                queryListener = valueEventListener;
                // Registers the listener on the query
                query.addValueEventListener(valueEventListener);
            }catch (Exception ex){
                // Covers any exception thrown while building or registering the query. It hides
                // the progress card and reports the failure with a toast rather than leaving the
                // spinner showing.
                if(adapter != null){
                    adapter.stopListening();
                }
                progressBar.setVisibility(View.GONE);
                progressCard.setVisibility(View.GONE);
                Toast.makeText(CategoryReservationsActivity.this, R.string.no_display, Toast.LENGTH_SHORT).show();
            }
        }
        else {
            // No usable network: the retry button in this layout calls loadReservations again.
            refreshLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            progressCard.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs each time the activity becomes visible, matching the teardown in onStop.
        loadReservations();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing listenedQuery makes the next loadReservations skip the removal step, since
        // nothing is registered after this point.
        if (adapter != null) {
            adapter.stopListening();
        }
        if (listenedQuery != null) {
            listenedQuery.removeEventListener(queryListener);
            listenedQuery = null;
        }
    }

}
