/*
 * Lists the rental products of one subcategory, taken from the launching intent, in a RecyclerView
 * whose grid width the user changes by pinching. onCreate only binds views and sets up the grid
 * managers and the gesture detector. The data query starts in onStart through loadProducts, which
 * checks connectivity first and then either shows a retry row or attaches a
 * CategoryRentalProductsListener to a Firebase query. The query and its listener are kept in
 * fields, so a reload or onStop can detach the previous one before another is added.
 */
package com.lorreno.hillvalley.RentalData;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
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
import app.rental.account.RentalProductClickListener;
import app.rental.account.RentalProductDescriptionListener;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

import java.text.DecimalFormat;

public class CategoryRentalActivity extends AppCompatActivity {

    /**
     * This class only reads this field: it stops the adapter after a load failure and in onStop,
     * in each case only when the field is non-null.
     */
    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> productAdapter;
    public String category;
    public ProgressBar progressBar;
    public RecyclerView productList;
    public TextView categoryTitle;
    public ImageView backImage;
    public CardView progressCard;
    public Button refreshButton;
    public LinearLayout connRefreshLayout;
    public GridLayoutManager oneColumnManager;
    public GridLayoutManager twoColumnManager;
    public GridLayoutManager threeColumnManager;
    public GridLayoutManager fourColumnManager;
    /**
     * Always one of the four grid managers, and the pinch handler compares it by reference to pick
     * the next column count.
     */
    public RecyclerView.LayoutManager currentLayoutManager;
    public ScaleGestureDetector scaleDetector;
    public String account;
    public Intent intent;
    /**
     * The query being listened to and its listener are kept as a pair, so the same listener can be
     * removed from the same query; listenedQuery is null before the first load and after onStop.
     */
    private Query listenedQuery;
    private ValueEventListener queryListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_rental);

        // getExtras() is used without a null check, so this activity must be started with extras
        // that contain at least the category.
        if (getIntent().getExtras().getString("account") != null) {
            account = getIntent().getExtras().getString("account");
        } else {
            account = "";
        }

        // category is used both as the screen title and as the value matched against each
        // product's subcategory field.
        category = getIntent().getExtras().getString("category");
        progressBar = findViewById(R.id.progress_category_product);
        productList = findViewById(R.id.by_category_product_list);
        categoryTitle = findViewById(R.id.by_category_product_view);
        progressCard = findViewById(R.id.card_view_progress);
        refreshButton = findViewById(R.id.conn_refresh);
        connRefreshLayout = findViewById(R.id.conn_refresh_linear);

        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refresh runs the same loadProducts path as onStart, so a tap rechecks
                // connectivity and replaces the active query listener instead of adding a second
                // one.
                reload(CategoryRentalActivity.this);
            }
        });

        backImage = findViewById(R.id.image__back);
        backImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }

        });

        threeColumnManager = new GridLayoutManager(this, 3);
        oneColumnManager = new GridLayoutManager(this, 1);
        twoColumnManager = new GridLayoutManager(this, 2);
        fourColumnManager = new GridLayoutManager(this, 4);
        new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The grid starts at two columns, so a pinch can move it one step in either direction.
        currentLayoutManager = twoColumnManager;
        productList.setLayoutManager(currentLayoutManager);

        // Pinching in adds grid columns, spreading out removes them
        scaleDetector = new ScaleGestureDetector(this, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // A step happens only when the fingers are more than 200 pixels apart and more
                // than 250 ms have passed since the previous scale event.
                if (detector.getCurrentSpan() > 200 && detector.getTimeDelta() > 250) {
                    // A span that shrinks by more than one pixel moves to the next larger column
                    // count, up to four; at four columns, nothing matches and the method returns
                    // false. For example, a span going from 400 to 380 gives -20, so two columns
                    // become three.
                    if ((detector.getCurrentSpan() - detector.getPreviousSpan()) < -1) {
                        if (currentLayoutManager == oneColumnManager) {
                            currentLayoutManager = twoColumnManager;
                            productList.setLayoutManager(currentLayoutManager);
                            return true;
                        } else if (currentLayoutManager == twoColumnManager) {
                            currentLayoutManager = threeColumnManager;
                            productList.setLayoutManager(currentLayoutManager);
                            return true;
                        } else if (currentLayoutManager == threeColumnManager) {
                            currentLayoutManager = fourColumnManager;
                            productList.setLayoutManager(currentLayoutManager);
                            return true;
                        }
                    } else if ((detector.getCurrentSpan() - detector.getPreviousSpan()) > 1) {
                        if (currentLayoutManager == fourColumnManager) {
                            currentLayoutManager = threeColumnManager;
                            productList.setLayoutManager(currentLayoutManager);
                            return true;
                        } else if (currentLayoutManager == threeColumnManager) {
                            currentLayoutManager = twoColumnManager;
                            productList.setLayoutManager(currentLayoutManager);
                            return true;
                        } else if (currentLayoutManager == twoColumnManager) {
                            currentLayoutManager = oneColumnManager;
                            productList.setLayoutManager(currentLayoutManager);
                            return true;
                        }
                    }
                }
                return false;
            }
        });

        productList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The detector sees every touch, and returning false leaves the event to the
                // RecyclerView, so scrolling and item taps keep working.
                scaleDetector.onTouchEvent(event);
                return false;
            }
        });
    }

    public final void loadProducts() {
        final DatabaseReference categoryRef = ((com.google.firebase.database.FirebaseDatabase) null)
                .getInstance().getReference().child("CategoryProducts");
        categoryTitle.setText(category);

        ConnectivityManager connectivityManager = (ConnectivityManager) getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        Boolean conn;
        // On API 23 and above, the active network counts as connected only if it uses Wi-Fi,
        // cellular, Ethernet or Bluetooth transport. Older versions use NetworkInfo.isConnected
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network network = connectivityManager.getActiveNetwork();
            if (network == null) {
                conn = false;
            } else {
                NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(network);
                conn = nc != null && (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                        nc.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH));
            }
        } else {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            conn = networkInfo != null && networkInfo.isConnected();
        }

        if (conn) {
            connRefreshLayout.setVisibility(View.GONE);
            try {
                progressBar.setVisibility(View.VISIBLE);
                progressCard.setVisibility(View.VISIBLE);
                // Products are read under CategoryProducts/Rental and filtered by subcategory; for
                // example, category "Truck" matches only children whose subcategory is exactly
                // "Truck".
                Query query = categoryRef.child("Rental")
                        .orderByChild("subcategory").equalTo(category);
                ValueEventListener valueEventListener = new CategoryRentalProductsListener(this, categoryRef);
                // Removing the previous listener before adding the new one keeps repeated loads
                // from onStart and refresh from stacking listeners on the same data.
                if (listenedQuery != null) {
                    listenedQuery.removeEventListener(queryListener);
                }
                listenedQuery = query;
                queryListener = valueEventListener;
                query.addValueEventListener(valueEventListener);

            } catch (Exception e) {
                if (productAdapter != null) {
                    productAdapter.stopListening();
                }
                progressBar.setVisibility(View.GONE);
                progressCard.setVisibility(View.GONE);
                Toast.makeText(CategoryRentalActivity.this, R.string.no_display, Toast.LENGTH_SHORT).show();
            }

        } else {
            // No query is attempted while offline; the retry button calls this method again.
            connRefreshLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            progressCard.setVisibility(View.GONE);
        }
    }

    /**
     * Lets callers that hold only an activity reference run loadProducts on that instance.
     */
    public static void reload(CategoryRentalActivity mActivity) {
        mActivity.loadProducts();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loading here pairs with detaching in onStop, so the query listener is attached only
        // between onStart and onStop and is attached again when the activity restarts.
        loadProducts();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (productAdapter != null) {
            productAdapter.stopListening();
        }
        if (listenedQuery != null) {
            // listenedQuery is cleared so the next loadProducts has no stale query to detach from.
            listenedQuery.removeEventListener(queryListener);
            listenedQuery = null;
        }
    }

}
