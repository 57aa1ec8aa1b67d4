/*
 * Shows one product, chosen by the "pid" intent extra, with its details, a cart button, rating
 * controls and a grid of other confirmed products in the same category. onCreate applies the saved
 * language, binds views, adds a pinch gesture that changes the grid's column count, and wires
 * click handlers that write to the cart, start rating reads and dial phones. onStart registers
 * live listeners on the user's orders and on the product. Each product change rebuilds a category
 * query whose results feed a new suggested-products adapter. onStop detaches that adapter and the
 * listeners that onStart registered, so the two must stay paired.
 */
package com.lorreno.hillvalley.customers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.admin.holders.AdminNewProductHolder;
import app.catalog.ProductRecord;
import app.listeners2.CartAddCompleteListener;
import app.listeners2.OrderStatusListener;
import app.listeners2.ProductDetailsLoader;
import app.listeners2.ProductDetailsSimilarClickListener;
import app.listeners2.ProductRatingUpdater;
import app.listeners2.RatingLoopListener;
import app.util.CommonUtils;

import androidx.appcompat.app.AppCompatActivity;
import app.session.UserSession;

import com.firebase.ui.database.ClassSnapshotParser;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;

import com.cepheuen.elegantnumberbutton.view.ElegantNumberButton;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

/**
 * Product Details views, Adapter, query and config code
 */

public class LiaProductDetailsActivity extends AppCompatActivity {

    public TextView priceView ,addToCartButton,productNameText,descriptionView,rateProductText,rateSupplierText,supplierNameText
            ,supplierPhoneText,supplierAddressText,discountPriceView,discountView,callButton;
    public ProgressBar loadingProgressBar;
    public RecyclerView productsList;
    public RatingBar rateProductBar;
    public RatingBar rateSupplierBar;
    public ImageView productImage;
    /**
     * productId starts as "" and is replaced by the intent extra in onCreate. priceText is copied
     * as-is into the cart entry. ratingValue, supplierCity and productCategory are filled by the
     * rate-product click just before the rating read starts.
     */
    public String productId="",priceText,ratingValue,supplierCity, productCategory;
    public ElegantNumberButton quantityButton;
    public DatabaseReference newProductsRef,townProductsRef,townCategoryProductsRef;
    public DatabaseReference suppliersRef, categoryProductsRef, productsRef;
    /**
     * The public view, reference and value fields are shared state that the helper listener
     * classes receive through the activity instance.
     */
    public long discountValue, discountPriceValue;
    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> suggestedProductsAdapter;
    /**
     * Stays "Normal" until changed. The cart handler refuses to add items while it equals "Order
     * Placed" or "Order Shipped".
     */
    public String orderStatus = "Normal";
    public ProductRecord productModel;
    /**
     * Four fixed grids with 1 to 4 columns. The pinch handler compares currentLayoutManager to
     * them by identity, so they must be reused and never recreated.
     */
    public GridLayoutManager singleColumnLayoutManager, doubleColumnLayoutManager, tripleColumnLayoutManager, quadColumnLayoutManager;
    public RecyclerView.LayoutManager currentLayoutManager;
    public ScaleGestureDetector scaleDetector;
    public TextView callSupplierButton;
    public ScrollView detailsScrollView;
    public ImageView toggleDetailsButton;
    /**
     * 1 means the details scroll view is shown and 2 means it is hidden. Only the toggle button
     * changes it.
     */
    public int detailsState = 1;
    /**
     * Kept as fields so onStop can remove each listener from the same query it was added to.
     */
    public Query ordersQuery, productQuery, categoryQuery;
    public ValueEventListener orderStatusListener, productListener, categoryListener;

