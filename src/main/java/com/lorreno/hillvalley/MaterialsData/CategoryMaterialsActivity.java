/*
 * Lists the products of one material category from the Firebase Realtime Database, and lets the
 * user pinch to switch the grid between one and four columns. onCreate reads the category and
 * account from the launching Intent, binds the views, and installs the back button, the refresh
 * button and the pinch detector. onStart then calls loadProducts, which checks connectivity and
 * either shows the refresh panel or attaches a value listener to the category query. The query and
 * its listener are kept in fields, so each reload first detaches the previous listener and onStop
 * detaches the current one. The refresh button reaches the same loadProducts path through the
 * static refresh helper.
 */
package com.lorreno.hillvalley.MaterialsData;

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

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.admin.holders.AdminNewProductHolder;
import app.catalog.ProductRecord;
import app.materials.account.MaterialsProductClickListener;
import app.util.CommonUtils;

import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

public class CategoryMaterialsActivity extends AppCompatActivity {

     public TextView categoryTitle;
     public RecyclerView productList;
     public ProgressBar progressBar;
     public LinearLayout connRefreshLayout;
     public Button refreshButton;
     public ImageView backButton;
     public CardView progressCard;
     public Intent intent;
     public String category,account;
     /**
      * Always one of the four grid managers below. The pinch handler compares it by identity to
      * decide which column count comes next.
      */
     public RecyclerView.LayoutManager currentLayoutManager;
    public GridLayoutManager twoColumnManager,threeColumnManager,oneColumnManager,fourColumnManager;
    public ScaleGestureDetector scaleDetector;
     public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> adapter;
    /**
     * The query that currently has queryListener attached, or null when none does. Both fields are
     * set together in loadProducts and cleared in onStop.
     */
    private Query listenedQuery;
    private ValueEventListener queryListener;

