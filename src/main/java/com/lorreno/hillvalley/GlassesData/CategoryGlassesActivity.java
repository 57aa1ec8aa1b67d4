/*
 * Lists the confirmed products of the Glasses and Watches category in a grid whose column count
 * the user changes with a pinch. onCreate reads the account extra, binds the views and buttons,
 * builds grid managers with one to four columns, and routes touches on the list to a
 * ScaleGestureDetector. Each onStart sets the title and checks connectivity. When online, it
 * attaches a CategoryGlassesProductsListener to the products whose productstate equals Confirmed
 * and stores the query and listener so onStop can detach them. When offline, it shows the retry
 * layout, whose button calls validateActivity to run onStart again.
 */
package com.lorreno.hillvalley.GlassesData;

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
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;
import app.glasses.click.GlassesCategoryClickListener;
import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.hillvalley.hulusupply.R;

public class CategoryGlassesActivity extends AppCompatActivity {


    public RecyclerView productList;
    /**
     * Taken from the account extra; a missing value becomes an empty string rather than null.
     */
    public String account;
    public TextView titleView;
    public ProgressBar progressBar;
    public Button refreshButton;
    public ImageView backImage;
    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> adapter;
    public CardView progressCard;
    public LinearLayout connectionLayout;

    public ScaleGestureDetector scaleDetector;
    /**
     * Always one of the four grid managers below, and the pinch handler compares it by identity to
     * pick the next step.
     */
    public RecyclerView.LayoutManager currentLayoutManager;
    /**
     * Each manager is built once and reused, so switching layouts swaps existing objects instead
     * of creating new ones.
     */
    public GridLayoutManager singleColumnLayout, doubleColumnLayout, tripleColumnLayout, quadColumnLayout;
    public Intent intent;
    /**
     * The query and listener attached by the last onStart, stored together so onStop can remove
     * that exact listener.
     */
    private Query listenedQuery;
    private ValueEventListener queryListener;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_category_glasses);

        // getExtras() is dereferenced with no null check, so the starting intent must carry an
        // extras bundle.
        if (getIntent().getExtras().getString("account") != null) {
            account = getIntent().getExtras().getString("account");
        } else {
            account = "";
        }
        getIntent().getExtras().getString("category");
        progressBar = findViewById(R.id.progress_category_product);
        productList = findViewById(R.id.by_category_product_list);
        titleView = findViewById(R.id.by_category_product_view);
        progressCard = findViewById(R.id.card_view_progress);
        refreshButton=findViewById(R.id.conn_refresh);
        connectionLayout = findViewById(R.id.conn_refresh_linear);
        refreshButton.setOnClickListener(new View.OnClickListener() {
                                             @Override
                                             public void onClick(View view) {
                                                 CategoryGlassesActivity.validateActivity(CategoryGlassesActivity.this);
                                             }
                                         }

        );
        backImage=findViewById(R.id.image__back);

        backImage.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         public void onClick(View view) {

                                             finish();
                                         }
                                     }

        );

        tripleColumnLayout = new GridLayoutManager(this, 3);
        singleColumnLayout = new GridLayoutManager(this, 1);
        doubleColumnLayout = new GridLayoutManager(this, 2);
        quadColumnLayout = new GridLayoutManager(this, 4);
        new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The list starts at two columns, the second step of the one-to-four range.
        currentLayoutManager=doubleColumnLayout;
        productList.setLayoutManager(currentLayoutManager);

        // Pinching in adds a grid column, pinching out removes one.
        scaleDetector = new ScaleGestureDetector(this, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Gestures are ignored when the fingers are 200 pixels or less apart, or when 250
                // ms or less has passed since the previous event, so small or rapid changes do not
                // switch the layout on every event.
                if ((detector.getCurrentSpan() <= 200 || detector.getTimeDelta() <= 250)) {
                    return false;
                }

                // A span that shrank by more than one pixel since the last event steps up 1→2→3→4,
                // one step per accepted event. At four columns no branch matches and the method
                // returns false.
                if ((detector.getCurrentSpan() - detector.getPreviousSpan()) < -1) {
                    if (currentLayoutManager == singleColumnLayout) {
                        currentLayoutManager = doubleColumnLayout;
                        // Setting a new manager makes the RecyclerView lay out its items again
                        // with the new span count.
                        productList.setLayoutManager(currentLayoutManager);
                        return true;
                    } else if (currentLayoutManager == doubleColumnLayout) {
                        currentLayoutManager = tripleColumnLayout;
                        productList.setLayoutManager(currentLayoutManager);
                        return true;
                    } else if (currentLayoutManager == tripleColumnLayout) {
                        currentLayoutManager = quadColumnLayout;
                        productList.setLayoutManager(currentLayoutManager);
                        return true;
                    }
                } else if (detector.getCurrentSpan() - detector.getPreviousSpan() > 1) {
                    if (currentLayoutManager == tripleColumnLayout) {
                        currentLayoutManager = doubleColumnLayout;
                        productList.setLayoutManager(currentLayoutManager);
                        return true;
                    } else if (currentLayoutManager == doubleColumnLayout) {
                        currentLayoutManager = singleColumnLayout;
                        productList.setLayoutManager(currentLayoutManager);
                        return true;
                    } else if (currentLayoutManager == quadColumnLayout) {
                        currentLayoutManager = tripleColumnLayout;
                        productList.setLayoutManager(currentLayoutManager);
                        return true;
                    }
                }
                return false;
            }
        });
        productList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches are passed to the detector, but false is returned, so the RecyclerView
                // still handles them for normal scrolling.
                scaleDetector.onTouchEvent(event);
                return false;
            }
        });

    }

    /**
     * Used by the refresh button: throws NullPointerException when passed null, else reruns the
     * connectivity check and the load of onStart.
     */
    public static void validateActivity(CategoryGlassesActivity categoryGlassesActivity) {
        if (categoryGlassesActivity == null) {
            throw new NullPointerException();
        }
        categoryGlassesActivity.onStart();
    }

    @Override
    public void onStart() {

        super.onStart();


        // Looked up again on every start and also handed to the listener below.
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference().child("CategoryProducts");
        titleView.setText("Glasses and Watches");


        // Same test as the other screens: online means an active network with Wi-Fi, cellular,
        // Ethernet or Bluetooth transport on API 23 and above, or a connected NetworkInfo below
        // that.
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplication().getSystemService(CONNECTIVITY_SERVICE);
        Boolean isConnected;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network network = connectivityManager.getActiveNetwork();
            if (network == null) {
                isConnected = false;
            } else {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                isConnected = (networkCapabilities != null) && (
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
                );
            }
        } else {
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            isConnected = (info != null && info.isConnected());
        }
        if (isConnected) {
            connectionLayout.setVisibility(View.GONE);
            try {
                progressBar.setVisibility(View.VISIBLE);
                // The card around the spinner is shown and hidden together with it in every
                // branch.
                progressCard.setVisibility(View.VISIBLE);
                // Only children whose productstate equals the exact string Confirmed are returned;
                // other states and missing values are left out.
                Query query = reference.child("Glasses and Watches").orderByChild("productstate").equalTo("Confirmed");
                listenedQuery = query;
                queryListener = new CategoryGlassesProductsListener(this, reference);
                query
                        .addValueEventListener(queryListener);

            } catch (Exception e) {

                // On failure the spinner and its card are hidden, the adapter is stopped if
                // present, and a short toast with the no_display message is shown.
                if (adapter != null) {
                    adapter.stopListening();
                }
                progressBar.setVisibility(View.GONE);
                progressCard.setVisibility(View.GONE);
                Toast.makeText(CategoryGlassesActivity.this, R.string.no_display, Toast.LENGTH_SHORT).show();


            }
        } else {
            // When offline, both progress views are hidden and the retry layout is shown in place
            // of the list.
            connectionLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            progressCard.setVisibility(View.GONE);
        }

    }



    @Override
    public void onStop() {
        super.onStop();
        // Removes the stored listener and forgets the query, so a second stop does not try to
        // remove it again. The adapter, if other code has set it, is stopped afterwards.
        if (listenedQuery != null) {
            listenedQuery.removeEventListener(queryListener);
            listenedQuery = null;
        }
        if (adapter != null) {
            adapter.stopListening();
        }
    }

}
