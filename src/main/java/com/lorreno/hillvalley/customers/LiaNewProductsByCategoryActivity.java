/*
 * Shows a grid of products from one category whose "newstate" child equals "new", read from the
 * Firebase Realtime Database under CategoryProducts. onCreate wires the views, the back and
 * refresh buttons, and four grid layout managers that a pinch gesture switches between one and
 * four columns. onStart checks connectivity, shows a progress card and attaches a value listener
 * to the category query; when matches exist it builds a FirebaseRecyclerAdapter over the same
 * query and starts it, otherwise it shows a dialog. onStop stops the adapter and detaches the
 * listener, and retryLoad reruns onStart from the refresh button.
 */
package com.lorreno.hillvalley.customers;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.admin.holders.AdminProductHolder;
import app.catalog.ProductData;
import app.listeners2.NewProductsCategoryClickListener;
import app.util.CommonUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

public class LiaNewProductsByCategoryActivity extends AppCompatActivity {
    public ImageView backImage;
    public DatabaseReference categoryRef;
    public String category;
    /**
     * Replaced on every data change of the category query; the previous instance is stopped first,
     * so only the latest adapter keeps listening.
     */
    public FirebaseRecyclerAdapter<ProductData, AdminProductHolder> productAdapter;
    public RecyclerView productList;
    public ProgressBar progressBar;

    /**
     * Created once in onCreate; the scale handler compares currentLayoutManager against them by
     * identity to know the current column count.
     */
    public GridLayoutManager threeColumnManager, singleColumnManager, fourColumnManager, twoColumnManager;

    public RecyclerView.LayoutManager currentLayoutManager;
    public ScaleGestureDetector scaleDetector;

