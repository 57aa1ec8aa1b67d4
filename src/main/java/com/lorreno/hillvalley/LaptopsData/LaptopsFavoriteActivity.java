/*
 * Shows a two-column grid of products from the "Laptops and Phones" child of "CategoryProducts",
 * sorted by the child "reversefavorite". onCreate finds the views and wires the buttons once.
 * onStart checks connectivity: when online it hides the offline panel and attaches a value
 * listener to the sorted query, and when offline it shows that panel and its refresh button. The
 * attached query and listener are kept in fields so that onStop can stop the adapter and detach
 * the listener. The refresh button goes through checkActivity to run onStart's check and load
 * again.
 */
package com.lorreno.hillvalley.LaptopsData;

import android.app.AlertDialog;
import android.content.Context;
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.catalog.ProductRecord;
import app.admin.holders.AdminHomeProductHolder;
import app.laptops.listeners.FavoriteLaptopClickListener;
import app.util.CommonUtils;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

public class LaptopsFavoriteActivity extends AppCompatActivity
{
    public DatabaseReference database;
    public RecyclerView recyclerView;
    public RecyclerView.LayoutManager layoutManager;
    public ImageView backButton;
    public FirebaseRecyclerAdapter<ProductRecord,AdminHomeProductHolder> adapter;
    public ProgressBar progressBar;
    public TextView titleView;
    public AlertDialog errorDialog;
    public Button refreshButton;
    public LinearLayout connRefreshLayout;
    /**
     * These hold the query and listener last attached in onStart. onStop uses both to detach the
     * listener, then sets listenedQuery to null so that a second onStop skips the removal.
     */
    private Query listenedQuery;
    private ValueEventListener queryListener;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_laptops_favorite);

        titleView=findViewById(R.id.by_category_favorite_final_view);
        progressBar=findViewById(R.id.progress_category_favorite);
        // Every query here starts from this root, and onStart narrows it to a single category
        // child.
        database= com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("CategoryProducts");
        refreshButton=findViewById(R.id.conn_refresh);
        connRefreshLayout=findViewById(R.id.conn_refresh_linear);
        // This button is only visible inside the panel that onStart shows when it finds no usable
        // network.
        refreshButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                LaptopsFavoriteActivity.checkActivity(LaptopsFavoriteActivity.this);
            }
        });

        recyclerView=findViewById(R.id.by_category_favorite_final_list);
        // Each row has two columns. Only the layout manager is set here; no adapter is attached in
        // this method.
        layoutManager=new GridLayoutManager(this,2);
        recyclerView.setLayoutManager(layoutManager);

        backButton=findViewById(R.id.image__back);
        backButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
    }

    @Override
    public void onStart()
    {
        super.onStart();

        titleView.setText("Top Ranking Laptops and Phones");
        Boolean connected;
        // The block below sets connected using one of two platform APIs, chosen by the SDK level.
        ConnectivityManager connectivityManager=(ConnectivityManager)(getApplication().getSystemService(Context.CONNECTIVITY_SERVICE));

        // getActiveNetwork and getNetworkCapabilities need API 23, so older releases use the
        // NetworkInfo branch.
        if(Build.VERSION.SDK_INT>=23)
        {
            final Network network=connectivityManager.getActiveNetwork();
            if(network==null)
            {
                connected=false;
            }
            else
            {
                final NetworkCapabilities nc=connectivityManager.getNetworkCapabilities(network);
                // The device counts as online only if capabilities are known and list Wi-Fi,
                // cellular, Ethernet or Bluetooth. For example, an active network whose
                // capabilities come back null gives connected = false.
                if(nc!=null && (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)||
                        nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) || nc.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)))
                {
                    connected=true;
                }
                else
                {
                    connected=false;
                }
            }
        }
        else
        {
            final NetworkInfo info=connectivityManager.getActiveNetworkInfo();
            // On older releases, a missing NetworkInfo and one that is not connected are both
            // treated as offline.
            if(info==null || !info.isConnected())
            {
                connected=false;
            }
            else
            {
                connected=true;
            }
        }

        if(connected)
        {
            connRefreshLayout.setVisibility(View.GONE);
            try
            {
                progressBar.setVisibility(View.VISIBLE);
                // Firebase returns children in ascending order of "reversefavorite", and children
                // that lack that key come first.
                Query databaseQuery = database.child("Laptops and Phones").orderByChild("reversefavorite");
                ValueEventListener listener = new LaptopsFavoriteProductsListener(this);
                // The pair is saved before the listener is attached, so onStop can remove exactly
                // this listener.
                listenedQuery = databaseQuery;
                queryListener = listener;
                // Nothing after this call depends on the result. The grid is only set up inside
                // the listener's onDataChange method.
                databaseQuery.addValueEventListener(listener);
            }
            catch(Exception e)
            {
                // This runs if building or attaching the query throws. Any adapter is stopped and
                // the spinner hidden before the no_product message is shown.
                final AlertDialog.Builder builder=new AlertDialog.Builder(this);
                if(adapter!=null)
                    adapter.stopListening();
                progressBar.setVisibility(View.GONE);
                builder.setMessage(R.string.no_product);
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        dialog.dismiss();
                    }
                });
                errorDialog=builder.create();
                errorDialog.show();
            }
        }
        else
        {
            connRefreshLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Static entry point for the refresh button, which passes in the activity to run again.
     */
    public static void checkActivity(LaptopsFavoriteActivity activity)
    {
        // The refresh button reruns the connectivity check and the load of onStart.
        activity.onStart();
    }


    @Override
    public void onStop()
    {
        super.onStop();
        // adapter can still be null here, because this class never assigns it.
        if (adapter != null)
        {
            adapter.stopListening();
        }
        if (listenedQuery != null)
        {
            listenedQuery.removeEventListener(queryListener);
            listenedQuery = null;
        }
    }

}
