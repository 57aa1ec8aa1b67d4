/*
 * Shows a home screen with four scrolling grids: a fixed grid of category icons and three live
 * lists read from Firebase Realtime Database. The live lists hold the first 20 products ordered by
 * "reversefavorite", the first 20 products ordered by "reverseview" and the first 20 suppliers
 * ordered by "reversefavorite". onCreate first applies the language saved in the "Settings"
 * preferences and only then inflates the layout, so the layout is built under that locale. Each
 * live list owns four grid layout managers of one to four columns, and a pinch gesture steps
 * between them. The three Firebase adapters are started at the end of onCreate and stopped in
 * onDestroy, and three text links open the full-list screens.
 */
package com.lorreno.hillvalley.customers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.util.CommonUtils;

import com.firebase.ui.database.ClassSnapshotParser;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.squareup.picasso.Picasso;
import app.catalog.ProductRecord;
import app.catalog.Supplier;
import app.catalog.CategoryItem;
import app.admin.holders.AdminFavoriteSupplierHolder;
import app.admin.holders.AdminNewProductHolder;
import app.categories.CategoryIconAdapter;
import app.listeners2.DescriptionToggleListener;
import app.listeners2.MultiRecyclerCartListener;
import app.listeners2.MultiRecyclerDescriptionListener;
import app.listeners2.MultiRecyclerProductListener;
import app.listeners2.SupplierClickListener;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;

public class MultiRecyclerViewActivity extends AppCompatActivity {
    /**
     * The four recyclers are bound in onCreate to recycler_view, recycler_view1, recycler_view2
     * and recycler_view3, which hold categories, favorites, most viewed and suppliers in that
     * order.
     */
    public RecyclerView categoriesRecycler;
    public RecyclerView favoritesRecycler;
    public RecyclerView viewedRecycler;
    public RecyclerView suppliersRecycler;


    /**
     * Filled once in onCreate with one CategoryItem per entry of categoryImages and then handed to
     * CategoryIconAdapter.
     */
    public ArrayList<CategoryItem> categories;


    /**
     * Parallel to categoryNames: entry i here is the icon for name i, and both arrays hold 23
     * entries. The fill loop in onCreate runs over this array's length, so adding an icon without
     * a matching name throws ArrayIndexOutOfBoundsException.
     */
    public int[] categoryImages = {R.drawable.food_all,
            R.drawable.book_all,
            R.drawable.clothes_all,
            R.drawable.bags_all,
            R.drawable.dress_all,
            R.drawable.laptops_all,
            R.drawable.glasses_all,

            R.drawable.electronics_all,

            R.drawable.sales_all,
            R.drawable.rental_all,
            R.drawable.electrician_all,
            R.drawable.workers_all,
            R.drawable.material_all,
            R.drawable.spare_part_all,
            R.drawable.event_all,
            R.drawable.reservation_all,
            R.drawable.taxi_all,
            R.drawable.cosmetics_all,
            R.drawable.gift_all,
            R.drawable.decore_all,
            R.drawable.furniture_all,
            R.drawable.fruits_all,
            R.drawable.emergency_all};
    /**
     * These labels are literal strings, not string resources, so they show as written whatever
     * language setAppLanguage applies.
     */
    public String[] categoryNames =
            {"Foods and Beverages",
                    "Books",
                    "Clothes and Shoes",
                    "Bags and Purses",
                    "Cultural Clothes", "Laptops and Phones",
                    "Glasses and Watches", "Electronics",

                    "Sales", "Rental", "Technicians",
                    "Workers", "Input Materials",
                    "Spare Parts",  "Events and Programs",
                    "Reservations", "Taxi Service", "Cosmetics",
                    "Gifts", "Decore", "Furniture", "Fruits and Vegetables",
                    "Emergency Services"};


    /**
     * Obtained in onCreate from CommonUtils.lookupRepository("Products") and ("Suppliers"); the
     * products reference feeds both product queries.
     */
    public DatabaseReference productsRef;
    public DatabaseReference suppliersRef;




    /**
     * Each adapter is created and started in onCreate and stopped in onDestroy, which calls
     * stopListening on all three without a null check.
     */
    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> viewedProductsAdapter;
    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> favoritesProductsAdapter;

    public FirebaseRecyclerAdapter<Supplier, AdminFavoriteSupplierHolder> suppliersAdapter;

