/*
 * Shows a screen of 23 product categories, each with a header card, an arrow icon and a two-column
 * grid that starts collapsed and opens on tap. Each card's click listener works like an accordion:
 * it hides the other grids, shows its own, refreshes every arrow, and then starts a Firebase
 * Realtime Database read under CategoryProducts/<category> for up to 20 entries whose productstate
 * is Confirmed. The value listener and the FirebaseUI adapter for the open category live in shared
 * fields, and each new load replaces both. A non-empty result binds rows and may set the grid's
 * height. An empty result collapses the grid and shows a dialog.
 */
package com.lorreno.hillvalley.customers;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;
import app.admin.holders.AdminNewProductHolder;
import app.listeners2.AllCategoriesClickListener;
import app.listeners2.AllCategoriesDescriptionToggleListener;
import app.catalog.ProductRecord;

import androidx.appcompat.app.AppCompatActivity;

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

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

import java.text.DecimalFormat;

/**
 * One activity holds all 23 category sections. Every card, grid, layout manager and arrow is a
 * public field, because the click listeners built in toggleCategory read the fields directly
 * rather than their parameters.
 */
public class AllCategoriesDetailsActivity extends AppCompatActivity {
    /**
     * Header cards that take the tap for each category. toggleCategory attaches one listener to
     * each card.
     */
    public CardView foodsCard, booksCard, clothesCard, bagsCard, culturalCard,
            laptopsCard, glassesCard, electronicsCard, salesCard, rentalCard,
            techniciansCard, workersCard, materialsCard, sparePartsCard, eventsCard,
            reservationsCard, taxiServiceCard, cosmeticsCard, giftsCard, decoreCard,
            furnitureCard, fruitsCard, emergencyCard;
    /**
     * Root reference to the CategoryProducts node, set once in onCreate. Each load appends a
     * category name to it as a child path.
     */
    public DatabaseReference categoryRef;
    /**
     * Adapter for the grid that is open at the moment. Only one exists at a time, so it must be
     * stopped before it is replaced or when the activity is destroyed.
     */
    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> adapter;
    // The listener of the category loaded last; the next load removes it.
    public Query productsQuery;
    /**
     * Listener registered on productsQuery. The two fields are always assigned together in
     * loadCategoryProducts, so a non-null listener means the query is set too.
     */
    public ValueEventListener productsListener;
    /**
     * One grid per category. Only one of them is made visible by a tap, and the arrow update in
     * toggleCategory reads these fields.
     */
    public RecyclerView foodsRecycler, booksRecycler, clothesRecycler, bagsRecycler, culturalRecycler,
            laptopsRecycler, glassesRecycler, electronicsRecycler, salesRecycler, rentalRecycler,
            techniciansRecycler, workersRecycler, materialsRecycler, spareProductsRecycler, eventsRecycler,
            reservationsRecycler, taxiServiceRecycler, cosmeticsRecycler, giftsRecycler, decoreRecycler,
            furnitureRecycler, fruitsRecycler, emergencyRecycler;
    /**
     * A RecyclerView needs its own LayoutManager instance, which is why each grid gets a separate
     * one.
     */
    public RecyclerView.LayoutManager foodsLayoutManager, booksLayoutManager, clothesLayoutManager, bagsLayoutManager, culturalLayoutManager,
            laptopsLayoutManager, glassesLayoutManager, electronicsLayoutManager, salesLayoutManager, rentalLayoutManager,
            techniciansLayoutManager, workersLayoutManager, materialsLayoutManager, sparePartsLayoutManager, eventsLayoutManager,
            reservationsLayoutManager, taxiServiceLayoutManager, cosmeticsLayoutManager, giftsLayoutManager, decoreLayoutManager,
            furnitureLayoutManager, fruitsLayoutManager, emergencyLayoutManager;
    /**
     * Arrow icons whose up or down image follows the visibility of the matching grid.
     */
    public ImageView foodsArrow, booksArrow, clothesArrow, bagsArrow, culturalArrow,
            laptopsArrow, glassesArrow, electronicsArrow, salesArrow, rentalArrow,
            techniciansArrow, workersArrow, materialsArrow, sparePartsArrow, eventsArrow,
            reservationsArrow, taxiServiceArrow, cosmeticsArrow, giftsArrow, decoreArrow,
            furnitureArrow, fruitsArrow, emergencyArrow;
    /**
     * Row count from the latest non-empty snapshot, capped at 20. The same callback that sets it
     * uses it to size the grid, so it is only meaningful just after a load.
     */
    public long itemCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups have no
        // views to find.
        setContentView(R.layout.activity_all_categories_details);

        // Built before any listener is wired, since every load derives its query from this
        // reference.
        categoryRef = FirebaseDatabase.getInstance().getReference().child("CategoryProducts");

        // Each id must exist in activity_all_categories_details. A missing one leaves a null
        // field, and toggleCategory would then fail when it calls setOnClickListener.
        foodsCard = findViewById(R.id.card_view_foods);
        booksCard = findViewById(R.id.card_view_books);
        clothesCard = findViewById(R.id.card_view_clothes);
        bagsCard = findViewById(R.id.card_view_bags);
        culturalCard = findViewById(R.id.card_view_cultural);
        laptopsCard = findViewById(R.id.card_view_laptops);
        glassesCard = findViewById(R.id.card_view_glasses);
        electronicsCard = findViewById(R.id.card_view_electronics);
        salesCard = findViewById(R.id.card_view_sales);
        rentalCard = findViewById(R.id.card_view_rental);
        techniciansCard = findViewById(R.id.card_view_technicians);
        workersCard = findViewById(R.id.card_view_workers);
        materialsCard = findViewById(R.id.card_view_materials);
        sparePartsCard = findViewById(R.id.card_view_spareparts);
        eventsCard = findViewById(R.id.card_view_events);
        reservationsCard = findViewById(R.id.card_view_reservations);
        taxiServiceCard = findViewById(R.id.card_view_taxi_service);
        cosmeticsCard = findViewById(R.id.card_view_cosmetics);
        giftsCard = findViewById(R.id.card_view_gifts);
        decoreCard = findViewById(R.id.card_view_decore);
        furnitureCard = findViewById(R.id.card_view_furniture);
        fruitsCard = findViewById(R.id.card_view_fruits);
        emergencyCard = findViewById(R.id.card_view_emergency);

