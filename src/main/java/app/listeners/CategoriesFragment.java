/*
 * Builds a shop screen listing product categories. onCreateView looks up every view, then gives
 * ten horizontal rows a linear layout manager. It randomly shows one of three promo panels and
 * randomly picks one of two category-grid styles. It wires ten buttons to open AllStartActivity
 * with a category name, and attaches a live Firebase adapter to each row. If a network is active,
 * it also subscribes to a "VersionNumber" node. onDestroyView undoes this: it stops every row
 * adapter and removes the version listener if one was added, so the two methods must stay paired
 * whenever a row or listener is added.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.AllCategoriesBagsAdapter;
import com.lorreno.hillvalley.AllCategoriesBooksAdapter;
import com.lorreno.hillvalley.AllCategoriesClothesAdapter;
import com.lorreno.hillvalley.AllCategoriesCosmeticsAdapter;
import com.lorreno.hillvalley.AllCategoriesCulturalAdapter;
import com.lorreno.hillvalley.AllCategoriesElectronicsAdapter;
import com.lorreno.hillvalley.AllCategoriesFurnitureAdapter;
import com.lorreno.hillvalley.AllCategoriesWatchesAdapter;
import com.lorreno.hillvalley.AllCategoriesGiftsAdapter;
import com.lorreno.hillvalley.AllCategoriesLaptopsAdapter;
import com.lorreno.hillvalley.customers.AllStartActivity;

import app.admin.holders.AdminNewProductHolder;
import app.catalog.CategoryItem;
import app.catalog.ProductRecord;
import app.categories.MainCategoryIconAdapter;
import app.categories.ShopCategoryAdapter;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * All views, adapters and lookup tables live in public fields that onCreateView assigns. Each row
 * adapter receives this fragment as its first constructor argument.
 */
public class CategoriesFragment extends Fragment{

    /**
     * Reassigned on every button click, so it only ever holds the Intent of the most recent
     * launch.
     */
    public Intent intent;
    /**
     * One Bundle is shared by all ten click listeners. Every click overwrites both the "category"
     * and "title" keys before the Bundle is copied into the new Intent, so values from an earlier
     * click never reach a later launch.
     */
    public Bundle extras = new Bundle();
    /**
     * Not read anywhere in this fragment's code.
     */
    public int defaultValue = 21;

    /**
     * The two-column category grid. Which adapter it shows is chosen at random in onCreateView.
     */
    public RecyclerView categoryList;

    /**
     * Rebuilt on each onCreateView with one item per entry of the chosen image array (24 items).
     * The same list is handed to both grid adapters, but only one of them is attached.
     */
    public ArrayList<CategoryItem> categories;
    /**
     * The three promo panels. After onCreateView exactly one of them is VISIBLE and the other two
     * are GONE.
     */
    public RelativeLayout serviceDelivery, productSupply, promoSupply;

    /**
     * Each button opens AllStartActivity for one fixed category, passing the same string as both
     * "category" and "title".
     */
    public FloatingActionButton bagsButton, booksButton, clothesButton, cosmeticsButton, culturalButton, electronicsButton, furnitureButton, watchesButton, giftsButton, laptopsButton;

    /**
     * Each of the ten rows follows this shape. The RecyclerView gets one LinearLayoutManager,
     * stored in both the generic and the linear field (the same object). Its Firebase adapter is
     * started in onCreateView and must be stopped in onDestroyView.
     */
    public RecyclerView bagsRecycler;
    public RecyclerView.LayoutManager bagsLayout;
    public LinearLayoutManager bagsLayoutManager;
    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> bagsAdapter;

    public RecyclerView booksRecycler;
    public RecyclerView.LayoutManager booksLayout;
    public LinearLayoutManager booksLayoutManager;
    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> booksAdapter;

    public RecyclerView clothesRecycler;
    public RecyclerView.LayoutManager clothesLayout;
    public LinearLayoutManager clothesLayoutManager;
    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> clothesAdapter;

    public RecyclerView cosmeticsRecycler;
    public RecyclerView.LayoutManager cosmeticsLayout;
    public LinearLayoutManager cosmeticsLayoutManager;
    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> cosmeticsAdapter;

