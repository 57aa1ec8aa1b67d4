/*
 * Shows the Glasses and Watches products in a two-column grid ordered by their reversefavorite
 * child, under the title Top Ranking Glasses and Watches. onCreate binds the views and wires the
 * refresh and back buttons. Each onStart calls loadFavorites, which checks connectivity, then
 * either shows the retry layout or attaches a GlassesFavoriteProductsListener to the ordered
 * query. removeFavoriteListener detaches the stored listener and clears both fields; it runs
 * before each new attach and on stop. Failures while building the query end in an alert dialog.
 */
package com.lorreno.hillvalley.GlassesData;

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
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;
import app.glasses.click.GlassesFavoriteClickListener;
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

public class GlassesFavoriteActivity extends AppCompatActivity {

    public RecyclerView favoriteList;
    public TextView titleView;
    public ProgressBar progressBar;
    public DatabaseReference reference;
    /**
     * Never assigned in this class, so onStop and the failure path only stop it when other code
     * has set it.
     */
    public FirebaseRecyclerAdapter<ProductRecord,AdminHomeProductHolder> adapter;
    public RecyclerView.LayoutManager layoutManager;
    public ImageView backImage;
    public AlertDialog alertDialog;
    public Button refreshButton;
    public LinearLayout connectionLayout;
    /**
     * The query and listener currently attached, kept together because removal needs the same
     * listener object that was added.
     */
    private Query favoriteQuery;
    private ValueEventListener favoriteListener;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_glasses_favorite);
        titleView=findViewById(R.id.by_category_favorite_final_view);
        progressBar=findViewById(R.id.progress_category_favorite);

        // Root of every category list; loadFavorites narrows it to the Glasses and Watches child.
        reference=FirebaseDatabase.getInstance().getReference().child("CategoryProducts");
        refreshButton=findViewById(R.id.conn_refresh);
        connectionLayout = findViewById(R.id.conn_refresh_linear);
        refreshButton.setOnClickListener(new View.OnClickListener() {
                                             @Override
                                             public void onClick(View view)
                                             {
                                                 // Reruns the connectivity check and load, so while
                                                 // still offline the retry layout stays visible.
                                                 retry(GlassesFavoriteActivity.this);
                                             }
                                         }

        );

        favoriteList=findViewById(R.id.by_category_favorite_final_list);
        layoutManager=new GridLayoutManager(this , 2);
        favoriteList.setLayoutManager(layoutManager);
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
    public void onStart()
    {
        super.onStart();


        // Loading runs on every start, so each return repeats the connectivity check and registers
        // the value listener again.
        loadFavorites();
    }

    @Override
    public void onStop()
    {
        super.onStop();
        if (adapter != null)
        {
            adapter.stopListening();
        }
        // After this the query sends no more updates while the screen is hidden, and the next
        // start attaches a fresh listener.
        removeFavoriteListener();
    }

    private void removeFavoriteListener()
    {
        // Both fields must be set before anything is removed. They are cleared either way, so
        // calling this twice, or before any load, does nothing harmful.
        if (favoriteQuery != null && favoriteListener != null)
        {
            favoriteQuery.removeEventListener(favoriteListener);
        }
        favoriteQuery = null;
        favoriteListener = null;
    }

    public final void loadFavorites(){
        titleView.setText("Top Ranking Glasses and Watches");


        // Online means an active network with Wi-Fi, cellular, Ethernet or Bluetooth transport on
        // API 23 and above, or a connected NetworkInfo on older versions.
        ConnectivityManager connectivityManager=(ConnectivityManager) getApplication().getSystemService(CONNECTIVITY_SERVICE);
        Boolean isConnected;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network network = connectivityManager.getActiveNetwork();
            if (network == null){
                isConnected=false;
            }else{
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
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
            try
            {
                progressBar.setVisibility(View.VISIBLE);
                // Clearing first means repeated starts or refresh taps leave only one listener
                // attached.
                removeFavoriteListener();
                // Children come back in ascending order of reversefavorite, so a product with -30
                // is listed before one with -7.
                Query query= reference.child("Glasses and Watches").orderByChild("reversefavorite");
                favoriteQuery = query;
                favoriteListener = new GlassesFavoriteProductsListener(this);
                query
                        .addValueEventListener(favoriteListener);

            } catch(Exception e)
            {

                // Any exception while building or attaching the query hides the spinner, stops the
                // adapter if present, and shows the no_product message in a dialog.
                AlertDialog.Builder builder=new AlertDialog.Builder(this);
                if (adapter!=null)
                {
                    adapter.stopListening();
                }
                progressBar.setVisibility(View.GONE);
                builder.setMessage(R.string.no_product);
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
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
            // When offline, the spinner is hidden and the retry layout replaces the list.
            connectionLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }

    }

    /**
     * Static entry used by the refresh button that only forwards to loadFavorites, so a null
     * argument throws NullPointerException.
     */
    public static void retry(GlassesFavoriteActivity glassesFavoriteActivity)
    {
        glassesFavoriteActivity.loadFavorites();

    }


}
