/*
 * Shows every child of CategoryProducts/Gifts, ordered by its reversefavorite value, in a fixed
 * two-column grid. onCreate binds the views, creates the database reference and wires the refresh
 * and back buttons. loadFavorites runs from onStart and from the refresh button. When online, it
 * registers a GiftsFavoriteProductsListener on the ordered query. When offline, it shows the
 * refresh panel, and if setup throws, it shows an error dialog. The current query and listener are
 * held in fields so loadFavorites can swap them and onStop can remove them.
 */
package com.lorreno.hillvalley.GiftsData;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;
import app.catalog.ProductRecord;
import app.admin.holders.AdminHomeProductHolder;
import app.gifts.listeners.GiftsFavoriteClickListener;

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

public class GiftsFavoriteActivity extends AppCompatActivity {

     /**
      * Created in onCreate, which runs before onStart, so it is set by the time loadFavorites uses
      * it.
      */
     public DatabaseReference databaseRef;

    /**
     * Keeps the most recently created error dialog; a new failure overwrites it.
     */
    public AlertDialog errorDialog;
    /**
     * This class does not assign this adapter; it only stops it on failure and in onStop when it
     * is non-null.
     */
    public FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder>favoriteAdapter;
    public RecyclerView.LayoutManager favoriteLayoutManager;
   public RecyclerView favoriteList;
   public Button refreshButton;
    public LinearLayout refreshLayout;
    public ImageView backButton;
    public TextView titleView;
   public ProgressBar progressBar;
    /**
     * favoriteValueQuery and favoriteValueListener describe the one value listener currently
     * attached; favoriteValueListener is non-null only while it is registered.
     */
    private Query favoriteValueQuery;
    private ValueEventListener favoriteValueListener;






    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gifts_favorite);



        titleView=findViewById(R.id.by_category_favorite_final_view);
        progressBar=findViewById(R.id.progress_category_favorite);

        databaseRef = FirebaseDatabase.getInstance()
                .getReference().child("CategoryProducts");
        refreshButton=findViewById(R.id.conn_refresh);
        refreshLayout =findViewById(R.id.conn_refresh_linear);
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reruns only loadFavorites, not the whole onStart sequence.
                refresh(GiftsFavoriteActivity.this);

            }
        });




        favoriteList=findViewById(R.id.by_category_favorite_final_list);
        favoriteLayoutManager = new GridLayoutManager(GiftsFavoriteActivity.this, 2);
        favoriteList.setLayoutManager(favoriteLayoutManager);

        backButton=findViewById(R.id.image__back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });




    }

    /**
     * Runs from onStart and from the refresh button. Each online call replaces the previously
     * registered value listener on the query.
     */
    @SuppressLint({"MissingPermission", "NewApi"})
    public final void loadFavorites() {

        titleView.setText("Top Ranking Gifts and Jewelry");


        // Connectivity test matching the other gift screens: an active network with a Wi-Fi,
        // cellular, Ethernet or Bluetooth transport counts as online.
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

   try {

    progressBar.setVisibility(View.VISIBLE);
    // No filter or limit is applied, so every Gifts child is returned, sorted ascending by its
    // reversefavorite value.
    final Query favoriteQuery = databaseRef.child("Gifts")
            .orderByChild("reversefavorite");


    ValueEventListener set = new GiftsFavoriteProductsListener(this);


    // Detaches the previous listener before attaching the new one, so that repeated refreshes do
    // not stack duplicate callbacks.
    if (favoriteValueListener != null) {
        favoriteValueQuery.removeEventListener(favoriteValueListener);
    }
    favoriteValueQuery = favoriteQuery;
    favoriteValueListener = set;
    // Registration comes last, after both fields point at the new pair.
    favoriteQuery.addValueEventListener(set);
   }
   catch (Exception e) {
    // Failure path: stops any adapter, hides the progress bar and shows a no_product dialog.
    AlertDialog.Builder Null_Builder = new AlertDialog.Builder(GiftsFavoriteActivity.this);


    if(favoriteAdapter != null) {

     favoriteAdapter.stopListening();

    }
    progressBar.setVisibility(View.GONE);
    Null_Builder.setMessage(R.string.no_product);
    // The Ok button only dismisses the dialog; it does not retry the load.
    Null_Builder.setPositiveButton("Ok",
            new DialogInterface.OnClickListener() {
             @Override
             public void onClick(
                     DialogInterface dialog, int which) {
              // Do nothing, but close the dialog
              dialog.dismiss();
             }
            });
    errorDialog = Null_Builder.create();
    errorDialog.show();
   }



        }

        else{




   // Offline: shows the panel with the refresh button and hides the progress bar; any listener
   // from an earlier online call stays attached.
   refreshLayout.setVisibility(View.VISIBLE);
   progressBar.setVisibility(View.GONE);

        }


    }

    public static void refresh(GiftsFavoriteActivity favoriteActivity) {

        favoriteActivity.loadFavorites();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (favoriteAdapter != null) {
            favoriteAdapter.stopListening();
        }
        // favoriteValueQuery is kept but the listener is cleared, so the next loadFavorites skips
        // the removal step and simply registers a fresh listener.
        if (favoriteValueListener != null) {
            favoriteValueQuery.removeEventListener(favoriteValueListener);
            favoriteValueListener = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();


        // Reloads on every start, so returning to this screen re-checks connectivity and
        // re-registers the listener removed in onStop.
        loadFavorites();



    }
}
