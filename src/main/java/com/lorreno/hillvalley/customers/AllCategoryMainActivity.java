/*
 * Shows a category picker and turns each tap into a launch of the matching category screen.
 * onCreate inflates the layout and looks up two sets of 24 cards plus two GridLayout containers.
 * It picks one of three grid presentations at random, then gives every card a click listener that
 * starts an activity. Each card in one set has a partner in the other that starts the same
 * activity with the same extras. Screens under the Category*Activity classes also get a "category"
 * string, passed through the shared categoryExtras bundle; the rest start with no extras, and the
 * back image finishes the activity.
 */
package com.lorreno.hillvalley.customers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.CulturalData.CategoryCulturalActivity;
import com.lorreno.hillvalley.DecoreData.CategoryDecoreActivity;
import com.lorreno.hillvalley.ElectronicsData.CategoryElectronicsActivity;
import com.lorreno.hillvalley.EmergencyServicesData.CategoryEmergencyServicesActivity;
import com.lorreno.hillvalley.EventsandProgramsData.CategoryEventsandProgramsActivity;
import com.lorreno.hillvalley.FoodsData.CategoryFoodsandBeveragesActivity;
import com.lorreno.hillvalley.FruitsData.CategoryFruitsActivity;
import com.lorreno.hillvalley.GiftsData.CategoryGiftsActivity;
import com.lorreno.hillvalley.GlassesData.CategoryGlassesActivity;
import com.lorreno.hillvalley.LaptopsData.CategoryLaptopsActivity;
import com.lorreno.hillvalley.NavigationTaxiTownListActivity;
import com.lorreno.hillvalley.ReservationsData.CategoryReservationsActivity;
import com.lorreno.hillvalley.SparePartsData.CategorySparePartsActivity;
import com.lorreno.hillvalley.TechniciansData.TechniciansMainActivity;

import java.util.ArrayList;
import java.util.Random;

public class AllCategoryMainActivity extends AppCompatActivity {

    /**
     * Back control; its listener calls finish(), so the user returns to whatever activity is below
     * this one in the task's back stack.
     */
    public ImageView backAll;
    /**
     * The two containers whose visibility the random choice toggles; after onCreate exactly one of
     * them is VISIBLE and the other is GONE, because every branch sets both.
     */
    public GridLayout gridOne, gridTwo;
    /**
     * First set of 24 tappable cards, looked up from the linear_* ids; each one starts the same
     * activity as its partner among the card* fields below.
     */
    public CardView linearElectronics,linearFoods,linearGlasses,linearLaptops,linearGifts,linearReservations,linearEmergency,linearRental,
            linearSpareParts,linearTechnicians,linearCultural,linearEvents,linearDecore,linearCosmetics,linearClothes,linearTaxiServices,
            linearSales,linearBooks,linearBusinessService,linearLabour,linearFurniture,linearBags,linearMaterials,linearFruits;

    /**
     * Second set of 24 tappable cards, looked up from the ids under the grid-layout marker;
     * listeners mirror the first set, for example cardBooking and linearReservations both open
     * CategoryReservationsActivity with "Reservations".
     */
    public CardView cardElectronics,cardFoodBeverage,cardGlassesWatches,cardLaptopPhone,cardGiftJewelry,cardBooking,cardEmergencyService
            ,cardRental,cardSparePart,cardTechnician,cardCulturalClothing,cardEventProgram,cardDecore,cardCosmetics,cardClothing,
            cardTaxi,cardSales,cardBook,cardBusinessService,cardLabourEmployment,cardFurniture,cardBags,cardInputMaterial,
            cardFruitVegetable;

    /**
     * One bundle shared by every listener that sends a category; only the "category" key is ever
     * written, and each such listener rewrites it just before putExtras, so the intent carries the
     * value for the card just tapped.
     */
    public Bundle categoryExtras = new Bundle();

