/*
 * Builds the bags screen: a fixed four-column grid of bag categories made from two parallel
 * arrays, and below it a product grid that shows one Firebase-backed feed at a time. Three tab
 * layouts each replace the product grid's adapter with a new query feed, and `stopAdapters` halts
 * every earlier feed before the new one starts listening, so only the newest adapter receives
 * updates. A pinch on the product grid steps its column count between one and four through the
 * shared `currentLayoutManager`. All listeners are stopped again when the view is destroyed.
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

import app.util.CommonUtils;
import app.listeners.BagsItemClickListener;
import app.listeners.BagsProductClickListener;
import app.listeners.FragmentBagsProductOpener;
import app.categories.BagsCategoryAdapter;
import app.admin.holders.AdminNewProductHolder;
import app.catalog.CategoryItem;
import app.catalog.ProductRecord;

import com.firebase.ui.database.ClassSnapshotParser;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.squareup.picasso.Picasso;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

import java.util.ArrayList;

/**
 * Bags destination with header category showcase, grid layout controls, and tabs.
 */
public class FragmentBagsFragment extends Fragment {
    public RecyclerView categoryRecycler;
    public ArrayList<CategoryItem> bagItems;
    public RecyclerView productRecycler;
    public DatabaseReference productCollection;
    public LinearLayout topRankingLayout, mostViewedLayout, justForYouLayout;
    public GridLayoutManager oneColumnLayoutManager, threeColumnLayoutManager, twoColumnLayoutManager, fourColumnLayoutManager;
    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> topRankingAdapter, mostViewedAdapter, justForYouAdapter;
    public ScaleGestureDetector sd;
    /**
     * Always points at one of the four grid managers above, and `onScale` picks the next step by
     * comparing identity against them, so it must never be given a manager of its own.
     */
    public RecyclerView.LayoutManager currentLayoutManager;

    /**
     * Paired by index with `bagNames`, and each holds 30 entries; the fill loop indexes both
     * arrays with this array's length, so an added image with no matching name throws an index
     * error.
     */
    public int[] bagImages = new int[]{
            R.drawable.all_continue, R.drawable.bag_backpack, R.drawable.bag_basketbag, R.drawable.bag_beltbag, R.drawable.bag_boxbag,
            R.drawable.bag_braceletbag, R.drawable.bag_bucketbag, R.drawable.bag_canteenbag, R.drawable.bag_clutch, R.drawable.bag_daypack,
            R.drawable.bag_doctorsbag, R.drawable.bag_drawstringbag, R.drawable.bag_hatbox, R.drawable.bag_hobobag, R.drawable.bag_knapsack,
            R.drawable.bag_knotbag, R.drawable.bag_laptopbag, R.drawable.bag_minaudiere, R.drawable.bag_pochette, R.drawable.bag_pouch,
            R.drawable.bag_randoseru, R.drawable.bag_rucksack, R.drawable.bag_saddlebag, R.drawable.bag_satchel, R.drawable.bag_satchelbackpack,
            R.drawable.bag_shopperbag, R.drawable.bag_strawbag, R.drawable.bag_totebag, R.drawable.bag_waistbag, R.drawable.bag_wristlet};

    public String[] bagNames = new String[]{
            "All Bag Categories", "Back Pack", "Basket Bag", "Belt Bag", "Box Bag", "Bracelet Bag", "Bucket Bag", "Canteen Bag",
            "Clutch", "Day Pack", "Doctor's Bag", "Drawstring Bag", "Hat Box", "Hobo Bag", "Knapsack", "Knot Bag",
            "Laptop Bag", "Minaudière", "Pochette", "Pouch", "Randoseru", "Rucksack",
            "Saddle Bag", "Satchel", "Satchel Back Pack", "Shopper Bag", "Straw Bag", "Tote Bag", "Waist Bag", "Wristlet"};

