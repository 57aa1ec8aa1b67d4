package com.lorreno.hillvalley.RentalData;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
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

import b.b.k.j;

import app.util.CommonUtils;
import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import app.rental.account.RentalProductClickListener;
import app.rental.account.RentalProductDescriptionListener;
import c.d.a.b.c_2;
import c.d.a.b.d_2;
import c.e.b.m.g_2;
import c.e.b.m.o;
import c.e.b.m.t;
import c.e.b.m.x.s0;
import c.h.a.u;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

import java.text.DecimalFormat;

/**
 * Lists rental products for the "category" extra in a grid whose column count changes with a
 * pinch.
 */
public class CategoryRentalActivity extends j {

    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> productAdapter;
    public String category;
    public ProgressBar progressBar;
    public RecyclerView productList;
    public TextView categoryTitle;
    public ImageView backImage;
    public CardView progressCard;
    public Button refreshButton;
    public LinearLayout connRefreshLayout;
    public GridLayoutManager oneColumnManager;
    public GridLayoutManager twoColumnManager;
    public GridLayoutManager threeColumnManager;
    public GridLayoutManager fourColumnManager;
    public RecyclerView.m currentLayoutManager;
    public ScaleGestureDetector scaleDetector;
    public String account;
    public Intent intent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_rental);

        // Assumes the activity is always started with extras, because getExtras() is dereferenced
        // directly. A missing "account" falls back to the empty string.
        if (getIntent().getExtras().getString("account") != null) {
            account = getIntent().getExtras().getString("account");
        } else {
            account = "";
        }

        // Unlike account, category gets no fallback. It is used both as the title and as the value
        // matched against "subcategory".
        category = getIntent().getExtras().getString("category");
        progressBar = findViewById(R.id.progress_category_product);
        productList = findViewById(R.id.by_category_product_list);
        categoryTitle = findViewById(R.id.by_category_product_view);
        progressCard = findViewById(R.id.card_view_progress);
        refreshButton = findViewById(R.id.conn_refresh);
        connRefreshLayout = findViewById(R.id.conn_refresh_linear);

        // Refresh reruns the whole connectivity check and query, not just the adapter.
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reload(CategoryRentalActivity.this);
            }
        });

        backImage = findViewById(R.id.image__back);
        backImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }

        });

        // The four managers are built once and kept, because the pinch handler switches between
        // them by identity (==). A freshly built manager would match none of the branches.
        threeColumnManager = new GridLayoutManager(this, 3);
        oneColumnManager = new GridLayoutManager(this, 1);
        twoColumnManager = new GridLayoutManager(this, 2);
        fourColumnManager = new GridLayoutManager(this, 4);
        new LinearLayoutManager(LinearLayoutManager.VERTICAL, false);
        // Starts at two columns. Each accepted pinch moves one step, staying within one to four.
        currentLayoutManager = twoColumnManager;
        productList.setLayoutManager(currentLayoutManager);

        // Pinching in adds grid columns, spreading out removes them
        scaleDetector = new ScaleGestureDetector(this, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Acts only when the fingers are more than 200 pixels apart and more than 250 ms
                // have passed since the last handled scale event. This stops one pinch from racing
                // through every column count.
                if (detector.getCurrentSpan() > 200 && detector.getTimeDelta() > 250) {
                    // A span that shrinks by more than 1 pixel adds a column, up to four. One that
                    // grows by more than 1 removes a column, down to one. A change of -1 to 1 does
                    // nothing.
                    if ((detector.getCurrentSpan() - detector.getPreviousSpan()) < -1) {
                        if (currentLayoutManager == oneColumnManager) {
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
                    } else if ((detector.getCurrentSpan() - detector.getPreviousSpan()) > 1) {
                        if (currentLayoutManager == fourColumnManager) {
                            currentLayoutManager = threeColumnManager;
                            productList.setLayoutManager(currentLayoutManager);
                            return true;
                        } else if (currentLayoutManager == threeColumnManager) {
                            currentLayoutManager = twoColumnManager;
                            productList.setLayoutManager(currentLayoutManager);
                            return true;
                        } else if (currentLayoutManager == twoColumnManager) {
                            currentLayoutManager = oneColumnManager;
                            productList.setLayoutManager(currentLayoutManager);
                            return true;
                        }
                    }
                }
                // Returning false leaves the event unhandled, so span change and time keep
                // accumulating until a switch happens.
                return false;
            }
        });

        // Returns false so the list still scrolls; the detector only watches the touches.
        productList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                scaleDetector.onTouchEvent(event);
                return false;
            }
        });
    }

    /**
     * Runs on every onStart and on every refresh, so the query and adapter are rebuilt each time.
     */
    public final void loadProducts() {
        final g_2 categoryRef = ((c.e.b.m.j) null)
                .a().b().m("CategoryProducts");
        categoryTitle.setText(category);

        ConnectivityManager connectivityManager = (ConnectivityManager) getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        Boolean conn;
        // From API 23 the active network's transports are checked. Any transport other than wifi,
        // cellular, ethernet or bluetooth counts as offline. Older devices use
        // NetworkInfo.isConnected.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network network = connectivityManager.getActiveNetwork();
            if (network == null) {
                conn = false;
            } else {
                NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(network);
                conn = nc != null && (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                        nc.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH));
            }
        } else {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            conn = networkInfo != null && networkInfo.isConnected();
        }

        // When offline, no query is made; only the refresh row is shown.
        if (conn) {
            connRefreshLayout.setVisibility(View.GONE);
            try {
                progressBar.setVisibility(View.VISIBLE);
                progressCard.setVisibility(View.VISIBLE);
                // Built from "CategoryProducts", "Rental" and the "subcategory" key, with category
                // as the value.
                o query = categoryRef.m("Rental")
                        .g("subcategory").d(category);
                t valueEventListener = new t() {
                    @Override
                    public void d(c.e.b.m.b_2 dataSnapshot) {
                        // The adapter is built only in this branch. The other branch stops any
                        // earlier adapter and shows the no_display toast.
                        if (dataSnapshot.b()) {
                            // The adapter gets its own query with the same path, key and value as
                            // the one being listened to.
                            o nQuery = categoryRef.m("Rental")
                                    .g("subcategory").d(category);
                            c.d.a.b.b_2 parser = new c.d.a.b.b_2<>(ProductRecord.class);
                            c_2 snapshots = new c_2<>(nQuery, parser);
                            d_2 options = new d_2<>(snapshots, null, null);

                            productAdapter = new FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder>(options) {
                                public AdminNewProductHolder createViewHolder(ViewGroup parent) {
                                    View view = ((CommonUtils) null)
                                            .inflateLayout(parent, R.layout.product_items_layout, parent, false);
                                    return new AdminNewProductHolder(view);
                                }

                                // Fills one card: description, price and discount, image, "new"
                                // badge and click handlers.
                                public void bindProductHolder(AdminNewProductHolder holder, ProductRecord model) {
                                    TextView descriptionView;
                                    String description;
                                    // Long descriptions are cut to 100 characters
                                    if (((CommonUtils) null)
                                            .setDescriptionTextAndGetLength(holder.productName,
                                                    ((CommonUtils) null)
                                                            .appendCapitalizedPrefix(model, 0, 1, new StringBuilder(), 1), model) < 100) {
                                        descriptionView = holder.productDescription;
                                        description = model.getDescription();
                                    } else {
                                        descriptionView = holder.productDescription;
                                        description = ((CommonUtils) null)
                                                .truncateDescription(model, 0, 100, new StringBuilder(), "...More");
                                    }
                                    descriptionView.setText(description);

                                    // The discount is treated as a whole percentage. The int cast
                                    // serves only the zero test.
                                    long discount = model.getDiscount();
                                    int forDiscount = (int) discount;

                                    //if no discounts
                                    if (forDiscount == 0) {
                                        // Only the exact string "0" hides the price views. "0.0"
                                        // or "00" would be shown as a price.
                                        if (!model.getPrice().equals("0")) {
                                            StringBuilder sb = new StringBuilder();
                                            sb.append(getString(R.string.price_equals)).
                                                    append(model.getPrice()).append(getString(R.string.birrr));
                                            holder.productPrice.setText(sb);
                                            holder.productDiscount.setVisibility(View.GONE);
                                            holder.productPriceDiscount.setVisibility(View.GONE);
                                            holder.productPrice.setVisibility(View.VISIBLE);
                                        }

                                        if (model.getPrice().equals("0")) {
                                            holder.productDiscount.setVisibility(View.GONE);
                                            holder.productPriceDiscount.setVisibility(View.GONE);
                                            holder.productPrice.setVisibility(View.GONE);
                                        }
                                    } else if (forDiscount != 0) {
                                        if (!model.getPrice().equals("0")) {
                                            DecimalFormat df = new DecimalFormat("#.##");
                                            // A non-numeric price throws here. Binding happens
                                            // after the surrounding try has finished, so that
                                            // catch does not cover it.
                                            double price = Double.parseDouble(model.getPrice());
                                            // For example, a discount of 25 gives remaining 75.
                                            // This goes with the price, 100.0 and a "#.##" format
                                            // that keeps at most two decimals.
                                            double remaining = 100L - discount;
                                            String percentage = ((CommonUtils) null)
                                                    .formatDiscountedPrice(remaining, price, remaining, 100.0, df);
                                            StringBuilder sb1 = new StringBuilder();
                                            sb1.append(getString(R.string.price_equals)).
                                                    append(percentage).append(getString(R.string.birrr));
                                            holder.productPrice.setText(sb1);

                                            StringBuilder sb2 = new StringBuilder();
                                            sb2.append(getString(R.string.price_equals)).
                                                    append(model.getPrice()).append(getString(R.string.birrr));
                                            // The original price goes into productPriceDiscount
                                            // and is struck through; productPrice holds the
                                            // reduced price.
                                            holder.productPriceDiscount.setText(sb2);

                                            holder.productDiscount.setVisibility(View.VISIBLE);
                                            ((CommonUtils) null)
                                                    .setDiscountText(model, new StringBuilder(), "%", holder.productDiscount);

                                            // OR-ing keeps the existing paint flags. The strike
                                            // flag is never cleared on recycled holders, but every
                                            // path that does not set it hides this view.
                                            holder.productPriceDiscount.setPaintFlags(holder.productPriceDiscount
                                                    .getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                            holder.productPriceDiscount.setVisibility(View.VISIBLE);
                                            holder.productPrice.setVisibility(View.VISIBLE);
                                        } else if (model.getPrice().equals("0")) {
                                            holder.productDiscount.setVisibility(View.GONE);
                                            holder.productPriceDiscount.setVisibility(View.GONE);
                                            holder.productPrice.setVisibility(View.GONE);
                                        }

                                    }
                                    u.d().e(model.getImage()).a(holder.productImage, null);
                                    // The badge shows only for "new". Null hides it. Any value
                                    // other than "new" or "old" keeps whatever visibility the
                                    // recycled view had.
                                    if (!(model.getNewstate() == null)) {
                                        if (model.getNewstate().equals("new")) {
                                            holder.productNewImage.setVisibility(View.VISIBLE);
                                        } else if (model.getNewstate().equals("old")) {
                                            holder.productNewImage.setVisibility(View.GONE);
                                        }
                                    } else {
                                        holder.productNewImage.setVisibility(View.GONE);
                                    }

                                    holder.productImage.setOnClickListener(new RentalProductClickListener(this, model));
                                    holder.productDescription.setOnClickListener(new RentalProductDescriptionListener(this, model, holder));
                                }

                                @Override
                                public AdminNewProductHolder s(ViewGroup group, int viewType) {
                                    return createViewHolder(group);
                                }

                                @Override
                                public void y(AdminNewProductHolder holder, int position, ProductRecord model) {
                                    bindProductHolder(holder, model);
                                }
                            };

                            productList.setAdapter(productAdapter);
                            // Listening starts only after the adapter is attached. In this class
                            // it is stopped only on the empty-result and exception paths.
                            productAdapter.startListening();
                            progressBar.setVisibility(View.GONE);
                            progressCard.setVisibility(View.GONE);
                        } else {
                            // productAdapter is null here unless an earlier load produced results.
                            if (productAdapter != null) {
                                productAdapter.stopListening();
                            }
                            progressBar.setVisibility(View.GONE);
                            progressCard.setVisibility(View.GONE);
                            Toast.makeText(CategoryRentalActivity.this, R.string.no_display, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void c(c.e.b.m.c_2 databaseError) {

                    }
                };
                query.a(new s0(query.a, valueEventListener, query.e()));

            } catch (Exception e) {
                if (productAdapter != null) {
                    productAdapter.stopListening();
                }
                progressBar.setVisibility(View.GONE);
                progressCard.setVisibility(View.GONE);
                Toast.makeText(CategoryRentalActivity.this, R.string.no_display, Toast.LENGTH_SHORT).show();
            }

        } else {
            connRefreshLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            progressCard.setVisibility(View.GONE);
        }
    }

    /**
     * Static entry point used by the refresh button.
     */
    public static void reload(CategoryRentalActivity mActivity) {
        mActivity.loadProducts();
    }

    /**
     * Loading here re-queries, and rechecks connectivity, every time the screen returns to the
     * foreground.
     */
    @Override
    public void onStart() {
        super.onStart();
        loadProducts();
    }
}