    public CardView progressCard;
    public LinearLayout noConnectionLayout;
    public Button refreshButton;
    public TextView categoryTitle;
    /**
     * Kept as fields so onStop can detach the same listener from the same query that onStart
     * attached it to.
     */
    public Query checkProductsRef;
    public ValueEventListener valueEventListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lia_new_products_by_category);
        // Root of all category product lists; onStart descends into the child named by the
        // category extra.
        categoryRef = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("CategoryProducts");

        progressBar = findViewById(R.id.progress_new_products);
        progressCard = findViewById(R.id.card_view_progress);
        refreshButton = findViewById(R.id.conn_refresh);
        noConnectionLayout = findViewById(R.id.conn_refresh_linear);
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retryLoad(LiaNewProductsByCategoryActivity.this);
            }
        });
        categoryTitle = findViewById(R.id.textView_Category);
        // The category extra is used both as the title text and as the child key under
        // CategoryProducts.
        category = getIntent().getStringExtra("category");
        backImage = findViewById(R.id.image__back);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiaNewProductsByCategoryActivity.this.finish();
            }
        });
        productList = findViewById(R.id.new_products_view_list);
        productList.setHasFixedSize(true);
        threeColumnManager = new GridLayoutManager(this, 3);
        singleColumnManager = new GridLayoutManager(this, 1);
        twoColumnManager = new GridLayoutManager(this, 2);
        fourColumnManager = new GridLayoutManager(this, 4);

        // The grid starts at two columns; pinching moves it one step at a time within one to four
        // columns.
        currentLayoutManager = twoColumnManager;
        productList.setLayoutManager(currentLayoutManager);
        scaleDetector = new ScaleGestureDetector(this, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float currentSpan = detector.getCurrentSpan();
                // Ignores pinches whose finger span is 200 pixels or less, or that come within 250
                // ms of the previous event, so small or fast movements do not flip the layout.
                if (currentSpan > 200 && detector.getTimeDelta() > 250) {
                    // Fingers moving together by more than 1 pixel add a column. For example,
                    // previous span 400 and current span 380 give -20, so two columns become
                    // three.
                    if (detector.getCurrentSpan() - detector.getPreviousSpan() < -1) {
                        if (currentLayoutManager == singleColumnManager) {
                            currentLayoutManager = twoColumnManager;
                            productList.setLayoutManager(currentLayoutManager);
                            return true;
                        } else if (currentLayoutManager == twoColumnManager) {
                            currentLayoutManager = threeColumnManager;
                            productList.setLayoutManager(currentLayoutManager);
                            return true;
                        } else if (currentLayoutManager == threeColumnManager) {
                            currentLayoutManager = fourColumnManager;
                            productList.setLayoutManager(currentLayoutManager);
                            return true;
                        }
                    } else if (detector.getCurrentSpan() - detector.getPreviousSpan() > 1) {
                        if (currentLayoutManager == fourColumnManager) {
                            currentLayoutManager = threeColumnManager;
                            productList.setLayoutManager(currentLayoutManager);
                            return true;
                        } else if (currentLayoutManager == threeColumnManager) {
                            currentLayoutManager = twoColumnManager;
                            productList.setLayoutManager(currentLayoutManager);
                            return true;
                        } else if (currentLayoutManager == twoColumnManager) {
                            currentLayoutManager = singleColumnManager;
                            productList.setLayoutManager(currentLayoutManager);
                            return true;
                        }
                    }
                }
                // Returning false, including at four columns on pinch-in or one column on spread,
                // tells the detector the event was not handled, so it keeps accumulating span
                // movement.
                return false;
            }
        });
        productList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every touch is fed to the detector, and returning false leaves the event to the
                // RecyclerView so scrolling and item clicks still work.
                scaleDetector.onTouchEvent(event);
                return false;
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        // Set here rather than in onCreate, so it is set again on every start and retry, e.g. "New
        // Fruits" for category "Fruits".
        categoryTitle.setText(CommonUtils.newBuilderWith("New ").append(category).toString());
        // Check for connectivity
        ConnectivityManager cm = (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        Boolean isConnected;
        // On API 23 and later, a device counts as connected only if the active network reports a
        // Wi-Fi, cellular, Ethernet or Bluetooth transport; a missing network or missing
        // capabilities means offline.
        if (Build.VERSION.SDK_INT >= 23) {
            final Network activeNetwork = cm.getActiveNetwork();

            if (activeNetwork == null) isConnected = false;
            else {
                final NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(activeNetwork);

                if (networkCapabilities == null) isConnected = false;
                else
                    isConnected = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH);
            }
        } else {
            // Old way
            final NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            // Before API 23, the active NetworkInfo decides; no network info means offline.
            isConnected = (networkInfo != null && networkInfo.isConnected());

        }
        // While online, the progress card stays visible until the listener reports data or no
        // data.
        if (isConnected) {
            progressBar.setVisibility(View.VISIBLE);
            noConnectionLayout.setVisibility(View.GONE);
            progressCard.setVisibility(View.VISIBLE);
            // Matches only children of this category whose "newstate" value is the string "new".
            checkProductsRef = categoryRef.child(category).orderByChild("newstate").equalTo("new");
            valueEventListener = new LiaNewProductsByCategoryListener(LiaNewProductsByCategoryActivity.this) {
                @Override
                public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {
                    // exists() is true when at least one product matches; an empty result goes to
                    // the dialog branch.
                    if (dataSnapshot.exists()) {
                        DatabaseReference productsRef = categoryRef;
                        DatabaseReference oRef = productsRef.child(category);
                        // The same query is rebuilt for the adapter, so the grid shows exactly the
                        // products whose existence was just checked.
                        Query selectedProductsRef = oRef.orderByChild("newstate").equalTo("new");

                        com.firebase.ui.database.ClassSnapshotParser<ProductData> parser = new com.firebase.ui.database.ClassSnapshotParser<>(ProductData.class);
                        // FirebaseArray turns each child of the query into a ProductData through
                        // the class parser and backs the adapter's item list.
                        com.firebase.ui.database.FirebaseArray<ProductData> snapshots = new com.firebase.ui.database.FirebaseArray<>(selectedProductsRef, parser);
                        FirebaseRecyclerOptions<ProductData> options = new FirebaseRecyclerOptions<>(snapshots, null, null);
                        // Stops the adapter from the previous data change before replacing it, so
                        // two adapters never listen to the query at once.
                        if (productAdapter != null) {
                            productAdapter.stopListening();
                        }
                        productAdapter = new

                                LiaNewProductsByCategoryAdapter(this, options) {
                            @Override
                            public void onBindViewHolder(AdminProductHolder holder, int i, final ProductData model) {
                                String word = model.getPname();
                                // Capitalises only the first letter, e.g. "milk powder" becomes
                                // "Milk powder"; the product name must be non-empty for
                                // substring(0, 1) to succeed.
                                String sentenceCase = word.substring(0, 1).toUpperCase() + word.substring(1);
                                holder.productName.setText(sentenceCase);
                                // Picasso loads the image URL stored in the model into the
                                // holder's image view, with no completion callback.
                                Picasso.get().load(model.getImage()).into(holder.productImage, null);
                                // A tap on the image hands the bound product to the click
                                // listener.
                                holder.productImage.setOnClickListener(new NewProductsCategoryClickListener(this, model));
                            }

                            @Override
                            public AdminProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                                // Inflates one grid cell without attaching it, since the
                                // RecyclerView attaches it itself.
                                View view = CommonUtils.inflateLayout(parent, R.layout.product_items_layout, parent, false);
                                AdminProductHolder holder = new AdminProductHolder(view);

                                return holder;
                            }

                        };

                        // The adapter is started by hand here and stopped by hand in onStop.
                        productList.setAdapter(productAdapter);
                        productAdapter.startListening();

                        // Progress is hidden once the adapter is attached, even before its first
                        // items arrive.
                        progressBar.setVisibility(View.GONE);
                        progressCard.setVisibility(View.GONE);
                    } else {
                        // No new products: any earlier adapter is stopped, so a grid shown before
                        // stops updating, and a dismissable message is shown.
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(LiaNewProductsByCategoryActivity.this);
                        if (productAdapter != null) {
                            productAdapter.stopListening();
                        }
                        progressBar.setVisibility(View.GONE);
                        progressCard.setVisibility(View.GONE);
                        dialogBuilder.setMessage(R.string.no_product);
                        dialogBuilder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                arg0.dismiss();

                            }
                        });
                        AlertDialog alert = dialogBuilder.create();
                        alert.show();

                    }
                }

                // A cancelled or failed read does nothing here; the progress views keep their
                // current visibility.
                @Override
                public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {
                }
            };
            // keep listening to the query for changes until onStop
            checkProductsRef.addValueEventListener(valueEventListener);
        } else {
            // Offline: only the retry layout is shown, and no query or listener is attached.
            noConnectionLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            progressCard.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the adapter's own query listener; it is null if no data was ever found.
        if (productAdapter != null) {
            productAdapter.stopListening();
        }
        if (checkProductsRef != null) {
            // Detaches the listener that onStart added; checkProductsRef is null when every start
            // so far happened while offline.
            checkProductsRef.removeEventListener(valueEventListener);
        }
    }

    /**
     * Reruns the connectivity check and query by calling onStart directly, without restarting the
     * activity.
     */
    public static void retryLoad(LiaNewProductsByCategoryActivity activity) {
        activity.onStart();
    }
}
