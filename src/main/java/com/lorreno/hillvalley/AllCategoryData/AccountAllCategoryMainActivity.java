/*
 * Shows a menu of two dozen categories and opens the screen for whichever one is tapped. All the
 * work happens in onCreate. It binds every row, every card, the two container layouts and the back
 * button from one content layout. It then shows one of the two containers at random and attaches a
 * click listener to each of the 24 rows and each of the 24 cards, where a row and a card of the
 * same category start the same activity. Half of the categories also send a "category" label and
 * an "account" marker, written into one Bundle field that all those listeners share and overwrite
 * before each launch.
 */
package com.lorreno.hillvalley.AllCategoryData;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.BagsData.BagsAccountMainActivity;
import com.lorreno.hillvalley.BooksData.AccountBooksMainActivity;
import com.lorreno.hillvalley.BusinessServicesData.AccountBusinessServicesMainActivity;
import com.lorreno.hillvalley.ClothesData.AccountClothesMainActivity;
import com.lorreno.hillvalley.CosmeticsData.AccountCosmeticsMainActivity;
import com.lorreno.hillvalley.CulturalData.CategoryCulturalActivity;
import com.lorreno.hillvalley.DecoreData.CategoryDecoreActivity;
import com.lorreno.hillvalley.ElectronicsData.CategoryElectronicsActivity;
import com.lorreno.hillvalley.EmergencyServicesData.CategoryEmergencyServicesActivity;
import com.lorreno.hillvalley.EventsandProgramsData.CategoryEventsandProgramsActivity;
import com.lorreno.hillvalley.FoodsData.CategoryFoodsandBeveragesActivity;
import com.lorreno.hillvalley.FruitsData.CategoryFruitsActivity;
import com.lorreno.hillvalley.Furniture.AccountFurnitureMainActivity;
import com.lorreno.hillvalley.GiftsData.CategoryGiftsActivity;
import com.lorreno.hillvalley.GlassesData.CategoryGlassesActivity;
import com.lorreno.hillvalley.LabourandEmploymentData.AccountLabourMainActivity;
import com.lorreno.hillvalley.LaptopsData.CategoryLaptopsActivity;
import com.lorreno.hillvalley.MaterialsData.AccountMaterialsMainActivity;
import com.lorreno.hillvalley.NavigationTaxiTownListActivity;
import com.lorreno.hillvalley.RentalData.AccountRentalMainActivity;
import com.lorreno.hillvalley.ReservationsData.CategoryReservationsActivity;
import com.lorreno.hillvalley.SalesData.AccountSalesMainActivity;
import com.lorreno.hillvalley.SparePartsData.CategorySparePartsActivity;
import com.lorreno.hillvalley.TechniciansData.TechniciansMainActivity;

import java.util.ArrayList;
import java.util.Random;

/**
 * Holds no state beyond view references and one reusable Bundle, and saves nothing across
 * recreation, so a rebuilt activity binds its views again and may pick the other container.
 */
public class AccountAllCategoryMainActivity extends AppCompatActivity {

    /**
     * Image that closes this screen; it is bound and given its listener in onCreate.
     */
    public ImageView backButton;
    /**
     * Row-style entry for each of the 24 categories, one per destination activity. Each is looked
     * up by id in onCreate and must exist in the layout, since findViewById returns null for a
     * missing id and the following setOnClickListener call would then throw NullPointerException.
     */
    public LinearLayout linearBags, linearBooks, linearBusinessServices, linearClothes, linearCosmetics, linearCultural, linearLabour, linearMaterials, linearRental,
            linearSales, linearTechnicians, linearDecore, linearElectronics, linearEmergency, linearEvents, linearFoods, linearFruits, linearFurniture, linearGlasses,
            linearGifts, linearLaptops, linearReservations, linearSpareParts, linearTaxiServices;

    /**
     * The two alternative containers; onCreate makes exactly one of them VISIBLE and the other
     * GONE.
     */
    public LinearLayout layoutOne, layoutTwo;

