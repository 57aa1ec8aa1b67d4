/*
 * Lists the products under CategoryProducts/Gifts whose productstate is "Confirmed" in a grid of
 * one to four columns, which pinch gestures change. onCreate reads the account extra, binds the
 * views, wires the refresh and back buttons, builds one GridLayoutManager per column count and
 * passes touches on the list to a ScaleGestureDetector. onStart sets the title and checks for an
 * active network. When online, it shows the progress views and registers a
 * CategoryGiftsProductsListener on the query. When offline, it shows the refresh panel instead.
 * The query and listener are kept in fields so onStop can detach them, and the refresh button
 * reruns onStart.
 */
package com.lorreno.hillvalley.GiftsData;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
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
import app.gifts.listeners.CategoryGiftsClickListener;

import com.firebase.ui.database.ClassSnapshotParser;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.firebase.ui.database.SnapshotParser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.hillvalley.hulusupply.R;
import com.squareup.picasso.Picasso;

public class CategoryGiftsActivity extends AppCompatActivity {

 /**
  * This class only reads this adapter: it is stopped in onStop and in the load failure path when
  * it is non-null, and nothing here assigns it.
  */
 public FirebaseRecyclerAdapter<ProductRecord,AdminNewProductHolder>productAdapter;
  public CardView progressCard;
 public Intent launchIntent;
    public RecyclerView productList;
    /**
     * The pinch handler compares these by reference, so they must stay four distinct instances and
     * are never rebuilt after onCreate.
     */
    public GridLayoutManager fourColumnManager, threeColumnManager,twoColumnManager,singleColumnManager;
    /**
     * Holds the "account" extra, or the empty string when the extra is absent, so it is never null
     * after onCreate.
     */
    public String account;
    public Button refreshButton;
    public LinearLayout refreshLayout;
    public ImageView backButton;
    public ScaleGestureDetector scaleDetector;
   /**
    * Always points at one of the four grid managers above; the pinch handler reads it to decide
    * which neighbouring column count to switch to.
    */
   public RecyclerView.LayoutManager currentLayoutManager;
   public TextView titleView;
     public ProgressBar progressBar;
    /**
     * giftsQuery and giftsListener are set together in onStart and removed and cleared together in
     * onStop.
     */
    private Query giftsQuery;
    private ValueEventListener giftsListener;


    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_gifts);

        // Precondition: the launching intent must carry extras, because getExtras() is
        // dereferenced without a null check here and again below.
        if(getIntent().getExtras().getString("account")!=null){

            account=getIntent().getExtras().getString("account");


        }
        else{


            account="";

        }

        // Get the extras of the intent that started this activity
        Bundle bundle = getIntent().getExtras();



        bundle.getString("category");







        progressBar=findViewById(R.id.progress_category_product);
        productList=findViewById(R.id.by_category_product_list);
        titleView=findViewById(R.id.by_category_product_view);
        progressCard=findViewById(R.id.card_view_progress);


        refreshButton=findViewById(R.id.conn_refresh);
        refreshLayout =findViewById(R.id.conn_refresh_linear);
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Goes through the static refresh helper, which reruns the whole onStart sequence,
                // including the connectivity check and the query registration.
                CategoryGiftsActivity.refresh(CategoryGiftsActivity.this);

            }
        });