    /**
     * All lookups and listener wiring happen here, once per activity instance; any id missing from
     * the inflated layout makes findViewById return null and the later setOnClickListener call
     * throws.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before every findViewById below, since the views only exist after the layout is
        // inflated into this activity.
        setContentView(R.layout.activity_all_category_main);

        // Containers whose visibility and column count the random choice below controls.
        gridOne = findViewById(R.id.ok_one);
        gridTwo = findViewById(R.id.ok_two);

        // Lookups for the first card set; field names and id names differ in places (linearSales
        // uses linear_Sales), so a renamed id must be changed here and in the layout together.
        linearBags = findViewById(R.id.linear_bags);
        linearBooks = findViewById(R.id.linear_books);
        linearBusinessService = findViewById(R.id.linear_businessService);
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

        //// Grid layout///
        cardBags = findViewById(R.id.bags);
        // Lookups for the second card set; ids such as booking and input_material feed cardBooking
        // and cardInputMaterial, whose listeners open the reservations and materials screens.
        cardBook = findViewById(R.id.book);
        cardBusinessService = findViewById(R.id.business_service);
        cardClothing = findViewById(R.id.clothing);
        cardCosmetics = findViewById(R.id.cosmetics);

        cardCulturalClothing = findViewById(R.id.cultural_clothing);
        cardDecore = findViewById(R.id.decore);
        cardElectronics = findViewById(R.id.electronics);
        cardEmergencyService = findViewById(R.id.emergency_service);
        cardEventProgram = findViewById(R.id.event_program);

        cardFoodBeverage = findViewById(R.id.food_beverage);
        cardFruitVegetable = findViewById(R.id.fruit_vegetable);
        cardFurniture = findViewById(R.id.furniture);
        cardGlassesWatches = findViewById(R.id.glasses_watches);
        cardGiftJewelry = findViewById(R.id.gift_jewelry);

        cardInputMaterial = findViewById(R.id.input_material);
        cardLabourEmployment = findViewById(R.id.labour_employment);
        cardLaptopPhone = findViewById(R.id.laptop_phone);
        cardRental = findViewById(R.id.rental);
        cardBooking = findViewById(R.id.booking);

        cardSales = findViewById(R.id.sales);
        cardSparePart = findViewById(R.id.spare_part);
        cardTaxi = findViewById(R.id.taxi);
        cardTechnician = findViewById(R.id.technician);

        // Looked up last; its listener is wired at the end of onCreate.
        backAll = findViewById(R.id.back_all);


        // Pick one of three grid presentations at random
        ArrayList<String> layoutName = new ArrayList<>();
        // Three presentation names; "Two" and "Three" both show gridTwo, and "Three" also forces
        // it to a single column, so only two containers are needed for three looks.
        layoutName.add("One");
        layoutName.add("Two");
        layoutName.add("Three");

        // A fresh unseeded Random on every onCreate, so the presentation can change each time the
        // activity is created again, including after it is destroyed and rebuilt.
        Random random = new Random();
        // nextInt(3) returns 0, 1 or 2 with equal odds, and the value indexes the list in
        // insertion order; for example 2 selects "Three".
        int randomValue = random.nextInt(layoutName.size());

        // The chosen name, not the index, drives the branches, so the list order and the literals
        // compared below must stay in step.
        String randomName = layoutName.get(randomValue);

        // The list holds only these three names, so exactly one branch always runs; with
        // randomValue 0 the first branch shows gridOne and hides gridTwo.
        if (randomName.equals("One")){

            // GONE rather than INVISIBLE on the other container, so the hidden grid takes no space
            // in the layout.
            gridOne.setVisibility(View.VISIBLE);
            gridTwo.setVisibility(View.GONE);
        }

        else if (randomName.equals("Two")){

            // With randomValue 1, gridTwo is shown using whatever column count the layout gives
            // it.
            gridOne.setVisibility(View.GONE);
            gridTwo.setVisibility(View.VISIBLE);
        }

        else if (randomName.equals("Three")){

            // With randomValue 2, gridTwo is shown as in "Two" but with its column count changed.
            gridOne.setVisibility(View.GONE);
            gridTwo.setVisibility(View.VISIBLE);
            // Forces one card per row; the change lasts only for this activity instance, because
            // the next onCreate inflates the layout fresh.
            gridTwo.setColumnCount(1);
        }


        // First-set listeners begin here; each builds an explicit intent from this activity to one
        // target class and calls startActivity, leaving this screen on the back stack.
        linearBags.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bags, like Books, Business Services, Clothes, Cosmetics, Furniture, Materials,
                // Labour, Rental, Sales, Taxi and Technicians, starts with no extras.
                Intent bags = new Intent(AllCategoryMainActivity.this, BagsCategoryMainActivity.class);
                startActivity(bags);
            }
        });

        linearBooks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent book = new Intent(AllCategoryMainActivity.this, BooksCategoryMainActivity.class);
                startActivity(book);
            }
        });

        linearBusinessService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent businessService = new Intent(AllCategoryMainActivity.this, BusinessServicesCategoryMainActivity.class);
                startActivity(businessService);
            }
        });

        linearClothes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent clothes = new Intent(AllCategoryMainActivity.this, ClothesCategoryMainActivity.class);
                startActivity(clothes);
            }
        });

        linearCosmetics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent cosmetics = new Intent(AllCategoryMainActivity.this, CosmeticsCategoryMainActivity.class);
                startActivity(cosmetics);
            }
        });

        // Cultural starts the Category*Activity group that receives a "category" string in its
        // extras.
        linearCultural.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent cultural = new Intent(AllCategoryMainActivity.this, CategoryCulturalActivity.class);
                // Written into the shared bundle, which then holds "Cultural Clothes" until
                // another tap overwrites the key.
                categoryExtras.putString("category", "Cultural Clothes");
                // Adds the bundle's current entries to this intent; the key must be set first, or
                // the intent would carry the previous tap's category or none at all.
                cultural.putExtras(categoryExtras);
                startActivity(cultural);
            }
        });

        linearDecore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent decore = new Intent(AllCategoryMainActivity.this, CategoryDecoreActivity.class);
                categoryExtras.putString("category", "Decore");
                decore.putExtras(categoryExtras);
                startActivity(decore);
            }
        });

        linearElectronics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent electronics = new Intent(AllCategoryMainActivity.this, CategoryElectronicsActivity.class);
                categoryExtras.putString("category", "Electronics");
                electronics.putExtras(categoryExtras);
                startActivity(electronics);
            }
        });

        linearEmergency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent emergency = new Intent(AllCategoryMainActivity.this, CategoryEmergencyServicesActivity.class);
                // Every sending listener uses the same key name "category"; only the value
                // differs, here "Emergency Services".
                categoryExtras.putString("category", "Emergency Services");
                emergency.putExtras(categoryExtras);
                startActivity(emergency);
            }
        });

        linearEvents.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent events = new Intent(AllCategoryMainActivity.this, CategoryEventsandProgramsActivity.class);
                categoryExtras.putString("category", "Events and Programs");
                events.putExtras(categoryExtras);
                startActivity(events);
            }
        });

        linearFoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent foods = new Intent(AllCategoryMainActivity.this, CategoryFoodsandBeveragesActivity.class);
                categoryExtras.putString("category", "Foods and Beverages");
                foods.putExtras(categoryExtras);
                startActivity(foods);
            }
        });

        linearFruits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent fruits = new Intent(AllCategoryMainActivity.this, CategoryFruitsActivity.class);
                // Fruits sends "Fruits and Vegetables"; its partner cardFruitVegetable sends the
                // identical string.
                categoryExtras.putString("category", "Fruits and Vegetables");
                fruits.putExtras(categoryExtras);
                startActivity(fruits);
            }
        });

        linearFurniture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Furniture starts with no extras, so nothing is written to categoryExtras on this
                // path.
                Intent furniture = new Intent(AllCategoryMainActivity.this, FurnitureCategoryMainActivity.class);
                startActivity(furniture);
            }
        });

        linearGlasses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent glasses = new Intent(AllCategoryMainActivity.this, CategoryGlassesActivity.class);
                categoryExtras.putString("category", "Glasses and Watches");
                glasses.putExtras(categoryExtras);
                startActivity(glasses);
            }
        });

        linearGifts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent gifts = new Intent(AllCategoryMainActivity.this, CategoryGiftsActivity.class);
                categoryExtras.putString("category", "Gifts");
                gifts.putExtras(categoryExtras);
                startActivity(gifts);
            }
        });

        linearMaterials.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent materials = new Intent(AllCategoryMainActivity.this, MaterialsCategoryMainActivity.class);
                startActivity(materials);
            }
        });

        linearLabour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Labour and Employment opens LabourandEmploymentMainActivity with no extras.
                Intent labour = new Intent(AllCategoryMainActivity.this, LabourandEmploymentMainActivity.class);
                startActivity(labour);
            }
        });

        linearLaptops.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent laptops = new Intent(AllCategoryMainActivity.this, CategoryLaptopsActivity.class);
                categoryExtras.putString("category", "Laptops and Phones");
                laptops.putExtras(categoryExtras);
                startActivity(laptops);
            }
        });

        linearRental.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent rental = new Intent(AllCategoryMainActivity.this, RentalCategoryMainActivity.class);
                startActivity(rental);
            }
        });

        linearReservations.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent reservations = new Intent(AllCategoryMainActivity.this, CategoryReservationsActivity.class);
                // Reservations sends "Reservations"; the second-set partner of this card is
                // cardBooking.
                categoryExtras.putString("category", "Reservations");
                reservations.putExtras(categoryExtras);
                startActivity(reservations);
            }
        });

        linearSales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sales = new Intent(AllCategoryMainActivity.this, SalesCategoryMainActivity.class);
                startActivity(sales);
            }
        });

        linearSpareParts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent spareParts = new Intent(AllCategoryMainActivity.this, CategorySparePartsActivity.class);
                categoryExtras.putString("category", "Spare Parts");
                spareParts.putExtras(categoryExtras);
                startActivity(spareParts);
            }
        });

        linearTaxiServices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taxi opens NavigationTaxiTownListActivity from another package with no extras.
                Intent taxi = new Intent(AllCategoryMainActivity.this, NavigationTaxiTownListActivity.class);
                startActivity(taxi);
            }
        });

        linearTechnicians.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Technicians opens TechniciansMainActivity with no extras, unlike the other
                // imported screens, which all receive a category.
                Intent technician = new Intent(AllCategoryMainActivity.this, TechniciansMainActivity.class);
                startActivity(technician);
            }
        });

        ////Grid layout
        cardBags.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent bags = new Intent(AllCategoryMainActivity.this, BagsCategoryMainActivity.class);
                startActivity(bags);
            }
        });

        // Second-set listeners repeat the first set: same target class and same category string
        // for each pair, so a change to one card's behaviour needs the same change on its partner.
        cardBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent book = new Intent(AllCategoryMainActivity.this, BooksCategoryMainActivity.class);
                startActivity(book);
            }
        });

        cardBusinessService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent businessService = new Intent(AllCategoryMainActivity.this, BusinessServicesCategoryMainActivity.class);
                startActivity(businessService);
            }
        });

        cardClothing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent clothes = new Intent(AllCategoryMainActivity.this, ClothesCategoryMainActivity.class);
                startActivity(clothes);
            }
        });

        cardCosmetics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent cosmetics = new Intent(AllCategoryMainActivity.this, CosmeticsCategoryMainActivity.class);
                startActivity(cosmetics);
            }
        });

        // Same target and "Cultural Clothes" value as linearCultural; both write the shared
        // bundle, so a tap on either set leaves the same key and value behind.
        cardCulturalClothing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent cultural = new Intent(AllCategoryMainActivity.this, CategoryCulturalActivity.class);
                categoryExtras.putString("category", "Cultural Clothes");
                cultural.putExtras(categoryExtras);
                startActivity(cultural);
            }
        });

        cardDecore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent decore = new Intent(AllCategoryMainActivity.this, CategoryDecoreActivity.class);
                categoryExtras.putString("category", "Decore");
                decore.putExtras(categoryExtras);
                startActivity(decore);
            }
        });

        cardElectronics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent electronics = new Intent(AllCategoryMainActivity.this, CategoryElectronicsActivity.class);
                categoryExtras.putString("category", "Electronics");
                electronics.putExtras(categoryExtras);
                startActivity(electronics);
            }
        });

        cardEmergencyService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent emergency = new Intent(AllCategoryMainActivity.this, CategoryEmergencyServicesActivity.class);
                categoryExtras.putString("category", "Emergency Services");
                emergency.putExtras(categoryExtras);
                startActivity(emergency);
            }
        });

        cardEventProgram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent events = new Intent(AllCategoryMainActivity.this, CategoryEventsandProgramsActivity.class);
                categoryExtras.putString("category", "Events and Programs");
                events.putExtras(categoryExtras);
                startActivity(events);
            }
        });

        cardFoodBeverage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The local name differs from the first set's foods, but the target class and the
                // "Foods and Beverages" value match.
                Intent foodsBeverages = new Intent(AllCategoryMainActivity.this, CategoryFoodsandBeveragesActivity.class);
                categoryExtras.putString("category", "Foods and Beverages");
                foodsBeverages.putExtras(categoryExtras);
                startActivity(foodsBeverages);
            }
        });

        cardFruitVegetable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent fruits = new Intent(AllCategoryMainActivity.this, CategoryFruitsActivity.class);
                categoryExtras.putString("category", "Fruits and Vegetables");
                fruits.putExtras(categoryExtras);
                startActivity(fruits);
            }
        });

        cardFurniture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent furniture = new Intent(AllCategoryMainActivity.this, FurnitureCategoryMainActivity.class);
                startActivity(furniture);
            }
        });

        cardGlassesWatches.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent glasses = new Intent(AllCategoryMainActivity.this, CategoryGlassesActivity.class);
                categoryExtras.putString("category", "Glasses and Watches");
                glasses.putExtras(categoryExtras);
                startActivity(glasses);
            }
        });

        cardGiftJewelry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent gifts = new Intent(AllCategoryMainActivity.this, CategoryGiftsActivity.class);
                // cardGiftJewelry sends "Gifts", not a jewelry-specific value, matching
                // linearGifts.
                categoryExtras.putString("category", "Gifts");
                gifts.putExtras(categoryExtras);
                startActivity(gifts);
            }
        });

        cardInputMaterial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cardInputMaterial opens MaterialsCategoryMainActivity, the same screen as
                // linearMaterials.
                Intent materials = new Intent(AllCategoryMainActivity.this, MaterialsCategoryMainActivity.class);
                startActivity(materials);
            }
        });

        cardLabourEmployment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent labour = new Intent(AllCategoryMainActivity.this, LabourandEmploymentMainActivity.class);
                startActivity(labour);
            }
        });

        cardLaptopPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cardLaptopPhone sends "Laptops and Phones" to CategoryLaptopsActivity, matching
                // linearLaptops.
                Intent laptops = new Intent(AllCategoryMainActivity.this, CategoryLaptopsActivity.class);
                categoryExtras.putString("category", "Laptops and Phones");
                laptops.putExtras(categoryExtras);
                startActivity(laptops);
            }
        });

        cardRental.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent rental = new Intent(AllCategoryMainActivity.this, RentalCategoryMainActivity.class);
                startActivity(rental);
            }
        });

        cardBooking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cardBooking opens the reservations screen with "Reservations", pairing with
                // linearReservations despite the different name.
                Intent reservations = new Intent(AllCategoryMainActivity.this, CategoryReservationsActivity.class);
                categoryExtras.putString("category", "Reservations");
                reservations.putExtras(categoryExtras);
                startActivity(reservations);
            }
        });

        cardSales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sales = new Intent(AllCategoryMainActivity.this, SalesCategoryMainActivity.class);
                startActivity(sales);
            }
        });

        cardSparePart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent spareParts = new Intent(AllCategoryMainActivity.this, CategorySparePartsActivity.class);
                // "Spare Parts" goes through the shared bundle exactly as on linearSpareParts.
                categoryExtras.putString("category", "Spare Parts");
                spareParts.putExtras(categoryExtras);
                startActivity(spareParts);
            }
        });

        cardTaxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taxi card from the second set; no extras, same destination as
                // linearTaxiServices.
                Intent taxi = new Intent(AllCategoryMainActivity.this, NavigationTaxiTownListActivity.class);
                startActivity(taxi);
            }
        });

        cardTechnician.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Technician card; no extras, same destination as linearTechnicians.
                Intent technician = new Intent(AllCategoryMainActivity.this, TechniciansMainActivity.class);
                startActivity(technician);
            }
        });
        ////Grid layout

        backAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends this activity instead of starting a new one; the user goes back to whatever
                // opened this screen, and no result is set.
                finish();
            }
        });
    }
}
