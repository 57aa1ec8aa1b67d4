/*
 * Builds a services screen whose setup all happens in onCreateView. It inflates the layout and
 * fills four lists from fixed in-code arrays: a booking grid, a horizontal labour strip, a
 * horizontal rental strip and a vehicle grid. A fifth list shows events from a live Firebase
 * query. Thirteen text buttons each open CategoryBusinessServicesActivity with one fixed category
 * and title, and a fourteenth opens the events activity. Every handler writes into one shared
 * Bundle. The events adapter starts listening when the view is created and stops in onDestroyView,
 * so Firebase updates flow only while the view exists.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.BusinessServicesData.CategoryBusinessServicesActivity;
import com.lorreno.hillvalley.EventsandProgramsData.CategoryEventsandProgramsActivity;
import com.lorreno.hillvalley.FragmentServicesEventsAdapter;

import java.util.ArrayList;

import app.admin.holders.AdminNewProductHolder;
import app.catalog.CategoryItem;
import app.catalog.ProductRecord;
import app.categories.LabourAdapter;
import app.categories.RentalAdapter;
import app.categories.SalesAdapter;
import app.categories.ServicesAdapter;
import app.util.CommonUtils;
import com.firebase.ui.database.ClassSnapshotParser;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;

/**
 * A simple {@link Fragment} subclass.
 */
public class ServicesFragment extends Fragment {

    /**
     * All five are looked up in onCreateView and stay null until then: bookingRecycler from
     * recycler_view, eventsRecycler from recycler_view2, rentalRecycler from recycler_view3,
     * vehicleRecycler from recycler_view4 and labourRecycler from recycler_view_labour.
     */
    public RecyclerView bookingRecycler,rentalRecycler,vehicleRecycler,eventsRecycler, labourRecycler;
    /**
     * Despite its name, onCreateView attaches this horizontal manager to eventsRecycler;
     * labourRecycler gets a separate LinearLayoutManager built inline.
     */
    public LinearLayoutManager labourLinearLayoutManager;
    /**
     * Holds the same object as labourLinearLayoutManager, typed as the general
     * RecyclerView.LayoutManager.
     */
    public RecyclerView.LayoutManager labourLayoutManager;
    /**
     * Horizontal manager for rentalRecycler, set before the rental items are loaded.
     */
    public LinearLayoutManager rentalLinearLayoutManager;
    /**
     * Holds the same object as rentalLinearLayoutManager under the general type.
     */
    public RecyclerView.LayoutManager rentalLayoutManager;
    /**
     * The four item lists are replaced with new empty lists on every onCreateView, so a recreated
     * view does not add its entries on top of old ones; each adapter is handed its list directly.
     */
    public ArrayList<CategoryItem> rentalItems;
    public ArrayList<CategoryItem> bookingItems;
    public ArrayList<CategoryItem> vehicleItems;
    public ArrayList<CategoryItem> labourItems;
    /**
     * Firebase location named CategoryProducts; only the events query below is built from it.
     */
    public DatabaseReference categoryProductsRef;
    /**
     * Shared by the thirteen business-service buttons; each click replaces it with a new Intent
     * before filling it.
     */
    public Intent categoryIntent;
    /**
     * One Bundle shared by every click handler. Each handler overwrites its keys and then copies
     * them into its intent with putExtras, so the bundle keeps whatever values were written last.
     */
    public Bundle categoryArgs = new Bundle();
    /**
     * Parallel to bookingNames: entry i is the icon for name i, so both arrays must keep the same
     * order. The fill loop runs over this array's length of nine, so bookingNames must have at
     * least nine entries.
     */
    public int[] bookingIcons = new int[]{R.drawable.reservation_ok, R.drawable.business_book_ok,R.drawable.emergency_ok,
            R.drawable.events_ok,R.drawable.workers_ok, R.drawable.rental_ok,R.drawable.sales_ok,R.drawable.taxi_ok
            ,R.drawable.technician_ok};
    public String[] bookingNames = new String[]{"Booking", "Business Service", "Emergency Services",
            "Events and Programs", "Labour and Employment", "Rental", "Sales", "Taxi Service",
            "Technician"};
    /**
     * Labour categories have names only, 27 of them; each becomes one CategoryItem with no image
     * in the horizontal labour strip.
     */
    public String[] labourNames = new String[]{"Administration, Business and Management",
            "Alternative Therapies", "Animals, Land and Environment", "Computing and ICT", "Construction", "Design, Arts and Crafts",
            "Education and Training","Engineering",
            "Facilities and Property Services", "Financial Services", "Garage Services", "Hairdressing and Beauty",
            "Health Care", "Heritage, Culture and Libraries", "Hospitality, Catering and Tourism", "Languages",
            "Legal and Court Services", "Manufacturing and Production", "Performing Arts and Media",
            "Print and Publishing, Marketing and Advertising", "Retail and Customer Services", "Science, Mathematics and Statistics",
            "Security, Uniformed and Protective Services",
            "Social Sciences and Religion", "Social Work and Caring Services", "Sport and Leisure", "Transport, Distribution and Logistics"};