    /**
     * Card-style entry for the same 24 categories. Each card's listener starts the same activity
     * with the same extras as the row of the same name, so both styles behave alike whichever
     * container is shown.
     */
    public LinearLayout bagsCard, booksCard, businessServicesCard, clothesCard, cosmeticsCard, culturalCard, labourCard, materialsCard, rentalCard,
            salesCard, techniciansCard, decoreCard, electronicsCard, emergencyCard, eventsCard, foodsCard, fruitsCard, furnitureCard, glassesCard,
            giftsCard, laptopsCard, reservationsCard, sparePartsCard, taxiServicesCard;

    /**
     * Shared Bundle created with the instance and reused by every listener that sends extras. Each
     * such click writes both of its keys again before copying the bundle into its Intent, so the
     * values sent are always the ones just written, never leftovers from an earlier click.
     */
    public Bundle categoryExtras = new Bundle();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Lets the AppCompat base class set itself up before any layout or view work below.
        super.onCreate(savedInstanceState);
        // Inflates the layout that every id below is looked up in; findViewById called before this
        // line would return null for all of them.
        setContentView(R.layout.activity_account_all_category_main);

        // Binds the 24 rows. The ids are spelled as in the layout resource, including
        // linear_businessService and the capital S in linear_Sales, and must match it exactly.
        linearBags = findViewById(R.id.linear_bags);
        linearBooks = findViewById(R.id.linear_books);
        linearBusinessServices = findViewById(R.id.linear_businessService);
        linearClothes = findViewById(R.id.linear_clothes);
        linearCosmetics = findViewById(R.id.linear_cosmetics);
        linearCultural = findViewById(R.id.linear_cultural);
        linearDecore = findViewById(R.id.linear_decore);
        linearElectronics = findViewById(R.id.linear_electronics);
        linearEmergency = findViewById(R.id.linear_emergency);
        linearEvents = findViewById(R.id.linear_events);
        linearFoods = findViewById(R.id.linear_foods);
        linearFruits = findViewById(R.id.linear_fruits);
        linearFurniture = findViewById(R.id.linear_furniture);
        linearGlasses = findViewById(R.id.linear_glasses);
        linearGifts = findViewById(R.id.linear_gifts);
        linearMaterials = findViewById(R.id.linear_materials);
        linearLabour = findViewById(R.id.linear_labour);
        linearLaptops = findViewById(R.id.linear_laptops);
        linearRental = findViewById(R.id.linear_rental);
        linearReservations = findViewById(R.id.linear_reservations);
        linearSales = findViewById(R.id.linear_Sales);
        linearSpareParts = findViewById(R.id.linear_spareParts);
        linearTaxiServices = findViewById(R.id.linear_taxiServices);
        linearTechnicians = findViewById(R.id.linear_technicians);

        // Binds the 24 cards; again ids such as Sales and businessService must match the layout's
        // spelling.
        bagsCard = findViewById(R.id.bags);
        booksCard = findViewById(R.id.books);
        businessServicesCard = findViewById(R.id.businessService);
        clothesCard = findViewById(R.id.clothes);
        cosmeticsCard = findViewById(R.id.cosmetics);
        culturalCard = findViewById(R.id.cultural);
        decoreCard = findViewById(R.id.decore);
        electronicsCard = findViewById(R.id.electronics);
        emergencyCard = findViewById(R.id.emergency);
        eventsCard = findViewById(R.id.events);
        foodsCard = findViewById(R.id.foods);
        fruitsCard = findViewById(R.id.fruits);
        furnitureCard = findViewById(R.id.furniture);
        glassesCard = findViewById(R.id.glasses);
        giftsCard = findViewById(R.id.gifts);
        materialsCard = findViewById(R.id.materials);
        labourCard = findViewById(R.id.labour);
        laptopsCard = findViewById(R.id.laptops);
        rentalCard = findViewById(R.id.rental);
        reservationsCard = findViewById(R.id.reservations);
        salesCard = findViewById(R.id.Sales);
        sparePartsCard = findViewById(R.id.spareParts);
        taxiServicesCard = findViewById(R.id.taxiServices);
        techniciansCard = findViewById(R.id.technicians);

        // Both containers are looked up so the random choice below can set the visibility of each.
        layoutOne = findViewById(R.id.layout_one);
        layoutTwo = findViewById(R.id.layout_two);