backButton=findViewById(R.id.image__back);
backButton.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {

        finish();
    }
});



        // One manager per column count (1, 2, 3 and 4), so that a pinch only has to swap which
        // instance is attached to the list.
        threeColumnManager =
                new GridLayoutManager(CategoryGiftsActivity.this, 3);


        singleColumnManager =
                new GridLayoutManager(CategoryGiftsActivity.this, 1);
        twoColumnManager =
                new GridLayoutManager(CategoryGiftsActivity.this, 2);
        fourColumnManager =
                new GridLayoutManager(CategoryGiftsActivity.this, 4);
        new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);




        // Set the two-column layout manager
        // to the RecyclerView by default.
        currentLayoutManager = twoColumnManager;
        // The list starts at two columns, so a user is two pinches in from the four-column limit
        // and one pinch out from the single column.
        productList.setLayoutManager(currentLayoutManager);

        // Set up ScaleGestureDetector for pinch detection
        scaleDetector = new ScaleGestureDetector(this,
                new ScaleGestureDetector.SimpleOnScaleGestureListener(){
                    // Acts only when the span exceeds 200 px and more than 250 ms have passed
                    // since the last accepted event. A shrink of over 1 px adds a column
                    // (1→2→3→4), and a growth of over 1 px removes one. Example: two columns, span
                    // 300 after a previous 310, gives a change of -10, so the list switches to
                    // three columns.
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        // Check if the user pinched in or out
                        if(detector.getCurrentSpan() > 200 &&
                                detector.getTimeDelta() > 250
                        ) {
                            // A negative span change means the fingers moved together (pinch in),
                            // which selects the denser layout with more columns.
                            if(detector.getCurrentSpan() - detector.getPreviousSpan() < -1) {

                                // Check which layout manager is
                                // currently being used,
                                // then switch to the layout with
                                // more columns
                                if(currentLayoutManager
                                        == singleColumnManager) {
                                    currentLayoutManager = twoColumnManager;
                                    productList.setLayoutManager(currentLayoutManager);
                                    return true;
                                }

                                else if(currentLayoutManager
                                        == twoColumnManager) {
                                    currentLayoutManager = threeColumnManager;
                                    productList.setLayoutManager(currentLayoutManager);
                                    return true;
                                }

                                else if(currentLayoutManager
                                        == threeColumnManager) {
                                    currentLayoutManager = fourColumnManager;
                                    productList.setLayoutManager(currentLayoutManager);
                                    return true;
                                }
                            }


                            else if(detector.getCurrentSpan() -
                                    detector.getPreviousSpan() > 1) {

                                // Check which layout manager is
                                // currently being used,
                                // then switch to the layout with
                                // fewer columns
                                if(currentLayoutManager
                                        == fourColumnManager) {
                                    currentLayoutManager = threeColumnManager;
                                    productList.setLayoutManager(currentLayoutManager);
                                    return true;
                                }

                                else if(currentLayoutManager
                                        == threeColumnManager) {
                                    currentLayoutManager = twoColumnManager;
                                    productList.setLayoutManager(currentLayoutManager);
                                    return true;
                                }

                                else if(currentLayoutManager
                                        == twoColumnManager) {
                                    currentLayoutManager = singleColumnManager;
                                    productList.setLayoutManager(currentLayoutManager);
                                    return true;
                                }
                            }
                        }
                        // Reached below the span or time thresholds, for changes within ±1 px, or
                        // at the ends of the range (pinching in at four columns, or out at one).
                        // Returning false lets the detector keep accumulating movement, so the
                        // next check compares against the last accepted event.
                        return false;
                    }
                });




        // Returning false leaves the event unconsumed, so the RecyclerView still scrolls and
        // handles taps while the detector watches for pinches.
        productList.setOnTouchListener((v, event) -> {
            // Pass the motion event
            // to the scale detector.
            scaleDetector.onTouchEvent(event);

            // Continue listening for
            // more motion events
            return false;
        });

    }

    @SuppressLint("WrongConstant")
    @Override
    public void onStart() {
        super.onStart();
        // Root node for all category product data; the query below reads only its Gifts child.
        final DatabaseReference databaseRef = FirebaseDatabase.getInstance()
                .getReference().child("CategoryProducts");



         // Set custom title
        titleView.setText("Gifts and Jewelry");

        ConnectivityManager connectivityManager = (ConnectivityManager) getApplication().getSystemService(CONNECTIVITY_SERVICE);

        // Every branch below assigns a value, so the unboxing in the if(isInternetConnected) test
        // cannot meet null.
        Boolean isInternetConnected = null;

        // API 23 and above inspect the active Network's capabilities; older versions fall back to
        // NetworkInfo.isConnected().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            Network activeNetwork = connectivityManager.getActiveNetwork();

            if(activeNetwork == null){

                isInternetConnected = false;

            }
            else {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);

                // Counts as connected when the active network has any of the Wi-Fi, cellular,
                // Ethernet or Bluetooth transports; other capabilities of the network are not
                // consulted.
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


    try {
        progressBar.setVisibility(View.VISIBLE);
        progressCard.setVisibility(View.VISIBLE);

        // Selects the Gifts children whose productstate child equals exactly "Confirmed"; other
        // states and entries without the key are excluded.
        final Query categoryQuery = databaseRef.child("Gifts")
                .orderByChild("productstate").equalTo("Confirmed");


        // The listener receives this activity and the CategoryProducts root reference, and it
        // handles the query results.
        ValueEventListener set = new CategoryGiftsProductsListener(this, databaseRef);


        // Stored before registration so that onStop can find and remove this exact listener.
        giftsQuery = categoryQuery;
        giftsListener = set;
        // A value listener fires once with the current data and again on every change under the
        // query, until it is removed.
        categoryQuery.addValueEventListener(set);
    }
    catch (Exception e) {

        // Failure path: stops any adapter, hides both progress views and shows a short no_display
        // toast instead of the list.
        if(productAdapter != null) {

            productAdapter.stopListening();

        }

        progressBar.setVisibility(View.GONE);
        progressCard.setVisibility(View.GONE);
        Toast.makeText(CategoryGiftsActivity.this, R.string.no_display, Toast.LENGTH_SHORT).show();
    }





        }

else{




    // Offline: shows the panel holding the refresh button and hides the progress views; no query
    // is registered.
    refreshLayout.setVisibility(View.VISIBLE);
    progressBar.setVisibility(View.GONE);
    progressCard.setVisibility(View.GONE);
        }


    }

    @Override
    public void onStop() {
        super.onStop();
        if (productAdapter != null) {
            // Runs before the listener removal so that neither the adapter nor the value listener
            // keeps receiving updates while the activity is not visible.
            productAdapter.stopListening();
        }
        if (giftsQuery != null && giftsListener != null) {
            giftsQuery.removeEventListener(giftsListener);
            // Clearing both fields makes a second onStop without a new onStart skip the removal.
            giftsQuery = null;
            giftsListener = null;
        }
    }

    /**
     * Calls onStart directly, so super.onStart runs again along with the connectivity check and
     * the listener registration.
     */
    public static void refresh(CategoryGiftsActivity categoryGiftsActivity) {
        categoryGiftsActivity.onStart();
    }
}
