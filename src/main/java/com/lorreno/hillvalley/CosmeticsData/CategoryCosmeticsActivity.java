/*
 * Shows the products of one cosmetics subcategory in a grid whose column count the user changes by
 * pinching. onCreate reads the category from the launching intent, binds the views and sets up the
 * scale detector. The query itself starts only in onStart, through loadProducts: it checks
 * connectivity, then either shows a refresh panel or registers a CategoryCosmeticsProductsListener
 * on the matching products. productQuery and productListener remember that registration so that
 * onStop, or a later load, can detach it first, leaving at most one listener attached. The refresh
 * button reruns the same load path.
 */
package com.lorreno.hillvalley.CosmeticsData;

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

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import com.squareup.picasso.Picasso;

import app.util.CommonUtils;
import app.cosmetics.CosmeticsDetailClickListener;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.hillvalley.hulusupply.R;

public class CategoryCosmeticsActivity extends AppCompatActivity
{
    public ProgressBar progressBar;
    public Intent intent;
    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> adapter;
    public RecyclerView productList;
    public TextView titleView;
    public String category,account ;
    public RecyclerView.LayoutManager layoutManager;
    /**
     * Kept as fields so onScale can compare the current manager by identity and step between one,
     * two, three and four columns.
     */
    public GridLayoutManager oneColumnManager, twoColumnManager, threeColumnManager, fourColumnManager;
    public ScaleGestureDetector scaleDetector;