    public RecyclerView culturalRecycler;
    public RecyclerView.LayoutManager culturalLayout;
    public LinearLayoutManager culturalLayoutManager;
    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> culturalAdapter;

    public RecyclerView electronicsRecycler;
    public RecyclerView.LayoutManager electronicsLayout;
    public LinearLayoutManager electronicsLayoutManager;
    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> electronicsAdapter;

    public RecyclerView watchesRecycler;
    public RecyclerView.LayoutManager watchesLayout;
    public LinearLayoutManager watchesLayoutManager;
    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> watchesAdapter;

    public RecyclerView furnitureRecycler;
    public RecyclerView.LayoutManager furnitureLayout;
    public LinearLayoutManager furnitureLayoutManager;
    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> furnitureAdapter;

    public RecyclerView giftsRecycler;
    public RecyclerView.LayoutManager giftsLayout;
    public LinearLayoutManager giftsLayoutManager;
    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> giftsAdapter;

    public RecyclerView laptopsRecycler;
    public RecyclerView.LayoutManager laptopsLayout;
    public LinearLayoutManager laptopsLayoutManager;
    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> laptopsAdapter;

    /**
     * Root reference from which all ten row queries are built. It is assigned before any query is
     * made.
     */
    public DatabaseReference products_ref;

    /**
     * Kept so onDestroyView can remove exactly the listener that was added. It stays null when no
     * network was found while the view was created.
     */
    private Query versionQuery;
    /**
     * The listener registered on versionQuery; it is cleared together with versionQuery in
     * onDestroyView.
     */
    private VersionCheckCallback versionCallback;

    /**
     * 24 background drawables, matched to categoryNames by index when the gradient grid style is
     * chosen. Some drawables appear more than once, for example gradient_afar at indexes 0 and 3.
     */
    public int [] gradientIds = {R.drawable.gradient_afar, R.drawable.gradient_booking, R.drawable.gradient_addis_main,
                        R.drawable.gradient_afar,  R.drawable.gradient_almost, R.drawable.gradient_amhara,
                        R.drawable.gradient_end, R.drawable.gradient_ethio, R.drawable.gradient_final, R.drawable.gradient_emergency,
                        R.drawable.gradient_events, R.drawable.gradient_foods, R.drawable.gradient_fruits, R.drawable.gradient_gg,
                        R.drawable.gradient_glasses, R.drawable.gradient_main, R.drawable.gradient_oromia, R.drawable.gradient_snnp,
                        R.drawable.gradient_laptops, R.drawable.gradient_rental, R.drawable.gradient_sales, R.drawable.gradient_almost,
                        R.drawable.gradient_end, R.drawable.gradient_final};


    /**
     * 24 display names. Index i pairs with gradientIds[i] and categoryIconIds[i]. The fill loops
     * bound the index by the image array's length but also read this array, so all three arrays
     * must keep the same length or an ArrayIndexOutOfBoundsException follows.
     */
    public String [] categoryNames = {"Bags and Purses", "Booking", "Books", "Business Services", "Clothes and Shoes",
            "Cosmetics", "Cultural Clothes", "Decore", "Electronics", "Emergency Services", "Events and Programs",
            "Foods and Beverages", "Fruit and Vegetable", "Furniture", "Glasses and Watches", "Gifts and Jewelry",
            "Input Materials", "Labour and Employment", "Laptops and Phones", "Rental", "Sales", "Spare Parts","Taxi", "Technicians"};

    /**
     * 24 icon drawables, matched to categoryNames by index when the icon grid style is chosen.
     */
    public int [] categoryIconIds = {R.drawable.bags_ok, R.drawable.reservation_ok, R.drawable.books_ok,
            R.drawable.business_book_ok, R.drawable.clothes_ok, R.drawable.cosmetics_ok, R.drawable.cultural_ok,
            R.drawable.decore_ok, R.drawable.electronics_ok, R.drawable.emergency_ok, R.drawable.events_ok,
            R.drawable.food_all, R.drawable.fruits_ok, R.drawable.furniture_ok, R.drawable.glasses_ok, R.drawable.gifts_ok,
            R.drawable.input_materials_ok, R.drawable.workers_ok, R.drawable.laptops_ok,
            R.drawable.rental_ok, R.drawable.sales_ok, R.drawable.spare_parts_ok, R.drawable.taxi_ok, R.drawable.technician_ok};

