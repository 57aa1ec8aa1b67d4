/*
 * Shows the database children under CategoryProducts/Workers whose subcategory field equals the
 * category extra, in a RecyclerView grid. onCreate reads the extras, wires the refresh and back
 * buttons, and installs a pinch detector that switches between four pre-built grid managers.
 * onStart calls loadProducts, which checks connectivity and then either shows the reconnect panel
 * or attaches a value listener to the query. The attached query and listener are kept in fields so
 * that onStop, and any later loadProducts call, can detach them first, which stops listeners from
 * piling up across start/stop cycles and refresh taps.
 */
package com.lorreno.hillvalley.LabourandEmploymentData;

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
import app.labour.click.CategoryLabourClickListener;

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
 * Lists the products under CategoryProducts/"Workers" whose subcategory equals the
 * "category" extra. They appear in a grid that pinching switches between one and four columns.
 */
public class CategoryLabourActivity extends AppCompatActivity {
    /**
     * Account name from the launching intent, set to an empty string when the extra is absent, so
     * it is not null after onCreate.
     */
    public String account;
    public ProgressBar progressBar;
    public RecyclerView productList;
    public Button refreshButton;
    public TextView titleView;
    public LinearLayout connRefreshLayout;
    /**
     * Not assigned anywhere in this class, so it may still be null when used; every use here
     * checks for null first.
     */
    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> adapter;
    /**
     * The value the query matches against each worker's subcategory field.
     */
    public String category;
    public String title;
    public ScaleGestureDetector scaleDetector;
    public Intent intent;
    public ImageView backButton;
    /**
     * One manager per column count, built once so the pinch handler can tell the current column
     * count by comparing references with ==.
     */
    public GridLayoutManager tripleColumnManager;
    public GridLayoutManager singleColumnManager;
    public GridLayoutManager doubleColumnManager;
    public GridLayoutManager quadColumnManager;
    /**
     * Always one of the four grid managers, and its identity is the only record of the current
     * column count.
     */
    public RecyclerView.LayoutManager currentLayoutManager;
    public CardView progressCard;
    /**
     * The query and listener that are currently attached, kept as a pair so removeProductsListener
     * can detach exactly that listener; both are null when nothing is attached.
     */
    private Query productsQuery;
    private ValueEventListener productsListener;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_labour);
        // getExtras() is dereferenced directly, so the activity must be started with an extras
        // bundle.
        account = getIntent().getExtras().getString("account") != null ? getIntent().getExtras().getString("account") : "";
        category = getIntent().getExtras().getString("category");
        title = getIntent().getExtras().getString("title");
        progressBar = findViewById(R.id.progress_category_product);
        productList = findViewById(R.id.by_category_product_list);
        titleView = findViewById(R.id.by_category_product_view);
        progressCard = findViewById(R.id.card_view_progress);
        refreshButton = findViewById(R.id.conn_refresh);
        connRefreshLayout = findViewById(R.id.conn_refresh_linear);
        // The refresh button goes through reload, which reruns the connectivity check and
        // re-registers the query.
        refreshButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                reload(CategoryLabourActivity.this);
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
        // Starts at two columns, inside the 1 to 4 range, so the first pinch can go either way.
        currentLayoutManager = doubleColumnManager;
        productList.setLayoutManager((GridLayoutManager) currentLayoutManager);
        scaleDetector = new ScaleGestureDetector(CategoryLabourActivity.this, new ScaleGestureDetector.SimpleOnScaleGestureListener(){
            @Override
            public boolean onScale(ScaleGestureDetector detector){
                boolean isSuccess = false;
                // Ignores spans of 200 pixels or less and events 250 ms or less after the last
                // handled one. For example, fingers now 400 px apart that were 420 px apart give a
                // difference of -20, which is under -1, so a two-column grid becomes three.
                if(detector.getCurrentSpan() > 200 && detector.getTimeDelta() > 250) {
                    // Fingers closing means more columns, capped at four; at four no branch
                    // matches and isSuccess stays false.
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
                // Returning true only after a switch resets the detector's baseline, while false
                // lets span and time keep accumulating so a slow pinch can still cross both
                // thresholds.
                return isSuccess;
            }
        });

        // Passes every touch to the scale detector but returns false, so the RecyclerView still
        // handles scrolling and item taps itself.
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
        // Runs on every start, so returning to the screen repeats the connectivity check and
        // reattaches the listener that onStop removed.
        loadProducts();
    }

    @Override
    public void onStop() {
        // Stops the adapter and detaches the query listener before super.onStop, so no database
        // callbacks are handled while stopped.
        if (adapter != null){
            adapter.stopListening();
        }
        removeProductsListener();
        super.onStop();
    }

    /**
     * Removes the listener only when both fields are set, then clears both, so calling it again
     * with nothing attached does nothing.
     */
    private void removeProductsListener() {
        if (productsQuery != null && productsListener != null) {
            productsQuery.removeEventListener(productsListener);
        }
        productsQuery = null;
        productsListener = null;
    }
    public final void loadProducts(){
        DatabaseReference firebaseRef = null;

        firebaseRef = FirebaseDatabase.getInstance().getReference().child("CategoryProducts");

        // The title is set before the connectivity check, so it also shows in the offline state.
        titleView.setText(title);

        ConnectivityManager connectivityManager = (ConnectivityManager)getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        Boolean isConnected = false;
        // Below API 23 the NetworkInfo path is used; from API 23 the active network counts as
        // connected only if it has Wi-Fi, cellular, Ethernet or Bluetooth transport.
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
        // In this method only the catch block and the offline branch hide the progress views; on
        // success they stay visible.
        if (isConnected) {
            connRefreshLayout.setVisibility(View.GONE);
            try {
                progressBar.setVisibility(View.VISIBLE);
                progressCard.setVisibility(View.VISIBLE);
                DatabaseReference finalFirebaseRef = firebaseRef;


                // Selects the children of CategoryProducts/Workers whose subcategory child equals
                // category exactly.
                final Query query = firebaseRef.child("Workers").orderByChild("subcategory").equalTo(category);
                // Detaches any earlier listener first, so repeated refresh taps or onStart calls
                // leave only one listener on the query.
                removeProductsListener();
                productsQuery = query;
                // addValueEventListener returns the listener it was given, so the field holds the
                // same object that removeProductsListener later removes. The listener is given
                // this activity and the CategoryProducts reference.
                productsListener = query.addValueEventListener(new CategoryLabourProductsListener(this, finalFirebaseRef));
            }catch (Exception e){
                if (adapter != null){
                    adapter.stopListening();
                }

                progressBar.setVisibility(View.GONE);
                progressCard.setVisibility(View.GONE);
                Toast.makeText(CategoryLabourActivity.this,R.string.no_display,Toast.LENGTH_SHORT).show();
            }
        } else {
            // Offline state: the reconnect panel's button calls reload to try again.
            connRefreshLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            progressCard.setVisibility(View.GONE);
        }
    }
    /**
     * Static entry point used by the refresh button; it reruns loadProducts on the given activity.
     */
    public static void reload(CategoryLabourActivity activity){
        activity.loadProducts();
    }
}
