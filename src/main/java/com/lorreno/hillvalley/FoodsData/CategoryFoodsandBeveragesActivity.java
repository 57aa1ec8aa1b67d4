/*
 * Lists the "Foods and Beverages" products from the Realtime Database "CategoryProducts" node
 * whose productstate is "Confirmed", in a grid that the user switches between one and four columns
 * by pinching. onCreate finds the views, hooks up the back and retry buttons, and prepares four
 * reusable grid managers driven by a scale detector on the list. Every onStart runs loadProducts,
 * which tests connectivity. When offline it shows a retry layout; otherwise it shows a progress
 * card and attaches a CategoryFoodsandBeveragesProductsListener to the query. That query and
 * listener are remembered so onStop can remove them, and retry calls loadProducts again through
 * the static refresh.
 */
package com.lorreno.hillvalley.FoodsData;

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

import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;

import app.util.CommonUtils;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;
import app.catalog.ProductRecord;
import app.category.foods.FoodCategoryClickListener;
import app.admin.holders.AdminNewProductHolder;

public class CategoryFoodsandBeveragesActivity extends AppCompatActivity {

    public Intent intent;
    public ImageView backImage;

    public RecyclerView productList;
    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> adapter;

    public CardView progressCard;
    public ProgressBar progressBar;

    public String account;
    public Button refreshButton;
    public LinearLayout refreshLayout;
    public TextView titleView;

    public GridLayoutManager twoColumnManager,threeColumnManager,fourColumnManager,singleColumnManager;

    public RecyclerView.LayoutManager currentLayoutManager;