    /**
     * Runs in a fixed order: find views, configure the row layouts, pick the promo panel, wire the
     * buttons, build the grid, attach and start the row adapters, then maybe add the version
     * listener. Every later step dereferences the views found first, so lookups must stay at the
     * top.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_all_categories, container, false);

        // The grid's layout manager and adapter are only set further down, once the random style
        // is known.
        categoryList = rootView.findViewById(R.id.recycler_view4);

        // A fresh list on every view creation, so a recreated view doesn't keep items from the
        // previous one.
        categories =  new ArrayList<CategoryItem>();

        // These three panels are toggled by the random layout choice below.
        serviceDelivery = rootView.findViewById(R.id.service_delivery);
        productSupply = rootView.findViewById(R.id.product_supply);
        promoSupply = rootView.findViewById(R.id.promo_supply);

        bagsButton = rootView.findViewById(R.id.multi_recycler_view_Bags);
        booksButton = rootView.findViewById(R.id.multi_recycler_view_books);
        clothesButton = rootView.findViewById(R.id.multi_recycler_view_clothes);
        cosmeticsButton = rootView.findViewById(R.id.multi_recycler_view_cosmetics);
        culturalButton = rootView.findViewById(R.id.multi_recycler_view_cultural);
        electronicsButton = rootView.findViewById(R.id.multi_recycler_view_electronics);
        furnitureButton = rootView.findViewById(R.id.multi_recycler_view_furniture);
        watchesButton = rootView.findViewById(R.id.multi_recycler_view_watches);
        giftsButton = rootView.findViewById(R.id.multi_recycler_view_gifts);
        laptopsButton = rootView.findViewById(R.id.multi_recycler_view_laptops);


        // The ten product rows. Each receives a horizontal layout manager and then a Firebase
        // adapter for its category.
        bagsRecycler = rootView.findViewById(R.id.recycler_view_bags);
        booksRecycler = rootView.findViewById(R.id.recycler_view_books);
        cosmeticsRecycler = rootView.findViewById(R.id.recycler_view_cosmetics);
        clothesRecycler = rootView.findViewById(R.id.recycler_view_clothes);
        electronicsRecycler = rootView.findViewById(R.id.recycler_view_electronics);
        culturalRecycler = rootView.findViewById(R.id.recycler_view_cultural);
        watchesRecycler = rootView.findViewById(R.id.recycler_view_watches);
        furnitureRecycler = rootView.findViewById(R.id.recycler_view_furniture);
        giftsRecycler = rootView.findViewById(R.id.recycler_view_gifts);
        laptopsRecycler = rootView.findViewById(R.id.recycler_view_laptops);


        // All row queries below are derived from this reference, so it must be assigned before
        // them.
        products_ref = CommonUtils.lookupRepository("CategoryProducts");

        //BAGS AND PURSES RECYCLER OR HORIZONTAL LINEAR LAYOUT
        //To improve performance, you can disable a RecyclerView from re-calculating the size of each row
        bagsRecycler.setHasFixedSize(true);

        //Manage the behavior of how and when data is laid out:
        bagsLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        //Just add the LayoutManager to the RecyclerView
        bagsLayoutManager.z = false;
        // The generic-typed field points at the same manager object as bagsLayoutManager.
        bagsLayout = bagsLayoutManager;
        // Horizontal, not reversed: items start at the left and scroll sideways.
        bagsRecycler.setLayoutManager(bagsLayoutManager);


        //BOOKS AND CATALOGS RECYCLER OR HORIZONTAL LINEAR LAYOUT
        //To improve performance, you can disable a RecyclerView from re-calculating the size of each row
        booksRecycler.setHasFixedSize(true);

        //Manage the behavior of how and when data is laid out:
        booksLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        //Just add the LayoutManager to the RecyclerView
        booksLayoutManager.z = false;
        // Same setup as the bags row. Every row needs its own LinearLayoutManager, because one
        // manager can't serve two RecyclerViews.
        booksLayout = booksLayoutManager;
        booksRecycler.setLayoutManager(booksLayoutManager);

        //To improve performance, you can disable a RecyclerView from re-calculating the size of each row
        cosmeticsRecycler.setHasFixedSize(true);

        //Manage the behavior of how and when data is laid out:
        cosmeticsLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        //Just add the LayoutManager to the RecyclerView
        cosmeticsLayoutManager.z = false;
        cosmeticsLayout = cosmeticsLayoutManager;
        cosmeticsRecycler.setLayoutManager(cosmeticsLayoutManager);


        //To improve performance, you can disable a RecyclerView from re-calculating the size of each row
        clothesRecycler.setHasFixedSize(true);

        //Manage the behavior of how and when data is laid out:
        clothesLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        //Just add the LayoutManager to the RecyclerView
        clothesLayoutManager.z = false;
        clothesLayout = clothesLayoutManager;
        clothesRecycler.setLayoutManager(clothesLayoutManager);


        //To improve performance, you can disable a RecyclerView from re-calculating the size of each row
        electronicsRecycler.setHasFixedSize(true);

        //Manage the behavior of how and when data is laid out:
        electronicsLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        //Just add the LayoutManager to the RecyclerView
        electronicsLayoutManager.z = false;
        electronicsLayout = electronicsLayoutManager;
        electronicsRecycler.setLayoutManager(electronicsLayoutManager);

        //To improve performance, you can disable a RecyclerView from re-calculating the size of each row
        culturalRecycler.setHasFixedSize(true);

        //Manage the behavior of how and when data is laid out:
        culturalLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        //Just add the LayoutManager to the RecyclerView
        culturalLayoutManager.z = false;
        culturalLayout = culturalLayoutManager;
        culturalRecycler.setLayoutManager(culturalLayoutManager);


        //To improve performance, you can disable a RecyclerView from re-calculating the size of each row
        watchesRecycler.setHasFixedSize(true);

        //Manage the behavior of how and when data is laid out:
        watchesLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        //Just add the LayoutManager to the RecyclerView
        watchesLayoutManager.z = false;
        watchesLayout = watchesLayoutManager;
        watchesRecycler.setLayoutManager(watchesLayoutManager);

        //To improve performance, you can disable a RecyclerView from re-calculating the size of each row
        furnitureRecycler.setHasFixedSize(true);

        //Manage the behavior of how and when data is laid out:
        furnitureLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        //Just add the LayoutManager to the RecyclerView
        furnitureLayoutManager.z = false;
        furnitureLayout = furnitureLayoutManager;
        furnitureRecycler.setLayoutManager(furnitureLayoutManager);

        //To improve performance, you can disable a RecyclerView from re-calculating the size of each row
        giftsRecycler.setHasFixedSize(true);

        //Manage the behavior of how and when data is laid out:
        giftsLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        //Just add the LayoutManager to the RecyclerView
        giftsLayoutManager.z = false;
        giftsLayout = giftsLayoutManager;
        giftsRecycler.setLayoutManager(giftsLayoutManager);

        //To improve performance, you can disable a RecyclerView from re-calculating the size of each row
        laptopsRecycler.setHasFixedSize(true);

        //Manage the behavior of how and when data is laid out:
        laptopsLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        //Just add the LayoutManager to the RecyclerView
        laptopsLayoutManager.z = false;
        laptopsLayout = laptopsLayoutManager;
        laptopsRecycler.setLayoutManager(laptopsLayoutManager);


        // Picks a promo layout with equal odds. nextInt(3) returns 0, 1 or 2, so for example n = 2
        // selects "Three" and shows only promoSupply. The choice isn't saved, so a recreated view
        // may show a different panel.
        List<String> selectedLayout = new ArrayList<>();
        selectedLayout.add("One");
        selectedLayout.add("Two");
        selectedLayout.add("Three");
        int n = new Random().nextInt(selectedLayout.size());
        String mylayout = selectedLayout.get(n);

        // Each branch sets all three visibilities explicitly, so exactly one panel shows whatever
        // the XML defaults are.
        if(mylayout.equals("One")){
            serviceDelivery.setVisibility(View.GONE);
            promoSupply.setVisibility(View.GONE);
            productSupply.setVisibility(View.VISIBLE);

        }
        else if(mylayout.equals("Two")){
            // "Two" shows only the service-delivery panel.
            serviceDelivery.setVisibility(View.VISIBLE);
            productSupply.setVisibility(View.GONE);
            promoSupply.setVisibility(View.GONE);
        }
        else{
            // The final else covers "Three", and would also cover any value added to the list
            // without its own branch.
            serviceDelivery.setVisibility(View.GONE);
            productSupply.setVisibility(View.GONE);
            promoSupply.setVisibility(View.VISIBLE);
        }



        // Every button listener follows this pattern: new Intent, overwrite the shared extras,
        // copy them in, add FLAG_ACTIVITY_NEW_TASK, start.
        bagsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(getActivity(), AllStartActivity.class);
                // The same string the bags row passes as its query category, so the launched
                // screen and the row refer to one category name.
                extras.putString("category", "Bags and Purses");
                extras.putString("title", "Bags and Purses");
                // putExtras copies the Bundle's entries into the Intent at this moment, so later
                // changes to the shared extras don't affect an Intent already started.
                intent.putExtras(extras);
                // FLAG_ACTIVITY_NEW_TASK asks the system to start AllStartActivity in a new task
                // rather than only on top of the current one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            }
        });


        booksButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(getActivity(), AllStartActivity.class);
                extras.putString("category", "Books");
                extras.putString("title", "Books");
                intent.putExtras(extras);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });


        clothesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(getActivity(), AllStartActivity.class);
                extras.putString("category", "Clothes and Shoes");
                extras.putString("title", "Clothes and Shoes");
                intent.putExtras(extras);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });


        cosmeticsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(getActivity(), AllStartActivity.class);
                extras.putString("category", "Cosmetics");
                extras.putString("title", "Cosmetics");
                intent.putExtras(extras);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        laptopsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(getActivity(), AllStartActivity.class);
                extras.putString("category", "Laptops and Phones");
                extras.putString("title", "Laptops and Phones");
                intent.putExtras(extras);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });


        watchesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(getActivity(), AllStartActivity.class);
                extras.putString("category", "Glasses and Watches");
                extras.putString("title", "Glasses and Watches");
                intent.putExtras(extras);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });


        culturalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(getActivity(), AllStartActivity.class);
                extras.putString("category", "Cultural Clothes");
                extras.putString("title", "Cultural Clothes");
                intent.putExtras(extras);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        electronicsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(getActivity(), AllStartActivity.class);
                extras.putString("category", "Electronics");
                extras.putString("title", "Electronics");
                intent.putExtras(extras);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        furnitureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(getActivity(), AllStartActivity.class);
                extras.putString("category", "Furniture");
                extras.putString("title", "Furniture");
                intent.putExtras(extras);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        giftsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(getActivity(), AllStartActivity.class);
                // The gifts button and the gifts row query both use "Gifts", while categoryNames
                // lists "Gifts and Jewelry" for the grid.
                extras.putString("category", "Gifts");
                extras.putString("title", "Gifts");
                intent.putExtras(extras);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });



        // Second, independent random choice. nextInt(2) returns 0 for "recyclerOne" (icons with
        // ShopCategoryAdapter) or 1 for "recyclerTwo" (gradients with MainCategoryIconAdapter).
        // Together with the panel choice this gives six possible screen combinations.
        List<String> selectedRecycler = new ArrayList<>();
        selectedRecycler.add("recyclerOne");
        selectedRecycler.add("recyclerTwo");
        int s = new Random().nextInt(selectedRecycler.size());
        String myrecycler = selectedRecycler.get(s);

        if(myrecycler.equals("recyclerOne")) {
            // The index runs up to categoryIconIds.length but also reads categoryNames[j]. With
            // both arrays at 24 entries, j goes from 0 to 23.
            for(int j = 0; j < categoryIconIds.length; j++){
                CategoryItem categoryItem = new CategoryItem();
                categoryItem.setImage(categoryIconIds[j]);
                categoryItem.setName(categoryNames[j]);
                categories.add(categoryItem);
            }
        }
        else if(myrecycler.equals("recyclerTwo")) {
            // Same pairing as the icon loop but with gradient backgrounds. For example, i = 2
            // gives gradient_addis_main with "Books".
            for(int i = 0; i < gradientIds.length; i++){
                CategoryItem categoryItem = new CategoryItem();
                categoryItem.setImage(gradientIds[i]);
                categoryItem.setName(categoryNames[i]);
                categories.add(categoryItem);


            }
        }

        // Two identical two-column managers. Only the one used by the chosen branch is attached;
        // the other is left unused.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);

        // Both adapters are built over the same categories list with the application context.
        // getActivity() is non-null here because the view is being created for an attached
        // fragment.
        MainCategoryIconAdapter mainCategoryAdapter = new MainCategoryIconAdapter(getActivity().getApplicationContext(), categories);
        ShopCategoryAdapter shopCategoryAdapter = new ShopCategoryAdapter(getActivity().getApplicationContext(), categories);

        // The icon items go with ShopCategoryAdapter, and the gradient items with
        // MainCategoryIconAdapter. Swapping the pairing would hand an adapter the other kind of
        // image.
        if(myrecycler.equals("recyclerOne")) {
            categoryList.setLayoutManager(layoutManager);
            categoryList.setAdapter(shopCategoryAdapter);
        }
        else{
            categoryList.setLayoutManager(gridLayoutManager);
            categoryList.setAdapter(mainCategoryAdapter);
        }


        // Every row query has the same shape: the row's category string, the key "reversefavorite"
        // and the number 50 passed to CommonUtils.queryChainedItem. The category strings match
        // those the buttons send.
        Query bagsQuery = CommonUtils.queryChainedItem(products_ref, "Bags and Purses", "reversefavorite", 50);
        // Binds each query result to a ProductRecord. The options carry no lifecycle owner, so
        // listening is started and stopped by hand here and in onDestroyView.
        FirebaseRecyclerOptions<ProductRecord> bagOptions = new FirebaseRecyclerOptions.Builder<ProductRecord>()
                .setQuery(bagsQuery, ProductRecord.class)
                .build();

        // Each row uses its own adapter class built from this fragment and the row's options.
        bagsAdapter = new AllCategoriesBagsAdapter(this, bagOptions);
        // The adapter is attached to the row before listening starts, so the first results already
        // have a view to fill.
        bagsRecycler.setAdapter(bagsAdapter);
        CommonUtils.refreshAdapter(bagsRecycler);
        // A FirebaseRecyclerAdapter shows nothing until startListening. Each such call here is
        // matched by a stopListening in onDestroyView; leaving one out would keep that row
        // listening after the view is gone.
        bagsAdapter.startListening();


        Query booksQuery = CommonUtils.queryChainedItem(products_ref, "Books", "reversefavorite", 50);
        FirebaseRecyclerOptions<ProductRecord> booksOptions = new FirebaseRecyclerOptions.Builder<ProductRecord>()
                .setQuery(booksQuery, ProductRecord.class)
                .build();

        booksAdapter = new AllCategoriesBooksAdapter(this, booksOptions);
        // Books row: same attach, refresh, start order as the bags row.
        booksRecycler.setAdapter(booksAdapter);
        CommonUtils.refreshAdapter(booksRecycler);
        booksAdapter.startListening();


        Query clothesQuery = CommonUtils.queryChainedItem(products_ref, "Clothes and Shoes", "reversefavorite", 50);
        FirebaseRecyclerOptions<ProductRecord> clothesOptions = new FirebaseRecyclerOptions.Builder<ProductRecord>()
                .setQuery(clothesQuery, ProductRecord.class)
                .build();

        clothesAdapter = new AllCategoriesClothesAdapter(this, clothesOptions);
        clothesRecycler.setAdapter(clothesAdapter);
        CommonUtils.refreshAdapter(clothesRecycler);
        clothesAdapter.startListening();


        Query cosmeticsQuery = CommonUtils.queryChainedItem(products_ref, "Cosmetics", "reversefavorite", 50);


        FirebaseRecyclerOptions<ProductRecord> cosmeticsOptions = new FirebaseRecyclerOptions.Builder<ProductRecord>()
                .setQuery(cosmeticsQuery, ProductRecord.class)
                .build();

        // Cosmetics row: its own adapter class, built from this fragment and the row's options.
        cosmeticsAdapter = new AllCategoriesCosmeticsAdapter(this, cosmeticsOptions);
        cosmeticsRecycler.setAdapter(cosmeticsAdapter);
        CommonUtils.refreshAdapter(cosmeticsRecycler);
        cosmeticsAdapter.startListening();



        Query culturalQuery = CommonUtils.queryChainedItem(products_ref, "Cultural Clothes", "reversefavorite", 50);
        FirebaseRecyclerOptions<ProductRecord> culturalOptions = new FirebaseRecyclerOptions.Builder<ProductRecord>()
                .setQuery(culturalQuery, ProductRecord.class)
                .build();

        culturalAdapter = new AllCategoriesCulturalAdapter(this, culturalOptions);
        culturalRecycler.setAdapter(culturalAdapter);
        CommonUtils.refreshAdapter(culturalRecycler);
        culturalAdapter.startListening();



        Query electronicsQuery = CommonUtils.queryChainedItem(products_ref, "Electronics", "reversefavorite", 50);
        FirebaseRecyclerOptions<ProductRecord> electronicsOptions = new FirebaseRecyclerOptions.Builder<ProductRecord>()
                .setQuery(electronicsQuery, ProductRecord.class)
                .build();

        // Electronics row, started the same way; it is stopped in onDestroyView.
        electronicsAdapter = new AllCategoriesElectronicsAdapter(this, electronicsOptions);
        electronicsRecycler.setAdapter(electronicsAdapter);
        CommonUtils.refreshAdapter(electronicsRecycler);
        electronicsAdapter.startListening();



        Query furnitureQuery = CommonUtils.queryChainedItem(products_ref, "Furniture", "reversefavorite", 50);
        FirebaseRecyclerOptions<ProductRecord> furnitureOptions = new FirebaseRecyclerOptions.Builder<ProductRecord>()
                .setQuery(furnitureQuery, ProductRecord.class)
                .build();

        furnitureAdapter = new AllCategoriesFurnitureAdapter(this, furnitureOptions);
        furnitureRecycler.setAdapter(furnitureAdapter);
        CommonUtils.refreshAdapter(furnitureRecycler);
        furnitureAdapter.startListening();



        Query giftsQuery = CommonUtils.queryChainedItem(products_ref, "Gifts", "reversefavorite", 50);
        FirebaseRecyclerOptions<ProductRecord> giftsOptions = new FirebaseRecyclerOptions.Builder<ProductRecord>()
                .setQuery(giftsQuery, ProductRecord.class)
                .build();

        // AllCategoriesGiftsAdapter is used for gifts, while AllCategoriesWatchesAdapter is used
        // for watches at 590.
        giftsAdapter = new AllCategoriesGiftsAdapter(this, giftsOptions);
        giftsRecycler.setAdapter(giftsAdapter);
        CommonUtils.refreshAdapter(giftsRecycler);
        giftsAdapter.startListening();



        Query laptopsQuery = CommonUtils.queryChainedItem(products_ref,"Laptops and Phones","reversefavorite", 50);
        FirebaseRecyclerOptions<ProductRecord> laptopsOptions = new FirebaseRecyclerOptions.Builder<ProductRecord>()
                .setQuery(laptopsQuery, ProductRecord.class)
                .build();

        // Laptops row uses the "Laptops and Phones" string, the same one the laptops button sends.
        laptopsAdapter = new AllCategoriesLaptopsAdapter(this, laptopsOptions);
        laptopsRecycler.setAdapter(laptopsAdapter);
        CommonUtils.refreshAdapter(laptopsRecycler);
        laptopsAdapter.startListening();



        Query watchesQuery = CommonUtils.queryChainedItem(products_ref, "Glasses and Watches", "reversefavorite", 50);
        FirebaseRecyclerOptions<ProductRecord> watchesOptions = new FirebaseRecyclerOptions.Builder<ProductRecord>()
                .setQuery(watchesQuery, ProductRecord.class)
                .build();

        // The watches row queries "Glasses and Watches" and is attached last. Its stopListening is
        // the last of the ten in onDestroyView.
        watchesAdapter = new AllCategoriesWatchesAdapter(this, watchesOptions);
        watchesRecycler.setAdapter(watchesAdapter);
        CommonUtils.refreshAdapter(watchesRecycler);
        watchesAdapter.startListening();


        //---- When a network is available, listen for changes of the version number

        ConnectivityManager conMgrObj2 = (ConnectivityManager) getActivity().getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Stays false unless one of the checks below finds an active, usable connection.
        Boolean hasInternetAccess = false;
        // getActiveNetwork and NetworkCapabilities exist from API 23. Older devices fall back to
        // NetworkInfo.
        if (Build.VERSION.SDK_INT >= 23) {
            Network network = conMgrObj2.getActiveNetwork();
            // With no active network there is no version listener for the whole lifetime of this
            // view.
            if (network == null) {
                hasInternetAccess = false;
            } else {
                NetworkCapabilities capabilities = conMgrObj2.getNetworkCapabilities(network);
                // A network counts as connected only when it reports Wi-Fi, cellular, Ethernet or
                // Bluetooth transport. For example, an active Wi-Fi network gives true, while any
                // other transport type gives false. Only the transport type is checked.
                if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || capabilities.hasTransport((NetworkCapabilities.TRANSPORT_ETHERNET)) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH))) {
                    hasInternetAccess = true;
                } else hasInternetAccess = false;
            }
        } else {
            // Returns null object if there's no active network
            NetworkInfo activeNetwork = conMgrObj2.getActiveNetworkInfo();
            // On older APIs the active network must exist and report isConnected().
            hasInternetAccess = (activeNetwork != null) && (activeNetwork.isConnected());
        }

        // Checked only once, at view creation. Regaining a network later does not add the listener
        // until the view is created again.
        if(hasInternetAccess) {
            Query version_ioe_query = CommonUtils.lookupRepository("VersionNumber");
            // The callback is built with this fragment and kept in a field, so the same instance
            // can be removed later.
            final VersionCheckCallback version_ioe_callback = new VersionCheckCallback(this);
            // addValueEventListener keeps firing on every change to the node until
            // removeEventListener is called with this same callback.
            version_ioe_query.addValueEventListener(version_ioe_callback);
            // Stored only on this path, which is why onDestroyView null-checks both fields.
            versionQuery = version_ioe_query;
            versionCallback = version_ioe_callback;

        }





        // The fully wired view goes back to the framework, with every row adapter already
        // listening.
        return rootView;
    }

    /**
     * Assumes onCreateView ran to the end, because it calls stopListening on all ten adapters
     * without null checks. The cleanup runs before super.onDestroyView.
     */
    @Override
    public void onDestroyView() {
        bagsAdapter.stopListening();
        booksAdapter.stopListening();
        clothesAdapter.stopListening();
        cosmeticsAdapter.stopListening();
        culturalAdapter.stopListening();
        electronicsAdapter.stopListening();
        furnitureAdapter.stopListening();
        giftsAdapter.stopListening();
        laptopsAdapter.stopListening();
        watchesAdapter.stopListening();
        // Both are null when no network was found at creation, so no listener was added and there
        // is nothing to remove.
        if (versionQuery != null && versionCallback != null) {
            versionQuery.removeEventListener(versionCallback);
        }
        // Cleared so that a later onCreateView starts without a stale query, and a second
        // onDestroyView does not try to remove the old callback again.
        versionQuery = null;
        versionCallback = null;
        super.onDestroyView();
    }
}
