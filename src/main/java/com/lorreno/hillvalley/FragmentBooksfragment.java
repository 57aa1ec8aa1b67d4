/*
 * Builds the books screen: a four-column grid of fixed category tiles on top, and below it a
 * product grid filled from live queries on the "Books" node of the "CategoryProducts" repository.
 * onCreateView wires up the views and then runs the three load methods in turn. Each load method
 * builds a query-backed adapter and installs it on the same product recycler, so the last one to
 * run is the one shown. The three header layouts rerun those loads on click. A pinch gesture
 * switches the product grid among four prebuilt grid managers, and onDestroyView stops every
 * adapter still held.
 */
package com.lorreno.hillvalley;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.BooksFragmentSevenClickListener;
import app.listeners.BooksFragmentSixClickListener;
import app.listeners.BooksOpenListener;
import app.catalog.CategoryItem;
import app.catalog.ProductRecord;
import app.categories.BooksCategoryAdapter;
import app.admin.holders.AdminNewProductHolder;
import app.util.CommonUtils;

import com.firebase.ui.database.ClassSnapshotParser;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.squareup.picasso.Picasso;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

import java.util.ArrayList;

public class FragmentBooksfragment extends Fragment {

    /**
     * Filled once in onCreateView from the two parallel arrays below, then handed to the category
     * tile adapter.
     */
    public ArrayList<CategoryItem> categories;
    public RecyclerView topRankingRecycler;
    public RecyclerView productsRecycler;

    public LinearLayout topRankingLayout;
    public LinearLayout mostViewedLayout;
    public LinearLayout justForYouLayout;

    /**
     * Each load method fills only its own field, so all three adapters can be listening at once
     * even though only one is attached to productsRecycler. They keep listening until that load
     * runs again or the view is destroyed.
     */
    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> reverseFavoriteAdapter;
    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> confirmedAdapter;
    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> mostViewedAdapter;

    /**
     * Always points at one of the four grid managers below; the scale listener compares against it
     * by reference to pick the next column count.
     */
    public RecyclerView.LayoutManager currentLayoutManager;
    public GridLayoutManager tripleColumnManager;
    public GridLayoutManager singleColumnManager;
    public GridLayoutManager doubleColumnManager;
    public GridLayoutManager quadColumnManager;
    public ScaleGestureDetector scaleDetector;


    /**
     * Parallel to categoryNames by index. The loop in onCreateView walks this array's length, so
     * categoryNames needs at least as many entries; both hold 19.
     */
    public int[] categoryImages = {
            R.drawable.all_continue,
            R.drawable.art_book_ok,
            R.drawable.business_book_ok,
            R.drawable.children_book_ok,
            R.drawable.cook_book_ok,
            R.drawable.education_book_ok,
            R.drawable.engineering_book_ok,
            R.drawable.health_ok,
            R.drawable.history_book_ok,
            R.drawable.law_ok,
            R.drawable.literature_book_ok,
            R.drawable.medical_book_ok,
            R.drawable.social_science_book_ok,
            R.drawable.religion_book_ok,
            R.drawable.romance_book_ok,
            R.drawable.science_book_ok,
            R.drawable.science_fiction_book_ok,
            R.drawable.technology_book_ok,
            R.drawable.thriller_book_ok,
    };
    public String[] categoryNames = {
            "All Book Categories",
            "Arts",
            "Business",
            "Children's Books",
            "Cook Books",
            "Education",
            "Engineering",
            "Health",
            "History",
            "Law",
            "Literature and Fiction",
            "Medical Books",
            "Social Sciences",
            "Religion and Spirituality",
            "Romance",
            "Science",
            "Science Fiction",
            "Technology",
            "Thriller and Suspense"
    };

