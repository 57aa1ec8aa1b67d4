/*
 * Lists the CategoryProducts entries under Emergency Services whose productstate equals Confirmed,
 * in a grid whose column count the user changes by pinching. Each onStart builds the database
 * reference, sets the title and checks connectivity. When online it registers a
 * CategoryEmergencyServicesProductsListener built with the activity and that reference, keeping
 * the query and listener so onStop can detach them. When offline a refresh panel appears, and its
 * button calls onStart again through onRefreshClicked. Four grid managers of one to four columns
 * are created once in onCreate, and the pinch handler steps layoutManager between them by
 * reference comparison.
 */
package com.lorreno.hillvalley.EmergencyServicesData;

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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.util.CommonUtils;
import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import app.emergencyservices.click.EmergencyProductClickListener;

import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

public class CategoryEmergencyServicesActivity extends AppCompatActivity {

    public ProgressBar progressBar;
    public RecyclerView productsList;
    public RecyclerView.LayoutManager layoutManager;
    /**
     * Created once in onCreate; the scale handler compares layoutManager against these by
     * identity, so replacing one with a new instance would stop the stepping from matching.
     */
    public GridLayoutManager columns1Manager, columns2Manager,
            columns3Manager, columns4Manager;
    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> adapter;
    public ImageView backButton;
    public TextView title;
    public ScaleGestureDetector scaleDetector;
    public Intent intent;
    /**
     * Taken from the launching intent's extras; empty string when the extra is absent.
     */
    public String account;
    public Button refreshButton;
    public LinearLayout connectionRefreshLayout;
    public CardView progressCard;
    /**
     * Query and listener from the last successful registration in onStart, kept together so onStop
     * removes exactly that listener.
     */
    private Query productQuery;
    private ValueEventListener productListener;

    // The refresh button reruns the connectivity check and the load of onStart()
    public static void onRefreshClicked(CategoryEmergencyServicesActivity activity) {
        activity.onStart();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_emergency_services);

        // The extras bundle must be present; only a missing account value falls back to the empty
        // string.
        account = getIntent().getExtras().getString("account") != null ? getIntent().getExtras().getString("account") : "";
        String category = getIntent().getExtras().getString("category");

        progressBar = findViewById(R.id.progress_category_product);
        productsList = findViewById(R.id.by_category_product_list);
        title = findViewById(R.id.by_category_product_view);
        progressCard = findViewById(R.id.card_view_progress);