    /**
     * Converts the language code through CommonUtils.setDefaultLocale and applies the result to
     * the base context's resources, so strings loaded afterwards use that locale. It then saves
     * the code under "My_Lang" in the "Settings" preferences, so the next launch reads it back.
     */
    public static void setLanguage(LiaProductDetailsActivity context, String value) {
        Locale locale = CommonUtils.setDefaultLocale(value);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        context.getBaseContext().getResources().updateConfiguration(configuration,
                context.getBaseContext().getResources().getDisplayMetrics());
        // apply() writes the preference asynchronously, so the call does not block the UI thread.
        SharedPreferences.Editor editor = context.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
        editor.putString("My_Lang", value);
        editor.apply();
    }

    /**
     * Starts a single read of the supplier record keyed from the product's supplier email.
     * RatingLoopListener receives the activity, the key and a formatter that keeps at most two
     * decimals (4.666 formats as "4.67").
     */
    public static void loadSupplier(final LiaProductDetailsActivity activity) {
        final DecimalFormat df = new DecimalFormat("#.##");
        // Every digit becomes "g" before the key is built, e.g. "ab12.cd" becomes "abgg.cd".
        String eMail = activity.productModel.getSuppemail().replaceAll("[0-9]", "g");
        // With no dot in the email nothing is queried and the click has no effect.
        if (eMail.contains(".")) {
            String[] split = eMail.split("\\.");
            // The key is built from the text before the first dot, the literal " God " and the
            // text after it. For "abgg.cd" the parts are "abgg" and "cd". Any parts after the
            // second dot are ignored.
            String id = CommonUtils.concatThree(split[0], " God ", split[1]);
            Query supplierQuery = activity.suppliersRef.child(id);
            RatingLoopListener ratingListener = new RatingLoopListener(activity, df, id);
            supplierQuery.addListenerForSingleValueEvent(ratingListener);
        }
    }

    // dial a phone number
    public static void dialPhone(final LiaProductDetailsActivity activity,final String number) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        Intent dial = new Intent("android.intent.action.DIAL");
        dial.setData(Uri.parse("tel:" + number));
        activity.startActivity(dial);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The language is applied before setContentView so the layout inflates with the chosen
        // locale. An unset preference passes "" on.
        SharedPreferences prefs = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        String language = prefs.getString("My_Lang", "");
        setLanguage(LiaProductDetailsActivity.this, language);

        setContentView(R.layout.activity_lia_product_details);

        categoryProductsRef = FirebaseDatabase.getInstance().getReference().child("CategoryProducts");
        productsRef = FirebaseDatabase.getInstance().getReference().child("Products");
        loadingProgressBar = (ProgressBar) findViewById(R.id.product_details);
        newProductsRef = FirebaseDatabase.getInstance().getReference().child("New");
        townProductsRef = FirebaseDatabase.getInstance().getReference().child("TownProducts");
        townCategoryProductsRef = FirebaseDatabase.getInstance().getReference().child("TownCategoryProducts");
        suppliersRef = FirebaseDatabase.getInstance().getReference().child("Suppliers");

        toggleDetailsButton = (ImageView) findViewById(R.id.Image_minimize_final);
        detailsScrollView = (ScrollView) findViewById(R.id.product_detail_relative);

        // The id must be present, because it is used below as a child key under "Products".
        productId = getIntent().getStringExtra("pid");

        addToCartButton = (TextView) findViewById(R.id.pd_add_to_cart_button);

        callButton = (TextView) findViewById(R.id.pd_call_button);
        callSupplierButton = (TextView) findViewById(R.id.pd_call_supplier_button);
        quantityButton = (ElegantNumberButton) findViewById(R.id.number_btn);
        productImage = (ImageView) findViewById(R.id.product_image_details);
        productNameText = (TextView) findViewById(R.id.product_name_details);
        descriptionView = (TextView) findViewById(R.id.product_description_details);
        priceView = (TextView) findViewById(R.id.product_price_details);
        discountView = (TextView) findViewById(R.id.product_discount_details);
        discountPriceView = (TextView) findViewById(R.id.product_discountprice_details);

        rateProductText = (TextView) findViewById(R.id.rate_product);
        rateSupplierText = (TextView) findViewById(R.id.rate_supplier);