    /**
     * Android needs a public no-argument constructor to recreate a fragment, so setup happens in
     * `onCreateView` rather than here.
     */
    public FragmentBagsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflator, ViewGroup container, Bundle savedInstanceState) {
        View view = inflator.inflate(R.layout.fragment_bags, container, false);
        categoryRecycler = view.findViewById(R.id.recycler_view);
        productRecycler = view.findViewById(R.id.recycler_view1);
        bagItems = new ArrayList<>();
        ArrayList<ProductRecord> productRecords = new ArrayList<>();

        topRankingLayout = view.findViewById(R.id.fragment_bag_topranking);
        mostViewedLayout = view.findViewById(R.id.fragment_bag_Most_Viewed);
        justForYouLayout = view.findViewById(R.id.fragment_bag_Just_forYou);
        NestedScrollView nestedScrollView = view.findViewById(R.id.nested_multi_recycler);

        productCollection = CommonUtils.lookupRepository("CategoryProducts");

        // The feeds swap adapters rather than resizing the view, so the grid's own size is
        // declared fixed.
        productRecycler.setHasFixedSize(true);

        threeColumnLayoutManager = new GridLayoutManager(getActivity(), 3);
        oneColumnLayoutManager = new GridLayoutManager(getActivity(), 1);
        twoColumnLayoutManager = new GridLayoutManager(getActivity(), 2);
        fourColumnLayoutManager = new GridLayoutManager(getActivity(), 4);
        currentLayoutManager = threeColumnLayoutManager;
        productRecycler.setLayoutManager(threeColumnLayoutManager);

        // Each accepted pinch moves one step along one, two, three and four columns: shrinking
        // adds a column, spreading removes one.
        sd = new ScaleGestureDetector(getActivity(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Pinches are ignored unless the fingers are more than 200 pixels apart and over
                // 250 ms have passed since the previous scale event, which keeps a single gesture
                // from racing through every step.
                if (!(detector.getCurrentSpan() > 200 && detector.getTimeDelta() > 250)) {
                    return false;
                }

                // For example, a current span of 300 and a previous span of 310 give -10, so a
                // three-column grid becomes four columns. Once a step is taken, returning true
                // makes the detector reset its previous span.
                if (detector.getCurrentSpan() - detector.getPreviousSpan() < -1) { // scale down now
                    if (currentLayoutManager == oneColumnLayoutManager) {
                        currentLayoutManager = twoColumnLayoutManager;
                        productRecycler.setLayoutManager(currentLayoutManager);
                        return true;
                    } else if (currentLayoutManager == twoColumnLayoutManager) {
                        currentLayoutManager = threeColumnLayoutManager;
                        productRecycler.setLayoutManager(currentLayoutManager);
                        return true;
                    } else if (currentLayoutManager == threeColumnLayoutManager) {
                        currentLayoutManager = fourColumnLayoutManager;
                        productRecycler.setLayoutManager(currentLayoutManager);
                        return true;
                    }
                } else if (detector.getCurrentSpan() - detector.getPreviousSpan() > 1) { // scale up now
                    if (currentLayoutManager == fourColumnLayoutManager) {
                        currentLayoutManager = threeColumnLayoutManager;
                        productRecycler.setLayoutManager(currentLayoutManager);
                        return true;
                    } else if (currentLayoutManager == threeColumnLayoutManager) {
                        currentLayoutManager = twoColumnLayoutManager;
                        productRecycler.setLayoutManager(currentLayoutManager);
                        return true;
                    } else if (currentLayoutManager == twoColumnLayoutManager) {
                        currentLayoutManager = oneColumnLayoutManager;
                        productRecycler.setLayoutManager(currentLayoutManager);
                        return true;
                    }
                }

                return false;
            }
        });

        // The detector only watches the touches; returning false leaves every event to the
        // RecyclerView, so normal scrolling still works during a pinch.
        productRecycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                sd.onTouchEvent(event);
                return false;
            }
        });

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
                // Asks the "Bags and Purses" node for at most 50 products whose `productstate`
                // equals "Confirmed", unlike the other two tabs, which go through
                // `CommonUtils.queryChainedItem`.
                Query justQuery = productCollection.child("Bags and Purses").orderByChild("productstate").equalTo("Confirmed").limitToFirst(50);
                ClassSnapshotParser parser = new ClassSnapshotParser<>(ProductRecord.class);
                FirebaseArray snapshots = new FirebaseArray<>(justQuery, parser);
                FirebaseRecyclerOptions options = new FirebaseRecyclerOptions<>(snapshots, null, null);
                // Stops the feeds that are still listening before the new adapter is attached, so
                // a replaced adapter stops pushing updates into a grid it no longer owns.
                stopAdapters();
                justForYouAdapter = new FragmentBagsJustForYouAdapter(FragmentBagsFragment.this, options);
              productRecycler.setAdapter(justForYouAdapter);
              CommonUtils.refreshAdapter(productRecycler);
                // Listening is started by hand after the adapter is attached, and `stopAdapters`
                // is the only place it ends.
                justForYouAdapter.startListening();
            }
        });

        categoryRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        CommonUtils.setDefaultItemAnimator(categoryRecycler);

        // Turns each image and name pair into a `CategoryItem`, with "All Bag Categories" first.
        for (int i = 0; i < bagImages.length; i++) {
            CategoryItem item = new CategoryItem();
            item.setImage(bagImages[i]);
            item.setName(bagNames[i]);
            bagItems.add(item);
        }
        BagsCategoryAdapter bagsAdapter = new BagsCategoryAdapter(getActivity().getApplicationContext(), bagItems);
        categoryRecycler.setAdapter(bagsAdapter);

        // Both feeds load in order, so the most-viewed feed is the one on screen at first; its
        // `stopAdapters` call stops the top-ranking adapter that was just started.
        loadTopRanking();
        loadMostViewed();

        return view;
    }

    /**
     * Shows up to 50 bag products queried on the "reversefavorite" key and replaces whatever feed
     * the grid held.
     */
    public void loadTopRanking() {
        Query topQuery = CommonUtils.queryChainedItem(productCollection, "Bags and Purses", "reversefavorite", 50);
        ClassSnapshotParser parser = new ClassSnapshotParser<>(ProductRecord.class);
        FirebaseArray snapshots = new FirebaseArray<>(topQuery, parser);
        FirebaseRecyclerOptions options = new FirebaseRecyclerOptions<>(snapshots, null, null);
        stopAdapters();
        topRankingAdapter = new FragmentBagsTopRankingAdapter(this, options);
      productRecycler.setAdapter(topRankingAdapter);
      CommonUtils.refreshAdapter(productRecycler);
        topRankingAdapter.startListening();
    }

    /**
     * Same sequence as `loadTopRanking`, but with the "reverseview" key and a limit of 20
     * products.
     */
    public void loadMostViewed() {
        Query mostViewed = CommonUtils.queryChainedItem(productCollection, "Bags and Purses", "reverseview", 20);
        ClassSnapshotParser parser = new ClassSnapshotParser<>(ProductRecord.class);
        FirebaseArray snapshots = new FirebaseArray<>(mostViewed, parser);
        FirebaseRecyclerOptions options = new FirebaseRecyclerOptions<>(snapshots, null, null);
        stopAdapters();
        mostViewedAdapter = new FragmentBagsMostViewedAdapter(this, options);
      productRecycler.setAdapter(mostViewedAdapter);
      CommonUtils.refreshAdapter(productRecycler);
        mostViewedAdapter.startListening();
    }

    /**
     * The adapter fields outlive the view, so their listeners are stopped here to keep updates
     * from reaching a destroyed grid.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopAdapters();
    }

    /**
     * Each adapter is checked for null because a tab that has never been opened has no adapter
     * yet; stopping an adapter that was already stopped is harmless here.
     */
    private void stopAdapters() {
        if (topRankingAdapter != null) {
            topRankingAdapter.stopListening();
        }
        if (mostViewedAdapter != null) {
            mostViewedAdapter.stopListening();
        }
        if (justForYouAdapter != null) {
            justForYouAdapter.stopListening();
        }
    }

}