        // Arrows are looked up in a different order from the cards. Only the field each id lands
        // in matters.
        foodsArrow = findViewById(R.id.image_all_foods);
        booksArrow = findViewById(R.id.image_all_books);
        clothesArrow = findViewById(R.id.image_all_clothes);
        bagsArrow = findViewById(R.id.image_all_bags);
        glassesArrow = findViewById(R.id.image_all_glasses);
        laptopsArrow = findViewById(R.id.image_all_laptops);
        electronicsArrow = findViewById(R.id.image_all_electronics);
        culturalArrow = findViewById(R.id.image_all_cultural);
        salesArrow = findViewById(R.id.image_all_sales);
        rentalArrow = findViewById(R.id.image_all_rental);
        reservationsArrow = findViewById(R.id.image_all_reservations);
        cosmeticsArrow = findViewById(R.id.image_all_cosmetics);
        giftsArrow = findViewById(R.id.image_all_gifts);
        decoreArrow = findViewById(R.id.image_all_decore);
        emergencyArrow = findViewById(R.id.image_all_emergency);
        eventsArrow = findViewById(R.id.image_all_events);
        fruitsArrow = findViewById(R.id.image_all_fruits);
        materialsArrow = findViewById(R.id.image_all_materials);
        taxiServiceArrow = findViewById(R.id.image_all_taxi_service);
        techniciansArrow = findViewById(R.id.image_all_technicians);
        workersArrow = findViewById(R.id.image_all_workers);
        furnitureArrow = findViewById(R.id.image_all_furniture);
        sparePartsArrow = findViewById(R.id.image_all_spareparts);

        // The spare-parts grid is stored as spareProductsRecycler, while its card, arrow and
        // layout manager use sparePartsX names. Search for both spellings when editing that
        // category.
        foodsRecycler = findViewById(R.id.recycler_all_foods);
        booksRecycler = findViewById(R.id.recycler_all_books);
        clothesRecycler = findViewById(R.id.recycler_all_clothes);
        bagsRecycler = findViewById(R.id.recycler_all_bags);
        culturalRecycler = findViewById(R.id.recycler_all_cultural);
        laptopsRecycler = findViewById(R.id.recycler_all_laptops);
        glassesRecycler = findViewById(R.id.recycler_all_glasses);
        electronicsRecycler = findViewById(R.id.recycler_all_electronics);
        salesRecycler = findViewById(R.id.recycler_all_sales);
        rentalRecycler = findViewById(R.id.recycler_all_rental);
        techniciansRecycler = findViewById(R.id.recycler_all_technicians);
        workersRecycler = findViewById(R.id.recycler_all_workers);
        materialsRecycler = findViewById(R.id.recycler_all_materials);
        spareProductsRecycler = findViewById(R.id.recycler_all_spareparts);
        eventsRecycler = findViewById(R.id.recycler_all_events);
        reservationsRecycler = findViewById(R.id.recycler_all_reservations);
        taxiServiceRecycler = findViewById(R.id.recycler_all_taxi_service);
        cosmeticsRecycler = findViewById(R.id.recycler_all_cosmetics);
        giftsRecycler = findViewById(R.id.recycler_all_gifts);
        decoreRecycler = findViewById(R.id.recycler_all_decore);
        furnitureRecycler = findViewById(R.id.recycler_all_furniture);
        fruitsRecycler = findViewById(R.id.recycler_all_fruits);
        emergencyRecycler = findViewById(R.id.recycler_all_emergency);

        // The argument 2 gives two columns per grid. Each grid later gets a fixed height of
        // itemCount × 280 whenever that product exceeds 600, with rows counted as single items, so
        // changing the span count changes how much of that height the rows fill.
        foodsLayoutManager = new GridLayoutManager(this,2);
        booksLayoutManager = new GridLayoutManager(this,2);
        clothesLayoutManager = new GridLayoutManager(this,2);
        bagsLayoutManager = new GridLayoutManager(this,2);
        culturalLayoutManager = new GridLayoutManager(this,2);
        laptopsLayoutManager = new GridLayoutManager(this,2);
        glassesLayoutManager = new GridLayoutManager(this,2);
        electronicsLayoutManager = new GridLayoutManager(this,2);
        salesLayoutManager = new GridLayoutManager(this,2);
        rentalLayoutManager = new GridLayoutManager(this,2);
        techniciansLayoutManager = new GridLayoutManager(this,2);
        workersLayoutManager = new GridLayoutManager(this,2);
        materialsLayoutManager = new GridLayoutManager(this,2);
        sparePartsLayoutManager = new GridLayoutManager(this,2);
        eventsLayoutManager = new GridLayoutManager(this,2);
        reservationsLayoutManager = new GridLayoutManager(this,2);
        taxiServiceLayoutManager = new GridLayoutManager(this,2);
        cosmeticsLayoutManager = new GridLayoutManager(this,2);
        giftsLayoutManager = new GridLayoutManager(this,2);
        decoreLayoutManager = new GridLayoutManager(this,2);
        furnitureLayoutManager = new GridLayoutManager(this,2);
        fruitsLayoutManager = new GridLayoutManager(this,2);
        emergencyLayoutManager = new GridLayoutManager(this,2);

        // Layout managers are attached before any adapter is set. An adapter set on a RecyclerView
        // with no LayoutManager lays out nothing.
        foodsRecycler.setLayoutManager(foodsLayoutManager);
        booksRecycler.setLayoutManager(booksLayoutManager);
        clothesRecycler.setLayoutManager(clothesLayoutManager);
        bagsRecycler.setLayoutManager(bagsLayoutManager);
        culturalRecycler.setLayoutManager(culturalLayoutManager);
        laptopsRecycler.setLayoutManager(laptopsLayoutManager);
        glassesRecycler.setLayoutManager(glassesLayoutManager);
        electronicsRecycler.setLayoutManager(electronicsLayoutManager);
        salesRecycler.setLayoutManager(salesLayoutManager);
        rentalRecycler.setLayoutManager(rentalLayoutManager);
        techniciansRecycler.setLayoutManager(techniciansLayoutManager);
        workersRecycler.setLayoutManager(workersLayoutManager);
        materialsRecycler.setLayoutManager(materialsLayoutManager);
        spareProductsRecycler.setLayoutManager(sparePartsLayoutManager);
        eventsRecycler.setLayoutManager(eventsLayoutManager);
        reservationsRecycler.setLayoutManager(reservationsLayoutManager);
        taxiServiceRecycler.setLayoutManager(taxiServiceLayoutManager);
        cosmeticsRecycler.setLayoutManager(cosmeticsLayoutManager);
        giftsRecycler.setLayoutManager(giftsLayoutManager);
        decoreRecycler.setLayoutManager(decoreLayoutManager);
        furnitureRecycler.setLayoutManager(furnitureLayoutManager);
        fruitsRecycler.setLayoutManager(fruitsLayoutManager);
        emergencyRecycler.setLayoutManager(emergencyLayoutManager);

