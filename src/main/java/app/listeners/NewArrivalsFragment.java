/*
 * Builds the new-arrivals screen: a fixed four-column grid of category tiles, a product grid whose
 * column count is changed by pinching, and a promotional banner flipper. Category tiles come from
 * two parallel arrays in this class, products from a live "Products" query, and the banner from a
 * single read of one "Promotions" entry. The product adapter starts listening in onCreateView and
 * stops in onDestroyView, so those two calls must stay paired.
 */
package app.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;
import app.catalog.ProductRecord;
import app.catalog.CategoryItem;
import app.admin.holders.AdminNewProductHolder;
import app.categories.NewProductsAdapter;
import app.listeners2.ProductViewCounter;
import app.listeners2.BannerSlideshowListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.firebase.ui.database.ClassSnapshotParser;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.FragmentNewArrivalsProductsAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class NewArrivalsFragment extends Fragment {
    public RecyclerView categoryRecycler;
    public RecyclerView productRecycler;
    public ArrayList<CategoryItem> categories;

    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> productsAdapter;
    public DatabaseReference myRef;

    /**
     * Always one of the four product-grid managers; the pinch logic compares references to tell
     * the current column count.
     */
    public RecyclerView.LayoutManager currentLayoutManager;
    public GridLayoutManager tripleColumnLayout;
    public GridLayoutManager singleColumnLayout;
    public GridLayoutManager doubleColumnLayout;
    public GridLayoutManager quadColumnLayout;
    public ScaleGestureDetector mScaleGestureDetector;

    public ViewFlipper home_moving_flipper;

    /**
     * Parallel to categoryNames: index i of each array describes the same tile, so both must keep
     * the same length and order, currently 24 entries each.
     */
    public int categoryImages[] = {
            R.drawable.food_all,
            R.drawable.books_ok,
            R.drawable.clothes_ok,
            R.drawable.bags_ok,
            R.drawable.cultural_ok,
            R.drawable.laptops_ok,
            R.drawable.glasses_ok,
            R.drawable.electronics_ok,
            R.drawable.sales_ok,
            R.drawable.rental_ok,
            R.drawable.technician_ok,
            R.drawable.workers_ok,
            R.drawable.input_materials_ok,
            R.drawable.spare_parts_ok,
            R.drawable.events_ok,
            R.drawable.reservation_ok,
            R.drawable.taxi_ok,
            R.drawable.cosmetics_ok,
            R.drawable.gifts_ok,
            R.drawable.decore_ok,
            R.drawable.furniture_ok,
            R.drawable.fruits_ok,
            R.drawable.emergency_ok,
            R.drawable.business_book_ok};

    public String categoryNames[] = {
            "Foods and Beverages",
            "Books",
            "Clothes and Shoes",
            "Bags and Purses",
            "Cultural Clothes",
            "Laptops and Phones",
            "Glasses and Watches",
            "Electronics",
            "Sales",
            "Rental",
            "Technicians",
            "Workers",
            "Input Materials",
            "Spare Parts",
            "Events and Programs",
            "Reservations",
            "Taxi Service",
            "Cosmetics",
            "Gifts",
            "Decore",
            "Furniture",
            "Fruits and Vegetables",
            "Emergency Services",
            "Business Services"};

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_arrivals, container, false);

        categoryRecycler = view.findViewById(R.id.recycler_view);
        productRecycler = view.findViewById(R.id.recycler_view1);
        categories = new ArrayList<>();

        ArrayList<ProductRecord> pList = new ArrayList<>();
        ArrayList<ProductRecord> aList = new ArrayList<>();
        home_moving_flipper = view.findViewById(R.id.home_moving_flipper);

        NestedScrollView nestedScrollView = view.findViewById(R.id.nested_multi_recycler);

        // Root of the product query below; the promotions banner reads from a separate repository.
        myRef = CommonUtils.lookupRepository("Products");

        productRecycler.setHasFixedSize(true);
        tripleColumnLayout = new GridLayoutManager(getActivity(), 3);
        singleColumnLayout = new GridLayoutManager(getActivity(), 1);
        doubleColumnLayout = new GridLayoutManager(getActivity(), 2);
        quadColumnLayout = new GridLayoutManager(getActivity(), 4);
        currentLayoutManager = tripleColumnLayout;
        // The product grid starts at three columns, so the first pinch can go either way.
        productRecycler.setLayoutManager(currentLayoutManager);

        // Pinching in adds a column, spreading out removes one
        mScaleGestureDetector = new ScaleGestureDetector(getActivity(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {

            @Override
            public boolean onScale(final ScaleGestureDetector detector) {
                // Same thresholds as in the cultural screen: span over 200 px and more than 250 ms
                // since the last handled step; a shrink of more than 1 px adds a column, a growth
                // of more than 1 px removes one.
                if (detector.getCurrentSpan() > 200 && detector.getTimeDelta() > 250) {
                    if ((detector.getCurrentSpan() - detector.getPreviousSpan()) < -1) {
                        if (currentLayoutManager == singleColumnLayout) {
                            currentLayoutManager = doubleColumnLayout;
                            productRecycler.setLayoutManager(currentLayoutManager);
                            return true;
                        } else if (currentLayoutManager == doubleColumnLayout) {
                            currentLayoutManager = tripleColumnLayout;
                            productRecycler.setLayoutManager(currentLayoutManager);
                            return true;
                        } else if (currentLayoutManager == tripleColumnLayout) {
                            currentLayoutManager = quadColumnLayout;
                            productRecycler.setLayoutManager(currentLayoutManager);
                            return true;
                        }
                    } else if ((detector.getCurrentSpan() - detector.getPreviousSpan()) > 1) {
                        if (currentLayoutManager == quadColumnLayout) {
                            currentLayoutManager = tripleColumnLayout;
                            productRecycler.setLayoutManager(currentLayoutManager);
                            return true;
                        } else if (currentLayoutManager == tripleColumnLayout) {
                            currentLayoutManager = doubleColumnLayout;
                            productRecycler.setLayoutManager(currentLayoutManager);
                            return true;
                        } else if (currentLayoutManager == doubleColumnLayout) {
                            currentLayoutManager = singleColumnLayout;
                            productRecycler.setLayoutManager(currentLayoutManager);
                            return true;
                        }
                    }
                }
                // At the one- or four-column limit, or under the thresholds, returning false lets
                // span and time keep accumulating from the last handled event.
                return false;
            }
        });

        productRecycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View view, final MotionEvent ev) {
                // Returning false keeps normal scrolling of the product grid working alongside the
                // gesture.
                mScaleGestureDetector.onTouchEvent(ev);
                return false;
            }
        });

        // The category grid always has four columns; the pinch gesture only touches the product
        // grid.
        categoryRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 4));

        // Animator
        CommonUtils.setDefaultItemAnimator(categoryRecycler);

        // Indexes categoryNames with the image array's length, so a shorter names array would
        // throw ArrayIndexOutOfBoundsException here.
        for (int i = 0; i < categoryImages.length; i++) {

            CategoryItem item = new CategoryItem();

            item.setImage(categoryImages[i]);
            item.setName(categoryNames[i]);
            categories.add(item);
        }

        // The application context is taken while the fragment is attached, which holds during
        // onCreateView.
        NewProductsAdapter adapter = new NewProductsAdapter(getActivity().getApplicationContext(), categories);
        categoryRecycler.setAdapter(adapter);

        // Matches every product whose "newstate" is "new", with no limit on the count.
        Query query1 = myRef.orderByChild("newstate").equalTo("new");

        ClassSnapshotParser<ProductRecord> parser1 = new ClassSnapshotParser<>(ProductRecord.class);
        FirebaseArray<ProductRecord> snapshots1 = new FirebaseArray<>(query1, parser1);
        // The parser maps each snapshot to a ProductRecord, and the FirebaseArray keeps that list
        // live for the adapter.
        FirebaseRecyclerOptions<ProductRecord> options1 = new FirebaseRecyclerOptions<>(snapshots1, null, null);

        productsAdapter = new FragmentNewArrivalsProductsAdapter(this, options1);

        productRecycler.setAdapter(productsAdapter);

        // Refresh items
        CommonUtils.refreshAdapter(productRecycler);

        // Paired with stopListening in onDestroyView; this adapter has no attach listener of its
        // own.
        productsAdapter.startListening();


        // Names of the promotion entries one of which is chosen at random below.
        List<String> fileNameList = Arrays.asList("New Arrivals");

        ProductViewCounter promoFranquet = new ProductViewCounter();
        ViewFlipper promoVFlip = home_moving_flipper;
        androidx.fragment.app.FragmentActivity activity = getActivity();

        // Get reference to Promotions folder
        DatabaseReference promoRef = CommonUtils.lookupRepository("Promotions");
        // With one name in the list, nextInt(1) always returns 0, so the read always targets "New
        // Arrivals"; more names would make the choice random.
        String randomState = fileNameList.get(new Random().nextInt(fileNameList.size()));
        ArrayList<String> promoImageIDList = new ArrayList<>();

        // Reads the chosen promotions entry once and hands it, with the empty ID list, the flipper
        // and the activity, to the banner listener.
        promoRef.child(randomState).addListenerForSingleValueEvent(new BannerSlideshowListener(promoFranquet, promoImageIDList, activity, promoVFlip, promoRef, "New Arrivals"));

        return view;
    }

    @Override
    public void onDestroyView() {
        // Stopped before the view is destroyed so the query no longer pushes rows into a
        // RecyclerView that is going away.
        productsAdapter.stopListening();
        super.onDestroyView();
    }

}
