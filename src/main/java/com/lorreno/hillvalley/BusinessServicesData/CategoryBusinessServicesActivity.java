/*
 * Lists the service providers of one category, taken from the launching intent, in a RecyclerView
 * whose column count the user changes by pinching. Each onStart, and each tap on the refresh
 * button, runs loadServices. It checks for an active network; when online it shows a progress card
 * and attaches a value listener to the Services Provider entries whose group equals the category,
 * and when offline it shows the refresh row instead. Only one such listener is kept: listenedQuery
 * and queryListener hold the current pair, which loadServices swaps and onStop detaches, along
 * with stopping the adapter when one is set.
 */
package com.lorreno.hillvalley.BusinessServicesData;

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
import app.catalog.ServiceData;
import app.admin.holders.ServiceCompanyHolder;
import app.businessservices.click.ServiceDetailsClickListener;
import app.util.CommonUtils;
import com.squareup.picasso.Picasso;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

public class CategoryBusinessServicesActivity extends AppCompatActivity {

    public Intent intent;
    public String account;
    public String category;


    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public TextView titleView;
    public CardView progressCard;
    public LinearLayout connRefreshLayout;
    public Button refreshButton;
    public ImageView backButton;

    //    [START multiColumnSizer]
    public RecyclerView.LayoutManager layoutManager;
    /**
     * The four grid managers are built once and kept so that the pinch handler can switch between
     * them by reference comparison; a manager created on the fly would match none of its branches.
     */
    public GridLayoutManager singleColumnManager;
    public GridLayoutManager twoColumnManager;
    public GridLayoutManager threeColumnManager;
    public GridLayoutManager fourColumnManager;
    public ScaleGestureDetector scaleDetector;
    public FirebaseRecyclerAdapter<ServiceData, ServiceCompanyHolder> adapter;
    //    [END multiColumnSizer]
    private Query listenedQuery;
    /**
     * Holds the query and listener last registered by loadServices, so that the next call or
     * onStop can remove exactly that listener. Both are set together, and listenedQuery is null
     * when nothing is attached.
     */
    private ValueEventListener queryListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_business_services);


        // account falls back to an empty string when the extra is missing. category below is
        // stored as given and is later both the title text and the value matched against each
        // entry's group field.
        if (getIntent().getExtras().getString("account") != null) {
            account = getIntent().getExtras().getString("account");
        } else {
            account = "";
        }

        category = getIntent().getExtras().getString("category");


        progressBar = findViewById(R.id.progress_category_product);
        recyclerView = findViewById(R.id.by_category_product_list);
        titleView = findViewById(R.id.by_category_product_view);
        progressCard = findViewById(R.id.card_view_progress);
        refreshButton = findViewById(R.id.conn_refresh);
        connRefreshLayout = findViewById(R.id.conn_refresh_linear);

        // The refresh button sits in the offline row and simply reruns loadServices, which repeats
        // the connectivity check.
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh(CategoryBusinessServicesActivity.this);
            }
        });