    /**
     * Eleven icons paired by index with the eleven vehicleNames; the loop that fills vehicleItems
     * runs over this array's length.
     */
    public int[] vehicleIcons = new int[]{R.drawable.apartment_ok, R.drawable.bus_ok, R.drawable.building_ok,R.drawable.rental_ok,
            R.drawable.house_ok,R.drawable.machinery_ok,R.drawable.motorcycle_ok,R.drawable.office_ok
            ,R.drawable.realestate_ok, R.drawable.shop_ok,R.drawable.truck_ok};
    public String[] vehicleNames = new String[]{"Apartment", "Bus", "Building","Car", "House","Machinery", "Motorcycle",
            "Office", "Real Estate", "Shop", "Vehicle"};

    /**
     * Six icons paired by index with the six rentalNames for the horizontal rental strip.
     */
    public int[] rentalIcons = new int[]{R.drawable.rental_ok, R.drawable.house_ok, R.drawable.machinery_ok, R.drawable.office_ok,
            R.drawable.truck_ok, R.drawable.wedding_ok};
    public String[] rentalNames = new String[]{"Car", "House","Machinery", "Office", "Truck", "Wedding Gown and Suit"};

    /**
     * The thirteen fields from advertisingButton through researchButton each open the
     * business-services list for one fixed category.
     */
    public TextView advertisingButton;
    public TextView agencyButton;
    public TextView businessTravelButton;
    public TextView cateringButton;
    public TextView computerItButton;
    public TextView constructionButton;
    public TextView consultingButton;
    public TextView designButton;
    public TextView educationButton;
    public TextView healthButton;
    public TextView lawButton;
    public TextView logisticsButton;
    public TextView researchButton;
    /**
     * Unlike the thirteen buttons above, this one opens the events and programs activity.
     */
    public TextView eventsButton;

    /**
     * Live adapter over the events query; it is created and started in onCreateView and stopped in
     * onDestroyView.
     */
    public FirebaseRecyclerAdapter<ProductRecord,AdminNewProductHolder> eventsAdapter;

    public ServicesFragment() {
        // Required empty public constructor
    }