    public ScaleGestureDetector scaleDetector;
    private Query productQuery;
    private ValueEventListener productListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_category_foodsand_beverages);

        // Extras must be present because getExtras() is used without a check. A null "account"
        // value is stored as "".
        account=getIntent().getExtras().getString("account")!=null?""+ getIntent().getExtras().getString("account"):"";
        String category=getIntent().getExtras().getString("category");
        progressBar=(ProgressBar)findViewById(R.id.progress_category_product);
        productList=(RecyclerView)findViewById(R.id.by_category_product_list);

        titleView =(TextView) findViewById(R.id.by_category_product_view);

        progressCard=(CardView)findViewById(R.id.card_view_progress);

        refreshButton=(Button)findViewById(R.id.conn_refresh);
        refreshLayout=(LinearLayout)findViewById(R.id.conn_refresh_linear);

        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refresh(CategoryFoodsandBeveragesActivity.this);
            }
        });

        backImage=(ImageView)findViewById(R.id.image__back);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });




        // Managers are built once so that onScale can identify the current layout with ==. Two
        // columns is the starting layout.
        threeColumnManager=new GridLayoutManager(this,3);
        singleColumnManager=new GridLayoutManager(this,1);
        twoColumnManager=new GridLayoutManager(this,2);
        fourColumnManager=new GridLayoutManager(this,4);
       new LinearLayoutManager(this,LinearLayout.VERTICAL,false);
       currentLayoutManager=twoColumnManager;

       productList.setLayoutManager(twoColumnManager);
        // Create a new ScaleGestureDetector
        scaleDetector = new ScaleGestureDetector(this, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            // Handle the scaling gesture here
            @Override
            public boolean onScale(ScaleGestureDetector scaleGestureDetector) {

                // Nothing happens unless the span exceeds 200 px and more than 250 ms separate
                // this event from the last handled one. For example, if the span drops from 500 to
                // 480 px (change -20) while at three columns, the list goes to four. A span growth
                // above 1 px goes toward fewer columns instead, and a change within ±1 px is
                // ignored.
                if(scaleGestureDetector.getCurrentSpan()>200 && scaleGestureDetector.getTimeDelta()>250){
                    // Returning immediately after each switch keeps it to one step per event.
                    // Otherwise the next if would see the manager just set and jump again, for
                    // example from one to three columns.
                    if ((scaleGestureDetector.getCurrentSpan() - scaleGestureDetector.getPreviousSpan()) < -1) {
                        if(currentLayoutManager==singleColumnManager){
                            currentLayoutManager=twoColumnManager;
                            productList.setLayoutManager(twoColumnManager);
                            return true;

                        }
                        if(currentLayoutManager==twoColumnManager){
                            currentLayoutManager=threeColumnManager;
                            productList.setLayoutManager(threeColumnManager);
                            return true;

                        }
                        if(currentLayoutManager==threeColumnManager){
                            currentLayoutManager=fourColumnManager;
                            productList.setLayoutManager(fourColumnManager);
                            return true;

                        }

                    } else if ((scaleGestureDetector.getCurrentSpan() - scaleGestureDetector.getPreviousSpan())> 1) {
                        if(currentLayoutManager==fourColumnManager){
                            currentLayoutManager=threeColumnManager;
                            productList.setLayoutManager(threeColumnManager);
                            return true;

                        }
                        if(currentLayoutManager==threeColumnManager){
                            currentLayoutManager=twoColumnManager;
                            productList.setLayoutManager(twoColumnManager);
                            return true;

                        }
                        if(currentLayoutManager==twoColumnManager){
                            currentLayoutManager=singleColumnManager;
                            productList.setLayoutManager(singleColumnManager);

                            return true;
                        }

                    }
                }
                // This false covers a blocked gesture, pinching in at four columns, and spreading
                // at one column. Unhandled events let ScaleGestureDetector keep accumulating span
                // and time from the last handled event. A true result restarts both, so steps come
                // at most one per 250 ms.
                return false;
            }
        });

        // Set the ScaleGestureDetector to the RecyclerView
        productList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The detector sees each touch, but false leaves the RecyclerView free to scroll
                // and deliver taps as usual.
                scaleDetector.onTouchEvent(event);
                return false;
            }
        });


    }



    public final void loadProducts() {
        // The root "CategoryProducts" reference serves as the query's parent and is also passed to
        // the listener.
        final DatabaseReference dref= com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("CategoryProducts");
        titleView.setText("Foods and Beverages");

        Boolean connected=true;
        ConnectivityManager cm = (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // From API 23, a network is accepted only with Wi-Fi, cellular, Bluetooth or Ethernet
        // transport; a null network, missing capabilities or any other transport counts as
        // offline. Earlier APIs rely on NetworkInfo.isConnected().
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network network = cm.getActiveNetwork();
            if (network == null) {
                connected=false;
            } else {
                NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(network);

                if (networkCapabilities == null) {
                    connected=false;
                }else if (!networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) &&
                        !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)&&
                        !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)&&
                        !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    connected=false;
                } else {
                    connected=true;
                }
            }
        }
        else{
            NetworkInfo network = cm.getActiveNetworkInfo();
            if(network==null || !network.isConnected()){
                connected=false;
            }
            else{
                connected=true;
            }
        }
        if(connected) {

            refreshLayout.setVisibility(View.GONE);

            try {
                progressBar.setVisibility(View.VISIBLE);
                progressCard.setVisibility(View.VISIBLE);

                // Children of "Foods and Beverages" are filtered to productstate "Confirmed". The
                // value listener fires once with the current matches and again on each change
                // until removed.
                final Query query = dref.child("Foods and Beverages").orderByChild("productstate").equalTo("Confirmed");
                ValueEventListener queryProducts = new CategoryFoodsandBeveragesProductsListener(this, dref);

                query.addValueEventListener(queryProducts);
                // Each call replaces these references, so only the latest attached listener is
                // removed in onStop.
                productQuery = query;
                productListener = queryProducts;
            } catch (Exception ex) {
                if (adapter != null) {
                    adapter.stopListening();
                }
                progressBar.setVisibility(View.GONE);
                progressCard.setVisibility(View.GONE);
                Toast.makeText(CategoryFoodsandBeveragesActivity.this, R.string.no_display, Toast.LENGTH_SHORT).show();
            }
        }else{
            // Offline state: the retry layout is shown and the progress UI is hidden until the
            // user presses retry.
            refreshLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            progressCard.setVisibility(View.GONE);
        }
    }

    /**
     * This is the static entry used by the retry button's anonymous listener to reload on a given
     * instance.
     */
    public static void refresh(CategoryFoodsandBeveragesActivity c){
        c.loadProducts();
    }
    @Override
    public void onStart() {
        super.onStart();
        // Each time the activity becomes visible again, the network is rechecked and the query
        // re-attached.
        loadProducts();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The adapter is stopped and the value listener detached so no database callbacks arrive
        // while the activity is stopped. productQuery is null when no load has yet found a
        // connection.
        if (adapter != null) {
            adapter.stopListening();
        }
        if (productQuery != null) {
            productQuery.removeEventListener(productListener);
        }
    }
}