//        Back button clicked
        backButton = findViewById(R.id.image__back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        //        [START multiColumnSizer]
        threeColumnManager = new GridLayoutManager(this, 3);
        singleColumnManager = new GridLayoutManager(this, 1);
        twoColumnManager = new GridLayoutManager(this, 2);
        fourColumnManager = new GridLayoutManager(this, 4);
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // The list starts at two columns, and the pinch handler moves one step at a time between
        // one and four.
        layoutManager = twoColumnManager;
        recyclerView.setLayoutManager(layoutManager);

        scaleDetector = new ScaleGestureDetector(CategoryBusinessServicesActivity.this, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Span is in pixels and time delta in milliseconds, and both gates must pass
                // before any change. Because returning false lets the detector keep accumulating,
                // the 250 ms wait counts from the last handled step, so one pinch cannot race
                // through several column counts at once.
                if (detector.getCurrentSpan() > 200 && detector.getTimeDelta() > 250) {
                    // A shrinking span, with the fingers closing, adds a column up to four. For
                    // example, a span falling from 420 to 400 px after 300 ms gives a difference
                    // of -20, so a two-column grid becomes three. At four columns no branch
                    // matches and the method returns false.
                    if (detector.getCurrentSpan() - detector.getPreviousSpan() < -1) {
                        if (layoutManager == singleColumnManager) {
                            layoutManager = twoColumnManager;
                            recyclerView.setLayoutManager(layoutManager);

                            return true;
                        } else if (layoutManager == twoColumnManager) {
                            layoutManager = threeColumnManager;
                            recyclerView.setLayoutManager(layoutManager);

                            return true;
                        } else if (layoutManager == threeColumnManager) {
                            layoutManager = fourColumnManager;
                            recyclerView.setLayoutManager(layoutManager);

                            return true;
                        }
                    } else if (detector.getCurrentSpan() - detector.getPreviousSpan() > 1) {
                        if (layoutManager == fourColumnManager) {
                            layoutManager = threeColumnManager;
                            recyclerView.setLayoutManager(layoutManager);

                            return true;

                        } else if (layoutManager == threeColumnManager) {
                            layoutManager = twoColumnManager;
                            recyclerView.setLayoutManager(layoutManager);

                            return true;

                        } else if (layoutManager == twoColumnManager) {
                            layoutManager = singleColumnManager;
                            recyclerView.setLayoutManager(layoutManager);

                            return true;
                        }

                    }
                }
                return false;
            }
        });

        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The touch is only fed to the scale detector; returning false leaves the
                // RecyclerView free to scroll with the same events.
                scaleDetector.onTouchEvent(event);
                return false;
            }
        });


        //        [ END multiColumnSizer]

    }

    /**
     * Static entry used by the refresh button; it only calls loadServices on the given activity.
     */
    public static void refresh(CategoryBusinessServicesActivity categoryBusinessServicesActivity) {
        categoryBusinessServicesActivity.loadServices();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Loading here rather than in onCreate reattaches the listener each time the screen
        // becomes visible again after onStop removed it.
        loadServices();
    }

    public final void loadServices() {
        DatabaseReference databaseReference = com.google.firebase.database.FirebaseDatabase.getInstance()
                .getReference()
                .child("Services Provider");

        titleView.setText(category);

        ConnectivityManager connectivityManager = (ConnectivityManager) getApplication().getSystemService(CONNECTIVITY_SERVICE);
        Boolean isConnected;

        // From API 23 the active Network's capabilities are checked, and the device counts as
        // online only with a cellular, Wi-Fi, Ethernet or Bluetooth transport. Older versions fall
        // back to NetworkInfo.isConnected. A null network, capabilities object or NetworkInfo
        // counts as offline.
        if (Build.VERSION.SDK_INT >= 23) {
            final Network network = connectivityManager.getActiveNetwork();
            if (network == null) {
                isConnected = false;
            } else {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);

                isConnected = (capabilities != null) && (
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH));
            }
        } else {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            isConnected = (networkInfo != null && networkInfo.isConnected());
        }


        if (isConnected) {
            connRefreshLayout.setVisibility(View.GONE);
            try {
                progressBar.setVisibility(View.VISIBLE);
                progressCard.setVisibility(View.VISIBLE);

                // Matches the children of Services Provider whose group field equals the category
                // exactly.
                Query query = databaseReference.orderByChild("group")
                        .equalTo(category);
                ValueEventListener listener = new CategoryBusinessServicesCompaniesListener(this, databaseReference);
                // The previous listener is removed before the new one is recorded and added, so
                // repeated refreshes or restarts never leave two listeners on the data.
                if (listenedQuery != null) {
                    listenedQuery.removeEventListener(queryListener);
                }
                listenedQuery = query;
                queryListener = listener;
                // register the value listener on the query
                query.addValueEventListener(listener);
            } catch (Exception ex) {
                // If building or registering the query throws, the adapter is stopped when one is
                // set, the progress views are hidden and a short toast is shown.
                if (adapter != null) {
                    adapter.stopListening();
                }
                progressBar.setVisibility(View.GONE);
                progressCard.setVisibility(View.GONE);
                Toast.makeText(CategoryBusinessServicesActivity.this, R.string.no_display, Toast.LENGTH_SHORT).show();
            }

        } else {
            // When offline, the refresh row replaces the progress card, and any listener attached
            // earlier stays in place.
            connRefreshLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            progressCard.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping the adapter and detaching the query listener keep updates from reaching the
        // list while it is not visible. Clearing listenedQuery stops loadServices in the next
        // onStart from removing the same listener a second time.
        if (adapter != null) {
            adapter.stopListening();
        }
        if (listenedQuery != null) {
            listenedQuery.removeEventListener(queryListener);
            listenedQuery = null;
        }
    }
}