    /**
     * A LayoutManager can be attached to only one RecyclerView, so each list gets its own set of
     * four. favoritesLayoutManager must always point at one of these four instances, because the
     * pinch handler picks the next step by reference comparison; a new GridLayoutManager assigned
     * here would match no branch and freeze pinching.
     */
    public GridLayoutManager favoritesThreeColumnManager, favoritesTwoColumnManager, favoritesOneColumnManager, favoritesFourColumnManager;
    public RecyclerView.LayoutManager favoritesLayoutManager;
    /**
     * Fed by the favorites recycler's touch listener; it calls onScale only while a two-finger
     * gesture is in progress.
     */
    public ScaleGestureDetector favoritesScaleDetector;
    public GridLayoutManager viewedThreeColumnManager, viewedTwoColumnManager, viewedOneColumnManager, viewedFourColumnManager;
    public RecyclerView.LayoutManager viewedLayoutManager;
    public ScaleGestureDetector viewedScaleDetector;
    public GridLayoutManager suppliersThreeColumnManager, suppliersTwoColumnManager, suppliersOneColumnManager, suppliersFourColumnManager;
    public RecyclerView.LayoutManager suppliersLayoutManager;
    public ScaleGestureDetector suppliersScaleDetector;


    /**
     * Click targets that open the full-list activities for viewed products, favorite products and
     * favorite suppliers.
     */
    public TextView viewedLink;
    public TextView favoritesLink;
    public TextView suppliersLink;