        refreshButton = findViewById(R.id.conn_refresh);
        connectionRefreshLayout = findViewById(R.id.conn_refresh_linear);
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CategoryEmergencyServicesActivity.onRefreshClicked(CategoryEmergencyServicesActivity.this);
            }
        });

        backButton = findViewById(R.id.image__back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Creation order does not matter; the list starts at two columns and pinching moves
        // between one and four.
        columns3Manager = new GridLayoutManager(this, 3);
        columns1Manager = new GridLayoutManager(this, 1);
        columns2Manager = new GridLayoutManager(this, 2);
        columns4Manager = new GridLayoutManager(this, 4);
        // Built but never used; the grid managers above are used instead
        new LinearLayoutManager(this, 1, false);
        layoutManager = columns2Manager;

        productsList.setLayoutManager(layoutManager);

        scaleDetector = new ScaleGestureDetector(
                this,
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {

                    @Override
                    public boolean onScale(@NonNull ScaleGestureDetector detector) {
                        // The gesture only counts once the finger span exceeds 200 pixels and more
                        // than 250 ms have passed since the previous scale event; otherwise false
                        // is returned and the grid stays as it is.
                        if (detector.getCurrentSpan() > 200 && detector.getTimeDelta() > 250) {
                            // A shrinking span (pinch in) adds a column, e.g. span 400 to 380
                            // gives -20, so two columns become three; at four columns no branch
                            // matches and false is returned.
                            if ((detector.getCurrentSpan() - detector.getPreviousSpan()) < -1) {
                                if (layoutManager == columns1Manager) {
                                    layoutManager = columns2Manager;
                                    productsList.setLayoutManager((GridLayoutManager) layoutManager);
                                    return true;
                                } else if (layoutManager == columns2Manager) {
                                    layoutManager = columns3Manager;
                                    productsList.setLayoutManager((GridLayoutManager) layoutManager);
                                    return true;
                                } else if (layoutManager == columns3Manager) {
                                    layoutManager = columns4Manager;
                                    productsList.setLayoutManager((GridLayoutManager) layoutManager);
                                    return true;
                                }
                            } else if (detector.getCurrentSpan() - detector.getPreviousSpan() > 1) {
                                if (layoutManager == columns4Manager) {
                                    layoutManager = columns3Manager;
                                    productsList.setLayoutManager((GridLayoutManager) layoutManager);
                                    return true;
                                } else if (layoutManager == columns3Manager) {
                                    layoutManager = columns2Manager;
                                    productsList.setLayoutManager((GridLayoutManager) layoutManager);
                                    return true;
                                } else if (layoutManager == columns2Manager) {
                                    layoutManager = columns1Manager;
                                    productsList.setLayoutManager((GridLayoutManager) layoutManager);
                                    return true;
                                }
                            }
                        }
                        return false;
                    }
                }
        );

        // The detector sees every touch on the list, and returning false lets the RecyclerView
        // still handle scrolling and clicks itself.
        productsList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                scaleDetector.onTouchEvent(event);
                return false;
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Rebuilt on every start; the same reference is passed to the listener as well as used for
        // the query.
        DatabaseReference categoryProductsRef = com.google.firebase.database.FirebaseDatabase.getInstance().getReference()
                .child("CategoryProducts");

        // The title is fixed here rather than taken from the intent's category extra.
        title.setText("Emergency Services");

        Boolean isConnected;
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Connected on API 23 and later only when the active network has Wi-Fi, cellular, Ethernet
        // or Bluetooth transport; earlier releases rely on NetworkInfo.isConnected().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network netInfo = connectivityManager.getActiveNetwork();
            if (netInfo == null) {
                isConnected = false;
            } else {
                NetworkCapabilities actNw = connectivityManager.getNetworkCapabilities(netInfo);
                if (actNw != null && (actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                        || actNw.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH))) {
                    isConnected = true;
                } else {
                    isConnected = false;
                }
            }
        } else {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            isConnected = activeNetworkInfo != null &&
                    activeNetworkInfo.isConnected();
        }

        if (isConnected) {
            connectionRefreshLayout.setVisibility(View.GONE);
            try {

                progressBar.setVisibility(View.VISIBLE);
                // The progress bar sits inside this card, so both are shown here and hidden
                // together on failure or when offline.
                progressCard.setVisibility(View.VISIBLE);
                // equalTo after orderByChild keeps only children whose productstate is exactly the
                // string Confirmed, so entries in any other state never reach the listener.
                Query confirmedQuery = categoryProductsRef
                        .child("Emergency Services")
                        .orderByChild("productstate")
                        .equalTo("Confirmed");
                ValueEventListener listener = new CategoryEmergencyServicesProductsListener(this, categoryProductsRef);
                // Registers the value listener on the query
                confirmedQuery.addValueEventListener(listener);
                // Saved only after registration succeeds, so an exception leaves the previously
                // saved pair for onStop.
                productQuery = confirmedQuery;
                productListener = listener;
            } catch (Exception e) {
                if (adapter != null) {
                    adapter.stopListening();
                }

                progressBar.setVisibility(View.GONE);
                progressCard.setVisibility(View.GONE);
                Toast.makeText(CategoryEmergencyServicesActivity.this,
                        R.string.no_display,
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            // Offline: only the refresh panel is shown. Data is requested again on the next
            // onStart or refresh.
            connectionRefreshLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            progressCard.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Detaches the pair saved by the last successful onStart so no value events arrive while
        // stopped; the next onStart registers a fresh listener.
        if (productQuery != null) {
            productQuery.removeEventListener(productListener);
        }
        if (adapter != null) {
            adapter.stopListening();
        }
    }
}
