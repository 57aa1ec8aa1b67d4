/*
 * Shows the "Confirmed" products under CategoryProducts/Gifts in a two-column grid through a
 * FirebaseRecyclerAdapter. onCreate sets up the database reference, list, grid and buttons.
 * loadProducts runs from onStart and from the refresh button. When online, it builds a query and
 * parser, stops the previous adapter, attaches a new GiftsJustForYouProductsAdapter and starts it
 * listening. When offline, it only shows the refresh panel. onStop stops whichever adapter is
 * current.
 */
package com.lorreno.hillvalley.GiftsData;

import android.annotation.SuppressLint;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;
import app.catalog.ProductRecord;
import app.admin.holders.AdminHomeProductHolder;
import app.gifts.listeners.GiftsJustForYouClickListener;

import com.firebase.ui.database.ClassSnapshotParser;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.firebase.ui.database.SnapshotParser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.hillvalley.hulusupply.R;
import com.squareup.picasso.Picasso;

public class GiftsJustForYouActivity extends AppCompatActivity {


    /**
     * Root CategoryProducts reference, created in onCreate before any loadProducts call reads it.
     */
    public DatabaseReference databaseRef;
    public RecyclerView.LayoutManager gridLayoutManager;
    public RecyclerView productList;
    /**
     * Replaced on each online loadProducts call; the previous instance is stopped first.
     */
    public FirebaseRecyclerAdapter<ProductRecord,AdminHomeProductHolder>productAdapter;
    public Button refreshButton;
    public LinearLayout refreshLayout;
    public ImageView backButton;
    public ProgressBar progressBar;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gifts_just_for_you);

        databaseRef = FirebaseDatabase.getInstance()
                .getReference().child("CategoryProducts");
        productList=findViewById(R.id.by_category_most_viewed_list);
        // Fixed at two columns; this screen has no pinch switching.
        gridLayoutManager = new GridLayoutManager(GiftsJustForYouActivity.this, 2);

        productList.setLayoutManager(gridLayoutManager);

        progressBar=findViewById(R.id.progress_category_favorite);
        refreshButton=findViewById(R.id.conn_refresh);
        refreshLayout =findViewById(R.id.conn_refresh_linear);
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                refresh(GiftsJustForYouActivity.this);

            }
        });


        backButton=findViewById(R.id.image__back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });




    }
 @SuppressLint({"MissingPermission", "NewApi"})
 public final void loadProducts() {

        // The active network must have a Wi-Fi, cellular, Ethernet or Bluetooth transport for the
        // screen to count as online.
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplication().getSystemService(CONNECTIVITY_SERVICE);

        Boolean isInternetConnected = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            Network activeNetwork = connectivityManager.getActiveNetwork();

            if(activeNetwork == null){

                isInternetConnected = false;

            }
            else {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);

                isInternetConnected = networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH));
            }
        }else {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            isInternetConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        }

        if(isInternetConnected) {

            refreshLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);

            // Only the Gifts children whose productstate equals "Confirmed" are included.
            final Query categoryQuery = databaseRef.child("Gifts")
                    .orderByChild("productstate").equalTo("Confirmed");

            // Deserialises each snapshot into a ProductRecord by class mapping, so ProductRecord
            // needs a no-argument constructor and property names that match the stored keys.
            SnapshotParser<ProductRecord> parser = new ClassSnapshotParser<>(ProductRecord.class);

            FirebaseRecyclerOptions<ProductRecord> options =
                    new FirebaseRecyclerOptions.Builder<ProductRecord>()
                            .setQuery(categoryQuery, parser)
                            .build();
            // Stops the old adapter before it is discarded, so it no longer receives updates from
            // its query.
            if (productAdapter != null) {
                productAdapter.stopListening();
            }
            productAdapter=new GiftsJustForYouProductsAdapter(this, options);



            // The adapter is attached before startListening, so items are bound into this list as
            // soon as data arrives.
            productList.setAdapter(productAdapter);
            CommonUtils.refreshAdapter(productList);
            // FirebaseRecyclerAdapter fetches nothing until startListening, and it keeps updating
            // until stopListening is called.
            productAdapter.startListening();

        }
        else{


            // Offline: shows the refresh panel and leaves any existing adapter as it is.
            refreshLayout.setVisibility(View.VISIBLE);

        }

        // Runs on both branches, so the progress bar always ends hidden.
        progressBar.setVisibility(View.GONE);

    }


 public static void refresh(GiftsJustForYouActivity justForYouActivity) {
         // Refreshes by rerunning loadProducts, which builds a fresh adapter when the device is
         // online.
         justForYouActivity.loadProducts();
 }


    @Override
    public void onStop() {
        super.onStop();
        // Only stops the adapter; the next onStart replaces it through loadProducts instead of
        // restarting this instance.
        if (productAdapter != null) {
            productAdapter.stopListening();
        }
    }


    @Override
    public void onStart() {
        super.onStart();

        // Loads on every start, pairing with the stopListening call in onStop.
        loadProducts();




    }
}
