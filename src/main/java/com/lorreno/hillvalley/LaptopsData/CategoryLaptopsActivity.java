/*
 * Shows the database children under CategoryProducts/"Laptops and Phones" whose productstate is
 * Confirmed, in a RecyclerView grid under a fixed title. onCreate reads the extras, wires the
 * refresh and back buttons, and adds a pinch detector that switches the grid between one and four
 * columns. Each onStart runs loadProducts, which checks connectivity and either shows the
 * reconnect panel or attaches a value listener to the query. The query and listener fields let
 * onStop and later loads detach the previous listener before another is added.
 */
package com.lorreno.hillvalley.LaptopsData;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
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

import app.util.CommonUtils;
import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import app.laptops.listeners.CategoryLaptopsClickListener;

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

public class CategoryLaptopsActivity extends AppCompatActivity {
    /**
     * Account name from the intent, set to an empty string when the extra is missing.
     */
    public String account;
    public ProgressBar progressBar;
    public RecyclerView productList;
    public Button refreshButton;
    public TextView titleView;
    public LinearLayout connRefreshLayout;
    /**
     * Not assigned in this class, so each use checks it for null before stopping it.
     */
    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> adapter;
    public ScaleGestureDetector scaleDetector;
    public Intent intent;
    public ImageView backButton;
    /**
     * One manager per column count, built once so onScale can tell the current column count by
     * reference comparison.
     */
    public GridLayoutManager tripleColumnManager;
    public GridLayoutManager singleColumnManager;
    public GridLayoutManager doubleColumnManager;
    public GridLayoutManager quadColumnManager;
    /**
     * Always one of the four grid managers; its identity records the current column count.
     */
    public RecyclerView.LayoutManager currentLayoutManager;
    public CardView progressCard;
    /**
     * After onStop, productQuery keeps its value while productListener is cleared, so the
     * both-non-null check in loadProducts skips a second removal.
     */
    private Query productQuery;
    private ValueEventListener productListener;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_laptops);
        // getExtras() is dereferenced directly, so the launching intent must carry an extras
        // bundle.
        account = getIntent().getExtras().getString("account") != null ? getIntent().getExtras().getString("account") : "";
        getIntent().getExtras().getString("category");
        progressBar = findViewById(R.id.progress_category_product);
        productList = findViewById(R.id.by_category_product_list);
        titleView = findViewById(R.id.by_category_product_view);
        progressCard = findViewById(R.id.card_view_progress);
        refreshButton = findViewById(R.id.conn_refresh);
        connRefreshLayout = findViewById(R.id.conn_refresh_linear);
        // The refresh button reruns loadProducts through reload.
        refreshButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                reload(CategoryLaptopsActivity.this);
            }

        });
        //Back button initialization


        backButton = findViewById(R.id.image__back);
        backButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                finish();
            }
        });
        tripleColumnManager = new GridLayoutManager(this, 3);
        singleColumnManager = new GridLayoutManager(this, 1);
        doubleColumnManager = new GridLayoutManager(this, 2);
        quadColumnManager = new GridLayoutManager(this, 4);
        new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Starts at two columns, so the first pinch can add or remove columns.
        currentLayoutManager = doubleColumnManager;
        productList.setLayoutManager((GridLayoutManager) currentLayoutManager);
        scaleDetector = new ScaleGestureDetector(CategoryLaptopsActivity.this, new ScaleGestureDetector.SimpleOnScaleGestureListener(){
            @Override
            public boolean onScale(ScaleGestureDetector detector){
                boolean isSuccess = false;
                // Acts only when the fingers are more than 200 px apart and more than 250 ms have
                // passed since the last handled event. For example, a span of 300 after 290 gives
                // +10, over 1, so a three-column grid drops to two.
                if(detector.getCurrentSpan() > 200 && detector.getTimeDelta() > 250) {
                    // A shrinking span adds a column, up to four; at four nothing changes and
                    // false is returned.
                    if ((detector.getCurrentSpan() - detector.getPreviousSpan()) < -1) {
                        if(currentLayoutManager == singleColumnManager) {
                            currentLayoutManager = doubleColumnManager;
                            productList.setLayoutManager((GridLayoutManager) currentLayoutManager);
                            isSuccess = true;
                        } else if(currentLayoutManager == doubleColumnManager) {
                            currentLayoutManager = tripleColumnManager;
                            productList.setLayoutManager((GridLayoutManager) currentLayoutManager);
                            isSuccess = true;
                        } else if(currentLayoutManager == tripleColumnManager) {
                            currentLayoutManager = quadColumnManager;
                            productList.setLayoutManager((GridLayoutManager) currentLayoutManager);
                            isSuccess = true;
                        }
                    }
                    else if((detector.getCurrentSpan() - detector.getPreviousSpan()) > 1) {
                        if(currentLayoutManager == quadColumnManager) {
                            currentLayoutManager = tripleColumnManager;
                            productList.setLayoutManager((GridLayoutManager) currentLayoutManager);
                            isSuccess = true;
                        } else if(currentLayoutManager == tripleColumnManager) {
                            currentLayoutManager = doubleColumnManager;
                            productList.setLayoutManager((GridLayoutManager) currentLayoutManager);
                            isSuccess = true;
                        } else if(currentLayoutManager == doubleColumnManager) {
                            currentLayoutManager = singleColumnManager;
                            productList.setLayoutManager((GridLayoutManager) currentLayoutManager);
                            isSuccess = true;
                        }
                    }
                }
                // True resets the detector's baseline only after a switch; false lets span and
                // time keep accumulating across events.
                return isSuccess;
            }
        });

        // Gives every touch to the scale detector and returns false, so normal RecyclerView
        // scrolling and taps still work.
        productList.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent)
            {
                scaleDetector.onTouchEvent(motionEvent);
                return false;
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads on every start, reattaching the listener that onStop removed.
        loadProducts();
    }

    @Override
    public void onStop() {
        // Here super.onStop runs before the adapter and the query listener are detached.
        super.onStop();
        if (adapter != null){
            adapter.stopListening();
        }
        if (productQuery != null && productListener != null) {
            productQuery.removeEventListener(productListener);
        }
        productListener = null;
    }
    public final void loadProducts(){
        DatabaseReference firebaseRef = null;
        firebaseRef = FirebaseDatabase.getInstance().getReference().child("CategoryProducts");

        // The title is fixed and set before the connectivity check, so it shows offline as well.
        titleView.setText("Laptops and Phones");

        ConnectivityManager connectivityManager = (ConnectivityManager)getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        Boolean isConnected = false;
        // Below API 23 the NetworkInfo state is used; from API 23 the active network must have
        // Wi-Fi, cellular, Ethernet or Bluetooth transport to count as connected.
        if(Build.VERSION.SDK_INT < 23) {
            final android.net.NetworkInfo ni = connectivityManager.getActiveNetworkInfo();
            if (ni != null) {
                isConnected = (ni.isConnected() == true);
            }
        } else {
            Network nw = connectivityManager.getActiveNetwork();
            if (nw == null) {
                isConnected = false;
            } else {
                final NetworkCapabilities actNw = connectivityManager.getNetworkCapabilities(nw);

                if(actNw != null && (actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || actNw. hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) || actNw.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH))){
                    isConnected = true;
                }
            }
        }
        if (isConnected) {
            // Hides the reconnect panel and shows progress; in this method only the catch block
            // and the offline branch hide progress again.
            connRefreshLayout.setVisibility(View.GONE);
            try {
                progressBar.setVisibility(View.VISIBLE);
                progressCard.setVisibility(View.VISIBLE);
                DatabaseReference finalFirebaseRef = firebaseRef;


                // Uses no intent value: it matches only children whose productstate child is
                // exactly Confirmed.
                final Query query = firebaseRef.child("Laptops and Phones").orderByChild("productstate").equalTo("Confirmed");
                // Removes the earlier listener before replacing it, so refresh taps do not stack
                // listeners on the query.
                if (productQuery != null && productListener != null) {
                    productQuery.removeEventListener(productListener);
                }
                productQuery = query;
                // The listener is stored before it is added, so the field holds the exact object
                // that onStop later removes; it is given this activity and the CategoryProducts
                // reference.
                productListener = new CategoryLaptopsProductsListener(this, finalFirebaseRef);
                query.addValueEventListener(productListener);
            }catch (Exception e){
                if (adapter != null){
                    adapter.stopListening();
                }

                progressBar.setVisibility(View.GONE);
                progressCard.setVisibility(View.GONE);
                Toast.makeText(CategoryLaptopsActivity.this,R.string.no_display,Toast.LENGTH_SHORT).show();
            }
        } else {
            // Offline state: progress is hidden and the reconnect panel offers the refresh button.
            connRefreshLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            progressCard.setVisibility(View.GONE);
        }
    }
    /**
     * Static helper behind the refresh button; it calls loadProducts on the given activity.
     */
    public static void reload(CategoryLaptopsActivity activity){
        activity.loadProducts();
    }
}