     @Override
     public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);

         setContentView(R.layout.activity_category_materials);

         String nullString = "";
         // getExtras() must not return null here, so the launching Intent has to carry extras or
         // this call throws. A missing "account" falls back to an empty string, while "category"
         // is read as is.
         if (this.getIntent().getExtras().getString("account")!= null)
         {
             account = getIntent().getExtras().getString("account");
         }
         else
         {
             account = nullString;
         }

         category = getIntent().getExtras().getString("category");
         //Initialise the views of the screen
         progressBar = (ProgressBar) findViewById(R.id.progress_category_product);
         productList = (RecyclerView) findViewById(R.id.by_category_product_list);
         categoryTitle = (TextView) findViewById(R.id.by_category_product_view);
         progressCard = (CardView) findViewById(R.id.card_view_progress);

         // Buttons and other view references for the connection refresh initialisation
         refreshButton = (Button) findViewById(R.id.conn_refresh);
         connRefreshLayout = (LinearLayout) findViewById(R.id.conn_refresh_linear);
         refreshButton.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 refresh(CategoryMaterialsActivity.this);
             }
         });

         backButton = findViewById(R.id.image__back);
         backButton.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 finish();
             }
         });

         // One manager per column count, from one to four, each keeping its own state. The list
         // starts at two columns.
         threeColumnManager = new GridLayoutManager(this,3);
        oneColumnManager = new GridLayoutManager(this,1);
        twoColumnManager = new GridLayoutManager(this,2);
        fourColumnManager = new GridLayoutManager(this,4);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,1,false);
        currentLayoutManager = twoColumnManager;
        GridLayoutManager currentGridManager = (GridLayoutManager) currentLayoutManager;
        productList.setLayoutManager(currentGridManager);

        scaleDetector = new ScaleGestureDetector(this,new ScaleGestureDetector.SimpleOnScaleGestureListener(){
            @Override
            public boolean onScale(ScaleGestureDetector detector) {

                // Changes are considered only once the fingers are more than 200 px apart and more
                // than 250 ms have passed since the detector's last accepted event. This limits
                // how fast the column count can jump.
                if (detector.getCurrentSpan()>200 && detector.getTimeDelta()>250)
                {

                    // Pinching in adds a column. For example, a current span of 300 and a previous
                    // span of 310 give -10, which is below -1, so two columns become three. At
                    // four columns no branch matches and the method falls through to false.
                    if (detector.getCurrentSpan()-detector.getPreviousSpan()<-1) // Span length is less than before
                    {

                        if (currentLayoutManager == oneColumnManager)
                        {
                            currentLayoutManager = twoColumnManager;
                            GridLayoutManager currentGridManager = (GridLayoutManager) currentLayoutManager;
                            productList.setLayoutManager(currentGridManager);
                            // Returning true makes the detector take the current span and time as
                            // its new baseline. The next step therefore needs a fresh pinch
                            // movement and another 250 ms.
                            return true;
                        }
                        else if (currentLayoutManager == twoColumnManager)
                        {
                            currentLayoutManager = threeColumnManager;
                            GridLayoutManager currentGridManager = (GridLayoutManager) currentLayoutManager;
                            productList.setLayoutManager(currentGridManager);
                            return true;
                        }
                        else if (currentLayoutManager == threeColumnManager)
                        {
                            currentLayoutManager = fourColumnManager;
                            GridLayoutManager currentGridManager = (GridLayoutManager) currentLayoutManager;
                            productList.setLayoutManager(currentGridManager);
                            return true;
                        }

                    }
                    else if (detector.getCurrentSpan()-detector.getPreviousSpan()>1) // Span length is greater than before
                    {

                        if (currentLayoutManager == fourColumnManager)
                        {
                            currentLayoutManager = threeColumnManager;
                            GridLayoutManager currentGridManager = (GridLayoutManager) currentLayoutManager;
                            productList.setLayoutManager(currentGridManager);
                            return true;
                        }
                        else if (currentLayoutManager == threeColumnManager)
                        {
                           currentLayoutManager = twoColumnManager;
                           GridLayoutManager currentGridManager = (GridLayoutManager) currentLayoutManager;
                            productList.setLayoutManager(currentGridManager);
                            return true;
                        }
                        else if (currentLayoutManager == twoColumnManager)
                        {
                            currentLayoutManager = oneColumnManager;
                            GridLayoutManager currentGridManager = (GridLayoutManager) currentLayoutManager;
                            productList.setLayoutManager(currentGridManager);
                            return true;
                        }
                    }

                }
                // Returning false keeps the detector's previous span and time, so small movements
                // accumulate until one crosses the thresholds.
                return false;
            }
        });

        productList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every touch is fed to the detector. Returning false leaves the event to the
                // RecyclerView, so normal scrolling still works.
                scaleDetector.onTouchEvent(event);
                return false;
            }
        });


     }

     // When the "Refresh" button is clicked this method handles it.
     public static void refresh(CategoryMaterialsActivity view)
     {
         // Takes the same path as onStart, so a retry after a lost connection rechecks
         // connectivity before querying.
         view.loadProducts();
     }

    @Override
    public void onStart() {
        super.onStart();
        // Loading here rather than in onCreate pairs with onStop detaching the listener, so coming
        // back to the screen reattaches it.
        loadProducts();
    }

    public final void loadProducts() {

         // Firebase current instance
         final DatabaseReference databaseCategoryReference = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("CategoryProducts");

         categoryTitle.setText(category);


         Boolean connected;
         ConnectivityManager connectivityManager =
                 (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
         // On API 23 and above, the active network counts as connected only if it reports Wi-Fi,
         // cellular, Ethernet or Bluetooth transport. Null capabilities count as offline.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
             Network activeNetwork = connectivityManager.getActiveNetwork();  // Need ACCESS_NETWORK_STATE permission
             if (activeNetwork == null) {
                 connected = false;
             } else {
                 NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                 if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                         || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                         || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                         || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH))) {
                     connected = true;
                 } else {
                     connected = false;
                 }
             }
         } else { // For versions less than M
             // Older releases fall back to the NetworkInfo check.
             NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo(); // Requires perm ACCESS_NETWORK_STATE as well
             if (networkInfo != null && networkInfo.isConnected()) {
                 connected = true;
             } else {
                 connected = false;
             }
         }

         if (connected)
         {
             connRefreshLayout.setVisibility(View.GONE);
             try {
                 progressBar.setVisibility(View.VISIBLE);
                 progressCard.setVisibility(View.VISIBLE);
                 // Matches the children under CategoryProducts/Input Materials whose subcategory
                 // field equals the category text, for example "Cement".
                 final Query input = databaseCategoryReference.child("Input Materials").orderByChild("subcategory").equalTo(category);
                 ValueEventListener postListener = new CategoryMaterialsProductsListener(this, databaseCategoryReference);
                 // Detaches the listener from the previous load before replacing it. Without this,
                 // each refresh or return to the screen would stack another listener on the query.
                 if (listenedQuery != null) {
                     listenedQuery.removeEventListener(queryListener);
                 }
                 listenedQuery = input;
                 queryListener = postListener;
                 input.addValueEventListener(postListener);

             } catch (Exception e) {
                 // On failure, the adapter stops listening if one was created, and both progress
                 // indicators are hidden so the screen does not stay in a loading state.
                 if (adapter != null) {
                     adapter.stopListening();
                 }
                 progressBar.setVisibility(View.GONE);
                 progressCard.setVisibility(View.GONE);
                 Toast.makeText(this, R.string.no_display, Toast.LENGTH_SHORT).show();
             }



         }
         else{
             // Offline, the refresh panel is shown and the progress indicators hidden. Any
             // listener attached by an earlier load is left in place.
             connRefreshLayout.setVisibility(View.VISIBLE);
             progressBar.setVisibility(View.GONE);
             progressCard.setVisibility(View.GONE);

         }


    }

    @Override
    public void onStop() {
        super.onStop();
        if (adapter != null) {
            adapter.stopListening();
        }
        // Nulling the field after removal stops loadProducts from removing the same listener a
        // second time on the next start.
        if (listenedQuery != null) {
            listenedQuery.removeEventListener(queryListener);
            listenedQuery = null;
        }
    }

}