        // The back image ends this activity instead of starting another.
        backButton = findViewById(R.id.image__back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish removes this screen, so the user returns to whatever was below it on the
                // back stack; no result is set for a caller.
                finish();
            }
        });

        /* Start: Choose layout randomly section */

        ArrayList<String> questions = new ArrayList<>();
        // Only two labels are added, and their order decides which index maps to which label.
        questions.add("One");
        questions.add("Two");

        // With a list of size 2, nextInt returns 0 or 1 with equal chance, so each label is picked
        // about half the time. A fresh Random is made on each onCreate, so the choice can change
        // whenever the activity is created again.
        int rnd = new Random().nextInt(questions.size());
        // Index 0 gives "One" and index 1 gives "Two".
        String selectedQuestion = questions.get(rnd);

        // The mapping runs against the names: picking "One" hides layoutOne and shows layoutTwo,
        // while "Two" shows layoutOne. Because the list holds only these two labels, one branch
        // always runs and exactly one container ends up visible.
        if (selectedQuestion.equals("One")) {
            layoutOne.setVisibility(View.GONE);
            layoutTwo.setVisibility(View.VISIBLE);
        } else if (selectedQuestion.equals("Two")){
            // GONE takes the hidden container out of layout, but its views still exist, so the
            // listeners set below on rows and cards in either container attach without error.
            layoutOne.setVisibility(View.VISIBLE);
            layoutTwo.setVisibility(View.GONE);
        }

        /* End: Choose layout randomly section */

        linearBags.setOnClickListener(new View.OnClickListener() {
            // Each listener builds an explicit Intent naming its target activity class and starts
            // it. This screen is not finished afterwards, so pressing back on the new screen
            // returns here.
            @Override
            public void onClick(View view) {

                /* Start: Bags Category details */

                Intent intent = new Intent(AccountAllCategoryMainActivity.this, BagsAccountMainActivity.class);
                // Bags starts its screen with no extras. So do Books, Business Services, Clothes,
                // Cosmetics, Furniture, Materials, Labour, Rental, Sales, Taxi Services and
                // Technicians: twelve of the 24 categories.
                startActivity(intent);

                /* End: Bags Category details */

            }
        });

        // Books row opens its account screen and passes nothing; the Books card further down
        // repeats this exact behaviour.
        linearBooks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /* Start: Books Category details */

                Intent intent = new Intent(AccountAllCategoryMainActivity.this, AccountBooksMainActivity.class);
                startActivity(intent);

                /* End: Books Category details */

            }
        });

        // Business Services row goes to an account screen, again with no label, so the receiver
        // has no "category" key to read.
        linearBusinessServices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /* Start: Business Services Category details */

                Intent intent = new Intent(AccountAllCategoryMainActivity.this, AccountBusinessServicesMainActivity.class);
                startActivity(intent);

                /* End: Business Services Category details */

            }
        });

        // Clothes row; note that the cultural category below, labelled "Cultural Clothes", goes to
        // a different activity than this one.
        linearClothes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /* Start: Clothes Category details */

                Intent intent = new Intent(AccountAllCategoryMainActivity.this, AccountClothesMainActivity.class);
                startActivity(intent);

                /* End: Clothes Category details */

            }
        });

        // Cosmetics row opens its account screen with an empty Intent apart from the target class.
        linearCosmetics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /* Start: Cosmetics Category details */

                Intent intent = new Intent(AccountAllCategoryMainActivity.this, AccountCosmeticsMainActivity.class);
                startActivity(intent);

                /* End: Cosmetics Category details */

            }
        });

        // First of the twelve categories that send extras: Cultural, Decore, Electronics,
        // Emergency Services, Events and Programs, Foods and Beverages, Fruits and Vegetables,
        // Glasses and Watches, Gifts, Laptops and Phones, Reservations and Spare Parts. Each
        // targets a Category-named activity.
        linearCultural.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /* Start: Cultural Category details */

                Intent intent = new Intent(AccountAllCategoryMainActivity.this, CategoryCulturalActivity.class);
                // The label sent is "Cultural Clothes", longer than the row's name, so a receiver
                // reading "category" gets the two-word text.
                categoryExtras.putString("category", "Cultural Clothes");
                // The "account" key is given the same literal value "account" by every listener
                // that sends extras; only the "category" value varies between them.
                categoryExtras.putString("account", "account");
                // putExtras copies the bundle's current entries into the Intent, so a later write
                // to the shared categoryExtras by another click does not alter an Intent already
                // built.
                intent.putExtras(categoryExtras);
                // Started only after the extras are attached; starting earlier would send the
                // Intent without them.
                startActivity(intent);

                /* End: Cultural Category details */

            }
        });

        // Decore row follows the same four steps: build Intent, write both keys, copy them in,
        // start.
        linearDecore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /* Start: Decore Category details */

                Intent intent = new Intent(AccountAllCategoryMainActivity.this, CategoryDecoreActivity.class);
                // Label "Decore" is spelled the same way as the activity and package names.
                categoryExtras.putString("category", "Decore");
                categoryExtras.putString("account", "account");
                intent.putExtras(categoryExtras);
                startActivity(intent);

                /* End: Decore Category details */

            }
        });

        linearElectronics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /* Start: Electronics Category details */

                Intent intent = new Intent(AccountAllCategoryMainActivity.this, CategoryElectronicsActivity.class);
                // Both keys are overwritten in place on every click, so the shared bundle never
                // holds more than these two entries.
                categoryExtras.putString("category", "Electronics");
                categoryExtras.putString("account", "account");
                intent.putExtras(categoryExtras);
                startActivity(intent);

                /* End: Electronics Category details */

            }
        });

        linearEmergency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /* Start: Emergency Services Category details */

                Intent intent = new Intent(AccountAllCategoryMainActivity.this, CategoryEmergencyServicesActivity.class);
                // The label is the two-word "Emergency Services", which differs in form from the
                // class name CategoryEmergencyServicesActivity.
                categoryExtras.putString("category", "Emergency Services");
                categoryExtras.putString("account", "account");
                intent.putExtras(categoryExtras);
                startActivity(intent);

                /* End: Emergency Services Category details */

            }
        });

        linearEvents.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /* Start: Events and Programs Category details */

                Intent intent = new Intent(AccountAllCategoryMainActivity.this, CategoryEventsandProgramsActivity.class);
                // Label "Events and Programs" keeps its spaces and lower-case "and", unlike the
                // joined class name.
                categoryExtras.putString("category", "Events and Programs");
                categoryExtras.putString("account", "account");
                intent.putExtras(categoryExtras);
                startActivity(intent);

                /* End: Events and Programs Category details */

            }
        });

        linearFoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /* Start: Foods and Beverages Category details */

                Intent intent = new Intent(AccountAllCategoryMainActivity.this, CategoryFoodsandBeveragesActivity.class);
                // Label "Foods and Beverages" is sent to the food category screen in the same way.
                categoryExtras.putString("category", "Foods and Beverages");
                categoryExtras.putString("account", "account");
                intent.putExtras(categoryExtras);
                startActivity(intent);

                /* End: Foods and Beverages Category details */

            }
        });

        linearFruits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /* Start: Fruits and Vegetables Category details */

                Intent intent = new Intent(AccountAllCategoryMainActivity.this, CategoryFruitsActivity.class);
                // The label is "Fruits and Vegetables" while the target class names only fruits,
                // so the label carries more than the class name.
                categoryExtras.putString("category", "Fruits and Vegetables");
                categoryExtras.putString("account", "account");
                intent.putExtras(categoryExtras);
                startActivity(intent);

                /* End: Fruits and Vegetables Category details */

            }
        });

        linearFurniture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /* Start: Furniture Category details */

                Intent intent = new Intent(AccountAllCategoryMainActivity.this, AccountFurnitureMainActivity.class);
                // Furniture goes to an account screen and passes nothing, unlike the Category
                // activities around it that receive a label.
                startActivity(intent);

                /* End: Furniture Category details */

            }
        });

        linearGlasses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /* Start: Glasses and Watches Category details */

                Intent intent = new Intent(AccountAllCategoryMainActivity.this, CategoryGlassesActivity.class);
                // Label "Glasses and Watches" is sent to the glasses category screen.
                categoryExtras.putString("category", "Glasses and Watches");
                categoryExtras.putString("account", "account");
                intent.putExtras(categoryExtras);
                startActivity(intent);

                /* End: Glasses and Watches Category details */

            }
        });

        linearGifts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /* Start: Gifts Category details */

                Intent intent = new Intent(AccountAllCategoryMainActivity.this, CategoryGiftsActivity.class);
                // Gifts sends the one-word label "Gifts".
                categoryExtras.putString("category", "Gifts");
                categoryExtras.putString("account", "account");
                intent.putExtras(categoryExtras);
                startActivity(intent);

                /* End: Gifts Category details */

            }
        });

        linearMaterials.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /* Start: Materials Category details */

                Intent intent = new Intent(AccountAllCategoryMainActivity.this, AccountMaterialsMainActivity.class);
                // Materials row opens its account screen without extras.
                startActivity(intent);

                /* End: Materials Category details */

            }
        });

        linearLabour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /* Start: Labours Category details */

                Intent intent = new Intent(AccountAllCategoryMainActivity.this, AccountLabourMainActivity.class);
                // Labour row opens its account screen without extras, reached through the labour
                // and employment package.
                startActivity(intent);

                /* End: Labours Category details */

            }
        });

        linearLaptops.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /* Start: Laptops and Phones Category details */

                Intent intent = new Intent(AccountAllCategoryMainActivity.this, CategoryLaptopsActivity.class);
                // Label "Laptops and Phones" goes to the laptops category screen.
                categoryExtras.putString("category", "Laptops and Phones");
                categoryExtras.putString("account", "account");
                intent.putExtras(categoryExtras);
                startActivity(intent);

                /* End: Laptops and Phones Category details */

            }
        });

        linearRental.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /* Start: Rentals Category details */

                Intent intent = new Intent(AccountAllCategoryMainActivity.this, AccountRentalMainActivity.class);
                // Rental row opens its account screen with no extras.
                startActivity(intent);

                /* End: Rentals Category details */

            }
        });

        linearReservations.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /* Start: Reservations Category details */

                Intent intent = new Intent(AccountAllCategoryMainActivity.this, CategoryReservationsActivity.class);
                // Label "Reservations" is sent to the reservations category screen.
                categoryExtras.putString("category", "Reservations");
                categoryExtras.putString("account", "account");
                intent.putExtras(categoryExtras);
                startActivity(intent);

                /* End: Reservations Category details */

            }
        });

        linearSales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /* Start: Sales Category details */

                Intent intent = new Intent(AccountAllCategoryMainActivity.this, AccountSalesMainActivity.class);
                // Sales row opens its account screen with no extras; its id uses a capital S.
                startActivity(intent);

                /* End: Sales Category details */

            }
        });

        linearSpareParts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /* Start: Spare Parts Category details */

                Intent intent = new Intent(AccountAllCategoryMainActivity.this, CategorySparePartsActivity.class);
                // Label "Spare Parts" is the last label written by a row listener.
                categoryExtras.putString("category", "Spare Parts");
                categoryExtras.putString("account", "account");
                intent.putExtras(categoryExtras);
                startActivity(intent);

                /* End: Spare Parts Category details */

            }
        });

        // Taxi Services is the only category whose target class sits in the base package rather
        // than in a per-category package.
        linearTaxiServices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /* Start: Taxi Services Category details */

                Intent intent = new Intent(AccountAllCategoryMainActivity.this, NavigationTaxiTownListActivity.class);
                // No extras: the taxi screen receives only the Intent itself.
                startActivity(intent);

                /* End: Taxi Services Category details */

            }
        });

        linearTechnicians.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /* Start: Technicians Category details */

                Intent intent = new Intent(AccountAllCategoryMainActivity.this, TechniciansMainActivity.class);
                // Technicians row opens its main screen without extras and is the last row
                // listener.
                startActivity(intent);

                /* End: Technicians Category details */

            }
        });

        // Card listeners start here and mirror the row listeners above one for one. Any change to
        // a category's target or extras has to be made in both places, or the row and card for
        // that category will open different screens or send different data.
        bagsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /* Start: Bags Category details */

                Intent intent = new Intent(AccountAllCategoryMainActivity.this, BagsAccountMainActivity.class);
                // Same target as the Bags row, with no extras.
                startActivity(intent);

                /* End: Bags Category details */

            }
        });

        booksCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /* Start: Books Category details */

                Intent intent = new Intent(AccountAllCategoryMainActivity.this, AccountBooksMainActivity.class);
                startActivity(intent);

                /* End: Books Category details */

            }
        });

        businessServicesCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /* Start: Business Services Category details */

                Intent intent = new Intent(AccountAllCategoryMainActivity.this, AccountBusinessServicesMainActivity.class);
                startActivity(intent);

                /* End: Business Services Category details */

            }
        });

        clothesCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /* Start: Clothes Category details */

                Intent intent = new Intent(AccountAllCategoryMainActivity.this, AccountClothesMainActivity.class);
                // Same target as the Clothes row; no label is sent.
                startActivity(intent);

                /* End: Clothes Category details */

            }
        });

        cosmeticsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /* Start: Cosmetics Category details */

                Intent intent = new Intent(AccountAllCategoryMainActivity.this, AccountCosmeticsMainActivity.class);
                startActivity(intent);

                /* End: Cosmetics Category details */

            }
        });

        culturalCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /* Start: Cultural Category details */

                Intent intent = new Intent(AccountAllCategoryMainActivity.this, CategoryCulturalActivity.class);
                // Same "Cultural Clothes" label as the Cultural row, so the card and the row send
                // equal extras.
                categoryExtras.putString("category", "Cultural Clothes");
                categoryExtras.putString("account", "account");
                // The card reuses the same shared bundle as the rows; since both keys were just
                // rewritten, the copy holds only this card's values.
                intent.putExtras(categoryExtras);
                startActivity(intent);

                /* End: Cultural Category details */

            }
        });

        decoreCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /* Start: Decore Category details */

                Intent intent = new Intent(AccountAllCategoryMainActivity.this, CategoryDecoreActivity.class);
                categoryExtras.putString("category", "Decore");
                categoryExtras.putString("account", "account");
                intent.putExtras(categoryExtras);
                startActivity(intent);

                /* End: Decore Category details */

            }
        });

        electronicsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /* Start: Electronics Category details */

                Intent intent = new Intent(AccountAllCategoryMainActivity.this, CategoryElectronicsActivity.class);
                // Card and row for Electronics write identical key and value pairs, so the
                // receiver cannot tell which was tapped.
                categoryExtras.putString("category", "Electronics");
                categoryExtras.putString("account", "account");
                intent.putExtras(categoryExtras);
                startActivity(intent);

                /* End: Electronics Category details */

            }
        });

        emergencyCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /* Start: Emergency Services Category details */

                Intent intent = new Intent(AccountAllCategoryMainActivity.this, CategoryEmergencyServicesActivity.class);
                categoryExtras.putString("category", "Emergency Services");
                categoryExtras.putString("account", "account");
                intent.putExtras(categoryExtras);
                startActivity(intent);

                /* End: Emergency Services Category details */

            }
        });

        eventsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /* Start: Events and Programs Category details */

                Intent intent = new Intent(AccountAllCategoryMainActivity.this, CategoryEventsandProgramsActivity.class);
                categoryExtras.putString("category", "Events and Programs");
                categoryExtras.putString("account", "account");
                intent.putExtras(categoryExtras);
                startActivity(intent);

                /* End: Events and Programs Category details */

            }
        });

        foodsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /* Start: Foods and Beverages Category details */

                Intent intent = new Intent(AccountAllCategoryMainActivity.this, CategoryFoodsandBeveragesActivity.class);
                categoryExtras.putString("category", "Foods and Beverages");
                categoryExtras.putString("account", "account");
                intent.putExtras(categoryExtras);
                startActivity(intent);

                /* End: Foods and Beverages Category details */

            }
        });

        fruitsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /* Start: Fruits and Vegetables Category details */

                Intent intent = new Intent(AccountAllCategoryMainActivity.this, CategoryFruitsActivity.class);
                // The card sends "Fruits and Vegetables" exactly like the row.
                categoryExtras.putString("category", "Fruits and Vegetables");
                categoryExtras.putString("account", "account");
                intent.putExtras(categoryExtras);
                startActivity(intent);

                /* End: Fruits and Vegetables Category details */

            }
        });

        furnitureCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /* Start: Furniture Category details */

                Intent intent = new Intent(AccountAllCategoryMainActivity.this, AccountFurnitureMainActivity.class);
                // Same target as the Furniture row, with no extras.
                startActivity(intent);

                /* End: Furniture Category details */

            }
        });

        glassesCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /* Start: Glasses and Watches Category details */

                Intent intent = new Intent(AccountAllCategoryMainActivity.this, CategoryGlassesActivity.class);
                categoryExtras.putString("category", "Glasses and Watches");
                categoryExtras.putString("account", "account");
                intent.putExtras(categoryExtras);
                startActivity(intent);

                /* End: Glasses and Watches Category details */

            }
        });

        giftsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /* Start: Gifts Category details */

                Intent intent = new Intent(AccountAllCategoryMainActivity.this, CategoryGiftsActivity.class);
                categoryExtras.putString("category", "Gifts");
                categoryExtras.putString("account", "account");
                intent.putExtras(categoryExtras);
                startActivity(intent);

                /* End: Gifts Category details */

            }
        });

        materialsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /* Start: Materials Category details */

                Intent intent = new Intent(AccountAllCategoryMainActivity.this, AccountMaterialsMainActivity.class);
                startActivity(intent);

                /* End: Materials Category details */

            }
        });

        labourCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /* Start: Labours Category details */

                Intent intent = new Intent(AccountAllCategoryMainActivity.this, AccountLabourMainActivity.class);
                startActivity(intent);

                /* End: Labours Category details */

            }
        });

        laptopsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /* Start: Laptops and Phones Category details */

                Intent intent = new Intent(AccountAllCategoryMainActivity.this, CategoryLaptopsActivity.class);
                // Same "Laptops and Phones" label as the row.
                categoryExtras.putString("category", "Laptops and Phones");
                categoryExtras.putString("account", "account");
                intent.putExtras(categoryExtras);
                startActivity(intent);

                /* End: Laptops and Phones Category details */

            }
        });

        rentalCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /* Start: Rentals Category details */

                Intent intent = new Intent(AccountAllCategoryMainActivity.this, AccountRentalMainActivity.class);
                startActivity(intent);

                /* End: Rentals Category details */

            }
        });

        reservationsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /* Start: Reservations Category details */

                Intent intent = new Intent(AccountAllCategoryMainActivity.this, CategoryReservationsActivity.class);
                categoryExtras.putString("category", "Reservations");
                categoryExtras.putString("account", "account");
                intent.putExtras(categoryExtras);
                startActivity(intent);

                /* End: Reservations Category details */

            }
        });

        salesCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /* Start: Sales Category details */

                Intent intent = new Intent(AccountAllCategoryMainActivity.this, AccountSalesMainActivity.class);
                startActivity(intent);

                /* End: Sales Category details */

            }
        });

        sparePartsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /* Start: Spare Parts Category details */

                Intent intent = new Intent(AccountAllCategoryMainActivity.this, CategorySparePartsActivity.class);
                // Same "Spare Parts" label as the row.
                categoryExtras.putString("category", "Spare Parts");
                categoryExtras.putString("account", "account");
                intent.putExtras(categoryExtras);
                startActivity(intent);

                /* End: Spare Parts Category details */

            }
        });

        taxiServicesCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /* Start: Taxi Services Category details */

                Intent intent = new Intent(AccountAllCategoryMainActivity.this, NavigationTaxiTownListActivity.class);
                // Same base-package taxi target as the row, with no extras.
                startActivity(intent);

                /* End: Taxi Services Category details */

            }
        });

        techniciansCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /* Start: Technicians Category details */

                Intent intent = new Intent(AccountAllCategoryMainActivity.this, TechniciansMainActivity.class);
                // Last listener; after it onCreate returns with all 48 entries and the back button
                // wired.
                startActivity(intent);

                /* End: Technicians Category details */

            }
        });
    }
}