    /**
     * Assigned in onCreateView before any load method runs; the load methods dereference it, so
     * calling them earlier would fail.
     */
    public DatabaseReference categoryProductsRef;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_booksfragment,container,false);
        topRankingRecycler = v.findViewById(R.id.recycler_view);
        productsRecycler = v.findViewById(R.id.recycler_view1);
        categories = new ArrayList<>();
        ArrayList<ProductRecord> modelInventoryList = new ArrayList<>();
        ArrayList<String> confirmedArray = new ArrayList<>();

        topRankingLayout = v.findViewById(R.id.fragment_book_topranking);
        mostViewedLayout = v.findViewById(R.id.fragment_book_Most_Viewed);
        justForYouLayout = v.findViewById(R.id.fragment_book_Just_forYou);

        NestedScrollView nestedScrollView = v.findViewById(R.id.nested_multi_recycler);
        categoryProductsRef = CommonUtils.lookupRepository("CategoryProducts");
        productsRecycler.setHasFixedSize(true);
        // All four managers are built once and reused, because the scale listener identifies the
        // current grid by object identity.
        tripleColumnManager = new GridLayoutManager(getActivity(), 3);
        singleColumnManager = new GridLayoutManager(getActivity(), 1);
        doubleColumnManager = new GridLayoutManager(getActivity(), 2);
        quadColumnManager = new GridLayoutManager(getActivity(), 4);
        currentLayoutManager = tripleColumnManager;
        productsRecycler.setLayoutManager(currentLayoutManager);

        // Pinching in adds a grid column, spreading out removes one.
        scaleDetector = new ScaleGestureDetector(getActivity(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {


                // Gestures are ignored unless the fingers are more than 200 pixels apart and more
                // than 250 ms have passed since the previous scale event, which damps rapid column
                // flipping.
                if (detector.getCurrentSpan() > 200 && detector.getTimeDelta() > 250) {
                    // A span that shrank by more than one pixel moves one step up the column
                    // ladder. For example, a previous span of 410 and a current span of 400 give
                    // -10, so a three-column grid becomes four.
                    if ((detector.getCurrentSpan() - detector.getPreviousSpan()) < -1) {
                        if (currentLayoutManager == singleColumnManager) {
                            currentLayoutManager = doubleColumnManager;
                            productsRecycler.setLayoutManager(currentLayoutManager);

                            return true;
                        } else if (currentLayoutManager == doubleColumnManager) {
                            currentLayoutManager = tripleColumnManager;
                            productsRecycler.setLayoutManager(currentLayoutManager);

                            return true;
                        } else if (currentLayoutManager == tripleColumnManager) {
                            currentLayoutManager = quadColumnManager;
                            productsRecycler.setLayoutManager(currentLayoutManager);
                            return true;
                        }
                    } else if ((detector.getCurrentSpan() - detector.getPreviousSpan()) > 1) {
                        if (currentLayoutManager == quadColumnManager) {
                            currentLayoutManager = tripleColumnManager;
                            productsRecycler.setLayoutManager(currentLayoutManager);
                            return true;
                        } else if (currentLayoutManager == tripleColumnManager) {
                            currentLayoutManager = doubleColumnManager;
                            productsRecycler.setLayoutManager(currentLayoutManager);

                            return true;
                        } else if (currentLayoutManager == doubleColumnManager) {
                            currentLayoutManager = singleColumnManager;
                            productsRecycler.setLayoutManager(currentLayoutManager);

                            return true;
                        }
                    }
                }

                // Reached when the gesture is filtered out or the grid is already at an end:
                // pinching in at four columns, or spreading out at one.
                return false;
            }
        });
        productsRecycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                scaleDetector.onTouchEvent(event);
                // Returning false lets the RecyclerView still handle the same touch stream for
                // scrolling after the detector has seen it.
                return false;
            }
        });

        topRankingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMostFavorite();
            }
        });
        mostViewedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                loadMostViewed();
            }
        });
        justForYouLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadConfirmedProducts();
            }
        });

        // The category grid gets its own four-column manager, separate from the swappable ones
        // used by productsRecycler.
        topRankingRecycler.setLayoutManager(new GridLayoutManager(getActivity(),4));
        CommonUtils.setDefaultItemAnimator(topRankingRecycler);
        for (int i = 0; i < categoryImages.length; i++) {
            CategoryItem category = new CategoryItem();
            category.setImage(categoryImages[i]);
            category.setName(categoryNames[i]);
            categories.add(category);
        }
        BooksCategoryAdapter booksCategoryAdapter = new BooksCategoryAdapter(getActivity().getApplicationContext(),categories);
        topRankingRecycler.setAdapter(booksCategoryAdapter);

        // All three queries start here, but productsRecycler is left showing the
        // confirmed-products adapter because that load runs last.
        loadMostFavorite();
        loadMostViewed();
        loadConfirmedProducts();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each adapter is stopped and cleared, so a recreated view starts with empty fields and
        // its load methods have no stale adapter to stop.
        if (reverseFavoriteAdapter != null) {
            reverseFavoriteAdapter.stopListening();
            reverseFavoriteAdapter = null;
        }
        if (confirmedAdapter != null) {
            confirmedAdapter.stopListening();
            confirmedAdapter = null;
        }
        if (mostViewedAdapter != null) {
            mostViewedAdapter.stopListening();
            mostViewedAdapter = null;
        }
    }



    public void loadMostFavorite() {
        // Asks the helper for up to 50 entries under "Books", keyed on the "reversefavorite"
        // field.
        Query categoryProductsQuery = CommonUtils.queryChainedItem(categoryProductsRef, "Books", "reversefavorite", 50);
        // The parser turns each child snapshot into a ProductRecord, and the FirebaseArray keeps
        // those records in step with the query results.
        ClassSnapshotParser<ProductRecord> examParser = new ClassSnapshotParser<>(ProductRecord.class);
        FirebaseArray<ProductRecord> examOptions = new FirebaseArray<>(categoryProductsQuery, examParser);
        FirebaseRecyclerOptions<ProductRecord> examState = new FirebaseRecyclerOptions<>(examOptions, null, null);
        // The previous adapter in this slot is stopped before it is replaced, so repeated clicks
        // do not leave extra listeners on the same query.
        if (reverseFavoriteAdapter != null) {
            reverseFavoriteAdapter.stopListening();
        }
        reverseFavoriteAdapter = new FragmentBooksTopRankingAdapter(this, examState);

        productsRecycler.setAdapter(reverseFavoriteAdapter);
        CommonUtils.refreshAdapter(productsRecycler);
        // Listening starts only after the adapter is attached, so incoming rows are bound into the
        // grid that is now visible.
        reverseFavoriteAdapter.startListening();
    }
    public void loadConfirmedProducts() {
        // Matches the children of "Books" whose "productstate" equals "Confirmed", capped at the
        // first 50 results in that ordering.
        Query categoryProductsQuery = categoryProductsRef.child("Books").orderByChild("productstate").equalTo("Confirmed").limitToFirst(50);
        ClassSnapshotParser<ProductRecord> examParser = new ClassSnapshotParser<>(ProductRecord.class);
        FirebaseArray<ProductRecord> examOptions = new FirebaseArray<>(categoryProductsQuery, examParser);
        FirebaseRecyclerOptions<ProductRecord> examState = new FirebaseRecyclerOptions<>(examOptions, null, null);
        if (confirmedAdapter != null) {
            confirmedAdapter.stopListening();
        }
        confirmedAdapter = new FragmentBooksJustForYouAdapter(this, examState);

        productsRecycler.setAdapter(confirmedAdapter);
        CommonUtils.refreshAdapter(productsRecycler);
        confirmedAdapter.startListening();
    }
    public void loadMostViewed() {
        // Same pattern as loadMostFavorite, but keyed on "reverseview" with a limit of 20 instead
        // of 50.
        Query categoryProductsQuery = CommonUtils.queryChainedItem(categoryProductsRef, "Books", "reverseview", 20);
        ClassSnapshotParser<ProductRecord> examParser = new ClassSnapshotParser<>(ProductRecord.class);
        FirebaseArray<ProductRecord> examOptions = new FirebaseArray<>(categoryProductsQuery, examParser);
        FirebaseRecyclerOptions<ProductRecord> examState = new FirebaseRecyclerOptions<>(examOptions, null, null);
        if (mostViewedAdapter != null) {
            mostViewedAdapter.stopListening();
        }
        mostViewedAdapter = new FragmentBooksMostViewedAdapter(this, examState);

        productsRecycler.setAdapter(mostViewedAdapter);
        CommonUtils.refreshAdapter(productsRecycler);
        mostViewedAdapter.startListening();
    }
}
