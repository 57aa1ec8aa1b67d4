/*
 * Builds a furniture screen with a fixed grid of category tiles above one shared product grid. The
 * product grid shows whichever of three database lists (top ranking, just for you, most viewed)
 * was loaded last. onCreateView wires the views, the four grid managers, the pinch handler and the
 * three tab clicks, then runs all three loaders in turn. Each loader stops every adapter held in a
 * field before attaching and starting its own, and onDestroyView stops them again. The pinch
 * handler moves between the four managers, using currentLayoutManager to know which is active.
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

import com.firebase.ui.database.ClassSnapshotParser;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.squareup.picasso.Picasso;
import app.listeners.FurnitureItemClickListener;
import app.listeners.FurnitureOpenListener;
import app.listeners.FurnitureOpenListenerTwo;
import app.catalog.CategoryItem;
import app.catalog.ProductRecord;
import app.categories.FurnitureCategoryAdapter;
import app.admin.holders.AdminNewProductHolder;
import app.util.CommonUtils;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

import java.util.ArrayList;

public class FragmentFurnitureFragment extends Fragment{
    public RecyclerView categoryRecycler,productRecycler;
    public ArrayList<CategoryItem> categories;
    /**
     * Tile icons; index i pairs with categoryNames[i]. The tile loop runs over this array's
     * length, so categoryNames needs at least as many entries (both hold 13 now).
     */
    public int[] categoryIcons = {

            R.drawable.all_continue,
            R.drawable.sofa_ok,
            R.drawable.table_ok,
            R.drawable.chair_ok,
            R.drawable.bed_ok,
            R.drawable.desk_ok,
            R.drawable.matress_ok,
            R.drawable.dresser_ok,
            R.drawable.tvstand_ok,
            R.drawable.bookcase_ok,
            R.drawable.futon_ok,
            R.drawable.bunk_bed_ok,
            R.drawable.kitchen_ok

    };
    public String[] categoryNames = {

            "All Furniture Categories",
            "Sofa",
            "Table",
            "Chair",
            "Bed",
            "Desk",
            "Mattress",
            "Dresser",
            "TV Stand",
            "Bookcase",
            "Futon",
            "Bunk Bed",
            "Kitchen and Accessories"

    };
    public DatabaseReference categoryProductsRef;
    /**
     * Each field is replaced on every load of its list, and stopAdapters calls stopListening on
     * whichever are non-null.
     */
    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> topRankingAdapter,justForYouAdapter,mostViewedAdapter;
    public LinearLayout topRankingLayout,justForYouLayout,mostViewedLayout;
    public ScaleGestureDetector scaleDetector;
    /**
     * Created once so the pinch handler can compare currentLayoutManager against them by
     * reference; building a new manager on each pinch would match none of the branches.
     */
    public GridLayoutManager twoColumnManager,threeColumnManager,singleColumnManager,fourColumnManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_furniture, container,false);
        categoryRecycler = view.findViewById(R.id.recycler_view);
        productRecycler = view.findViewById(R.id.recycler_view1);
        categories = new ArrayList<>();
        ArrayList<ProductRecord> topRanking = new ArrayList<>();
        ArrayList<ProductRecord> justForyou = new ArrayList<>();
        topRankingLayout = view.findViewById(R.id.fragment_furniture_topranking);
        mostViewedLayout = view.findViewById(R.id.fragment_furniture_Most_Viewed);
        justForYouLayout = view.findViewById(R.id.fragment_furniture_Just_forYou);
        NestedScrollView nestedScrollView;

        nestedScrollView = view.findViewById(R.id.nested_multi_recycler);

        categoryProductsRef = CommonUtils.lookupRepository("CategoryProducts");
        // Tells the RecyclerView that item changes do not resize the view itself.
        productRecycler.setHasFixedSize(true);

        threeColumnManager = new GridLayoutManager(getActivity(),3);
        singleColumnManager = new GridLayoutManager(getActivity(), 1);
        twoColumnManager = new GridLayoutManager(getActivity(), 2);
        fourColumnManager = new GridLayoutManager(getActivity(),4);


        // Starting at three columns means the first pinch in goes to four and the first spread out
        // goes to two.
        currentLayoutManager = threeColumnManager;
        productRecycler.setLayoutManager(currentLayoutManager);
        // pinching in adds a column, spreading out removes one (1 to 4 columns)
        scaleDetector = new ScaleGestureDetector(getActivity(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(final ScaleGestureDetector detector) {
                // A gesture only counts once the span exceeds 200 pixels and more than 250 ms have
                // passed since the last handled event. For example, a 150-pixel span is ignored.
                float acceptableShiftInPixels = 200;
                long acceptableTimeShiftInMs = 250;
                if (detector.getCurrentSpan() > acceptableShiftInPixels && detector.getTimeDelta() > acceptableTimeShiftInMs) {

                    // A span that shrank by more than one pixel means fingers closing. For
                    // example, going from 400 to 380 gives -20 and steps up one column count. At
                    // four columns no branch matches and control falls through to return false.
                    if (detector.getCurrentSpan() - detector.getPreviousSpan() < -1) {

                        if (currentLayoutManager == singleColumnManager) {
                            currentLayoutManager = twoColumnManager;
                            productRecycler.setLayoutManager(currentLayoutManager);
                            return true;
                        } else if (currentLayoutManager == twoColumnManager) {
                            currentLayoutManager = threeColumnManager;
                            productRecycler.setLayoutManager(currentLayoutManager);
                            return true;
                        }
                        else if (currentLayoutManager == threeColumnManager) {
                            currentLayoutManager = fourColumnManager;
                            productRecycler.setLayoutManager(currentLayoutManager);
                            return true;
                        }

                    } else if (detector.getCurrentSpan() - detector.getPreviousSpan() > 1)
                    {

                        if (currentLayoutManager == fourColumnManager) {
                            currentLayoutManager = threeColumnManager;
                            productRecycler.setLayoutManager(currentLayoutManager);
                            return true;
                        }
                        else if (currentLayoutManager == threeColumnManager) {
                            currentLayoutManager = twoColumnManager;
                            productRecycler.setLayoutManager(currentLayoutManager);
                            return true;
                        } else if (currentLayoutManager == twoColumnManager) {
                            currentLayoutManager = singleColumnManager;
                            productRecycler.setLayoutManager(currentLayoutManager);
                            return true;
                        }
                    }
                }

                // Returning false leaves the detector accumulating movement from its last handled
                // event. Returning true after a switch resets that baseline, so each column change
                // needs a fresh stretch of movement.
                return false;
            }
        });
        // The pinch detector receives every touch, but the listener returns false so the
        // RecyclerView still scrolls and delivers item clicks.
        productRecycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                scaleDetector.onTouchEvent(event);
                return false;
            }
        });
        // Each tap runs the loader again, building a new query and a new adapter rather than
        // reusing the previous one.
        topRankingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadTopRanking();
            }
        });
        mostViewedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadMostViewed();
            }
        });
        justForYouLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadJustForYou();
            }
        });
        // The category grid has its own four-column manager, which the pinch handler never
        // touches.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(),4);
        categoryRecycler.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(categoryRecycler);

        // Wraps each icon and name pair in a CategoryItem, in array order, so "All Furniture
        // Categories" comes first.
        for (int i=0;i<categoryIcons.length;i++){
            CategoryItem modal = new CategoryItem();
            modal.setImage(categoryIcons[i]);
            modal.setName(categoryNames[i]);
            categories.add(modal);
        }
        FurnitureCategoryAdapter ridesAdapter = new FurnitureCategoryAdapter(getActivity().getApplicationContext(),categories);
        categoryRecycler.setAdapter(ridesAdapter);
        // Each call replaces the adapter from the one before it. The first two adapters are
        // started and then stopped, so the grid opens on the Just For You list.
        loadTopRanking();
        loadMostViewed();
        loadJustForYou();


        return view;
    }

    /**
     * Always holds one of the four grid managers above. It is compared only by identity.
     */
    public RecyclerView.LayoutManager currentLayoutManager;

    public void loadTopRanking(){

        // Requests up to 50 Furniture products keyed on "reversefavorite" through the CommonUtils
        // helper.
        Query query = CommonUtils.queryChainedItem(categoryProductsRef, "Furniture", "reversefavorite",50);

        // Maps each snapshot to a ProductRecord and wraps the array in options directly instead of
        // using a builder. The adapter's listening is started and stopped by hand below.
        ClassSnapshotParser parser = new ClassSnapshotParser<>(ProductRecord.class);
        FirebaseArray snapshots = new FirebaseArray<>(query, parser);
        FirebaseRecyclerOptions productRecords = new FirebaseRecyclerOptions<>(snapshots, null, null);


        // Stops the current adapters before replacing them, so the previous list's listener does
        // not keep running.
        stopAdapters();
        topRankingAdapter = new FragmentFurnitureTopRankingAdapter(this, productRecords);
        productRecycler.setAdapter(topRankingAdapter);
        CommonUtils.refreshAdapter(productRecycler);
        // Listening starts only after the adapter is attached, so incoming rows go into the grid
        // that is now on screen.
        topRankingAdapter.startListening();

    }

    public void loadJustForYou(){

        // Takes the first 50 Furniture products whose productstate equals "Confirmed", ordered by
        // that same child.
        Query query = categoryProductsRef
                .child("Furniture")
                .orderByChild("productstate")
                .equalTo("Confirmed")
                .limitToFirst(50);


        ClassSnapshotParser parser = new ClassSnapshotParser<>(ProductRecord.class);
        FirebaseArray snapshots = new FirebaseArray<>(query, parser);
        FirebaseRecyclerOptions productRecords = new FirebaseRecyclerOptions<>(snapshots, null, null);


        stopAdapters();
        justForYouAdapter = new FragmentFurnitureJustForYouAdapter(this, productRecords);
        productRecycler.setAdapter(justForYouAdapter);
        CommonUtils.refreshAdapter(productRecycler);
        justForYouAdapter.startListening();

    }

    public void loadMostViewed(){

        // Same pattern as top ranking, but keyed on "reverseview" and capped at 20 rows instead of
        // 50.
        Query query = CommonUtils.queryChainedItem(categoryProductsRef,"Furniture", "reverseview", 20);

        ClassSnapshotParser parser = new ClassSnapshotParser<>(ProductRecord.class);
        FirebaseArray snapshots = new FirebaseArray<>(query, parser);
        FirebaseRecyclerOptions productRecords = new FirebaseRecyclerOptions<>(snapshots, null, null);


        stopAdapters();
        mostViewedAdapter = new FragmentFurnitureMostViewedAdapter(this, productRecords);
        productRecycler.setAdapter(mostViewedAdapter);
        CommonUtils.refreshAdapter(productRecycler);
        mostViewedAdapter.startListening();

    }

    @Override
    public void onDestroyView() {
        // Stops all three adapters before the view is torn down, so none keeps pushing rows into a
        // RecyclerView that no longer exists.
        stopAdapters();
        super.onDestroyView();
    }

    /**
     * The null checks cover lists that have not been loaded yet, for example if the view is
     * destroyed before onCreateView reaches the loaders.
     */
    private void stopAdapters() {
        if (topRankingAdapter != null) topRankingAdapter.stopListening();
        if (justForYouAdapter != null) justForYouAdapter.stopListening();
        if (mostViewedAdapter != null) mostViewedAdapter.stopListening();
    }
}