        rateProductBar = (RatingBar) findViewById(R.id.rate_product_bar);
        rateSupplierBar = (RatingBar) findViewById(R.id.rate_supplier_bar);

        supplierNameText = (TextView) findViewById(R.id.supplier_name_details);
        supplierPhoneText = (TextView) findViewById(R.id.supplier_phone_details);
        supplierAddressText = (TextView) findViewById(R.id.supplier_address_details);
        productsList = (RecyclerView) findViewById(R.id.search_product_details_list);

        tripleColumnLayoutManager = new GridLayoutManager(this, 3);
        singleColumnLayoutManager = new GridLayoutManager(this, 1);
        doubleColumnLayoutManager = new GridLayoutManager(this, 2);
        quadColumnLayoutManager = new GridLayoutManager(this, 4);
        // The similar-products grid starts with three columns, the middle of the 1 to 4 range.
        this.currentLayoutManager = this.tripleColumnLayoutManager;
        productsList.setLayoutManager(this.currentLayoutManager);


        // A pinch-in (span shrinking) steps the grid from 1 to 2 to 3 to 4 columns, and a spread
        // steps it back down. Each accepted scale event moves one step, and at either end nothing
        // changes.
        this.scaleDetector = new ScaleGestureDetector(this, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The gesture counts only when the fingers are over 200 px apart and more than 250
                // ms have passed since the last handled event. Because returning true resets that
                // baseline, fast pinches change the column count at most about once per 250 ms.
                if (detector.getCurrentSpan() > 200 && detector.getTimeDelta() > 250) {
                    // A span change under one pixel in either direction is treated as noise and
                    // ignored.
                    if (detector.getCurrentSpan() - detector.getPreviousSpan() < -1) {
                        if (LiaProductDetailsActivity.this.currentLayoutManager == LiaProductDetailsActivity.this.singleColumnLayoutManager) {
                            LiaProductDetailsActivity.this.currentLayoutManager = LiaProductDetailsActivity.this.doubleColumnLayoutManager;
                            LiaProductDetailsActivity.this.productsList.setLayoutManager(LiaProductDetailsActivity.this.currentLayoutManager);
                            return true;
                        }
                        if (LiaProductDetailsActivity.this.currentLayoutManager == LiaProductDetailsActivity.this.doubleColumnLayoutManager) {
                            LiaProductDetailsActivity.this.currentLayoutManager = LiaProductDetailsActivity.this.tripleColumnLayoutManager;
                            LiaProductDetailsActivity.this.productsList.setLayoutManager(LiaProductDetailsActivity.this.currentLayoutManager);
                            return true;
                        }
                        if (LiaProductDetailsActivity.this.currentLayoutManager == LiaProductDetailsActivity.this.tripleColumnLayoutManager) {
                            LiaProductDetailsActivity.this.currentLayoutManager = LiaProductDetailsActivity.this.quadColumnLayoutManager;
                            LiaProductDetailsActivity.this.productsList.setLayoutManager(LiaProductDetailsActivity.this.currentLayoutManager);
                            return true;
                        }
                    } else if (detector.getCurrentSpan() - detector.getPreviousSpan() > 1) {
                        if (LiaProductDetailsActivity.this.currentLayoutManager == LiaProductDetailsActivity.this.quadColumnLayoutManager) {
                            LiaProductDetailsActivity.this.currentLayoutManager = LiaProductDetailsActivity.this.tripleColumnLayoutManager;
                            LiaProductDetailsActivity.this.productsList.setLayoutManager(LiaProductDetailsActivity.this.currentLayoutManager);
                            return true;
                        }
                        if (LiaProductDetailsActivity.this.currentLayoutManager == LiaProductDetailsActivity.this.tripleColumnLayoutManager) {
                            LiaProductDetailsActivity.this.currentLayoutManager = LiaProductDetailsActivity.this.doubleColumnLayoutManager;
                            LiaProductDetailsActivity.this.productsList.setLayoutManager(LiaProductDetailsActivity.this.currentLayoutManager);
                            return true;
                        }
                        if (LiaProductDetailsActivity.this.currentLayoutManager == LiaProductDetailsActivity.this.doubleColumnLayoutManager) {
                            LiaProductDetailsActivity.this.currentLayoutManager = LiaProductDetailsActivity.this.singleColumnLayoutManager;
                            LiaProductDetailsActivity.this.productsList.setLayoutManager(LiaProductDetailsActivity.this.currentLayoutManager);
                            return true;
                        }
                    }
                }
                // Returning false tells the detector the event was not handled, so movement keeps
                // accumulating until a later event passes the checks.
                return false;
            }
        });

        // Every touch on the list is fed to the scale detector.
        this.productsList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                LiaProductDetailsActivity.this.scaleDetector.onTouchEvent(event);
                // Returning false lets the RecyclerView still handle the touch, so normal
                // scrolling keeps working alongside the pinch.
                return false;
            }
        });

        // A second live listener on the same product node. ProductDetailsLoader receives the
        // activity and is never removed in onStop.
        Query productQuery = FirebaseDatabase.getInstance().getReference().child("Products").child(productId);
        ProductDetailsLoader productLoader = new ProductDetailsLoader(this);
        productQuery.addValueEventListener(productLoader);

        callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The general call button always dials the same fixed number, regardless of the
                // product.
                dialPhone(LiaProductDetailsActivity.this,"+15555550100");
            }
        });

        callSupplierButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The supplier number is read from productModel at click time, so it reflects the
                // latest loaded product.
                dialPhone(LiaProductDetailsActivity.this,productModel.getSuppphone());
            }
        });


        addToCartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks before productModel is set are ignored.
                if (productModel == null) {
                    return;
                }
                // The order status comes from the orders listener registered in onStart. While an
                // order is placed or shipped, the cart is left untouched and a message is shown.
                if (orderStatus.equals("Order Placed") || orderStatus.equals("Order Shipped")) {
                    Toast.makeText(LiaProductDetailsActivity.this, R.string.shipped_confirmed, Toast.LENGTH_LONG).show();
                } else {
                    Calendar calForDate = Calendar.getInstance();
                    // Both formats use the default locale. The time pattern mixes a 24-hour field
                    // with an AM/PM marker, e.g. 14:05:09 gives "14:05:09 PM".
                    SimpleDateFormat currentDate = new SimpleDateFormat("MMM dd, yyyy");
                    String saveCurrentDate = currentDate.format(calForDate.getTime());
                    SimpleDateFormat currentTime = new SimpleDateFormat("HH:mm:ss a");
                    String saveCurrentTime = currentTime.format(calForDate.getTime());
                    DatabaseReference cartListRef = FirebaseDatabase.getInstance().getReference().child("Cart List");

                    // The cart entry copies the visible name and cached price rather than
                    // re-reading the product. The quantity is the number button's current string
                    // value.
                    final HashMap<String, Object> cartMap = new HashMap<>();
                    cartMap.put("pid", productId);
                    cartMap.put("pname", productNameText.getText().toString());
                    cartMap.put("price", priceText);
                    cartMap.put("date", saveCurrentDate);
                    cartMap.put("time", saveCurrentTime);
                    cartMap.put("quantity", quantityButton.getNumber());
                    // Both branches store the discount as a string, so a zero discount is saved as
                    // "0".
                    if (productModel.getDiscount() != 0) {
                        cartMap.put("discount", String.valueOf(productModel.getDiscount()));
                    } else {
                        cartMap.put("discount", String.valueOf(0));
                    }
                    // The entry goes under Cart List/User View/<user phone>/Products/<pid>.
                    // updateChildren merges these keys, so adding the same product again
                    // overwrites its fields instead of creating a duplicate.
                    // CartAddCompleteListener receives the cart reference and map once the write
                    // finishes.
                    cartListRef.child("User View").child(UserSession.currentUser.getPhone())
                            .child("Products").child(productId)
                            .updateChildren(cartMap)
                            .addOnCompleteListener(new CartAddCompleteListener(LiaProductDetailsActivity.this, cartListRef, cartMap));
                }
            }
        });

        toggleDetailsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any state other than 1 or 2 would make the button do nothing.
                if (detailsState == 1) {
                    detailsScrollView.setVisibility(View.GONE);
                    toggleDetailsButton.setImageResource(R.drawable.hide_show_all_down);
                    detailsState = 2;
                } else {
                    if (detailsState == 2) {
                        detailsScrollView.setVisibility(View.VISIBLE);
                        toggleDetailsButton.setImageResource(R.drawable.hide_show_all_up);
                        detailsState = 1;
                    }
                }
            }
        });

        rateProductText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The rating and the product's city and category are stored on the activity before
                // the read starts. ProductRatingUpdater is given the activity, so it can reach
                // these values when the snapshot arrives.
                ratingValue = String.valueOf(rateProductBar.getRating());
                supplierCity = productModel.getCity();
                productCategory = productModel.getCategory();
                final DecimalFormat df = new DecimalFormat("#.##");
                final String productId = LiaProductDetailsActivity.this.productId;
                Query ratedProductQuery = productsRef.child(productId);
                // A single-value read fires once, so each click starts exactly one update pass.
                ProductRatingUpdater ratingUpdater = new ProductRatingUpdater(LiaProductDetailsActivity.this, df);
                ratedProductQuery.addListenerForSingleValueEvent(ratingUpdater);
            }
        });

        rateSupplierText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadSupplier(LiaProductDetailsActivity.this);
            }
        });

    }


    @Override
    public void onStart() {
        super.onStart();

        // The orders listener stays live for the whole visible period, so the cart check sees
        // status changes as they happen.
        ordersQuery = FirebaseDatabase.getInstance().getReference().child("Orders").child(UserSession.currentUser.getPhone());
        orderStatusListener = new OrderStatusListener(this);
        ordersQuery.addValueEventListener(orderStatusListener);
        // The progress bar shows until suggested products are displayed or the no-results dialog
        // is shown.
        loadingProgressBar.setVisibility(View.VISIBLE);
        productQuery = FirebaseDatabase.getInstance().getReference().child("Products").child(productId);
        // On each product change this callback reads the category from productModel and rebuilds
        // the suggested-products query.
        productListener = new LiaProductDetailsProductListener(LiaProductDetailsActivity.this) {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    final String category = productModel.getCategory();
                    try {
                        // The old category listener is removed first, so only one category query
                        // feeds the grid even after many product updates.
                        if (categoryListener != null) {
                            categoryQuery.removeEventListener(categoryListener);
                        }
                        // Only entries under CategoryProducts/<category> whose productstate equals
                        // "Confirmed" are listed.
                        categoryQuery = categoryProductsRef.child(category).orderByChild("productstate").equalTo("Confirmed");
                        categoryListener = new LiaProductDetailsCategoryListener(this) {
                            @Override
                            public void onDataChange(DataSnapshot dataSnapshot) {
                                if (dataSnapshot.exists()) {
                                    // With an empty category string the callback returns without
                                    // touching the adapter or the progress bar.
                                    if (!productModel.getCategory().equals("")) {
                                        Query productRecordQuery = categoryProductsRef.child(category).orderByChild("productstate").equalTo("Confirmed");
                                        ClassSnapshotParser<ProductRecord> parser = new ClassSnapshotParser<>(ProductRecord.class);
                                        FirebaseArray<ProductRecord> snapshots = new FirebaseArray<>(productRecordQuery, parser);
                                        // The options carry no lifecycle owner, so the adapter's
                                        // listening must be started and stopped by hand, as here
                                        // and in onStop.
                                        FirebaseRecyclerOptions<ProductRecord> options = new FirebaseRecyclerOptions<>(snapshots, null, null);
                                        // The previous adapter stops listening before it is
                                        // replaced, so it no longer receives data for a list that
                                        // has moved to the new adapter.
                                        if (LiaProductDetailsActivity.this.suggestedProductsAdapter != null) {
                                            LiaProductDetailsActivity.this.suggestedProductsAdapter.stopListening();
                                        }
                                        suggestedProductsAdapter = new LiaProductDetailsSimilarProductsAdapter(this, options) {
                                            public void bindHolder( AdminNewProductHolder adminNewProdHolder, ProductRecord productRecord) {
                                                adminNewProdHolder.productName.setText(CommonUtils.appendCapitalizedPrefix(productRecord, 0, 1, new StringBuilder(), 1));
                                                Picasso.get().load(productRecord.getImage()).into(adminNewProdHolder.productImage,null);
                                                // Tapping a suggested item hands that product's
                                                // record to ProductDetailsSimilarClickListener.
                                                adminNewProdHolder.itemContainer.setOnClickListener(new ProductDetailsSimilarClickListener(this, productRecord));
                                            }

                                            public AdminNewProductHolder createHolder( ViewGroup viewGroup) {
                                                View view = CommonUtils.inflateLayout(viewGroup, R.layout.product_items_layout, viewGroup, false);
                                                return new AdminNewProductHolder(view);
                                            }

                                            @Override
                                            public AdminNewProductHolder onCreateViewHolder( ViewGroup viewGroup, int i) {
                                                return createHolder(viewGroup);
                                            }

                                            @Override
                                            public void onBindViewHolder( AdminNewProductHolder holder, int i, ProductRecord model) {
                                                bindHolder(holder, model);
                                            }
                                        };
                                        productsList.setAdapter(LiaProductDetailsActivity.this.suggestedProductsAdapter);
                                        // startListening attaches the FirebaseArray to the query.
                                        // Items reach the grid only after this call.
                                        suggestedProductsAdapter.startListening();
                                        loadingProgressBar.setVisibility(View.GONE);
                                        return;
                                    }
                                    return;
                                }
                                // No confirmed products in the category: the old adapter is
                                // stopped, the spinner hidden, and a dismiss-only dialog shown.
                                AlertDialog.Builder builder = new AlertDialog.Builder(LiaProductDetailsActivity.this);
                                if (LiaProductDetailsActivity.this.suggestedProductsAdapter != null) {
                                    LiaProductDetailsActivity.this.suggestedProductsAdapter.stopListening();
                                }
                                loadingProgressBar.setVisibility(View.GONE);
                                builder.setMessage(R.string.no_display);
                                builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                });
                                builder.create().show();
                            }

                            @Override
                            public void onCancelled( DatabaseError databaseError) {
                            }
                        };
                        categoryQuery.addValueEventListener(categoryListener);
                    } catch (Exception e) {
                        Toast.makeText(LiaProductDetailsActivity.this, "Something Wrong", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onCancelled( DatabaseError databaseError) {
            }
        };
        // The product listener stays live, so any later edit to the product node rebuilds the
        // suggestions.
        productQuery.addValueEventListener(productListener);
        // Both rating bars reset to five stars on every start, whatever was selected before.
        rateSupplierBar.setRating(5.0f);
        this.rateProductBar.setRating(5.0f);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The adapter exists only after the first category result arrives, hence the null check.
        if (suggestedProductsAdapter != null) {
            suggestedProductsAdapter.stopListening();
        }
        // onStart always assigns the orders and product queries, so they are non-null here as long
        // as onStop follows onStart.
        ordersQuery.removeEventListener(orderStatusListener);
        productQuery.removeEventListener(productListener);
        // The category listener is created only after product data arrives and may still be null
        // if the activity stops first.
        if (categoryListener != null) {
            categoryQuery.removeEventListener(categoryListener);
        }
    }

}
