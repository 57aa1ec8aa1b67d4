/*
 * Shows the products under the Gifts node of CategoryProducts in a two-column grid, ordered by
 * their reverseview child, and keeps listening for changes while the screen is started. onCreate
 * binds the views, the refresh button and the back arrow, and onStart calls loadMostViewed. That
 * method checks connectivity, then either shows the retry layout or attaches a
 * GiftsMostViewedProductsListener to the ordered query. The query and its listener are kept in
 * fields so a new load and onStop can detach the previous listener. The refresh button reruns the
 * same load through retry.
 */
package com.lorreno.hillvalley.GiftsData;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;
import app.gifts.listeners.GiftsMostViewedClickListener;
import app.catalog.ProductRecord;
import app.admin.holders.AdminHomeProductHolder;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.hillvalley.hulusupply.R;

public class GiftsMostViewedActivity extends AppCompatActivity

{

    public ProgressBar progressBar;
    public Button refreshButton;
    public AlertDialog alertDialog;
    public ImageView backImage;
    public DatabaseReference reference;
    public RecyclerView.LayoutManager layoutManager;
    /**
     * Never assigned in this class, so onStop and the failure path only stop it when other code
     * has set it.
     */
    public FirebaseRecyclerAdapter<ProductRecord,AdminHomeProductHolder> adapter;
    public RecyclerView mostViewedList;
    public LinearLayout connectionLayout;
    /**
     * The query and listener currently attached, kept as a pair because removeEventListener must
     * be given the same listener object that was added.
     */
    private Query mostViewedQuery;
    private ValueEventListener mostViewedListener;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gifts_most_viewed);
        // Root of every category list; the load narrows it to the Gifts child.
        reference=FirebaseDatabase.getInstance().getReference().child("CategoryProducts");

        progressBar=findViewById(R.id.progress_category_most_viewed);
        mostViewedList=findViewById(R.id.by_category_most_viewed_list);
        // Fixed at two columns per row; this screen has no gesture to change it.
        layoutManager=new GridLayoutManager(this , 2);
        mostViewedList.setLayoutManager(layoutManager);
        refreshButton=findViewById(R.id.conn_refresh);
        connectionLayout = findViewById(R.id.conn_refresh_linear);
        refreshButton.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view)
                                            {
                                                // Reruns the full connectivity check and load, so a
                                                // tap while still offline just leaves the retry
                                                // layout showing.
                                                retry(GiftsMostViewedActivity.this);
                                            }
                                        }

        );
        backImage=findViewById(R.id.image__back);

        backImage.setOnClickListener(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View view)
                                           {

                                               finish();
                                           }
                                       }

        );


    }

    @Override
    public void onStart() {

        super.onStart();


        // Loading runs on every start, so each return to the screen repeats the connectivity check
        // and registers the value listener on the query again.
        loadMostViewed();


    }

    @Override
    public void onStop() {
        // The adapter is stopped before the query listener is removed, and both happen before
        // super.onStop.
        if (adapter != null) {
            adapter.stopListening();
        }
        if (mostViewedQuery != null && mostViewedListener != null) {
            mostViewedQuery.removeEventListener(mostViewedListener);
            // Cleared so a later load or stop skips the removal; the query field stays set, and
            // the null check on the listener covers that.
            mostViewedListener = null;
        }
        super.onStop();
    }


    public final void loadMostViewed(){
        // Online means an active network whose capabilities report Wi-Fi, cellular, Ethernet or
        // Bluetooth transport on API 23 and above, or a connected NetworkInfo on older versions.
        ConnectivityManager connectivityManager=(ConnectivityManager) getApplication().getSystemService(CONNECTIVITY_SERVICE);
        Boolean isConnected;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network network = connectivityManager.getActiveNetwork();
            // With no active network the result is offline, and capabilities are never queried.
            if (network == null){
                isConnected=false;
            }else{
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                // Null capabilities also count as offline, so the hasTransport calls are only made
                // on a non-null object.
                isConnected=(networkCapabilities != null) && (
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

        if(isConnected){
            connectionLayout.setVisibility(View.GONE);
            try{
                progressBar.setVisibility(View.VISIBLE);

                // Firebase returns children in ascending order of reverseview, so a product with
                // -50 is listed before one with -12.
                Query query=reference.child("Gifts").orderByChild("reverseview");
                // The listener from a previous load is detached first, so repeated starts or
                // refresh taps leave only one listener on the query.
                if (mostViewedQuery != null && mostViewedListener != null) {
                    mostViewedQuery.removeEventListener(mostViewedListener);
                }
                mostViewedQuery = query;
                mostViewedListener = new GiftsMostViewedProductsListener(this);
                query
                        .addValueEventListener(mostViewedListener);

            } catch(Exception e)
            {

                // Any exception while building or attaching the query hides the spinner, stops the
                // adapter if it is present, and shows a dialog with the no_product message.
                AlertDialog.Builder builder=new AlertDialog.Builder(this);
                if (adapter!=null)
                {
                    adapter.stopListening();
                }
                progressBar.setVisibility(View.GONE);
                builder.setMessage(R.string.no_product);
                builder.setPositiveButton(R.string.ok,new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {

                        dialog.dismiss();
                    }
                });
                alertDialog=builder.create();
                alertDialog.show();

            }
        }else{
            connectionLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }

    }

    /**
     * Static entry used by the refresh button. It only forwards to loadMostViewed on the given
     * activity, so a null argument throws NullPointerException.
     */
    public static void retry(GiftsMostViewedActivity giftsMostViewedActivity)
    {
        giftsMostViewedActivity.loadMostViewed();

    }



}