    /**
     * Builds the whole screen in one pass: bind views, wire the click handlers, set up the two
     * horizontal strips, fill the static lists from the arrays, then create and start the Firebase
     * events adapter before returning the root view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false, so the container only supplies layout parameters and the fragment
        // system attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.fragment_services, container, false);
        bookingRecycler = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        eventsRecycler = (RecyclerView) rootView.findViewById(R.id.recycler_view2);
        rentalRecycler = (RecyclerView) rootView.findViewById(R.id.recycler_view3);
        vehicleRecycler = (RecyclerView) rootView.findViewById(R.id.recycler_view4);
        labourRecycler = (RecyclerView) rootView.findViewById(R.id.recycler_view_labour);

        LinearLayout businessLL = (LinearLayout) rootView.findViewById(R.id.business_service_order);

        // New lists on each call, so items from an earlier view are dropped rather than
        // duplicated.
        bookingItems = new ArrayList<>();
        labourItems = new ArrayList<>();
        rentalItems = new ArrayList<>();
        vehicleItems = new ArrayList<>();

        advertisingButton = (TextView) rootView.findViewById(R.id.advertising_button);
        agencyButton = (TextView) rootView.findViewById(R.id.agency_button);
        businessTravelButton = (TextView) rootView.findViewById(R.id.business_travel_button);
        cateringButton = (TextView) rootView.findViewById(R.id.catering_button);
        computerItButton = (TextView) rootView.findViewById(R.id.computer_it_button);
        constructionButton = (TextView) rootView.findViewById(R.id.construction_button);
        consultingButton = (TextView) rootView.findViewById(R.id.consulting_button);
        designButton = (TextView) rootView.findViewById(R.id.design_button);
        educationButton = (TextView) rootView.findViewById(R.id.education_training_button);
        healthButton = (TextView) rootView.findViewById(R.id.health_button);
        lawButton = (TextView) rootView.findViewById(R.id.law_button);
        logisticsButton = (TextView) rootView.findViewById(R.id.logistics_button);
        researchButton = (TextView) rootView.findViewById(R.id.research_button);
        eventsButton = (TextView) rootView.findViewById(R.id.multi_recycler_view_events);
        NestedScrollView nestedScrollView = (NestedScrollView) rootView.findViewById(R.id.nested_multi_recycler);

        // Must be set before the events query near the end of this method, which reads from it.
        categoryProductsRef = CommonUtils.lookupRepository("CategoryProducts");

        advertisingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click builds a fresh intent, and category and title get the same string.
                // The target activity receives both as extras.
                categoryIntent = new Intent(getActivity(), CategoryBusinessServicesActivity.class);
                categoryArgs.putString("category","Advertising");
                categoryArgs.putString("title","Advertising");
                categoryIntent.putExtras(categoryArgs);
                startActivity(categoryIntent);

            }
        });

        agencyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same pattern as the advertising button; only the category and title string
                // differs, as in each handler down to the research button.
                categoryIntent = new Intent(getActivity(), CategoryBusinessServicesActivity.class);
                categoryArgs.putString("category","Agency Services");
                categoryArgs.putString("title","Agency Services");
                categoryIntent.putExtras(categoryArgs);
                startActivity(categoryIntent);
            }
        });

        businessTravelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                categoryIntent = new Intent(getActivity(), CategoryBusinessServicesActivity.class);
                categoryArgs.putString("category","Business Travel Services");
                categoryArgs.putString("title","Business Travel Services");
                categoryIntent.putExtras(categoryArgs);
                startActivity(categoryIntent);
            }
        });

        cateringButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                categoryIntent = new Intent(getActivity(), CategoryBusinessServicesActivity.class);
                categoryArgs.putString("category","Catering Services");
                categoryArgs.putString("title","Catering Services");
                categoryIntent.putExtras(categoryArgs);
                startActivity(categoryIntent);
            }
        });

        computerItButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                categoryIntent = new Intent(getActivity(), CategoryBusinessServicesActivity.class);
                categoryArgs.putString("category","Computer and Information Technology Services");
                categoryArgs.putString("title","Computer and Information Technology Services");
                categoryIntent.putExtras(categoryArgs);
                startActivity(categoryIntent);
            }
        });

        constructionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                categoryIntent = new Intent(getActivity(), CategoryBusinessServicesActivity.class);
                categoryArgs.putString("category","Construction Services");
                categoryArgs.putString("title","Construction Services");
                categoryIntent.putExtras(categoryArgs);
                startActivity(categoryIntent);
            }
        });

        consultingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                categoryIntent = new Intent(getActivity(), CategoryBusinessServicesActivity.class);
                categoryArgs.putString("category","Consulting Services");
                categoryArgs.putString("title","Consulting Services");
                categoryIntent.putExtras(categoryArgs);
                startActivity(categoryIntent);
            }
        });

        designButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                categoryIntent = new Intent(getActivity(), CategoryBusinessServicesActivity.class);
                categoryArgs.putString("category","Design Services");
                categoryArgs.putString("title","Design Services");
                categoryIntent.putExtras(categoryArgs);
                startActivity(categoryIntent);
            }
        });

        educationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                categoryIntent = new Intent(getActivity(), CategoryBusinessServicesActivity.class);
                categoryArgs.putString("category","Education and Training");
                categoryArgs.putString("title","Education and Training");
                categoryIntent.putExtras(categoryArgs);
                startActivity(categoryIntent);
            }
        });

        healthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                categoryIntent = new Intent(getActivity(), CategoryBusinessServicesActivity.class);
                categoryArgs.putString("category","Health Services");
                categoryArgs.putString("title","Health Services");
                categoryIntent.putExtras(categoryArgs);
                startActivity(categoryIntent);
            }
        });

        lawButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                categoryIntent = new Intent(getActivity(), CategoryBusinessServicesActivity.class);
                categoryArgs.putString("category","Law Services");
                categoryArgs.putString("title","Law Services");
                categoryIntent.putExtras(categoryArgs);
                startActivity(categoryIntent);
            }
        });

        logisticsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                categoryIntent = new Intent(getActivity(), CategoryBusinessServicesActivity.class);
                categoryArgs.putString("category","Logistics Services");
                categoryArgs.putString("title","Logistics Services");
                categoryIntent.putExtras(categoryArgs);
                startActivity(categoryIntent);
            }
        });

        researchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                categoryIntent = new Intent(getActivity(), CategoryBusinessServicesActivity.class);
                // The longest category string; it is passed in full as both category and title.
                categoryArgs.putString("category","Research and Development Services");
                categoryArgs.putString("title","Research and Development Services");
                categoryIntent.putExtras(categoryArgs);
                startActivity(categoryIntent);
            }
        });

        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        eventsRecycler.setHasFixedSize(true);

        // 0 = horizontal orientation
        labourLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        labourLinearLayoutManager.z=false;
        labourLayoutManager=labourLinearLayoutManager;
        // The labour-named manager is attached to eventsRecycler here, which makes the events list
        // scroll horizontally.
        eventsRecycler.setLayoutManager(labourLinearLayoutManager);


        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        rentalRecycler.setHasFixedSize(true);

        // The rental strip gets its horizontal manager now; the rental fill further down sets only
        // the animator and adapter.
        rentalLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rentalLinearLayoutManager.z=false;
        rentalLayoutManager=rentalLinearLayoutManager;
        rentalRecycler.setLayoutManager(rentalLinearLayoutManager);

        eventsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses a local intent rather than categoryIntent and writes only the category key
                // into the shared bundle before copying it.
                Intent intent = new Intent(getActivity(), CategoryEventsandProgramsActivity.class);
                categoryArgs.putString("category","Events and Programs");
                intent.putExtras(categoryArgs);
                startActivity(intent);
            }
        });

        // Keep horizontal drags inside the nested recycler instead of the parent scroll view
        labourRecycler.addOnItemTouchListener(new RecyclerView.OnItemTouchListener(){

            // Called before the recycler handles each touch. Returning false always lets the
            // recycler process the gesture itself, so this listener only has the side effect
            // below.
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
                int action = e.getAction();
                switch (action){
                    case MotionEvent.ACTION_MOVE:
                        // On any move, the immediate parent is asked to stop intercepting. A drag
                        // that starts in this strip then stays with the recycler instead of
                        // scrolling the parent. Down and up events pass through untouched.
                        recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                }
                return false;
            }

            // Stays empty because onInterceptTouchEvent never returns true, so the rest of a
            // gesture is never routed here.
            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        // Same drag handling as the labour strip, applied to the rental strip.
        rentalRecycler.addOnItemTouchListener(new RecyclerView.OnItemTouchListener(){

            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
                int action = e.getAction();
                switch (action){
                    case MotionEvent.ACTION_MOVE:
                        recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        //  Add code for booking recycler.
        bookingRecycler.setLayoutManager(new GridLayoutManager(getActivity(),4));

        // With four columns, the nine booking entries lay out in rows of 4, 4 and 1.
        CommonUtils.setDefaultItemAnimator(bookingRecycler);
        // Pairs icon i with name i; a bookingNames array shorter than bookingIcons would throw
        // ArrayIndexOutOfBoundsException here.
        for (int i = 0; i < bookingIcons.length; i++) {
            CategoryItem category = new CategoryItem();
            category.setImage(bookingIcons[i]);
            category.setName(bookingNames[i]);
            bookingItems.add(category);
        }
        // The static adapters receive the application context rather than the hosting activity.
        ServicesAdapter adapterB = new ServicesAdapter(getActivity().getApplicationContext(), bookingItems);
        bookingRecycler.setAdapter(adapterB);

        // labourRecycler gets its own inline horizontal manager here, not
        // labourLinearLayoutManager.
        labourRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        CommonUtils.setDefaultItemAnimator(labourRecycler);
        // Only names are set, so labour items carry no image.
        for (int i = 0; i < labourNames.length; i++) {
            CategoryItem category = new CategoryItem();
            category.setName(labourNames[i]);
            labourItems.add(category);
        }
        LabourAdapter adapterL = new LabourAdapter(getActivity().getApplicationContext(), labourItems);
        labourRecycler.setAdapter(adapterL);

        //Add code for Rental.Recycler view
        //Uses the LinearLayoutManager already created.

        CommonUtils.setDefaultItemAnimator(rentalRecycler);
        // Relies on the rental layout manager set earlier; the loop runs over rentalNames, so
        // rentalIcons needs at least six entries.
        for (int i = 0; i < rentalNames.length; i++) {
            CategoryItem category = new CategoryItem();
            category.setImage(rentalIcons[i]);
            category.setName(rentalNames[i]);
            rentalItems.add(category);
        }
        RentalAdapter adapterR = new RentalAdapter(getActivity().getApplicationContext(), rentalItems);
        rentalRecycler.setAdapter(adapterR);


        //  Add code for vehicle properties.
        vehicleRecycler.setLayoutManager(new GridLayoutManager(getActivity(),3));

        // With three columns, the eleven vehicle entries fill rows of 3, 3, 3 and 2; they are
        // shown through SalesAdapter.
        CommonUtils.setDefaultItemAnimator(vehicleRecycler);
        for (int i = 0; i < vehicleIcons.length; i++) {
            CategoryItem vehicle = new CategoryItem();
            vehicle.setImage(vehicleIcons[i]);
            vehicle.setName(vehicleNames[i]);
            vehicleItems.add(vehicle);
        }
        SalesAdapter adapterTP = new SalesAdapter(getActivity().getApplicationContext(), vehicleItems);
        vehicleRecycler.setAdapter(adapterTP);

      // Query up to 20 events or programs ordered by "reverseview"
      Query newQuery = CommonUtils.queryChainedItem(categoryProductsRef,"Events and Programs","reverseview",20);
      // Maps each child snapshot the query returns to a ProductRecord.
      ClassSnapshotParser snapshotParser = new ClassSnapshotParser<>(ProductRecord.class);
      // Holds the mapped snapshots in query order and follows database changes once listening
      // starts.
      FirebaseArray snapshotArray = new FirebaseArray<>(newQuery, snapshotParser);
      FirebaseRecyclerOptions options = new FirebaseRecyclerOptions<>(snapshotArray, null, null);

      // The events adapter receives this fragment as well as the options.
      eventsAdapter = new FragmentServicesEventsAdapter(this, options);
        eventsRecycler.setAdapter(eventsAdapter);
        CommonUtils.refreshAdapter(eventsRecycler);
        // Listening starts only after the adapter is attached. Each new view creates and starts a
        // new adapter, and each start is matched by the stopListening call in onDestroyView.
        eventsAdapter.startListening();

        return rootView;
    }

    /**
     * Stops the Firebase listeners before the view is torn down, so they no longer feed an adapter
     * whose list is going away.
     */
    @Override
    public void onDestroyView() {
        // Covers a destroy where onCreateView never reached the adapter assignment.
        if (eventsAdapter != null) {
            eventsAdapter.stopListening();
        }
        super.onDestroyView();
    }
}
