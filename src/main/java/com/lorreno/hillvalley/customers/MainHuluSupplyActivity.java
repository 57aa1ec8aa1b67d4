/*
 * Runs the shop's home screen, where a single horizontal RecyclerView shows one of three lists: a
 * name-prefix search over Products, the Confirmed entries under New, or the Confirmed entries of
 * one CategoryProducts child. Each list loads in two steps. A value listener on a query first
 * checks whether anything matches. It then either builds a FirebaseUI adapter on an equal query
 * and starts it, or stops every adapter and shows a dialog. The listQuery/listListener pair holds
 * the one live value listener, and each new list detaches the previous one before attaching its
 * own. onStart also passes one randomly chosen category to HuluSupplyProductsLoader in a one-time
 * read, and onStop detaches the live listener.
 */
package com.lorreno.hillvalley.customers;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.util.CommonUtils;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;

import app.admin.holders.AdminNewProductHolder;
import app.admin.holders.AdminProductHolder;
import app.catalog.ProductData;
import app.catalog.ProductRecord;
import app.listeners2.DescriptionClickListener2;
import app.listeners2.DialogDismissListener;
import app.listeners2.CartItemClickListener;
import app.listeners2.FavoriteDetailClickListener;
import app.listeners2.HuluSupplyProductsLoader;
import app.listeners2.ProductDescriptionClickListener2;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.NavigationTaxiTownListActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * State is kept in public fields, and the static helpers below reach it only through the activity
 * they are handed, so anonymous listeners can call them the same way as the activity itself.
 */
public class MainHuluSupplyActivity extends AppCompatActivity {

    public List<ProductRecord> productList;
    /**
     * categoryRef points at CategoryProducts, whose children are keyed by category name, and
     * newRef points at New; onCreate sets both before onStart first reads categoryRef.
     */
    public DatabaseReference  categoryRef, newRef;
    /**
     * Holds the lowercased text from the search box; onStart reads it to build the pname prefix
     * range, so it must be set before onStart is called.
     */
    public String  searchText = "";
    public EditText searchInput;
    public ImageView searchButton;

    /**
     * Together with layoutManagerBase, this refers to the same horizontal manager created in
     * onCreate.
     */
    public LinearLayoutManager linearLayoutManager;
    public RecyclerView.LayoutManager layoutManagerBase;

    /**
     * There is one card per home tile: most call loadCategory with a fixed CategoryProducts key,
     * home, favorites, all and taxi open other activities, and New runs its own query.
     */
    public CardView homeCard, newHomeCard, favoritesCard, allCard, foodsCard, booksCard, clothesCard, pursesCard,culturalCard,
            laptopsCard, glassesCard, electronicsCard, salesCard, rentalCard, technicianCard, workersCard, constructionCard,
            sparePartsCard, programsCard, reservationCard, taxiCard, cosmeticsCard, giftsCard, decorCard, furnitureCard,
            gardeningCard, emergencyCard;

    public RecyclerView searchRecycler;
    /**
     * Receives one ImageView per slider record from loadSliderImages.
     */
    public ViewFlipper movingFlipper;
    public ProgressBar progressBar;

    /**
     * Only one adapter at a time is set on searchRecycler; the empty-result branches stop all
     * three, so none of them keeps listening after its list is dropped.
     */
    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> productAdapter, categoryAdapter;
    /**
     * This adapter binds ProductData into AdminProductHolder, while the other two bind
     * ProductRecord into AdminNewProductHolder.
     */
    public FirebaseRecyclerAdapter<ProductData, AdminProductHolder> newAdapter;
    // The listener of the list shown last (search, New card or a category card); the next one
    // removes it.
    public Query listQuery;
    public ValueEventListener listListener;

