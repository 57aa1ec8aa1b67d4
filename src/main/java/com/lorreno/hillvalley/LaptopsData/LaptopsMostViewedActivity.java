/*
 * Shows a two-column grid of products from "CategoryProducts/Laptops and Phones", sorted by the
 * child "reverseview". onStart and the refresh button both call loadProducts. loadProducts checks
 * connectivity and, when online, attaches a value listener to the sorted query; the grid itself is
 * filled inside that listener. The current query and listener are held in fields, so each reload
 * detaches the previous listener before adding a new one, and onStop detaches it when the activity
 * stops. If attaching fails, any adapter is stopped and a no_product dialog is shown.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.catalog.ProductRecord;
import app.admin.holders.AdminHomeProductHolder;
import app.laptops.listeners.MostViewedClickListener;
import app.util.CommonUtils;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

public class LaptopsMostViewedActivity extends AppCompatActivity
{
    public DatabaseReference database;
    public RecyclerView recyclerView;
    public RecyclerView.LayoutManager layoutManager;
    public FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> adapter;
    public ImageView backButton;
    public ProgressBar progressBar;
    public AlertDialog errorDialog;
    public Button refreshButton;
    public LinearLayout connRefreshLayout;
    /**
     * These are set together by loadProducts. listenedQuery is null whenever no listener is
     * attached.
     */
    private Query listenedQuery;
    private ValueEventListener queryListener;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_laptops_most_viewed);

        database= com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("CategoryProducts");
        progressBar=findViewById(R.id.progress_category_most_viewed);
        // Each row has two columns. Only the layout manager is set here, and the adapter comes
        // later.
        recyclerView=findViewById(R.id.by_category_most_viewed_list);
        layoutManager=new GridLayoutManager(this,2);
        recyclerView.setLayoutManager(layoutManager);

        refreshButton=findViewById(R.id.conn_refresh);
        connRefreshLayout=findViewById(R.id.conn_refresh_linear);
        refreshButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                LaptopsMostViewedActivity.refresh(LaptopsMostViewedActivity.this);
            }
        });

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

        loadProducts();
    }

    /**
     * Can be called repeatedly. Each online call swaps the attached listener for a new one instead
     * of adding a second.
     */
    public final void loadProducts()
    {

        Boolean connected;
        ConnectivityManager connectivityManager=(ConnectivityManager)(getApplication().getSystemService(Context.CONNECTIVITY_SERVICE));

        // getActiveNetwork and getNetworkCapabilities need API 23, so older releases fall back to
        // the NetworkInfo check below.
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
                // The device counts as online only with known capabilities that list Wi-Fi,
                // cellular, Ethernet or Bluetooth. For example, null capabilities give connected =
                // false.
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
            // A missing NetworkInfo and one that is not connected both count as offline.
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
                // Firebase returns children in ascending order of "reverseview", and children that
                // lack the key come first.
                Query databaseQuery = database.child("Laptops and Phones").orderByChild("reverseview");
                ValueEventListener listener = new LaptopsMostViewedProductsListener(this);
                // Detaching the previous listener first leaves at most one listener from this
                // activity on the query, so a refresh does not deliver each update twice.
                if (listenedQuery != null)
                {
                    listenedQuery.removeEventListener(queryListener);
                }
                // The pair is stored before the listener is attached, so onStop and the next
                // reload can remove this exact listener.
                listenedQuery = databaseQuery;
                queryListener = listener;
                // The grid is only set up inside the listener's onDataChange method. Nothing after this call
                // uses the result.
                databaseQuery.addValueEventListener(listener);
            }
            catch(Exception e)
            {
                // This runs if building or attaching the query throws. Any adapter is stopped and
                // the spinner hidden before the no_product dialog appears.
                final AlertDialog.Builder builder=new AlertDialog.Builder(this);
                if(adapter!=null)
                    adapter.stopListening();
                progressBar.setVisibility(View.GONE);
                builder.setMessage(R.string.no_product);
                builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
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
            // When offline, the refresh panel is shown and the spinner is hidden, since no load
            // was started.
            connRefreshLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }

    }

    /**
     * Static hook called by the refresh button's click listener.
     */
    public static void refresh(final LaptopsMostViewedActivity activity)
    {
        activity.loadProducts();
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
            // Clearing listenedQuery after removal lets the next loadProducts skip the detach
            // step.
            listenedQuery.removeEventListener(queryListener);
            listenedQuery = null;
        }
    }

}