    public CardView progressCard;
    public LinearLayout connRefreshLayout;
    public Button refreshButton;
    public ImageView backButton;
    /**
     * Stored together so removeProductListener can detach exactly the listener that was attached.
     * Both are null whenever nothing is registered.
     */
    private Query productQuery;
    private ValueEventListener productListener;



    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_cosmetics);

        // A missing "account" value becomes the empty string. "category" is taken as is and later
        // serves as both the title and the query filter.
        account = getIntent().getExtras().getString("account") != null ? getIntent().getExtras().getString("account") : "";
        category = getIntent().getExtras().getString("category");

        progressBar = findViewById(R.id.progress_category_product);
        productList = findViewById(R.id.by_category_product_list);
        titleView = findViewById(R.id.by_category_product_view);
        progressCard = findViewById(R.id.card_view_progress);
        refreshButton =findViewById(R.id.conn_refresh);
        connRefreshLayout = findViewById(R.id.conn_refresh_linear);

        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the same path as onStart, so tapping while still offline just shows
                // the refresh panel again.
                refreshProducts(CategoryCosmeticsActivity.this);
            }
        });

        backButton = findViewById(R.id.image__back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CategoryCosmeticsActivity.this.finish();
            }
        });



        LinearLayoutManager defaultManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        oneColumnManager = new GridLayoutManager(this,1);
        twoColumnManager = new GridLayoutManager(this,2);
        threeColumnManager = new GridLayoutManager(this,3);
        fourColumnManager = new GridLayoutManager(this,4);

        // Two columns is the starting grid, and the pinch handler steps up or down from here.
        layoutManager =twoColumnManager;
        productList.setLayoutManager(layoutManager);
        // Pinching in adds grid columns, pinching out removes them
        scaleDetector = new ScaleGestureDetector(this, new ScaleGestureDetector.SimpleOnScaleGestureListener()
        {
            @Override
            public boolean onScale(ScaleGestureDetector detector)
            {
                // Acts only when the fingers are more than 200 pixels apart and more than 250 ms
                // have passed since the previous event, so small or rapid pinch updates leave the
                // grid as it is.
                if (detector.getCurrentSpan()>200 && detector.getTimeDelta()>250)
                {
                    // Example: a span of 300 after 310 gives -10, which is below -1, so a
                    // two-column grid becomes three. At four columns no inner branch matches and
                    // the method returns false, so the grid stays at four.
                    if (detector.getCurrentSpan() - detector.getPreviousSpan() < -1)
                    {
                        if (layoutManager == oneColumnManager)
                        {
                            layoutManager = twoColumnManager;
                            productList.setLayoutManager(layoutManager);
                            return true;
                        }
                        else if (layoutManager == twoColumnManager)
                        {
                            layoutManager = threeColumnManager;
                            productList.setLayoutManager(layoutManager);
                            return true;
                        }
                        else if (layoutManager == threeColumnManager)
                        {
                            layoutManager = fourColumnManager;
                            productList.setLayoutManager(layoutManager);
                            return true;
                        }
                    }
                    else if (detector.getCurrentSpan() - detector.getPreviousSpan() > 1)
                    {
                        if (layoutManager == fourColumnManager)
                        {
                            layoutManager = threeColumnManager;
                            productList.setLayoutManager(layoutManager);
                            return true;
                        }
                        else if (layoutManager == threeColumnManager)
                        {
                            layoutManager = twoColumnManager;
                            productList.setLayoutManager(layoutManager);
                            return true;
                        }
                        else if (layoutManager == twoColumnManager)
                        {
                            layoutManager = oneColumnManager;
                            productList.setLayoutManager(layoutManager);
                            return true;
                        }
                    }
                    return false;
                }
                return false;
            }
        });

        productList.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // Returning false lets the RecyclerView still handle the same event, so scrolling
                // keeps working while the detector watches for pinches.
                scaleDetector.onTouchEvent(event);
                return false;
            }
        });
    }

    public final void loadProducts()
    {
        // Products are read from CategoryProducts/Cosmetics. The same reference is also handed to
        // the listener below.
        final DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference().child("CategoryProducts");

        titleView.setText(category);

        ConnectivityManager manager = (ConnectivityManager)getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isConnected;
        // getActiveNetwork and NetworkCapabilities are only available from API 23. Older devices
        // fall back to the NetworkInfo check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            Network activeNetwork = manager.getActiveNetwork();
            if (null == activeNetwork)
            {
                isConnected = false;
            }
            else
            {
                NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(activeNetwork);
                // Counts as online only when the active network reports a Wi-Fi, cellular,
                // Ethernet or Bluetooth transport. A null capabilities object counts as offline.
                isConnected = null != networkCapabilities
                        && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH));
            }
        }
        else
        {
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            isConnected = null != networkInfo && networkInfo.isConnected();
        }

        if (isConnected)
        {
            connRefreshLayout.setVisibility(View.GONE);

            try
            {
                progressBar.setVisibility(View.VISIBLE);
                progressCard.setVisibility(View.VISIBLE);

                // Matches children whose subcategory equals the category exactly. Any difference
                // in case or spacing yields an empty result.
                Query myQuery = databaseReference.child("Cosmetics").orderByChild("subcategory").equalTo(category);
                // addValueEventListener stays registered. onDataChange runs again on every change
                // to matching products and builds a new adapter each time. Each onStart or refresh
                // replaces the previously registered listener.
                removeProductListener();
                productQuery = myQuery;
                productListener = new CategoryCosmeticsProductsListener(this, databaseReference);
                myQuery.addValueEventListener(productListener);
            }
            catch(Exception e)
            {
                // On failure, the adapter (if one exists) stops listening and the spinner is
                // hidden before the toast appears.
                if (adapter != null) {adapter.stopListening();}
                progressBar.setVisibility(View.GONE);
                Toast.makeText(CategoryCosmeticsActivity.this, R.string.no_display, Toast.LENGTH_SHORT).show();
            }
        }

        else
        {
            // Offline, the refresh panel replaces the spinner. No listener is attached until the
            // button or the next onStart runs the load again.
            connRefreshLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            progressCard.setVisibility(View.GONE);
        }
    }

    /**
     * Static helper that takes the activity explicitly and only forwards to loadProducts.
     */
    public static void refreshProducts(CategoryCosmeticsActivity outerClass)
    {
        outerClass.loadProducts();
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Loading here rather than in onCreate re-registers the query each time the screen becomes
        // visible again after onStop detached it.
        loadProducts();
    }

    @Override
    public void onStop()
    {
        super.onStop();
        // adapter stays null if none was ever set, so the check skips stopListening in that case.
        if (adapter != null)
        {
            adapter.stopListening();
        }
        // Detaching here stops database callbacks from touching the views while the activity is
        // not visible.
        removeProductListener();
    }

    private void removeProductListener()
    {
        // Nulling both fields afterwards makes repeated calls harmless, for example onStop
        // followed by a loadProducts that then finds nothing to remove.
        if (productQuery != null && productListener != null)
        {
            productQuery.removeEventListener(productListener);
        }
        productQuery = null;
        productListener = null;
    }

}