    /**
     * Takes the activity as a parameter, so it can be called before any instance state is set up.
     * It updates the base context's resources with a new Configuration carrying the locale from
     * CommonUtils.setDefaultLocale, then stores the same language string back under "My_Lang".
     */
    public static void setAppLanguage(MultiRecyclerViewActivity multiRecyclerViewActivity, String language) {
        Locale locale = CommonUtils.setDefaultLocale(language);
        Configuration config = new Configuration();
        config.locale = locale;
        multiRecyclerViewActivity.getBaseContext().getResources().updateConfiguration(config,
                multiRecyclerViewActivity.getBaseContext().getResources().getDisplayMetrics());

        // apply() writes asynchronously. The value read in onCreate is written back unchanged, so
        // the stored preference only changes when some other caller passes a different language.
        SharedPreferences.Editor editor = multiRecyclerViewActivity.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", language);
        editor.apply();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When no language was saved, the empty default string is passed to setAppLanguage as it
        // is.
        SharedPreferences prefs = getSharedPreferences("Settings", MODE_PRIVATE);
        String language = prefs.getString("My_Lang", "");
        setAppLanguage(this,language);
        // Must stay after setAppLanguage: views inflated before the configuration update would
        // resolve their strings under the old locale.
        setContentView(R.layout.activity_multi_recycler_view);

        categoriesRecycler = findViewById(R.id.recycler_view);
        favoritesRecycler = findViewById(R.id.recycler_view1);
        viewedRecycler = findViewById(R.id.recycler_view2);
        suppliersRecycler = findViewById(R.id.recycler_view3);


        categories = new ArrayList<>();
        ArrayList<ProductRecord> favorites = new ArrayList<>();
        ArrayList<ProductRecord> viewed = new ArrayList<>();

       NestedScrollView nestedScrollView=findViewById(R.id.nested_multi_recycler);

        favoritesLink = findViewById(R.id.multi_recycler_view_favorites);
        viewedLink = findViewById(R.id.multi_recycler_view_viewed);
        suppliersLink = findViewById(R.id.multi_recycler_view_suppliers);

        productsRef = CommonUtils.lookupRepository("Products");
        suppliersRef = CommonUtils.lookupRepository("Suppliers");

        // Marks the recycler's own size as independent of its adapter contents, so item inserts
        // and removals from the Firebase listener do not trigger a full relayout of the recycler.
        favoritesRecycler.setHasFixedSize(true);
        favoritesThreeColumnManager = new GridLayoutManager(this, 3);
        favoritesOneColumnManager = new GridLayoutManager(this, 1);
        favoritesTwoColumnManager = new GridLayoutManager(this, 2);
        favoritesFourColumnManager = new GridLayoutManager(this, 4);
        // Lists open at three columns, the middle of the one-to-four range, so the first pinch can
        // go either way.
        favoritesLayoutManager = favoritesThreeColumnManager;

        favoritesRecycler.setLayoutManager(favoritesLayoutManager);

        // Pinching switches the grid between one and four columns
        favoritesScaleDetector = new ScaleGestureDetector(this,
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {

                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {

                        // Both thresholds gate every step. The fingers must be more than 200 px
                        // apart, and more than 250 ms must have passed since the previous accepted
                        // event. Returning true makes the detector take the current span and time
                        // as the new baseline, while returning false keeps the old one. Each
                        // accepted step therefore resets the 250 ms window, so one continuous
                        // pinch changes the column count at most about four times per second.
                        if ((detector.getCurrentSpan() > 200) && ((detector.getTimeDelta()) > 250)) {

                            // A shrinking span, fingers moving together, adds a column. Example:
                            // previous span 420 px, current 400 px, 300 ms later gives a change of
                            // -20, so three columns become four.
                            if ((detector.getCurrentSpan() - detector.getPreviousSpan()) < -1) {

                                // The chain runs one to two, two to three, three to four. With
                                // four columns no branch matches, and control falls through to
                                // return false.
                                if (favoritesLayoutManager == favoritesOneColumnManager) {
                                    favoritesLayoutManager =

                                            favoritesTwoColumnManager;
                                    favoritesRecycler.setLayoutManager(favoritesLayoutManager);
                                    return true;

                                }
                                else
                                if (favoritesLayoutManager == favoritesTwoColumnManager) {
                                    favoritesLayoutManager =

                                            favoritesThreeColumnManager;
                                    favoritesRecycler.setLayoutManager(favoritesLayoutManager);
                                    return true;

                                }
                                else if (favoritesLayoutManager == favoritesThreeColumnManager) {
                                    favoritesLayoutManager =

                                            favoritesFourColumnManager;
                                    favoritesRecycler.setLayoutManager(favoritesLayoutManager);
                                    return true;

                                }
                            } else if ((detector.getCurrentSpan() - detector.getPreviousSpan()) > 1) {


                                // A growing span removes a column, from four to three to two to
                                // one. A change between -1 and 1 px matches neither direction and
                                // is ignored.
                                if (favoritesLayoutManager == favoritesFourColumnManager) {
                                    favoritesLayoutManager =

                                            favoritesThreeColumnManager;
                                    favoritesRecycler.setLayoutManager(favoritesLayoutManager);
                                    return true;

                                }else
                                if (favoritesLayoutManager == favoritesThreeColumnManager) {
                                    favoritesLayoutManager =

                                            favoritesTwoColumnManager;
                                    favoritesRecycler.setLayoutManager(favoritesLayoutManager);
                                    return true;

                                }else if (favoritesLayoutManager == favoritesTwoColumnManager) {
                                    favoritesLayoutManager =

                                            favoritesOneColumnManager;
                                    favoritesRecycler.setLayoutManager(favoritesLayoutManager);
                                    return true;

                                }
                            }

                        }

                        // Reached when the gesture is too small, too quick or already at one or
                        // four columns. The detector then keeps its previous span and time, so the
                        // next event measures from that baseline.
                        return false;
                    }

                });


        // Only feeds the detector and returns false, so the RecyclerView still receives every
        // event for scrolling and item clicks during and after a pinch.
        favoritesRecycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                favoritesScaleDetector.onTouchEvent(event);
                return false;
            }
        });

        // The viewed list repeats the favorites setup with its own four managers, detector and
        // touch listener. A change to the stepping rules has to be made in all three lists.
        viewedRecycler.setHasFixedSize(true);
        viewedThreeColumnManager = new GridLayoutManager(this, 3);
        viewedOneColumnManager = new GridLayoutManager(this, 1);
        viewedTwoColumnManager = new GridLayoutManager(this, 2);
        viewedFourColumnManager = new GridLayoutManager(this, 4);
        viewedLayoutManager = viewedThreeColumnManager;

        viewedRecycler.setLayoutManager(viewedLayoutManager);

        viewedScaleDetector = new ScaleGestureDetector(this,
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {

                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {

                        // Same 200 px and 250 ms gates and the same column chain as the favorites
                        // handler, but it reads and writes only viewedLayoutManager and
                        // viewedRecycler.
                        if ((detector.getCurrentSpan() > 200) && ((detector.getTimeDelta()) > 250)) {

                            if ((detector.getCurrentSpan() - detector.getPreviousSpan()) < -1) {

                                if (viewedLayoutManager == viewedOneColumnManager) {
                                    viewedLayoutManager =

                                            viewedTwoColumnManager;
                                    viewedRecycler.setLayoutManager(viewedLayoutManager);
                                    return true;

                                }
                                else
                                if (viewedLayoutManager == viewedTwoColumnManager) {
                                    viewedLayoutManager =

                                            viewedThreeColumnManager;
                                    viewedRecycler.setLayoutManager(viewedLayoutManager);
                                    return true;

                                }
                                else if (viewedLayoutManager == viewedThreeColumnManager) {
                                    viewedLayoutManager =

                                            viewedFourColumnManager;
                                    viewedRecycler.setLayoutManager(viewedLayoutManager);
                                    return true;

                                }

                            } else if ((detector.getCurrentSpan() - detector.getPreviousSpan()) > 1) {


                                if (viewedLayoutManager == viewedFourColumnManager) {
                                    viewedLayoutManager =

                                            viewedThreeColumnManager;
                                    viewedRecycler.setLayoutManager(viewedLayoutManager);
                                    return true;

                                }else
                                if (viewedLayoutManager == viewedThreeColumnManager) {
                                    viewedLayoutManager =

                                            viewedTwoColumnManager;
                                    viewedRecycler.setLayoutManager(viewedLayoutManager);
                                    return true;

                                }else if (viewedLayoutManager == viewedTwoColumnManager) {
                                    viewedLayoutManager =

                                            viewedOneColumnManager;
                                    viewedRecycler.setLayoutManager(viewedLayoutManager);
                                    return true;

                                }
                            }

                        }

                        return false;
                    }

                });

        viewedRecycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                viewedScaleDetector.onTouchEvent(event);
                // Returning false keeps scrolling and taps working on the viewed list while the
                // pinch is tracked.
                return false;
            }
        });

        // The suppliers grid uses the same one-to-four scheme as the product lists, with its own
        // instances.
        suppliersRecycler.setHasFixedSize(true);
        suppliersThreeColumnManager = new GridLayoutManager(this, 3);
        suppliersOneColumnManager = new GridLayoutManager(this, 1);
        suppliersTwoColumnManager = new GridLayoutManager(this, 2);
        suppliersFourColumnManager = new GridLayoutManager(this, 4);
        suppliersLayoutManager = suppliersThreeColumnManager;

        suppliersRecycler.setLayoutManager(suppliersLayoutManager);

        suppliersScaleDetector = new ScaleGestureDetector(this,
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {

                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {

                        // Identical thresholds and direction rules. Only suppliersLayoutManager is
                        // compared, so the three lists change columns independently of one
                        // another.
                        if ((detector.getCurrentSpan() > 200) && ((detector.getTimeDelta()) > 250)) {

                            if ((detector.getCurrentSpan() - detector.getPreviousSpan()) < -1) {

                                if (suppliersLayoutManager == suppliersOneColumnManager) {
                                    suppliersLayoutManager =

                                            suppliersTwoColumnManager;
                                    suppliersRecycler.setLayoutManager(suppliersLayoutManager);
                                    return true;

                                }
                                else
                                if (suppliersLayoutManager == suppliersTwoColumnManager) {
                                    suppliersLayoutManager =

                                            suppliersThreeColumnManager;
                                    suppliersRecycler.setLayoutManager(suppliersLayoutManager);
                                    return true;

                                }
                                else if (suppliersLayoutManager == suppliersThreeColumnManager) {
                                    suppliersLayoutManager =

                                            suppliersFourColumnManager;
                                    suppliersRecycler.setLayoutManager(suppliersLayoutManager);
                                    return true;

                                }

                            } else if ((detector.getCurrentSpan() - detector.getPreviousSpan()) > 1) {


                                if (suppliersLayoutManager == suppliersFourColumnManager) {
                                    suppliersLayoutManager =

                                            suppliersThreeColumnManager;
                                    suppliersRecycler.setLayoutManager(suppliersLayoutManager);
                                    return true;

                                }else
                                if (suppliersLayoutManager == suppliersThreeColumnManager) {
                                    suppliersLayoutManager =

                                            suppliersTwoColumnManager;
                                    suppliersRecycler.setLayoutManager(suppliersLayoutManager);
                                    return true;

                                }else if (suppliersLayoutManager == suppliersTwoColumnManager) {
                                    suppliersLayoutManager =

                                            suppliersOneColumnManager;
                                    suppliersRecycler.setLayoutManager(suppliersLayoutManager);
                                    return true;

                                }
                            }

                        }

                        return false;
                    }

                });

        // Like the other two lists, the event is passed to the detector and not consumed.
        suppliersRecycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                suppliersScaleDetector.onTouchEvent(event);
                return false;
            }
        });


        // Each link starts its target activity with a plain Intent carrying no extras, so the
        // target screens must load their own data.
        favoritesLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(MultiRecyclerViewActivity.this,LiaFavoritesAllActivity.class);
                MultiRecyclerViewActivity.this.startActivity(intent);

            }
        });


        viewedLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(MultiRecyclerViewActivity.this,MostViewedByCategoryActivity.class);
                MultiRecyclerViewActivity.this.startActivity(intent);

            }
        });

        suppliersLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(MultiRecyclerViewActivity.this,FavoriteSuppliersByCategoryActivity.class);
                MultiRecyclerViewActivity.this.startActivity(intent);

            }
        });


        // The category grid stays at three columns; it has no scale detector.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        categoriesRecycler.setLayoutManager(gridLayoutManager);
        CommonUtils.setDefaultItemAnimator(categoriesRecycler);
        // Pairs icon i with name i. The list is rebuilt on each onCreate because categories is
        // assigned a new ArrayList just before this loop.
        for (int i = 0; i < categoryImages.length; i++) {
            CategoryItem item = new CategoryItem();
            item.setImage(categoryImages[i]);
            item.setName(categoryNames[i]);
            categories.add(item);
        }

        // The adapter gets the application context rather than the activity.
        final CategoryIconAdapter adaptericon = new CategoryIconAdapter(getApplicationContext(), categories);
        categoriesRecycler.setAdapter(adaptericon);