        // Each call wires one card. It passes the category name that becomes the database child
        // key, then the card's own grid, then the remaining grids to hide, and the card's own
        // arrow last. The name string must match the child key under CategoryProducts exactly,
        // since it is used in the path as given.
        toggleCategory(foodsCard, "Foods and Beverages", foodsRecycler, clothesRecycler,
                bagsRecycler, culturalRecycler, electronicsRecycler, laptopsRecycler,
                salesRecycler, spareProductsRecycler, taxiServiceRecycler, techniciansRecycler,
                rentalRecycler, reservationsRecycler, cosmeticsRecycler, giftsRecycler,
                decoreRecycler, furnitureRecycler, fruitsRecycler, emergencyRecycler,
                glassesRecycler, booksRecycler, materialsRecycler, eventsRecycler,
                workersRecycler, foodsArrow);
        // Same pattern as above: the Books grid is shown, the grids listed after it are hidden,
        // and booksArrow is passed for the empty-result case.
        toggleCategory(booksCard, "Books", booksRecycler, foodsRecycler,
                clothesRecycler, bagsRecycler, culturalRecycler, electronicsRecycler,
                laptopsRecycler, salesRecycler, spareProductsRecycler, taxiServiceRecycler,
                techniciansRecycler, rentalRecycler, reservationsRecycler, cosmeticsRecycler,
                giftsRecycler, decoreRecycler, furnitureRecycler, fruitsRecycler,
                emergencyRecycler, glassesRecycler, materialsRecycler, eventsRecycler,
                workersRecycler, booksArrow);
        toggleCategory(clothesCard, "Clothes and Shoes", clothesRecycler,
                foodsRecycler, bagsRecycler, culturalRecycler, electronicsRecycler,
                laptopsRecycler, salesRecycler, spareProductsRecycler, taxiServiceRecycler,
                techniciansRecycler, rentalRecycler, reservationsRecycler, cosmeticsRecycler,
                giftsRecycler, decoreRecycler, furnitureRecycler, fruitsRecycler,
                emergencyRecycler, glassesRecycler, booksRecycler, materialsRecycler,
                eventsRecycler, workersRecycler, clothesArrow);
        toggleCategory(bagsCard, "Bags and Purses", bagsRecycler, foodsRecycler,
                clothesRecycler, culturalRecycler, electronicsRecycler, laptopsRecycler,
                salesRecycler, spareProductsRecycler, taxiServiceRecycler, techniciansRecycler,
                rentalRecycler, reservationsRecycler, cosmeticsRecycler, giftsRecycler,
                decoreRecycler, furnitureRecycler, fruitsRecycler, emergencyRecycler,
                glassesRecycler, booksRecycler, materialsRecycler, eventsRecycler,
                workersRecycler, bagsArrow);
        toggleCategory(culturalCard, "Cultural Clothes", culturalRecycler, foodsRecycler,
                clothesRecycler, bagsRecycler, electronicsRecycler, laptopsRecycler,
                salesRecycler, spareProductsRecycler, taxiServiceRecycler, techniciansRecycler,
                rentalRecycler, reservationsRecycler, cosmeticsRecycler, giftsRecycler,
                decoreRecycler, furnitureRecycler, fruitsRecycler, emergencyRecycler,
                glassesRecycler, booksRecycler, materialsRecycler, eventsRecycler,
                workersRecycler, culturalArrow);
        toggleCategory(laptopsCard, "Laptops and Phones", laptopsRecycler, foodsRecycler,
                clothesRecycler, bagsRecycler, culturalRecycler, electronicsRecycler,
                salesRecycler, spareProductsRecycler, taxiServiceRecycler, techniciansRecycler,
                rentalRecycler, reservationsRecycler, cosmeticsRecycler, giftsRecycler,
                decoreRecycler, furnitureRecycler, fruitsRecycler, emergencyRecycler,
                glassesRecycler, booksRecycler, materialsRecycler, eventsRecycler,
                workersRecycler, laptopsArrow);
        // The order of the grids to hide varies from call to call. The listener hides
        // recyclerView1 through recyclerView22 regardless of order, so only the first grid and the
        // arrow position matter.
        toggleCategory(glassesCard, "Glasses and Watches", glassesRecycler, foodsRecycler,
                clothesRecycler, bagsRecycler, culturalRecycler, electronicsRecycler,
                laptopsRecycler, salesRecycler, spareProductsRecycler, taxiServiceRecycler,
                techniciansRecycler, rentalRecycler, reservationsRecycler, cosmeticsRecycler,
                giftsRecycler, decoreRecycler, furnitureRecycler, fruitsRecycler,
                emergencyRecycler, booksRecycler, materialsRecycler, eventsRecycler,
                workersRecycler, glassesArrow);
        toggleCategory(electronicsCard, "Electronics", electronicsRecycler, foodsRecycler,
                clothesRecycler, bagsRecycler, culturalRecycler, laptopsRecycler,
                salesRecycler, spareProductsRecycler, taxiServiceRecycler, techniciansRecycler,
                rentalRecycler, reservationsRecycler, cosmeticsRecycler, giftsRecycler,
                decoreRecycler, furnitureRecycler, fruitsRecycler, emergencyRecycler,
                glassesRecycler, booksRecycler, materialsRecycler, eventsRecycler,
                workersRecycler, electronicsArrow);
        toggleCategory(salesCard, "Sales", salesRecycler, foodsRecycler,
                clothesRecycler, bagsRecycler, culturalRecycler, electronicsRecycler,
                laptopsRecycler, spareProductsRecycler, taxiServiceRecycler, techniciansRecycler,
                rentalRecycler, reservationsRecycler, cosmeticsRecycler, giftsRecycler,
                decoreRecycler, furnitureRecycler, fruitsRecycler, emergencyRecycler,
                glassesRecycler, booksRecycler, materialsRecycler, eventsRecycler,
                workersRecycler, salesArrow);
        toggleCategory(rentalCard, "Rental", rentalRecycler, foodsRecycler, clothesRecycler,
                bagsRecycler, culturalRecycler, electronicsRecycler,
                laptopsRecycler, salesRecycler, spareProductsRecycler, taxiServiceRecycler,
                techniciansRecycler, reservationsRecycler, cosmeticsRecycler, giftsRecycler,
                decoreRecycler, furnitureRecycler, fruitsRecycler, emergencyRecycler,
                glassesRecycler, booksRecycler, materialsRecycler, eventsRecycler,
                workersRecycler, rentalArrow);
        toggleCategory(techniciansCard, "Technicians", techniciansRecycler, foodsRecycler,
                clothesRecycler, bagsRecycler, culturalRecycler, electronicsRecycler,
                laptopsRecycler, salesRecycler, spareProductsRecycler, taxiServiceRecycler,
                rentalRecycler, reservationsRecycler, cosmeticsRecycler, giftsRecycler,
                decoreRecycler, furnitureRecycler, fruitsRecycler, emergencyRecycler,
                glassesRecycler, booksRecycler, materialsRecycler, eventsRecycler,
                workersRecycler, techniciansArrow);
        toggleCategory(workersCard, "Workers", workersRecycler, foodsRecycler,
                clothesRecycler, bagsRecycler, culturalRecycler, electronicsRecycler,
                laptopsRecycler, salesRecycler, spareProductsRecycler, taxiServiceRecycler,
                techniciansRecycler, rentalRecycler, reservationsRecycler, cosmeticsRecycler,
                giftsRecycler, decoreRecycler, furnitureRecycler, fruitsRecycler,
                emergencyRecycler, glassesRecycler, booksRecycler, materialsRecycler,
                eventsRecycler, workersArrow);
        toggleCategory(materialsCard, "Input Materials", materialsRecycler, foodsRecycler,
                clothesRecycler, bagsRecycler, culturalRecycler, electronicsRecycler,
                laptopsRecycler, salesRecycler, spareProductsRecycler, taxiServiceRecycler,
                techniciansRecycler, rentalRecycler, reservationsRecycler, cosmeticsRecycler,
                giftsRecycler, decoreRecycler, furnitureRecycler, fruitsRecycler,
                emergencyRecycler, glassesRecycler, booksRecycler, eventsRecycler,
                workersRecycler, materialsArrow);
        // The Spare Parts section uses spareProductsRecycler as its own grid and sparePartsArrow
        // as its arrow.
        toggleCategory(sparePartsCard, "Spare Parts", spareProductsRecycler, foodsRecycler,
                clothesRecycler, bagsRecycler, culturalRecycler, electronicsRecycler,
                laptopsRecycler, salesRecycler, taxiServiceRecycler,
                techniciansRecycler, rentalRecycler, reservationsRecycler, cosmeticsRecycler,
                giftsRecycler, decoreRecycler, furnitureRecycler, fruitsRecycler,
                emergencyRecycler, glassesRecycler, booksRecycler, materialsRecycler,
                eventsRecycler, workersRecycler, sparePartsArrow);
        toggleCategory(eventsCard, "Events and Programs", eventsRecycler,
                foodsRecycler, clothesRecycler, bagsRecycler, culturalRecycler,
                electronicsRecycler, laptopsRecycler, salesRecycler, spareProductsRecycler,
                taxiServiceRecycler, techniciansRecycler, rentalRecycler, reservationsRecycler,
                cosmeticsRecycler, giftsRecycler, decoreRecycler, furnitureRecycler,
                fruitsRecycler, emergencyRecycler, glassesRecycler, booksRecycler,
                materialsRecycler, workersRecycler, eventsArrow);
        toggleCategory(reservationsCard, "Reservations", reservationsRecycler,
                foodsRecycler, clothesRecycler, bagsRecycler, culturalRecycler,
                electronicsRecycler, laptopsRecycler, salesRecycler, spareProductsRecycler,
                taxiServiceRecycler, techniciansRecycler, rentalRecycler, cosmeticsRecycler,
                giftsRecycler, decoreRecycler, furnitureRecycler, fruitsRecycler,
                emergencyRecycler, glassesRecycler, booksRecycler, materialsRecycler,
                eventsRecycler, workersRecycler, reservationsArrow);
        toggleCategory(taxiServiceCard, "Taxi Service", taxiServiceRecycler,
                foodsRecycler, clothesRecycler, bagsRecycler, culturalRecycler,
                electronicsRecycler, laptopsRecycler, salesRecycler, spareProductsRecycler,
                techniciansRecycler, rentalRecycler, reservationsRecycler, cosmeticsRecycler,
                giftsRecycler, decoreRecycler, furnitureRecycler, fruitsRecycler,
                emergencyRecycler, glassesRecycler, booksRecycler, materialsRecycler,
                eventsRecycler, workersRecycler, taxiServiceArrow);
        toggleCategory(cosmeticsCard, "Cosmetics", cosmeticsRecycler, foodsRecycler,
                clothesRecycler, bagsRecycler, culturalRecycler, electronicsRecycler,
                laptopsRecycler, salesRecycler, spareProductsRecycler, taxiServiceRecycler,
                techniciansRecycler, rentalRecycler, reservationsRecycler, giftsRecycler,
                decoreRecycler, furnitureRecycler, fruitsRecycler, emergencyRecycler,
                glassesRecycler, booksRecycler, materialsRecycler, eventsRecycler,
                workersRecycler, cosmeticsArrow);
        toggleCategory(giftsCard, "Gifts", giftsRecycler, foodsRecycler,
                clothesRecycler, bagsRecycler, culturalRecycler, electronicsRecycler,
                laptopsRecycler, salesRecycler, spareProductsRecycler, taxiServiceRecycler,
                techniciansRecycler, rentalRecycler, reservationsRecycler, cosmeticsRecycler,
                decoreRecycler, furnitureRecycler, fruitsRecycler, emergencyRecycler,
                glassesRecycler, booksRecycler, materialsRecycler, eventsRecycler,
                workersRecycler, giftsArrow);
        toggleCategory(decoreCard, "Decore", decoreRecycler, foodsRecycler,
                clothesRecycler, bagsRecycler, culturalRecycler, electronicsRecycler,
                laptopsRecycler, salesRecycler, spareProductsRecycler, taxiServiceRecycler,
                techniciansRecycler, rentalRecycler, reservationsRecycler, cosmeticsRecycler,
                giftsRecycler, furnitureRecycler, fruitsRecycler, emergencyRecycler,
                glassesRecycler, booksRecycler, materialsRecycler, eventsRecycler,
                workersRecycler, decoreArrow);
        toggleCategory(furnitureCard, "Furniture", furnitureRecycler, foodsRecycler,
                clothesRecycler, bagsRecycler, culturalRecycler, electronicsRecycler,
                laptopsRecycler, salesRecycler, spareProductsRecycler,
                taxiServiceRecycler, techniciansRecycler, rentalRecycler, reservationsRecycler,
                cosmeticsRecycler, giftsRecycler, decoreRecycler, fruitsRecycler,
                emergencyRecycler, glassesRecycler, booksRecycler, materialsRecycler,
                eventsRecycler, workersRecycler, furnitureArrow);
        toggleCategory(fruitsCard, "Fruits and Vegetables", fruitsRecycler,
                foodsRecycler, clothesRecycler, bagsRecycler, culturalRecycler,
                electronicsRecycler, laptopsRecycler, salesRecycler, spareProductsRecycler,
                taxiServiceRecycler, techniciansRecycler, rentalRecycler, reservationsRecycler,
                cosmeticsRecycler, giftsRecycler, decoreRecycler, furnitureRecycler,
                emergencyRecycler, glassesRecycler, booksRecycler, materialsRecycler,
                eventsRecycler, workersRecycler, fruitsArrow);
        // This is the last of the 23 wirings. Adding a category needs a new card, grid, layout
        // manager and arrow, a call here that names the new grid in every other call, and a new
        // arrow block inside toggleCategory.
        toggleCategory(emergencyCard, "Emergency Services", emergencyRecycler,
                foodsRecycler, clothesRecycler, bagsRecycler, culturalRecycler,
                electronicsRecycler, laptopsRecycler, salesRecycler, spareProductsRecycler,
                taxiServiceRecycler, techniciansRecycler, rentalRecycler, reservationsRecycler,
                cosmeticsRecycler, giftsRecycler, decoreRecycler, furnitureRecycler,
                fruitsRecycler, glassesRecycler, booksRecycler, materialsRecycler,
                eventsRecycler, workersRecycler, emergencyArrow);
    }

    /**
     * Installs a click listener on card. If recyclerView is hidden, the listener hides the 22
     * other grids passed in, shows recyclerView and starts loadCategoryProducts for category. If
     * recyclerView is already showing, the listener only hides it. Either way it then sets every
     * arrow from the current visibility of its grid. The arrow parameter is only forwarded to the
     * loader, which uses it when the category turns out empty.
     */
    public final void toggleCategory(CardView card, final String category,
                                 final RecyclerView recyclerView, final RecyclerView recyclerView1,
                                 final RecyclerView recyclerView2, final RecyclerView recyclerView3,
                                 final RecyclerView recyclerView4, final RecyclerView recyclerView5,
                                 final RecyclerView recyclerView6, final RecyclerView recyclerView7,
                                 final RecyclerView recyclerView8, final RecyclerView recyclerView9,
                                 final RecyclerView recyclerView10, final RecyclerView recyclerView11,
                                 final RecyclerView recyclerView12, final RecyclerView recyclerView13,
                                 final RecyclerView recyclerView14, final RecyclerView recyclerView15,
                                 final RecyclerView recyclerView16, final RecyclerView recyclerView17,
                                 final RecyclerView recyclerView18, final RecyclerView recyclerView19,
                                 final RecyclerView recyclerView20, final RecyclerView recyclerView21,
                                 final RecyclerView recyclerView22,
                                 final ImageView arrow) {
        // The listener captures the final parameters. The grids and arrows checked after the
        // if/else are read from the activity fields at click time.
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // GONE is the test for the closed state. A grid set to INVISIBLE would count as
                // open and be collapsed on tap.
                if (recyclerView.getVisibility() == View.GONE){
                    // The others are hidden before the tapped grid is shown, so at most one grid
                    // is open after a tap. For example, tapping Books while Foods is open closes
                    // Foods, opens Books, and the arrow pass below then shows Foods down and Books
                    // up.
                    recyclerView1.setVisibility(View.GONE);
                    recyclerView2.setVisibility(View.GONE);
                    recyclerView3.setVisibility(View.GONE);
                    recyclerView4.setVisibility(View.GONE);
                    recyclerView5.setVisibility(View.GONE);
                    recyclerView6.setVisibility(View.GONE);
                    recyclerView7.setVisibility(View.GONE);
                    recyclerView18.setVisibility(View.GONE);
                    recyclerView8.setVisibility(View.GONE);
                    recyclerView9.setVisibility(View.GONE);
                    recyclerView10.setVisibility(View.GONE);
                    recyclerView11.setVisibility(View.GONE);
                    recyclerView12.setVisibility(View.GONE);
                    recyclerView13.setVisibility(View.GONE);
                    recyclerView14.setVisibility(View.GONE);
                    recyclerView15.setVisibility(View.GONE);
                    recyclerView16.setVisibility(View.GONE);
                    recyclerView17.setVisibility(View.GONE);
                    recyclerView19.setVisibility(View.GONE);
                    recyclerView20.setVisibility(View.GONE);
                    recyclerView21.setVisibility(View.GONE);
                    recyclerView22.setVisibility(View.GONE);
                    // The grid becomes visible before its data arrives. An earlier adapter may
                    // still be attached until the new snapshot comes in and replaces it.
                    recyclerView.setVisibility(View.VISIBLE);
                    // Every open triggers a fresh read. Closing does not remove the listener or
                    // stop the adapter, so updates can keep arriving for a collapsed grid.
                    loadCategoryProducts(category, recyclerView, arrow);
                } else {
                    // Collapsing only hides the grid. Its adapter, listener and any height set
                    // earlier stay in place.
                    recyclerView.setVisibility(View.GONE);
                }
                // The arrows are set after the visibility changes above, so they reflect the final
                // state: up for an open grid, down for a closed one.
                if (foodsRecycler.getVisibility() == View.VISIBLE) {
                    foodsArrow.setImageResource(R.drawable.up_arrow_ok);
                } else {
                    foodsArrow.setImageResource(R.drawable.down_arrow_ok);
                }
                if (bagsRecycler.getVisibility() == View.VISIBLE) {
                    bagsArrow.setImageResource(R.drawable.up_arrow_ok);
                } else {
                    bagsArrow.setImageResource(R.drawable.down_arrow_ok);
                }
                if (booksRecycler.getVisibility() == View.VISIBLE) {
                    booksArrow.setImageResource(R.drawable.up_arrow_ok);
                } else {
                    booksArrow.setImageResource(R.drawable.down_arrow_ok);
                }
                if (clothesRecycler.getVisibility() == View.VISIBLE) {
                    clothesArrow.setImageResource(R.drawable.up_arrow_ok);
                } else {
                    clothesArrow.setImageResource(R.drawable.down_arrow_ok);
                }
                if (cosmeticsRecycler.getVisibility() == View.VISIBLE) {
                    cosmeticsArrow.setImageResource(R.drawable.up_arrow_ok);
                } else {
                    cosmeticsArrow.setImageResource(R.drawable.down_arrow_ok);
                }
                if (culturalRecycler.getVisibility() == View.VISIBLE) {
                    culturalArrow.setImageResource(R.drawable.up_arrow_ok);
                } else {
                    culturalArrow.setImageResource(R.drawable.down_arrow_ok);
                }
                if (decoreRecycler.getVisibility() == View.VISIBLE) {
                    decoreArrow.setImageResource(R.drawable.up_arrow_ok);
                } else {
                    decoreArrow.setImageResource(R.drawable.down_arrow_ok);
                }
                if (electronicsRecycler.getVisibility() == View.VISIBLE) {
                    electronicsArrow.setImageResource(R.drawable.up_arrow_ok);
                } else {
                    electronicsArrow.setImageResource(R.drawable.down_arrow_ok);
                }
                if (emergencyRecycler.getVisibility() == View.VISIBLE) {
                    emergencyArrow.setImageResource(R.drawable.up_arrow_ok);
                } else {
                    emergencyArrow.setImageResource(R.drawable.down_arrow_ok);
                }
                if (eventsRecycler.getVisibility() == View.VISIBLE) {
                    eventsArrow.setImageResource(R.drawable.up_arrow_ok);
                } else {
                    eventsArrow.setImageResource(R.drawable.down_arrow_ok);
                }
                if (foodsRecycler.getVisibility() == View.VISIBLE) {
                    foodsArrow.setImageResource(R.drawable.up_arrow_ok);
                } else {
                    foodsArrow.setImageResource(R.drawable.down_arrow_ok);
                }
                if (fruitsRecycler.getVisibility() == View.VISIBLE) {
                    fruitsArrow.setImageResource(R.drawable.up_arrow_ok);
                } else {
                    fruitsArrow.setImageResource(R.drawable.down_arrow_ok);
                }
                if (furnitureRecycler.getVisibility() == View.VISIBLE) {
                    furnitureArrow.setImageResource(R.drawable.up_arrow_ok);
                } else {
                    furnitureArrow.setImageResource(R.drawable.down_arrow_ok);
                }
                if (giftsRecycler.getVisibility() == View.VISIBLE) {
                    giftsArrow.setImageResource(R.drawable.up_arrow_ok);
                } else {
                    giftsArrow.setImageResource(R.drawable.down_arrow_ok);
                }
                if (glassesRecycler.getVisibility() == View.VISIBLE) {
                    glassesArrow.setImageResource(R.drawable.up_arrow_ok);
                } else {
                    glassesArrow.setImageResource(R.drawable.down_arrow_ok);
                }
                if (laptopsRecycler.getVisibility() == View.VISIBLE) {
                    laptopsArrow.setImageResource(R.drawable.up_arrow_ok);
                } else {
                    laptopsArrow.setImageResource(R.drawable.down_arrow_ok);
                }
                if (materialsRecycler.getVisibility() == View.VISIBLE) {
                    materialsArrow.setImageResource(R.drawable.up_arrow_ok);
                } else {
                    materialsArrow.setImageResource(R.drawable.down_arrow_ok);
                }
                if (rentalRecycler.getVisibility() == View.VISIBLE) {
                    rentalArrow.setImageResource(R.drawable.up_arrow_ok);
                } else {
                    rentalArrow.setImageResource(R.drawable.down_arrow_ok);
                }
                if (reservationsRecycler.getVisibility() == View.VISIBLE) {
                    reservationsArrow.setImageResource(R.drawable.up_arrow_ok);
                } else {
                    reservationsArrow.setImageResource(R.drawable.down_arrow_ok);
                }
                if (salesRecycler.getVisibility() == View.VISIBLE) {
                    salesArrow.setImageResource(R.drawable.up_arrow_ok);
                } else {
                    salesArrow.setImageResource(R.drawable.down_arrow_ok);
                }
                // The spare-parts arrow is driven by spareProductsRecycler, matching the field
                // pairing in onCreate.
                if (spareProductsRecycler.getVisibility() == View.VISIBLE) {
                    sparePartsArrow.setImageResource(R.drawable.up_arrow_ok);
                } else {
                    sparePartsArrow.setImageResource(R.drawable.down_arrow_ok);
                }
                if (taxiServiceRecycler.getVisibility() == View.VISIBLE) {
                    taxiServiceArrow.setImageResource(R.drawable.up_arrow_ok);
                } else {
                    taxiServiceArrow.setImageResource(R.drawable.down_arrow_ok);
                }
                if (techniciansRecycler.getVisibility() == View.VISIBLE) {
                    techniciansArrow.setImageResource(R.drawable.up_arrow_ok);
                } else {
                    techniciansArrow.setImageResource(R.drawable.down_arrow_ok);
                }
                if (workersRecycler.getVisibility() == View.VISIBLE) {
                    workersArrow.setImageResource(R.drawable.up_arrow_ok);
                } else {
                    workersArrow.setImageResource(R.drawable.down_arrow_ok);
                }
            }
        });
    }

    /**
     * Runs a capped, filtered query for one category and keeps a value listener on it. Each
     * snapshot either builds a new adapter over a second, identical query or, when nothing
     * matches, closes the grid and reports that. Any listener left by the previous call is removed
     * before the new one is registered.
     */
    private
    void loadCategoryProducts(final String categoryName,
                              final RecyclerView categoryRecycler,
                              final ImageView arrow) {

        // The try covers only building and registering the query. The callbacks run later on their
        // own, outside this block.
        try {

            // The same chain of child, orderByChild, equalTo and limitToFirst calls is built again for the adapter below. Both
            // must stay identical, or the row count used for sizing won't match the rows the
            // adapter shows.
            Query query =  categoryRef.child(categoryName).orderByChild("productstate")
                    .equalTo("Confirmed").limitToFirst(20);

            // The listener's methods run on every change to the matching data, not just once. Each
            // new snapshot therefore rebuilds the adapter and may recompute the height.
            ValueEventListener listener = new AllCategoriesDetailsProductsListener(AllCategoriesDetailsActivity.this) {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    // When exists() is false the category is treated as empty and the dialog branch
                    // runs. That branch never creates an adapter.
                    if (dataSnapshot.exists()){
                        // number of child entries in the snapshot
                        itemCount = dataSnapshot.getChildrenCount();
                        // The query is limited to 20 entries, so this keeps itemCount within the
                        // same bound the adapter's query uses for its row count.
                        if(itemCount > 20){
                            itemCount = 20;
                        }else {
                            itemCount = dataSnapshot.getChildrenCount();
                        }
                    // Every caller in onCreate passes a non-empty literal. With an empty name,
                    // itemCount is still updated but no adapter is built or attached.
                    if (!categoryName.equals("")){
                        // This second query matches the listener's query so the adapter holds the
                        // same up-to-20 rows that itemCount counted.
                        Query ref = categoryRef.child(categoryName)
                                .orderByChild("productstate")
                                .equalTo("Confirmed")
                                .limitToFirst(20);
                        // Each child snapshot is converted to a ProductRecord through
                        // ClassSnapshotParser. Field names in the database must line up with that
                        // class for values to fill in.
                        ClassSnapshotParser<ProductRecord> parser = new ClassSnapshotParser<>(ProductRecord.class);
                        FirebaseArray<ProductRecord> snapshots;
                        // FirebaseArray keeps its own listener on ref. Those updates reach the
                        // grid only between startListening and stopListening on the adapter that
                        // owns it.
                        snapshots = new FirebaseArray<>(ref, parser);
                        FirebaseRecyclerOptions<ProductRecord> recyclerOptions;
                        recyclerOptions = new FirebaseRecyclerOptions<>(snapshots, null, null);
                        // Only one adapter reference is kept. The previous adapter is stopped
                        // before the field is overwritten so its array stops listening.
                        if (adapter != null){
                            adapter.stopListening();
                        }
                        // The adapter is built with this listener object as its first argument and
                        // the options above. Row views come from product_items_layout and are
                        // bound by bindProduct.
                        adapter = new AllCategoriesDetailsProductsAdapter(this, recyclerOptions) {
                            // Inflates one row into a new holder. onCreateViewHolder routes every
                            // view type through here.
                            public AdminNewProductHolder createHolder(@NonNull ViewGroup parent) {
                                View view = CommonUtils.inflateLayout(parent, R.layout.product_items_layout, parent, false);
                                return new AdminNewProductHolder(view);
                            }
                            @Override
                            public AdminNewProductHolder onCreateViewHolder(@NonNull ViewGroup view, int type) {
                                return createHolder(view);
                            }

                            // The position is not used. Binding depends only on the model.
                            @Override
                            public void onBindViewHolder(AdminNewProductHolder holder, int position, ProductRecord model) {
                                bindProduct(holder, model);
                            }

                            // Fills one row. The description is shortened when long, the price is
                            // shown plain, discounted or hidden depending on discount and price,
                            // the image is loaded, the badge is set from newstate, and click
                            // listeners are attached. Holders are reused, so each branch sets
                            // visibility for the views it touches.
                            public void bindProduct(@NonNull AdminNewProductHolder holder, @NonNull ProductRecord model) {
                                // When the value returned by the call that sets the name is below
                                // 100, the full description is shown. Otherwise a slice taken with
                                // the bounds 0 and 100 and the suffix "...More" is shown.
                                if (CommonUtils.setDescriptionTextAndGetLength(holder.productName, CommonUtils.appendCapitalizedPrefix(model, 0, 1, new StringBuilder(), 1), model) < 100) {
                                    holder.productDescription.setText(model.getDescription());
                                } else {
                                    holder.productDescription.setText(CommonUtils.appendDescriptionSlice(model, 0, 100, new StringBuilder(), "...More"));
                                }
                                // The discount is narrowed from long to int only for the zero
                                // test. The original long value is the one used in the arithmetic
                                // below.
                                long discount = model.getDiscount();
                                int discListen = (int) discount;
                                // With no discount, a price of exactly "0" hides all three price
                                // views. Any other price string is shown as price_equals + price +
                                // birrr, and the old-price and discount views are hidden.
                                if (discListen == 0) {
                                    String productPrice;
                                    // The price is compared as a string, so "0.0" or "00" take the
                                    // visible-price path.
                                    if (!model.getPrice().equals("0")) {
                                        productPrice = getString(R.string.price_equals) + model.getPrice() + getString(R.string.birrr);
                                        holder.productPrice.setText(productPrice);
                                        holder.productDiscount.setVisibility(View.GONE);
                                        holder.productPriceDiscount.setVisibility(View.GONE);
                                        holder.productPrice.setVisibility(View.VISIBLE);
                                    }
                                    if (model.getPrice().equals("0")) {
                                        holder.productDiscount.setVisibility(View.GONE);
                                        holder.productPriceDiscount.setVisibility(View.GONE);
                                        holder.productPrice.setVisibility(View.GONE);
                                    }
                                } else if (discListen != 0) {
                                    // With a discount and a non-"0" price, the row shows a new
                                    // price, the original price in the second view and the
                                    // discount text. A "0" price hides all three, the same as the
                                    // no-discount case.
                                    if (!model.getPrice().equals("0")) {
                                        // The pattern "#.##" formats to at most two decimals with
                                        // no trailing zeros.
                                        DecimalFormat df = new DecimalFormat("#.##");
                                        // The price string must parse as a double here. A
                                        // non-numeric value throws inside the bind call.
                                        double listPrice = Double.parseDouble(model.getPrice());
                                        // The arguments are built from the discount. For example,
                                        // a discount of 15 gives 85 as both the first and third
                                        // argument, with listPrice and 100.0 beside them.
                                        String discountedPrice = CommonUtils.formatRatio(100 - discount, listPrice, 100 - discount, 100.0d, df);
                                        String discountedPrice2 = getString(R.string.price_equals) + discountedPrice + getString(R.string.birrr);
                                        String oldPrice = getString(R.string.price_equals) + model.getPrice() + getString(R.string.birrr);
                                        // The computed price goes in the main price view, and the
                                        // stored price goes in productPriceDiscount as the earlier
                                        // value.
                                        holder.productPrice.setText(discountedPrice2);
                                        holder.productPriceDiscount.setText(oldPrice);
                                        holder.productDiscount.setVisibility(View.VISIBLE);
                                        CommonUtils.setDiscountText(model, new StringBuilder(), "%", holder.productDiscount);
                                        // OR-ing 16 into the existing paint flags adds that flag
                                        // while keeping the others already set.
                                        holder.productPriceDiscount.setPaintFlags(holder.productPriceDiscount.getPaintFlags() | 16);
                                        holder.productPriceDiscount.setVisibility(View.VISIBLE);
                                        holder.productPrice.setVisibility(View.VISIBLE);
                                    } else if (model.getPrice().equals("0")) {
                                        holder.productDiscount.setVisibility(View.GONE);
                                        holder.productPriceDiscount.setVisibility(View.GONE);
                                        holder.productPrice.setVisibility(View.GONE);
                                    }
                                }
                                // Picasso loads the image URL or path from the model into the row
                                // image asynchronously, with no callback.
                                Picasso.get().load(model.getImage()).into(holder.productImage, null);
                                // "new" shows the badge, and "old" or null hides it. Any other
                                // value leaves the badge as it was, which on a reused holder may
                                // be the previous row's state.
                                if (model.getNewstate() != null) {
                                    if (model.getNewstate().equals("new")) {
                                        holder.productNewImage.setVisibility(View.VISIBLE);
                                    } else if (model.getNewstate().equals("old")) {
                                        holder.productNewImage.setVisibility(View.GONE);
                                    }
                                } else {
                                    holder.productNewImage.setVisibility(View.GONE);
                                }
                                // Listeners are re-created on each bind, so a reused holder always
                                // acts on the model now bound to it.
                                holder.productImage.setOnClickListener(new AllCategoriesClickListener(this, model));
                                holder.productDescription.setOnClickListener(new AllCategoriesDescriptionToggleListener(this, model, holder));
                            }
                        };
                        // The adapter is attached before startListening so rows arriving from the
                        // array land in a RecyclerView that already has it.
                        categoryRecycler.setAdapter(adapter);
                        // Each rebuild starts a fresh adapter. The previous one was stopped above.
                        adapter.startListening();
                        // The cast applies to itemCount before the multiply. Three items give 3 ×
                        // 280 = 840, which is over 600, so the grid height becomes 840. Two items
                        // give 560, and the height is left as it was.
                        int recyclerHeight = (int) itemCount *280;
                        // Only heights above 600 are written. For small results the grid keeps its
                        // layout height, including a larger value set by an earlier load.
                        if (recyclerHeight > 600){
                            categoryRecycler.getLayoutParams().height = recyclerHeight;
                        }
                    }
                   }else {
                        // This branch runs when no child matches the query: the category node is
                        // missing or holds no Confirmed entries.
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AllCategoriesDetailsActivity.this);
                        // The previous adapter is stopped so a grid that showed another category
                        // stops receiving its updates, though it stays attached.
                        if (adapter != null){
                            adapter.stopListening();
                        }
                        // The grid was opened by the tap. Hiding it here returns the section to
                        // closed.
                        categoryRecycler.setVisibility(View.GONE);
                        // Visibility was just set to GONE, so this check always ends at the down
                        // arrow for the arrow passed from toggleCategory.
                        if (categoryRecycler.getVisibility() == View.VISIBLE) {
                            arrow.setImageResource(R.drawable.up_arrow_ok);
                        } else if (categoryRecycler.getVisibility() == View.GONE){
                            arrow.setImageResource(R.drawable.down_arrow_ok);
                        }
                        // The message comes from the no_display string resource, and the only
                        // button is "Ok".
                        alertDialogBuilder.setMessage(R.string.no_display);
                        // The button just dismisses the dialog. The grid stays closed, and the
                        // listener stays registered on the query.
                        alertDialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        });
                        // Because the listener keeps running, a later change that leaves the
                        // category empty shows this dialog again.
                        final AlertDialog alertDialog = alertDialogBuilder.create();
                        alertDialog.show();
                    }
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                }
            };
            // The previous category's listener is removed first. Otherwise it would keep firing
            // and rebuild adapters into its own grid.
            if (productsListener != null) {
                productsQuery.removeEventListener(productsListener);
            }
            // Both fields are saved together so the next load or onDestroy can remove exactly this
            // listener from exactly this query.
            productsQuery = query;
            productsListener = listener;
            // registers the listener as a value event on the query
            query.addValueEventListener(listener);
        } catch (Exception e) {
            // Any exception thrown while building or registering the query is shown as a long
            // toast built from its message.
            Toast.makeText(AllCategoriesDetailsActivity.this, e.getMessage().toString(),
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Releases what the activity still holds on the database before teardown: the current
     * adapter's listening and the last value listener registered by loadCategoryProducts.
     */
    @Override
    public void onDestroy() {
        // Stopping the adapter ends its FirebaseArray's listener on the adapter's query.
        if (adapter != null) {
            adapter.stopListening();
        }
        // productsQuery is non-null whenever productsListener is, since both are assigned in the
        // same place.
        if (productsListener != null) {
            productsQuery.removeEventListener(productsListener);
        }
        // The superclass call comes after the listeners are released, so no callback fires into an
        // activity that has already finished tearing down.
        super.onDestroy();
    }
}
