/*
 * Shows spare-parts products from the Firebase Realtime Database that are marked "Confirmed", in a
 * grid whose column count changes with pinch gestures. onCreate wires the views, builds four grid
 * layout managers and a scale detector. Each onStart calls loadProducts, which checks connectivity
 * and then either shows the refresh row or attaches a value listener to the filtered query.
 * listenedQuery and queryListener hold the one attached listener, so loadProducts and onStop can
 * detach it before replacing it or leaving. bindProduct and createHolder fill and create
 * AdminNewProductHolder rows, and bindProduct is handed the owning
 * CategorySparePartsProductsAdapter.
 */
package com.lorreno.hillvalley.SparePartsData;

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
import app.admin.holders.AdminNewProductHolder;
import app.catalog.ProductRecord;
import app.spareparts.click.SparePartsProductClickListener;
import app.util.CommonUtils;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

public class CategorySparePartsActivity extends AppCompatActivity {

    public RecyclerView productList;
    public TextView titleView;
    public ImageView backImage;
    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> adapter;
    public String account;
    public ProgressBar progressBar;
    public CardView progressCard;
    public RecyclerView.LayoutManager layoutManager;
    public ScaleGestureDetector scaleDetector;
    public GridLayoutManager tripleColumnManager, singleColumnManager, doubleColumnManager, quadColumnManager;
    public Button refreshButton;
    public LinearLayout refreshLayout;
    public Intent intent;
    /**
     * The query that currently carries queryListener, or null when nothing is attached. Keeping it
     * lets a repeated loadProducts remove the old listener first, so refreshes do not stack
     * listeners.
     */
    private Query listenedQuery;
    private ValueEventListener queryListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_spare_parts);

        // getExtras() returns null when the starting Intent has no extras at all, so this line
        // requires the caller to pass some extras. A missing "account" key falls back to an empty
        // string.
        account = getIntent().getExtras().getString("account") != null ? getIntent().getExtras().getString("account") : "";
        getIntent().getExtras().getString("category");

        progressBar = findViewById(R.id.progress_category_product);
        productList = findViewById(R.id.by_category_product_list);
        titleView = findViewById(R.id.by_category_product_view);
        progressCard = findViewById(R.id.card_view_progress);
        refreshButton = findViewById(R.id.conn_refresh);
        refreshLayout = findViewById(R.id.conn_refresh_linear);
        // The refresh button is shown only after a failed connectivity check, and it reruns
        // loadProducts.
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh(CategorySparePartsActivity.this);
            }
        });

        backImage = (ImageView) findViewById(R.id.image__back);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });

        //initialize gridlayoutmanager for later use
        tripleColumnManager = new GridLayoutManager(this, 3);
        singleColumnManager = new GridLayoutManager(this, 1);
        doubleColumnManager = new GridLayoutManager(this, 2);
        quadColumnManager = new GridLayoutManager(this, 4);

        new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // The grid starts at two columns.
        layoutManager = doubleColumnManager;
        productList.setLayoutManager((GridLayoutManager) layoutManager);
        //initialize gesture detection
        scaleDetector = new ScaleGestureDetector(this, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Returning false tells ScaleGestureDetector not to accept this event, so the
                // previous span and time keep accumulating. Steps therefore happen at most about
                // once per 250 ms, and only when the fingers are more than 200 px apart. For
                // example, with events 16 ms apart, the first step waits until the sixteenth
                // event.
                if (detector.getCurrentSpan() <= 200 || detector.getTimeDelta() <= 250) {
                    return false;
                }
                //pinch in: one more column
                if (detector.getCurrentSpan() - detector.getPreviousSpan() < -1) {
                    if (layoutManager == singleColumnManager) {
                        layoutManager = doubleColumnManager;
                        productList.setLayoutManager((GridLayoutManager) layoutManager);
                        return true;
                    }
                    if (layoutManager == doubleColumnManager) {
                        layoutManager = tripleColumnManager;
                        productList.setLayoutManager((GridLayoutManager) layoutManager);
                        return true;
                    }
                    if (layoutManager == tripleColumnManager) {
                        layoutManager = quadColumnManager;
                        productList.setLayoutManager((GridLayoutManager) layoutManager);
                        return true;
                    }
                    return false;
                }
                //spread out: one column less
                if (detector.getCurrentSpan() - detector.getPreviousSpan() > 1) {
                    if (layoutManager == quadColumnManager) {
                        layoutManager = tripleColumnManager;
                        productList.setLayoutManager((GridLayoutManager) layoutManager);
                        return true;
                    }
                    if (layoutManager == tripleColumnManager) {
                        layoutManager = doubleColumnManager;
                        productList.setLayoutManager((GridLayoutManager) layoutManager);
                        return true;
                    }
                    if (layoutManager == doubleColumnManager) {
                        layoutManager = singleColumnManager;
                        productList.setLayoutManager((GridLayoutManager) layoutManager);
                        return true;
                    }
                    return false;
                }
                return false;
            }
        });

        //add scale detector to onTouchListener
        productList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                scaleDetector.onTouchEvent(motionEvent);
                return false;
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // This pairs with onStop, which detaches the listener. Coming back to the screen therefore
        // attaches a fresh one.
        loadProducts();
    }

    public final void loadProducts() {
        final DatabaseReference products = com.google.firebase.database.FirebaseDatabase.getInstance().getReference()
                .child("CategoryProducts");

        titleView.setText("Spare Parts");

        ConnectivityManager cm = (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        Boolean isConnected = true;

        // On API 23 and above, the device counts as online only if the active network has a Wi-Fi,
        // cellular, Ethernet or Bluetooth transport. A null network or null capabilities means
        // offline. Older versions use NetworkInfo.isConnected.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network activeNetwork = cm.getActiveNetwork();
            if(activeNetwork == null) {
                isConnected = false;
            } else {
                NetworkCapabilities capabilities = cm.getNetworkCapabilities(activeNetwork);
                isConnected = capabilities != null &&
                        (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH));
            }
        } else {
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            isConnected = networkInfo != null && networkInfo.isConnected();
        }
        // When online, the refresh row is hidden and the progress views stay visible until the
        // listener hides them.
        if (isConnected) {
            refreshLayout.setVisibility(View.GONE);
            try {
                progressBar.setVisibility(View.VISIBLE);
                progressCard.setVisibility(View.VISIBLE);
                // Selects the children of CategoryProducts/Spare Parts whose productstate equals
                // "Confirmed".
                final Query productQuery = products.child("Spare Parts").orderByChild("productstate").equalTo("Confirmed");
                ValueEventListener productListener = new CategorySparePartsProductsListener(this, products);
                // The previous listener must be removed before the fields are overwritten.
                // Otherwise its reference would be lost and it would keep firing on the old query.
                if (listenedQuery != null) {
                    listenedQuery.removeEventListener(queryListener);
                }
                listenedQuery = productQuery;
                queryListener = productListener;
                // addValueEventListener delivers the current data and then every later change,
                // until it is removed in onStop or the next loadProducts.
                productQuery.addValueEventListener(productListener);
                return;
            } catch (Exception e) {
                if (adapter != null) {
                    adapter.stopListening();
                }
                progressBar.setVisibility(View.GONE);
                progressCard.setVisibility(View.GONE);
                Toast.makeText(this, R.string.no_display, Toast.LENGTH_SHORT).show();
            }
        } else {
            refreshLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            progressCard.setVisibility(View.GONE);

        }
    }

    /**
     * Sets the name with CommonUtils.appendCapitalizedPrefix and loads the image URL with Picasso.
     * The product image gets a SparePartsProductClickListener built from the owning adapter and
     * the product. A newstate of "new" shows the badge, and null or "old" hides it. Any other
     * value leaves the badge as it was from the holder's last binding.
     */
    public void bindProduct(CategorySparePartsProductsAdapter owner,
                             AdminNewProductHolder holder, final ProductRecord product) {
        holder.productName.setText(CommonUtils.appendCapitalizedPrefix(product, 0, 1, new StringBuilder(), 1));

        Picasso.get().load(product.getImage())
                .into(holder.productImage, null);

        if (product.getNewstate() != null) {
            if (product.getNewstate().equals("new")) {
                holder.productNewImage.setVisibility(View.VISIBLE);
            } else if (product.getNewstate().equals("old")) {
                holder.productNewImage.setVisibility(View.GONE);
            }

        } else {
            holder.productNewImage.setVisibility(View.GONE);
        }

        holder.productImage.setOnClickListener(new SparePartsProductClickListener(owner, product));


    }

    /**
     * Inflates product_items_layout with CommonUtils.inflateLayout, passing false for the attach
     * flag, and wraps it in a holder.
     */
    public AdminNewProductHolder createHolder(ViewGroup parent) {
        View view = CommonUtils.inflateLayout(parent, R.layout.product_items_layout, parent, false);
        return new AdminNewProductHolder(view);
    }

    /**
     * Lets listeners refresh the screen by rerunning loadProducts on the given activity.
     */
    public static void refresh(CategorySparePartsActivity activity) {
        activity.loadProducts();
    }

    /**
     * Clears listenedQuery after removing its listener, so the next loadProducts does not try to
     * remove it again.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (adapter != null) {
            adapter.stopListening();
        }
        if (listenedQuery != null) {
            listenedQuery.removeEventListener(queryListener);
            listenedQuery = null;
        }
    }

}