//favorites*************************************************************************************


        Query query = productsRef.orderByChild("reversefavorite").limitToFirst(20);


        // The favorites query above sorts products ascending by "reversefavorite" and keeps the
        // first 20. Products without that child have a null value, which Firebase sorts first, so
        // they can fill those 20 slots. The parser maps each snapshot to a ProductRecord.
        ClassSnapshotParser parser = new ClassSnapshotParser<>(ProductRecord.class);
        FirebaseArray snapshots = new FirebaseArray<>(query, parser);
        // The options wrap the live FirebaseArray, so the adapter's contents follow the query as
        // database changes arrive once listening starts.
        FirebaseRecyclerOptions options = new FirebaseRecyclerOptions<>(snapshots, null, null);


        // An anonymous subclass of MultiRecyclerViewFavoritesAdapter. Inside it, this is the
        // adapter instance, not the activity, and that adapter is what the click listeners
        // receive.
        favoritesProductsAdapter = new MultiRecyclerViewFavoritesAdapter(MultiRecyclerViewActivity.this, options) {


            @NonNull
            @Override
            public AdminNewProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Every row uses the same layout, so viewType is ignored.
                return createProductViewHolder(parent);
            }

            protected AdminNewProductHolder createProductViewHolder(@NonNull ViewGroup parent) {
                // Inflated with attachToRoot false; the RecyclerView itself adds the row view to
                // the parent.
                View view = CommonUtils.inflateLayout(parent, R.layout.product_items_layout, parent, false);

                AdminNewProductHolder holder = new AdminNewProductHolder(view);
                return holder;
            }


            @Override
            protected void onBindViewHolder(@NonNull AdminNewProductHolder holder, final int position, @NonNull final ProductRecord model) {


                    // The position is not used; everything shown comes from the model.
                    bindProductViewHolder(holder, model);

            }




             // Recycled holders arrive with the previous product's state. Every branch below
             // therefore sets the visibility of all three price views, rather than relying on
             // their defaults.
             protected void bindProductViewHolder(@NonNull AdminNewProductHolder holder, @NonNull final ProductRecord model) {

                // The name text is built through CommonUtils, and the returned length decides how
                // the description is shown below.
                int textLength = CommonUtils.setDescriptionTextAndGetLength(
                        holder.productName, CommonUtils.appendCapitalizedPrefix(model,0,1,new StringBuilder(),1),model);



                // If that length is under 100, the full description is shown. Otherwise the
                // description field gets a slice built from positions 0 to 100 with "...More"
                // appended.
                if(textLength<100)
                    holder.productDescription.setText(model.getDescription());
                else
                    holder.productDescription.setText(CommonUtils.appendDescriptionSlice(model,0,100,new StringBuilder(),"...More"));


                // The discount is read as a long and cast to int only for the switch.
                long discount=model.getDiscount();

                switch((int)discount){
                    case 0:
                        // A price string of exactly "0" hides all three price views. Any other
                        // string is shown unparsed, between the price_equals and birrr resources.
                        if(!model.getPrice().equals("0")){
                            holder.productPrice.setText(getString(R.string.price_equals)  + model.getPrice() + getString(R.string.birrr));
                            holder.productDiscount.setVisibility(View.GONE);
                            holder.productPriceDiscount.setVisibility(View.GONE);
                            holder.productPrice.setVisibility(View.VISIBLE);
                        }
                        if(model.getPrice().equals("0")){

                            holder.productDiscount.setVisibility(View.GONE);
                            holder.productPriceDiscount.setVisibility(View.GONE);

                            holder.productPrice.setVisibility(View.GONE);
                        }

                        break;

                    // Any non-zero discount lands here. The inner check repeats that condition, so
                    // the branch always runs.
                    default:
                        if(discount !=0){


                            if(!model.getPrice().equals("0")){


                                // The "#.##" pattern keeps at most two decimals and drops trailing
                                // zeros, so 187.5 prints as "187.5" and 200.0 as "200".
                                DecimalFormat precision = new DecimalFormat("#.##");
                                // A price that is not a number makes Double.parseDouble throw
                                // NumberFormatException; this happens only on the discount path,
                                // because the zero-discount path shows the price string as it is.
                                double price= Double.parseDouble(model.getPrice());

                              // The discounted figure comes from CommonUtils.formatRatio, given
                              // 100 minus the discount twice, the original price, 100 and the
                              // two-decimal format.
                              String newPrice =  CommonUtils.formatRatio((100-discount),price,(100-discount),100,precision);


                                holder.productPrice.setText(getString(R.string.price_equals)  +
                                        newPrice
                                            + getString(R.string.birrr));
                                // The original price moves to the secondary view and the computed
                                // price takes the main price view.
                                holder.productPriceDiscount.setText(getString(R.string.price_equals)  + model.getPrice() + getString(R.string.birrr));
                                holder.productDiscount.setVisibility(View.VISIBLE);

                                CommonUtils.setDiscountText(model,new StringBuilder(),"%",holder.productDiscount);


                                // The paint flag is OR-ed in, keeping the existing flags, and adds
                                // strike-through to the original price. Nothing here clears it,
                                // but the view is hidden on every path that does not set it.
                                holder.productPriceDiscount.setPaintFlags(holder.productPriceDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                holder.productPriceDiscount.setVisibility(View.VISIBLE);
                                holder.productPrice.setVisibility(View.VISIBLE);
                            }
                            if(model.getPrice().equals("0")){

                                holder.productDiscount.setVisibility(View.GONE);
                                holder.productPriceDiscount.setVisibility(View.GONE);

                                holder.productPrice.setVisibility(View.GONE);
                            }
                        }
                        break;
                }

                // Picasso loads the image asynchronously into the recycled ImageView. With no
                // callback, load failures are not reported here.
                Picasso.get().
                        load(model.getImage()).into(holder.productImage, null);

                // "new" shows the badge, while "old" or a null state hides it. Any other string
                // leaves the badge as the recycled holder last had it.
                if (model.getNewstate() != null) {
                    if (model.getNewstate().equals("new"))
                        holder.productNewImage.setVisibility(View.VISIBLE);
                    else
                        if (model.getNewstate().equals("old"))
                            holder.productNewImage.setVisibility(View.GONE);

                }
                else
                    holder.productNewImage.setVisibility(View.GONE);


                // this here is the adapter, so the listener gets the adapter and the model bound
                // at this moment; a rebind replaces the listener.
                holder.productImage.setOnClickListener(new MultiRecyclerProductListener(
                        this,
                        model
                ));

                // The description listener also gets the holder, so it can change this row's views
                // when tapped.
                holder.productDescription.setOnClickListener(new MultiRecyclerDescriptionListener(
                        this,
                        model,
                        holder
                ));



            }
        };

        // The adapter is attached first and CommonUtils.refreshAdapter is run on the recycler
        // before startListening begins the Firebase query.
        favoritesRecycler.setAdapter(favoritesProductsAdapter);
        CommonUtils.refreshAdapter(favoritesRecycler);
        favoritesProductsAdapter.startListening();



        // Viewed ************************************************************************



        Query viewedQuery = productsRef.orderByChild("reverseview").limitToFirst(20);


        // The most viewed list sorts the same products reference by "reverseview" and keeps the
        // first 20. Products missing that child sort first.
        ClassSnapshotParser viewedParser = new ClassSnapshotParser<>(ProductRecord.class);
        FirebaseArray viewedSnapshots = new FirebaseArray<>(viewedQuery, viewedParser);
        FirebaseRecyclerOptions viewedOptions = new FirebaseRecyclerOptions<>(viewedSnapshots, null, null);


        // Uses MultiRecyclerViewMostViewedAdapter but binds rows exactly like the favorites
        // adapter, except for the click listeners.
        viewedProductsAdapter = new MultiRecyclerViewMostViewedAdapter(MultiRecyclerViewActivity.this, viewedOptions) {


            @NonNull
            @Override
            public AdminNewProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return createProductViewHolder(parent);
            }

            protected AdminNewProductHolder createProductViewHolder(@NonNull ViewGroup parent) {
                View view = CommonUtils.inflateLayout(parent, R.layout.product_items_layout, parent, false);

                AdminNewProductHolder holder = new AdminNewProductHolder(view);
                return holder;
            }


            @Override
            protected void onBindViewHolder(@NonNull AdminNewProductHolder holder, final int position, @NonNull final ProductRecord model) {


                    bindProductViewHolder(holder, model);

            }




             // The text, price, discount, image and badge rules match the favorites binding line
             // for line, so a change to how products are shown has to be made in both places.
             protected void bindProductViewHolder(@NonNull AdminNewProductHolder holder, @NonNull final ProductRecord model) {



                 int textLength = CommonUtils.setDescriptionTextAndGetLength(
                         holder.productName, CommonUtils.appendCapitalizedPrefix(model,0,1,new StringBuilder(),1),model);



                 if(textLength<100)
                     holder.productDescription.setText(model.getDescription());
                 else
                     holder.productDescription.setText(CommonUtils.appendDescriptionSlice(model,0,100,new StringBuilder(),"...More"));

                long discount=model.getDiscount();

                switch((int)discount){
                    case 0:
                        if(!model.getPrice().equals("0")){
                            holder.productPrice.setText(getString(R.string.price_equals)  + model.getPrice() + getString(R.string.birrr));
                            holder.productDiscount.setVisibility(View.GONE);
                            holder.productPriceDiscount.setVisibility(View.GONE);
                            holder.productPrice.setVisibility(View.VISIBLE);
                        }
                        if(model.getPrice().equals("0")){

                            holder.productDiscount.setVisibility(View.GONE);
                            holder.productPriceDiscount.setVisibility(View.GONE);

                            holder.productPrice.setVisibility(View.GONE);
                        }

                        break;

                    default:
                        if(discount !=0){


                            if(!model.getPrice().equals("0")){


                                DecimalFormat precision = new DecimalFormat("#.##");
                                double price= Double.parseDouble(model.getPrice());

                                String newPrice =  CommonUtils.formatRatio((100-discount),price,(100-discount),100,precision);


                                holder.productPrice.setText(getString(R.string.price_equals)  +
                                        newPrice
                                        + getString(R.string.birrr));
                                holder.productPriceDiscount.setText(getString(R.string.price_equals)  + model.getPrice() + getString(R.string.birrr));
                                holder.productDiscount.setVisibility(View.VISIBLE);

                                CommonUtils.setDiscountText(model,new StringBuilder(),"%",holder.productDiscount);



                                holder.productPriceDiscount.setPaintFlags(holder.productPriceDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                holder.productPriceDiscount.setVisibility(View.VISIBLE);
                                holder.productPrice.setVisibility(View.VISIBLE);
                            }
                            if(model.getPrice().equals("0")){

                                holder.productDiscount.setVisibility(View.GONE);
                                holder.productPriceDiscount.setVisibility(View.GONE);

                                holder.productPrice.setVisibility(View.GONE);
                            }
                        }
                        break;
                }

                Picasso.get().
                        load(model.getImage()).into(holder.productImage, null);

                if (model.getNewstate() != null) {
                    if (model.getNewstate().equals("new"))
                        holder.productNewImage.setVisibility(View.VISIBLE);
                    else
                        if (model.getNewstate().equals("old"))
                            holder.productNewImage.setVisibility(View.GONE);

                }
                else
                    holder.productNewImage.setVisibility(View.GONE);


                // This list wires the image to MultiRecyclerCartListener and the description to
                // DescriptionToggleListener, while the favorites list uses the product and
                // description listeners.
                holder.productImage.setOnClickListener(new MultiRecyclerCartListener(
                        this,
                        model
                ));

                holder.productDescription.setOnClickListener(new DescriptionToggleListener(
                        this,
                        model,
                        holder
                ));



            }
        };

        // Same order as favorites: attach the adapter, refresh it, then start listening.
        viewedRecycler.setAdapter(viewedProductsAdapter);
        CommonUtils.refreshAdapter(viewedRecycler);
     viewedProductsAdapter.startListening();



        //**********************Suppliers ********************************************


           Query suppliersQuery = suppliersRef.orderByChild("reversefavorite").limitToFirst(20);


           // Suppliers are ordered by their own "reversefavorite" child, and the first 20 are
           // parsed into Supplier objects.
           ClassSnapshotParser suppliersParser = new ClassSnapshotParser<>(Supplier.class);
           FirebaseArray suppliersSnapshots = new FirebaseArray<>(suppliersQuery, suppliersParser);
           FirebaseRecyclerOptions suppliersOptions = new FirebaseRecyclerOptions<>(suppliersSnapshots, null, null);


           // An anonymous subclass of MultiRecyclerViewSuppliersAdapter. It has a single row
           // layout, supplier_list_favorite.
           suppliersAdapter = new MultiRecyclerViewSuppliersAdapter(MultiRecyclerViewActivity.this, suppliersOptions) {


               @NonNull
               @Override
               public AdminFavoriteSupplierHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                   return createSupplierViewHolder(parent);

               }

               protected AdminFavoriteSupplierHolder createSupplierViewHolder( @NonNull ViewGroup parent) {
                   View view =CommonUtils. inflateLayout(parent, R.layout.supplier_list_favorite, parent, false);

                   AdminFavoriteSupplierHolder holder = new AdminFavoriteSupplierHolder(view);
                   return holder;

               }


               @Override
               protected void onBindViewHolder(@NonNull AdminFavoriteSupplierHolder holder,final int position,@NonNull final Supplier model) {


                       // The position is ignored, as in the product lists.
                       bindSupplierViewHolder(holder, model);

               }




               protected void bindSupplierViewHolder(@NonNull AdminFavoriteSupplierHolder holder, @NonNull final Supplier model) {

                   // Upper-cases the first character and keeps the rest. An empty name throws
                   // StringIndexOutOfBoundsException and a null name throws NullPointerException,
                   // so every supplier record needs a name of at least one character.
                   holder.supplierName.setText(model.getName().substring(0,1).toUpperCase()+model.getName().substring(1));
                   holder.supplierPhone.setText(model.getPhone());
                   holder.supplierEmail.setText(model.getEmail());
                   holder.supplierAddress.setText(model.getAddress());
                   // The rate number is converted with String.valueOf, because passing a number to
                   // setText would be read as a string resource id.
                   holder.supplierRate.setText(String.valueOf(model.getRatenumber()));
                   // The whole card is the click target; the listener receives the adapter and
                   // this supplier.
                   holder.supplierCard.setOnClickListener(new SupplierClickListener(
                           this,
                           model
                   ));

               }
           };

        // Started last; all three adapters are listening by the time onCreate returns.
        suppliersRecycler.setAdapter(suppliersAdapter);
        CommonUtils.refreshAdapter(suppliersRecycler);
           suppliersAdapter.startListening();

    }

    @Override
    protected void onDestroy() {
        // Detaches the three Firebase listeners before the activity is torn down, so query updates
        // stop reaching the adapters; this is the only place they are stopped.
        favoritesProductsAdapter.stopListening();
        viewedProductsAdapter.stopListening();
        suppliersAdapter.stopListening();
        super.onDestroy();
    }






}