    /**
     * Appends one ImageView per record, in list order, and Picasso fills each one asynchronously
     * from getImage() with no callback. Views are added rather than replaced, so a second call
     * keeps the earlier slides as well.
     */
    public static void loadSliderImages(MainHuluSupplyActivity mainActivity,
                                         List<ProductRecord> productLists) {
        for (int i = 0; i < productLists.size(); i++) {
            String imageUrl = productLists.get(i).getImage();
            ImageView imageView = new ImageView(mainActivity);
            Picasso.get().load(imageUrl).into(imageView, null);
            mainActivity.movingFlipper.addView(imageView);
            // Slides change every 2500 ms, the new image slides in from the left and the old one
            // slides out to the right; with an empty list the loop never runs and the flipper is
            // neither configured nor started.
            mainActivity.movingFlipper.setFlipInterval(2500);
            mainActivity.movingFlipper.setAutoStart(true);
            mainActivity.movingFlipper.startFlipping();
            mainActivity.movingFlipper.setInAnimation(mainActivity, android.R.anim.slide_in_left);
            mainActivity.movingFlipper.setOutAnimation(mainActivity, android.R.anim.slide_out_right);
        }
    }

    /**
     * The category must be the exact child key under CategoryProducts, so the decor card passes
     * "Decore" and the gardening card passes "Fruits and Vegetables", whatever the card is called.
     */
    public static void loadCategory(MainHuluSupplyActivity mainActivity, final String category) {
        try {
            // The bar is hidden again either by the category listener or by the catch block below.
            mainActivity.progressBar.setVisibility(View.VISIBLE);
            // The productstate / "Confirmed" filter is built again in MainHuluSupplyCategoryListener
            // for the adapter. Both copies must stay identical, or the existence check and the
            // displayed list will disagree.
            Query query = mainActivity.categoryRef.child(category).orderByChild("productstate").equalTo("Confirmed");
            MainHuluSupplyCategoryListener listener = new MainHuluSupplyCategoryListener(mainActivity, category);
            // The old listener is removed before the new one is stored; otherwise a previous
            // search or category query would keep firing and replace the adapter with its own
            // results.
            if (mainActivity.listListener != null) {
                mainActivity.listQuery.removeEventListener(mainActivity.listListener);
            }
            // The pair is stored before the listener is attached, so onStop and the next list
            // always see the listener that is actually live.
            mainActivity.listQuery = query;
            mainActivity.listListener = listener;
            // MainHuluSupplyCategoryListener handles the result: it either installs categoryAdapter or
            // shows the no-display dialog.
            query.addValueEventListener(listener);

        } catch (Exception e) {
            // Any exception while building the query ends here, for example Firebase rejecting a
            // child key that contains '.', '#', '$', '[' or ']'. All adapters stop, the bar hides,
            // and the no_product dialog appears with DialogDismissListener on its button.
            AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
            if (mainActivity.newAdapter != null) {
                mainActivity.newAdapter.stopListening();
            }
            if (mainActivity.productAdapter != null) {
                mainActivity.productAdapter.stopListening();
            }
            if (mainActivity.categoryAdapter != null) {
                mainActivity.categoryAdapter.stopListening();
            }
            mainActivity.progressBar.setVisibility(View.GONE);
            builder.setMessage(R.string.no_product);
            builder.setPositiveButton(R.string.ok, new DialogDismissListener(mainActivity));
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }


    /**
     * Turns the language code into a Locale through CommonUtils.setDefaultLocale and applies it to
     * the base context's resources. It then stores the code under My_Lang in the Settings
     * preferences so onCreate can restore it on the next launch.
     */
    public static void setLanguage(MainHuluSupplyActivity mainActivity, String language) {
        Locale locale = CommonUtils.setDefaultLocale(language);
        Configuration configuration = new Configuration();

        // The fresh Configuration carries just this locale into updateConfiguration, together with
        // the current display metrics.
        configuration.locale = locale;
        mainActivity.getBaseContext().getResources().updateConfiguration(configuration, mainActivity.getBaseContext().getResources().getDisplayMetrics());

        SharedPreferences.Editor editor = mainActivity.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", language);

        // apply() writes to disk in the background, but the in-memory value is visible at once to
        // later reads of Settings.
        editor.apply();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The saved language is applied before setContentView so the layout is inflated with
        // strings from the chosen locale.
        SharedPreferences preferences = getSharedPreferences("Settings", MODE_PRIVATE);
        String language = preferences.getString("My_Lang", "");
        setLanguage(this, language);
        setContentView(R.layout.activity_main_hulu_supply);

        com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("Products");
        // Only these two references are kept; the Products reference used for search is built
        // again inside onStart.
        categoryRef = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("CategoryProducts");
        newRef = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("New");

        progressBar = findViewById(R.id.progress_Main);

        productList = new ArrayList<>();

        // Each card id must exist in activity_main_hulu_supply; otherwise findViewById returns
        // null and the setOnClickListener call below throws.
        homeCard = findViewById(R.id.home_home_Cardview);
        newHomeCard = findViewById(R.id.new_home_Cardview);
        favoritesCard = findViewById(R.id.favorites_home_Cardview);
        allCard = findViewById(R.id.all_home_Cardview);
        foodsCard = findViewById(R.id.foods_home_Cardview);
        booksCard = findViewById(R.id.books_home_Cardview);
        clothesCard = findViewById(R.id.clothes_home_Cardview);
        pursesCard = findViewById(R.id.purses_home_Cardview);
        culturalCard = findViewById(R.id.cultural_dresses_home_Cardview);
        laptopsCard = findViewById(R.id.laptops_home_Cardview);
        glassesCard = findViewById(R.id.glasses_home_Cardview);
        electronicsCard = findViewById(R.id.electronics_home_Cardview);
        salesCard = findViewById(R.id.sales_home_Cardview);
        rentalCard = findViewById(R.id.rental_home_Cardview);
        technicianCard = findViewById(R.id.technician_home_Cardview);
        workersCard = findViewById(R.id.workers_home_Cardview);
        constructionCard = findViewById(R.id.construction_materials_home_Cardview);
        sparePartsCard = findViewById(R.id.spare_parts_home_Cardview);
        programsCard = findViewById(R.id.programs_home_Cardview);
        reservationCard = findViewById(R.id.reservation_home_Cardview);
        taxiCard = findViewById(R.id.taxi_service_home_Cardview);
        cosmeticsCard = findViewById(R.id.cosmetics_home_Cardview);
        giftsCard = findViewById(R.id.gifts_home_Cardview);
        decorCard = findViewById(R.id.decor_home_Cardview);
        furnitureCard = findViewById(R.id.furnitures_home_Cardview);
        gardeningCard = findViewById(R.id.gardening_home_Cardview);
        emergencyCard = findViewById(R.id.emergency_home_Cardview);

        searchInput = findViewById(R.id.search_home_product_name);
        searchButton = findViewById(R.id.search_home_btn);
        searchRecycler = findViewById(R.id.search_home_list);
        // Orientation 0 is horizontal, and false keeps the items in normal rather than reversed
        // order.
        linearLayoutManager = new LinearLayoutManager(this, 0, false);
        layoutManagerBase = linearLayoutManager;
        searchRecycler.setLayoutManager(linearLayoutManager);
        movingFlipper = findViewById(R.id.home_moving_flipper);

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Firebase compares strings case-sensitively, so the lowercased text only
                // prefix-matches names whose stored prefix is lowercase. Calling onStart directly
                // rebuilds the search query and also triggers a new random category read.
                searchText = searchInput.getText().toString().toLowerCase();
                onStart();
            }
        });

        homeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens NavigationHomeFinalActivity with the extra check set to "login".
                Intent intent = new Intent(MainHuluSupplyActivity.this, NavigationHomeFinalActivity.class);
                intent.putExtra("check", "login");
                startActivity(intent);
            }
        });

        // The listener subclass is built with this activity; inside its onClick, this is the
        // listener, and that object is what MainHuluSupplyNewProductsListener receives.
        newHomeCard.setOnClickListener(new MainHuluSupplyNewCardClickListener(MainHuluSupplyActivity.this) {
            @Override
            public void onClick(View view) {
                try {
                    progressBar.setVisibility(View.VISIBLE);
                    // Reads New ordered by productstate and keeps only the entries equal to
                    // "Confirmed"; this query serves only as the existence check.
                    Query query = newRef.orderByChild("productstate").equalTo("Confirmed");
                    ValueEventListener listener = new MainHuluSupplyNewProductsListener(this) {
                        @Override
                        public void onDataChange(@NonNull com.google.firebase.database.DataSnapshot dataSnapshot) {
                            // Runs on the first result and again whenever the matching entries
                            // change, building a fresh adapter each time.
                            if (dataSnapshot.exists()) {

                                // A second, equal query is handed to FirebaseArray so the adapter
                                // listens on its own; it must stay equal to the check query, or
                                // the check and the list will disagree.
                                Query query2 = newRef.orderByChild("productstate").equalTo("Confirmed");
                                com.firebase.ui.database.ClassSnapshotParser<ProductData> parser = new com.firebase.ui.database.ClassSnapshotParser<>(ProductData.class);
                                com.firebase.ui.database.FirebaseArray<ProductData> optionsBuilder = new com.firebase.ui.database.FirebaseArray<>(query2, parser);
                                FirebaseRecyclerOptions<ProductData> options = new FirebaseRecyclerOptions<>(optionsBuilder, null, null);

                                // Inside this adapter, this refers to the adapter itself, and that
                                // is what CartItemClickListener and
                                // ProductDescriptionClickListener2 receive.
                                newAdapter = new MainHuluSupplyNewProductsAdapter(this, options) {
                                    public void bindHolder(@NonNull AdminProductHolder viewHolder, @NonNull final ProductData productInfo) {
                                        // Only the first character is capitalized, so "rice"
                                        // becomes "Rice" and the rest of the name stays as stored.
                                        viewHolder.productName.setText(productInfo.getPname().substring(0, 1).toUpperCase() + productInfo.getPname().substring(1));
                                        // Descriptions under 100 characters are shown whole;
                                        // longer ones show their first 100 characters plus
                                        // "...More", so a 150-character text loses its last 50.
                                        if (productInfo.getDescription().length() < 100) {
                                            viewHolder.productDescription.setText(productInfo.getDescription());
                                        } else {
                                            viewHolder.productDescription.setText(productInfo.getDescription().substring(0, 100) + "...More");
                                        }

                                        // The discount is a whole-number percentage, and its int
                                        // cast is compared with zero to choose between plain and
                                        // discounted pricing.
                                        long htny = productInfo.getDiscount();

                                        // With no discount, a price of exactly "0" clears the
                                        // price text, and any other string shows as price_equals +
                                        // price + birrr. Both branches hide the badge and the
                                        // struck-through price. The test is on the exact string
                                        // "0", so "0.0" still prints as a price.
                                        if ((int) htny == 0) {
                                            if (!productInfo.getPrice().equals("0")) {
                                                viewHolder.productPrice.setText(getString(R.string.price_equals) + productInfo.getPrice() + getString(R.string.birrr));
                                                viewHolder.productDiscount.setVisibility(View.GONE);
                                                viewHolder.productPriceDiscount.setVisibility(View.GONE);
                                            }
                                            if (productInfo.getPrice().equals("0")) {
                                                viewHolder.productPrice.setText("");
                                                viewHolder.productDiscount.setVisibility(View.GONE);
                                                viewHolder.productPriceDiscount.setVisibility(View.GONE);
                                            }
                                        } else if (!productInfo.getPrice().equals("0")) {
                                            DecimalFormat set = new DecimalFormat("#.##");
                                            // getPrice() must parse as a double here; a
                                            // non-numeric string throws NumberFormatException
                                            // during binding.
                                            double price = (Double.parseDouble(productInfo.getPrice()));
                                            double remaining = 100L - htny;
                                            String button = CommonUtils.formatRatio(remaining, price, remaining, 100.0, set);

                                            viewHolder.productPrice.setText(getString(R.string.price_equals) + button + getString(R.string.birrr));
                                            viewHolder.productPriceDiscount.setText(getString(R.string.price_equals) + productInfo.getPrice() + getString(R.string.birrr));

                                            viewHolder.productDiscount.setVisibility(View.VISIBLE);
                                            viewHolder.productDiscount.setText(productInfo.getDiscount() + "%");
                                            // STRIKE_THRU_TEXT_FLAG is added to the existing paint
                                            // flags, so the original price shows struck through
                                            // beside the reduced one.
                                            viewHolder.productPriceDiscount.setPaintFlags(viewHolder.productPriceDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                            viewHolder.productPriceDiscount.setVisibility(View.VISIBLE);

                                        }

                                        // The image is loaded asynchronously; tapping it goes to
                                        // CartItemClickListener for this product, and tapping the
                                        // description goes to ProductDescriptionClickListener2
                                        // with the holder.
                                        Picasso.get().load(productInfo.getImage()).into(viewHolder.productImage, null);
                                        viewHolder.productImage.setOnClickListener(new CartItemClickListener(this, productInfo));

                                        viewHolder.productDescription.setOnClickListener(new ProductDescriptionClickListener2(this, productInfo, viewHolder));

                                    }


                                    // The item layout is inflated without attaching it to the
                                    // parent, because RecyclerView attaches item views itself.
                                    public AdminProductHolder createHolder(@NonNull ViewGroup parent) {
                                        int layoutId = R.layout.product_items_main_layout;
                                        View view = CommonUtils.inflateLayout(parent, layoutId, parent, false);
                                        return new AdminProductHolder(view);
                                    }

                                    @NonNull
                                    @Override
                                    public AdminProductHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                                        return this.createHolder(viewGroup);
                                    }

                                    // Binding uses only the model; the position is not needed.
                                    @Override
                                    public void onBindViewHolder(AdminProductHolder holder, int position, ProductData model) {
                                        this.bindHolder(holder, model);
                                    }
                                };


                                // The adapter is set on the recycler before startListening fills
                                // it, and the bar is hidden once the list is in place.
                                searchRecycler.setAdapter(newAdapter);
                                newAdapter.startListening();
                                progressBar.setVisibility(View.GONE);
                            } else {
                                // Nothing Confirmed under New: every adapter stops so none keeps
                                // updating the recycler, the bar hides, and no_product appears
                                // with an OK button that only dismisses.
                                AlertDialog.Builder builder1 = new AlertDialog.Builder(MainHuluSupplyActivity.this);
                                if (newAdapter != null) {
                                    newAdapter.stopListening();
                                }
                                if (productAdapter != null) {
                                    productAdapter.stopListening();
                                }
                                if (categoryAdapter != null) {
                                    categoryAdapter.stopListening();
                                }
                                progressBar.setVisibility(View.GONE);
                                builder1.setMessage(R.string.no_product);
                                builder1.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                AlertDialog alertDialog = builder1.create();
                                alertDialog.show();
                            }
                        }

                        @Override
                        public void onCancelled(@NonNull com.google.firebase.database.DatabaseError databaseError) {
                        }
                    };
                    // The same swap as in loadCategory: detach the previous list's listener,
                    // record this query and listener, then attach.
                    if (listListener != null) {
                        listQuery.removeEventListener(listListener);
                    }
                    listQuery = query;
                    listListener = listener;
                    query.addValueEventListener(listener);

                } catch (Exception e) {
                    // A failure while setting up, before the listener is attached, gets the same
                    // stop-everything-and-dialog handling as an empty result.
                    AlertDialog.Builder builder = new AlertDialog.Builder(MainHuluSupplyActivity.this);
                    if (newAdapter != null) {
                        newAdapter.stopListening();
                    }
                    if (productAdapter != null) {
                        productAdapter.stopListening();
                    }
                    if (categoryAdapter != null) {
                        categoryAdapter.stopListening();
                    }

                    progressBar.setVisibility(View.GONE);
                    builder.setMessage(R.string.no_product);
                    builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
            }
        });

        favoritesCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Favorites opens MultiRecyclerViewActivity without touching the shared list
                // listener.
                Intent intent = new Intent(MainHuluSupplyActivity.this, MultiRecyclerViewActivity.class);
                startActivity(intent);
            }
        });

        allCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All opens AllCategoriesDetailsActivity without touching the shared list
                // listener.
                Intent intent = new Intent(MainHuluSupplyActivity.this, AllCategoriesDetailsActivity.class);
                startActivity(intent);
            }
        });

        foodsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Category keys are passed to loadCategory as written and must match the children
                // under CategoryProducts exactly, including spelling and spaces.
                loadCategory(MainHuluSupplyActivity.this, "Foods and Beverages");
            }
        });

        booksCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadCategory(MainHuluSupplyActivity.this, "Books");
            }
        });

        clothesCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadCategory(MainHuluSupplyActivity.this, "Clothes and Shoes");
            }
        });

        pursesCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadCategory(MainHuluSupplyActivity.this, "Bags and Purses");
            }
        });

        culturalCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadCategory(MainHuluSupplyActivity.this, "Cultural Clothes");
            }
        });

        laptopsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadCategory(MainHuluSupplyActivity.this, "Laptops and Phones");
            }
        });

        glassesCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadCategory(MainHuluSupplyActivity.this, "Glasses and Watches");
            }
        });

        electronicsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadCategory(MainHuluSupplyActivity.this, "Electronics");
            }
        });

        salesCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadCategory(MainHuluSupplyActivity.this, "Sales");
            }
        });

        rentalCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadCategory(MainHuluSupplyActivity.this, "Rental");
            }
        });

        technicianCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadCategory(MainHuluSupplyActivity.this, "Technicians");
            }
        });

        workersCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadCategory(MainHuluSupplyActivity.this, "Workers");
            }
        });

        constructionCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The construction card reads the "Input Materials" key.
                loadCategory(MainHuluSupplyActivity.this, "Input Materials");
            }
        });

        sparePartsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadCategory(MainHuluSupplyActivity.this, "Spare Parts");
            }
        });

        programsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadCategory(MainHuluSupplyActivity.this, "Events and Programs");
            }
        });

        reservationCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadCategory(MainHuluSupplyActivity.this, "Reservations");
            }
        });

        taxiCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    // Failures from startActivity, such as no matching activity, are caught and
                    // reported with a long toast instead of crashing.
                    Intent intent = new Intent(MainHuluSupplyActivity.this, NavigationTaxiTownListActivity.class);
                    startActivity(intent);
                }catch (Exception e){
                    Toast.makeText(MainHuluSupplyActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }

            }
        });

        cosmeticsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadCategory(MainHuluSupplyActivity.this, "Cosmetics");
            }
        });

        giftsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadCategory(MainHuluSupplyActivity.this, "Gifts");
            }
        });

        decorCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The key is spelled "Decore", the same as in the onStart list.
                loadCategory(MainHuluSupplyActivity.this, "Decore");
            }
        });

        furnitureCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadCategory(MainHuluSupplyActivity.this, "Furniture");
            }
        });

        gardeningCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The gardening card reads the "Fruits and Vegetables" key.
                loadCategory(MainHuluSupplyActivity.this, "Fruits and Vegetables");
            }
        });

        emergencyCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadCategory(MainHuluSupplyActivity.this, "Emergency Services");
            }
        });
    }


    /**
     * Runs on every return to the foreground and whenever the search button calls it. It fires a
     * one-time read of a random category for HuluSupplyProductsLoader, then rebuilds the live
     * search listener from searchText.
     */
    @Override
    public void onStart() {
        super.onStart();

        // These names are used verbatim as child keys under CategoryProducts. Where a category
        // card exists, they match the string that card passes to loadCategory.
        final List<String> localListRecommended = Arrays.asList("Foods and Beverages", "Sales", "Workers",
                "Input Materials", "Spare Parts", "Events and Programs", "Reservations", "Taxi Service", "Rental",
                "Technicians", "Books", "Clothes and Shoes", "Bags and Purses", "Cultural Clothes", "Electronics",
                "Glasses and Watches", "Laptops and Phones", "Emergency Services", "Fruits and Vegetables", "Furniture",
                "Decore", "Gifts", "Cosmetics");

        Random random = new Random();
        // nextInt(size) gives 0 to 22 for these 23 names, so any of them can be picked, including
        // "Taxi Service", which no card passes to loadCategory.
        String randomValue = localListRecommended.get(random.nextInt(localListRecommended.size()));

        // addListenerForSingleValueEvent reads once and then detaches, so, unlike listListener,
        // this listener needs no removal in onStop.
        categoryRef.child(randomValue).addListenerForSingleValueEvent(new HuluSupplyProductsLoader(this));

        // The bar is shown before the search listener is attached and is hidden by that listener's
        // onDataChange.
        progressBar.setVisibility(View.VISIBLE);
        // This reference is built locally and captured by the listener below, which reuses it for
        // the adapter's query.
        DatabaseReference productRef = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("Products");
        // Detaching here keeps a New or category listener from outliving a search.
        if (listListener != null) {
            listQuery.removeEventListener(listListener);
        }
        // prefix search on the product name: "\uf8ff" closes the range after the typed text
        listQuery = productRef.orderByChild("pname").startAt(searchText).endAt(searchText + "\uf8ff");
        listListener = new MainHuluSupplySearchResultsListener(MainHuluSupplyActivity.this) {
            @Override
            public void onDataChange(@NonNull com.google.firebase.database.DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    Query query2 = productRef.orderByChild("pname").startAt(searchText).endAt(searchText + "\uf8ff");
                    com.firebase.ui.database.ClassSnapshotParser<ProductRecord> parser = new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);
                    com.firebase.ui.database.FirebaseArray<ProductRecord> optionsBuilder = new com.firebase.ui.database.FirebaseArray<>(query2, parser);
                    FirebaseRecyclerOptions<ProductRecord> options = new FirebaseRecyclerOptions<>(optionsBuilder, null, null);

                    // The old search adapter is stopped before being replaced; this listener fires
                    // again whenever matching products change, so otherwise each firing would
                    // leave another adapter listening.
                    if (productAdapter != null) {
                        productAdapter.stopListening();
                    }
                    productAdapter = new MainHuluSupplySearchResultsAdapter(this, options) {
                        public void bindHolder(@NonNull AdminNewProductHolder viewHolder, @NonNull final ProductRecord productInfo) {
                            // A CommonUtils helper sets the capitalized name, and the length it
                            // returns decides whether the description is shown whole or cut to 100
                            // characters with "...More".
                            final int a = CommonUtils.setDescriptionTextAndGetLength(viewHolder.productName, CommonUtils.appendCapitalizedPrefix(productInfo, 0, 1, new StringBuilder(), 1), productInfo);
                            if (a < 100) {
                                viewHolder.productDescription.setText(productInfo.getDescription());
                            } else {
                                viewHolder.productDescription.setText(CommonUtils.appendDescriptionSlice(productInfo, 0, 100, new StringBuilder(), "...More"));
                            }

                            long htny = (productInfo.getDiscount());

                            // The price rules match the New list: with no discount, "0" shows an
                            // empty price and any other price shows price_equals + price + birrr;
                            // with a 10 percent discount, remaining is 90.0 and goes to
                            // formatRatio.
                            if ((int) htny == 0) {
                                if (!productInfo.getPrice().equals("0")) {
                                    viewHolder.productPrice.setText(MainHuluSupplyActivity.this.getString(R.string.price_equals) + productInfo.getPrice() + MainHuluSupplyActivity.this.getString(R.string.birrr));
                                    viewHolder.productDiscount.setVisibility(View.GONE);
                                    viewHolder.productPriceDiscount.setVisibility(View.GONE);
                                }
                                if (productInfo.getPrice().equals("0")) {
                                    viewHolder.productPrice.setText("");
                                    viewHolder.productDiscount.setVisibility(View.GONE);
                                    viewHolder.productPriceDiscount.setVisibility(View.GONE);
                                }
                            } else if (!productInfo.getPrice().equals("0")) {
                                DecimalFormat set = new DecimalFormat("#.##");
                                double price = (Double.parseDouble(productInfo.getPrice()));
                                double remaining = 100L - htny;
                                String button = CommonUtils.formatRatio(remaining, price, remaining, 100.0, set);

                                viewHolder.productPrice.setText(MainHuluSupplyActivity.this.getString(R.string.price_equals) + button + MainHuluSupplyActivity.this.getString(R.string.birrr));
                                viewHolder.productPriceDiscount.setText(MainHuluSupplyActivity.this.getString(R.string.price_equals) + productInfo.getPrice() + MainHuluSupplyActivity.this.getString(R.string.birrr));

                                viewHolder.productDiscount.setVisibility(View.VISIBLE);
                                // The badge text is built by CommonUtils from the product and the
                                // "%" suffix.
                                CommonUtils.setDiscountText(productInfo, new StringBuilder(), "%", viewHolder.productDiscount);
                                viewHolder.productPriceDiscount.setPaintFlags(viewHolder.productPriceDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                viewHolder.productPriceDiscount.setVisibility(View.VISIBLE);

                            }

                            Picasso.get().load(productInfo.getImage()).into(viewHolder.productImage, null);
                            // A newstate of "new" shows productNewImage, and "old" or null hides
                            // it; any other value leaves the visibility the recycled view already
                            // had.
                            if (productInfo.getNewstate() != null) {
                                if (productInfo.getNewstate().equals("new")) {
                                    viewHolder.productNewImage.setVisibility(View.VISIBLE);
                                } else if (productInfo.getNewstate().equals("old")) {
                                    viewHolder.productNewImage.setVisibility(View.GONE);
                                }
                            } else {
                                viewHolder.productNewImage.setVisibility(View.GONE);
                            }

                            // In the search list, the image goes to FavoriteDetailClickListener
                            // and the description to DescriptionClickListener2, and both receive
                            // this adapter.
                            viewHolder.productImage.setOnClickListener(new FavoriteDetailClickListener(this, productInfo));

                            viewHolder.productDescription.setOnClickListener(new DescriptionClickListener2(this, productInfo, viewHolder));

                        }

                        public AdminNewProductHolder createHolder(@NonNull ViewGroup parent) {
                            int layoutId = R.layout.product_items_main_layout;
                            View view = CommonUtils.inflateLayout(parent, layoutId, parent, false);
                            return new AdminNewProductHolder(view);
                        }

                        @NonNull
                        @Override
                        public AdminNewProductHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                            return this.createHolder(viewGroup);
                        }

                        @Override
                        public void onBindViewHolder(AdminNewProductHolder holder, int position, ProductRecord model) {
                            this.bindHolder(holder, model);
                        }
                    };
                    // The adapter is set first, then started; startListening makes it fill from
                    // query2.
                    searchRecycler.setAdapter(productAdapter);
                    productAdapter.startListening();
                    progressBar.setVisibility(View.GONE);
                } else {
                    // No product name falls in the range: all adapters stop, the bar hides, and
                    // no_display is shown.
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(MainHuluSupplyActivity.this);
                    if (newAdapter != null) {
                        newAdapter.stopListening();
                    }
                    if (productAdapter != null) {
                        productAdapter.stopListening();
                    }
                    if (categoryAdapter != null) {
                        categoryAdapter.stopListening();
                    }
                    progressBar.setVisibility(View.GONE);
                    builder1.setMessage(R.string.no_display);
                    builder1.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    AlertDialog alertDialog = builder1.create();
                    alertDialog.show();
                }
            }

            // Read errors are ignored, so the progress bar stays as it was when the listener was
            // attached.
            @Override
            public void onCancelled(@NonNull com.google.firebase.database.DatabaseError databaseError) {
            }
        };
        // The listener is attached only after listQuery and listListener are both assigned, so
        // onStop always detaches the listener that is live.
        listQuery.addValueEventListener(listListener);
    }

    /**
     * Stops the search adapter and detaches the live list listener. Because onStart attaches a
     * fresh search listener, the recycler switches back to search results once they arrive after a
     * return, even if a category was showing before.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (productAdapter != null) {
            productAdapter.stopListening();
        }
        if (listListener != null) {
            listQuery.removeEventListener(listListener);
        }
    }

}
