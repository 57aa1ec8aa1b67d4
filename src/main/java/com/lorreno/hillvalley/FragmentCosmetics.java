/*
 * Builds a cosmetics screen with a fixed grid of twelve category tiles and one product grid that
 * shows one of three Firebase-backed product lists at a time. Each load method builds a query,
 * wraps it in a FirebaseArray and recycler options, stops the previous adapter for that list,
 * attaches a new adapter to the shared productRecycler and starts listening, so whichever load
 * runs last owns the grid. Tapping one of three header layouts reloads the matching list. A pinch
 * on the product grid changes the column count between one and four by swapping among four
 * prebuilt GridLayoutManagers. onDestroyView stops all three adapters.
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

import app.listeners.CosmeticItemClickListener;
import app.listeners.CosmeticsProductClickHandler;
import app.listeners.CosmeticsProductClickListener;
import app.catalog.CategoryItem;
import app.catalog.ProductRecord;
import app.categories.CosmeticsCategoryAdapter;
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

public class FragmentCosmetics extends Fragment {

    public RecyclerView categoryRecycler;
    public RecyclerView productRecycler;
    public ArrayList<CategoryItem> categories;
    public ScaleGestureDetector scaleDetector;
    /**
     * onScale compares this by reference with the four column managers, so it must always hold one
     * of those exact instances and never a newly built manager.
     */
    public RecyclerView.LayoutManager currentLayoutManager;
    public GridLayoutManager tripleColumnManager,singleColumnManager, doubleColumnManager, quadColumnManager;

    public DatabaseReference databaseRef;
    public LinearLayout topRankingLayout,mostViewedLayout,justForYouLayout;
    /**
     * Only one of these is attached to productRecycler at a time. onDestroyView calls
     * stopListening on all three without a null check, so all three must have been created by
     * then.
     */
    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> topRankingAdapter, mostViewedAdapter, justForYouAdapter;

    /**
     * Paired with categoryNames by index. The loop in onCreateView runs to categoryImages.length,
     * so categoryNames needs at least as many entries or it throws ArrayIndexOutOfBoundsException.
     */
    public int[] categoryImages = {
            R.drawable.all_continue,
            R.drawable.baby_soap_ok,
            R.drawable.bath_ok,
            R.drawable.eyemakeup_ok,
            R.drawable.fragrance_ok,
            R.drawable.hair_ok,
            R.drawable.makeup_ok,
            R.drawable.manicuring_ok,
            R.drawable.oral_ok,
            R.drawable.personal_ok,
            R.drawable.shaving_ok,
            R.drawable.skincare_ok
    };
    public String[] categoryNames = {"All Cosmetics Categories",
            "Baby Products",
            "Bath",
            "Eye Makeup",
            "Fragrance",
            "Hair",
            "Makeup",
            "Manicuring",
            "Oral Hygiene",
            "Personal Cleanliness",
            "Shaving",
            "Skin Care"
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view=inflater.inflate(R.layout.fragment_cosmetics, container, false);

        categoryRecycler = (RecyclerView) view.findViewById(R.id.recycler_view);
        productRecycler = (RecyclerView) view.findViewById(R.id.recycler_view1);

        categories=new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();

        topRankingLayout=view.findViewById(R.id.fragment_cosmetics_topranking);
        mostViewedLayout=view.findViewById(R.id.fragment_cosmetics_Most_Viewed);
        justForYouLayout = view.findViewById(R.id.fragment_cosmetics_Just_forYou);
        NestedScrollView itemScrollView = view.findViewById(R.id.nested_multi_recycler);

        // This must be set before any load method runs, because each one reads the "Cosmetics"
        // child from it.
        databaseRef= CommonUtils.lookupRepository("CategoryProducts");

        productRecycler.setHasFixedSize(true);

        tripleColumnManager = new GridLayoutManager(getActivity(), 3);
        singleColumnManager = new GridLayoutManager(getActivity(), 1);
        doubleColumnManager = new GridLayoutManager(getActivity(), 2);
        quadColumnManager = new GridLayoutManager(getActivity(), 4); // Initialize the 4-column manager
        // Three columns is the starting layout, so the first pinch inward goes to four columns and
        // the first pinch outward goes to two.
        currentLayoutManager = tripleColumnManager;
        productRecycler.setLayoutManager(currentLayoutManager);

        // Initialize the pinch detector
        scaleDetector = new ScaleGestureDetector(getActivity(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            // A pinch counts only when the current span is over 200 pixels and more than 250 ms
            // have passed since the previous event. A span change below -1 adds a column and one
            // above 1 removes one. For example, a span of 300 after 310 gives -10, which moves
            // three columns to four. Closing at four columns or opening at one column matches no
            // branch, so nothing changes.
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Check if the pinch gesture is valid
                if (detector.getCurrentSpan() > 200 && detector.getTimeDelta() > 250) {
                    // Determine if it's a zoom-out (pinch inward) or zoom-in (pinch outward)
                    if (detector.getCurrentSpan() - detector.getPreviousSpan() < -1) {
                        // Zoom-out (pinch inward): 1 -> 2 -> 3 -> 4 columns
                        if (currentLayoutManager == singleColumnManager) {
                            productRecycler.setLayoutManager(doubleColumnManager);
                            currentLayoutManager = doubleColumnManager;
                            return true;
                        } else if (currentLayoutManager == doubleColumnManager) {
                            productRecycler.setLayoutManager(tripleColumnManager);
                            currentLayoutManager = tripleColumnManager;
                            return true;
                        } else if (currentLayoutManager == tripleColumnManager) {
                            productRecycler.setLayoutManager(quadColumnManager);
                            currentLayoutManager = quadColumnManager;
                            return true;
                        }
                    } else if (detector.getCurrentSpan() - detector.getPreviousSpan() > 1) {
                        // Zoom-in (pinch outward): 4 -> 3 -> 2 -> 1 columns
                        if (currentLayoutManager == tripleColumnManager) {
                            productRecycler.setLayoutManager(doubleColumnManager);
                            currentLayoutManager = doubleColumnManager;
                            return true;
                        } else if (currentLayoutManager == doubleColumnManager) {
                            productRecycler.setLayoutManager(singleColumnManager);
                            currentLayoutManager = singleColumnManager;
                            return true;
                        } else if (currentLayoutManager == quadColumnManager) {
                            productRecycler.setLayoutManager(tripleColumnManager);
                            currentLayoutManager = tripleColumnManager;
                            return true;
                        }
                    }
                }
                // Returning false makes the detector keep its previous span, so span changes add
                // up across events until a column step happens.
                return false;
            }
        });

        // Attach the pinch detector to the RecyclerView
        productRecycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every event goes to the detector so it can track the span between events.
                scaleDetector.onTouchEvent(event);
                return false; // Return false to allow standard touch behavior
            }
        });


        // Each header reloads its list and replaces whatever list the product grid is showing.
        topRankingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadTopRanking();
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
                loadJustForYou();
            }
        });

        // The category grid always has four columns and is not affected by the pinch handling,
        // which only touches productRecycler.
        categoryRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        CommonUtils.setDefaultItemAnimator(categoryRecycler);

        // Builds one tile per drawable, for example index 3 pairs eye makeup with "Eye Makeup".
        for (int i = 0; i < categoryImages.length; i++) {

            CategoryItem item = new CategoryItem();
            item.setImage(categoryImages[i]);
            item.setName(categoryNames[i]);
            categories.add(item);

        }

        // Set adapter
        CosmeticsCategoryAdapter adapter = new CosmeticsCategoryAdapter(getActivity().getApplicationContext(), categories);
        categoryRecycler.setAdapter(adapter);

        // All three loads attach to the same productRecycler in turn, so the grid ends up showing
        // the Just For You list. They also make sure every adapter field is non-null.
        loadTopRanking();
        loadMostViewed();
        loadJustForYou();
        // These two adapters are no longer attached, so stopping them leaves justForYouAdapter as
        // the only one still receiving updates.
        topRankingAdapter.stopListening();
        mostViewedAdapter.stopListening();

        return view;
    }

    public void loadTopRanking() {

        // The query comes from CommonUtils.queryChainedItem on the "Cosmetics" child with the key
        // "reversefavorite" and a count of 50. The snapshots are parsed into ProductRecord.
        Query query = CommonUtils.queryChainedItem(databaseRef, "Cosmetics", "reversefavorite", 50);

        ClassSnapshotParser parser = new ClassSnapshotParser<>(ProductRecord.class);
        FirebaseArray snapshots = new FirebaseArray<>(query, parser);
        FirebaseRecyclerOptions options = new FirebaseRecyclerOptions<>(snapshots, null, null);

        // The old adapter has to be stopped before the field is overwritten. Once the field is
        // reassigned there is no reference left to stop it, and its listener would keep running.
        if (topRankingAdapter != null) topRankingAdapter.stopListening();
        topRankingAdapter = new FragmentCosmeticsTopRankingAdapter(this, options);

        productRecycler.setAdapter(topRankingAdapter);
        CommonUtils.refreshAdapter(productRecycler);

        // startListening is called after the adapter is attached, so the snapshots it loads fill
        // the grid that is already showing it.
        topRankingAdapter.startListening();
    }

    public void loadJustForYou() {

        // Selects products whose productstate equals "Confirmed" and keeps the first 50 in that
        // order.
        Query query = databaseRef.child("Cosmetics").orderByChild("productstate").equalTo("Confirmed").limitToFirst(50);

        ClassSnapshotParser parser = new ClassSnapshotParser<>(ProductRecord.class);
        FirebaseArray snapshots = new FirebaseArray<>(query, parser);
        FirebaseRecyclerOptions options = new FirebaseRecyclerOptions<>(snapshots, null, null);

        if (justForYouAdapter != null) justForYouAdapter.stopListening();
        justForYouAdapter = new FragmentCosmeticsJustForYouAdapter(this, options);

        productRecycler.setAdapter(justForYouAdapter);
        CommonUtils.refreshAdapter(productRecycler);

        justForYouAdapter.startListening();
    }

    public void loadMostViewed() {

        // Same steps as loadTopRanking, but keyed on "reverseview" and capped at 20 items.
        Query query = CommonUtils.queryChainedItem(databaseRef, "Cosmetics", "reverseview", 20);

        ClassSnapshotParser parser = new ClassSnapshotParser<>(ProductRecord.class);
        FirebaseArray snapshots = new FirebaseArray<>(query, parser);
        FirebaseRecyclerOptions options = new FirebaseRecyclerOptions<>(snapshots, null, null);

        if (mostViewedAdapter != null) mostViewedAdapter.stopListening();
        mostViewedAdapter = new FragmentCosmeticsMostViewedAdapter(this, options);

        productRecycler.setAdapter(mostViewedAdapter);
        CommonUtils.refreshAdapter(productRecycler);

        mostViewedAdapter.startListening();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // These calls have no null check and depend on onCreateView having run all three load
        // methods.
        topRankingAdapter.stopListening();
        mostViewedAdapter.stopListening();
        justForYouAdapter.stopListening();
    }

}
