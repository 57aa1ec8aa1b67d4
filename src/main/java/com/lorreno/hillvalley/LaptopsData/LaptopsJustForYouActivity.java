/*
 * Shows a two-column grid of products from "CategoryProducts/Laptops and Phones" whose
 * "productstate" equals "Confirmed". loadProducts does the work. It checks connectivity and, when
 * online, builds a new FirebaseRecyclerAdapter over a live snapshot array for that query and
 * starts it. When offline, it shows the refresh panel instead. onStart and the refresh button both
 * call loadProducts, so each online call replaces the previous adapter, and onStop stops whichever
 * adapter is current.
 */
package com.lorreno.hillvalley.LaptopsData;

import android.content.Context;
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
import app.laptops.listeners.JustForYouClickListener;
import app.util.CommonUtils;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.squareup.picasso.Picasso;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

public class LaptopsJustForYouActivity extends AppCompatActivity
{
    public ImageView backButton;
    public DatabaseReference database;
    public RecyclerView recyclerView;
    public RecyclerView.LayoutManager layoutManager;
    /**
     * This is replaced on every online call to loadProducts and stays null until the first such
     * call.
     */
    public FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> adapter;
    public ProgressBar progressBar;
    public Button refreshButton;
    public LinearLayout connRefreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_laptops_just_for_you);

        database= com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("CategoryProducts");
        recyclerView=findViewById(R.id.by_category_most_viewed_list);
        layoutManager=new GridLayoutManager(this,2);
        recyclerView.setLayoutManager(layoutManager);

        progressBar=findViewById(R.id.progress_category_favorite);
        refreshButton=findViewById(R.id.conn_refresh);
        connRefreshLayout=findViewById(R.id.conn_refresh_linear);

        refreshButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                LaptopsJustForYouActivity.refresh(LaptopsJustForYouActivity.this);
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

    /**
     * Can be called repeatedly. Each online call stops the old adapter before building and
     * starting a new one.
     */
    public final void loadProducts()
    {

        Boolean connected;
        // connected is set by the check below. On API 23 and later, the active network must report
        // a Wi-Fi, cellular, Ethernet or Bluetooth transport. On older releases, NetworkInfo must
        // exist and report isConnected.
        ConnectivityManager connectivityManager=(ConnectivityManager)(getApplication().getSystemService(Context.CONNECTIVITY_SERVICE));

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
                // For example, an active network whose capabilities are null, or that lists none
                // of these four transports, gives connected = false.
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
            progressBar.setVisibility(View.VISIBLE);
            // equalTo after orderByChild keeps only children whose productstate is exactly the
            // string "Confirmed", so a value such as "confirmed" in lower case is left out.
            Query query=database.child("Laptops and Phones").orderByChild("productstate").equalTo("Confirmed");
            // The parser turns each child snapshot into a ProductRecord. The FirebaseArray keeps
            // those records in query order and updates them while it is listening.
            final com.firebase.ui.database.ClassSnapshotParser<ProductRecord> parser = new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);
            final FirebaseArray<ProductRecord> snapshots = new FirebaseArray<>(query, parser);
            final FirebaseRecyclerOptions<ProductRecord> options = new FirebaseRecyclerOptions<>(snapshots, null, null);
            // The previous adapter is stopped first, so its snapshot listeners do not keep firing
            // after it is replaced.
            if(adapter!=null)
            {
                adapter.stopListening();
            }
            adapter = new LaptopsJustForYouProductsAdapter(this, options);
            // The adapter is attached to the list before startListening, so incoming rows go to a
            // view that is already bound to it.
            recyclerView.setAdapter(adapter);
            CommonUtils.refreshAdapter(recyclerView);
            adapter.startListening();
        }
        else
        {
            connRefreshLayout.setVisibility(View.VISIBLE);
        }

        // This runs on both branches, so the bar ends up hidden whether or not the device was
        // online.
        progressBar.setVisibility(View.GONE);

    }

    /**
     * Static hook called by the refresh button's click listener.
     */
    public static void refresh(final LaptopsJustForYouActivity activity)
    {
        activity.loadProducts();
    }

    @Override
    public void onStart()
    {
        super.onStart();
        loadProducts();
    }

    @Override
    public void onStop()
    {
        super.onStop();
        // adapter is null if the device was offline on every load so far.
        if(adapter!=null)
        {
            adapter.stopListening();
        }
    }
}
