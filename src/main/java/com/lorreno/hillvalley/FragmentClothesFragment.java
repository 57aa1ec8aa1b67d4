/*
 * Builds a clothing screen with a four-column grid of category tiles and a product grid fed by
 * Firebase Realtime Database queries on the "Clothes and Shoes" child. The three product lists
 * (top ranking, most viewed, just for you) share one RecyclerView: each load method stops its own
 * previous adapter, builds a new adapter from a fresh query, attaches it and starts listening, so
 * whichever load ran last is what is shown. A replaced adapter keeps listening until its own next
 * load or onDestroyView. Pinch gestures move the product grid through one to four columns by
 * swapping prebuilt GridLayoutManagers.
 */
package com.lorreno.hillvalley;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;
import app.listeners.ClothesClickListener;
import app.listeners.ClothesClickListener2;
import app.listeners.ClothesProductClickListener;
import app.categories.ClothesCategoryAdapter;
import app.admin.holders.AdminNewProductHolder;
import app.catalog.CategoryItem;
import app.catalog.ProductRecord;
import com.firebase.ui.database.ClassSnapshotParser;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class FragmentClothesFragment extends Fragment {


    /**
     * categoryRecycler holds the fixed category tiles; productRecycler shows whichever product
     * adapter was attached most recently.
     */
    public RecyclerView categoryRecycler, productRecycler;
    public ArrayList<CategoryItem> categoryItems;
    /**
     * Parallel to categoryNames: the loop in onCreateView runs over this array's length and
     * indexes categoryNames with the same index, so both must stay the same length (15 each) or a
     * missing name throws ArrayIndexOutOfBoundsException.
     */
    public int[] categoryImageIds = new int[]{
            R.drawable.all_continue,
            R.drawable.woman_clothing_ok,
            R.drawable.man_clothing_ok,
            R.drawable.girl_clothing_ok,
            R.drawable.boy_clothing_ok,
            R.drawable.children_clothing_ok,
            R.drawable.wedding_dress_ok,
            R.drawable.sports_wear_ok,
            R.drawable.maternity_ok,
            R.drawable.used_clothes_ok,
            R.drawable.woman_shoes_ok,
            R.drawable.man_shoes_ok,
            R.drawable.girl_shoes_ok,
            R.drawable.boy_shoes_ok,
            R.drawable.children_shoes_ok
    };
    /**
     * The trailing comma adds no element, so this still has 15 entries matching categoryImageIds.
     */
    public String[] categoryNames = new String[]{
            "All Clothing Categories",
            "Women's Clothing",
            "Men's Clothing",
            "Girl's Clothing",
            "Boy's Clothing",
            "Children's Clothing",
            "Wedding Dresses",
            "Sports Wear",
            "Maternity Clothing",
            "Used Clothes",
            "Women's Shoes",
            "Men's Shoes",
            "Girl's Shoes",
            "Boy's Shoes",
            "Children's Shoes",

    };
    public DatabaseReference databaseReference;
    /**
     * Each list keeps its own adapter field so that reloading it, or destroying the view, can stop
     * that adapter's database listener.
     */
    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> mostViewedAdapter, topRankingAdapter, justForYouAdapter;
    public LinearLayout topRankingLayout, mostViewedLayout, justForYouLayout;
    /**
     * onScale compares this by identity against the four managers below, so it must always point
     * at one of those exact instances.
     */
    public RecyclerView.LayoutManager currentLayoutManager;
    /**
     * Built once per view so the identity checks in onScale work; a new GridLayoutManager would
     * match none of the branches and stop pinch changes.
     */
    public GridLayoutManager threeColumnLayoutManager, oneColumnLayoutManager,
                      twoColumnLayoutManager , fourColumnLayoutManager;
    public ScaleGestureDetector  scaleGestureDetector;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         View view =  inflater.inflate(R.layout.fragment_clothes, container, false);

        categoryRecycler = view.findViewById(R.id.recycler_view);
        productRecycler = view.findViewById(R.id.recycler_view1);
        categoryItems = new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        topRankingLayout = view.findViewById(R.id.fragment_clothing_topranking);
        mostViewedLayout = view.findViewById(R.id.fragment_clothing_Most_Viewed);
        justForYouLayout = view.findViewById(R.id.fragment_clothing_Just_forYou);
        NestedScrollView nestedScrollView = view.findViewById(R.id.nested_multi_recycler);

        // Root reference that all three product queries start from.
        databaseReference = CommonUtils.lookupRepository("CategoryProducts");

        productRecycler.setHasFixedSize(true);

        threeColumnLayoutManager = new GridLayoutManager(getActivity(), 3);
        oneColumnLayoutManager = new GridLayoutManager(getActivity(), 1);
        twoColumnLayoutManager = new GridLayoutManager(getActivity(), 2);
        fourColumnLayoutManager = new GridLayoutManager(getActivity(), 4);

        // The product grid starts at three columns, the middle of the one-to-four range.
        currentLayoutManager = threeColumnLayoutManager;
        productRecycler.setLayoutManager((GridLayoutManager) currentLayoutManager);

        // Pinching switches the product grid between one and four columns
        scaleGestureDetector = new ScaleGestureDetector(getActivity(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
                // Get the sensitivity for scaling
                if (scaleGestureDetector.getCurrentSpan() <= 200.0f
                        || scaleGestureDetector.getTimeDelta() <= 250)
                    return false;

                // Becomes true only when the column count actually moves; returning true makes the
                // detector take the current span as the new baseline, so each further step needs
                // fresh pinch movement.
                boolean valChanged = false;

                // Zoom out
                if ((scaleGestureDetector.getCurrentSpan()
                        - scaleGestureDetector.getPreviousSpan()) < -1.0f) {
                    // Pinching in adds a column, one per handled event, and stops at four: at four
                    // columns no branch matches and nothing changes.
                    if (currentLayoutManager == oneColumnLayoutManager) {
                        currentLayoutManager = twoColumnLayoutManager;
                        valChanged = true;
                        productRecycler.setLayoutManager((GridLayoutManager) currentLayoutManager);
                    } else if (currentLayoutManager == twoColumnLayoutManager) {
                        currentLayoutManager = threeColumnLayoutManager;
                        productRecycler.setLayoutManager((GridLayoutManager) currentLayoutManager);
                        valChanged = true;
                    } else if (currentLayoutManager == threeColumnLayoutManager) {
                        currentLayoutManager = fourColumnLayoutManager;
                        productRecycler.setLayoutManager((GridLayoutManager) currentLayoutManager);
                        valChanged = true;
                    }

                    // Zoom in
                } else if ((scaleGestureDetector.getCurrentSpan() -
                        scaleGestureDetector.getPreviousSpan()) > 1.0f) {
                    // Spreading fingers removes a column and stops at one. Example: span goes from
                    // 300 to 302, a difference of 2 > 1, so three columns become two.
                    if (currentLayoutManager == fourColumnLayoutManager) {
                        currentLayoutManager = threeColumnLayoutManager;
                        productRecycler.setLayoutManager((GridLayoutManager) currentLayoutManager);
                        valChanged = true;
                    } else if (currentLayoutManager == threeColumnLayoutManager) {
                        currentLayoutManager = twoColumnLayoutManager;
                        productRecycler.setLayoutManager((GridLayoutManager) currentLayoutManager);
                        valChanged = true;
                    } else if (currentLayoutManager == twoColumnLayoutManager) {
                        currentLayoutManager = oneColumnLayoutManager;
                        productRecycler.setLayoutManager((GridLayoutManager) currentLayoutManager);
                        valChanged = true;
                    }
                }

                return valChanged;
            }
        });


        //calling scale event
        productRecycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning false leaves the event unconsumed, so the RecyclerView still scrolls
                // and item clicks still work while the detector watches for pinches.
                scaleGestureDetector.onTouchEvent(motionEvent);
                return false;
            }
        });


        // Tapping a heading reloads that list and puts it into the shared product grid, replacing
        // whatever list was shown.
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

        // The category grid is fixed at four columns and is not affected by pinching, which only
        // changes productRecycler.
        categoryRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        CommonUtils.setDefaultItemAnimator(categoryRecycler);


        for (int i = 0; i < categoryImageIds.length; i++) {
            CategoryItem categoryItem = new CategoryItem();
            categoryItem.setImage(categoryImageIds[i]);
            categoryItem.setName(categoryNames[i]);
            categoryItems.add(categoryItem);
        }
        // Uses the application context for the category adapter rather than the activity.
        ClothesCategoryAdapter categoryAdapter = new ClothesCategoryAdapter(getActivity().getApplicationContext(), categoryItems);
        categoryRecycler.setAdapter(categoryAdapter);


        // Order matters: each call replaces the grid's adapter, so after these three the "just for
        // you" list is the one displayed.
        loadTopRanking();
        loadMostViewed();
        loadJustForYou();
        return view;
    }
    /**
     * Builds the top ranking list from a query made by CommonUtils on "Clothes and Shoes" with the
     * "reversefavorite" field and a limit of 50, parses each snapshot into a ProductRecord and
     * shows it in productRecycler.
     */
    public void loadTopRanking(){
        Query query = CommonUtils.queryChainedItem(databaseReference, "Clothes and Shoes", "reversefavorite", 50);
        ClassSnapshotParser<ProductRecord> classSnapshotParser = new ClassSnapshotParser<>(ProductRecord.class);
        FirebaseArray<ProductRecord> queryOptionsBuilder = new FirebaseArray<ProductRecord>(query, classSnapshotParser);
        FirebaseRecyclerOptions<ProductRecord> recyclerOptions = new FirebaseRecyclerOptions<>(queryOptionsBuilder, null, null);
        // Stops the earlier top ranking adapter before its field is overwritten; otherwise its
        // query listener would be lost and keep running.
        if (topRankingAdapter != null) topRankingAdapter.stopListening();
        topRankingAdapter = new FragmentClothesTopRankingAdapter(this, recyclerOptions);

        productRecycler.setAdapter(topRankingAdapter);
        CommonUtils.refreshAdapter(productRecycler);
        // Listening starts only after the adapter is attached, and rows arrive as the query
        // delivers snapshots.
        topRankingAdapter.startListening();

    }
    /**
     * Shows products whose productstate is exactly "Confirmed"; with equalTo all matches share one
     * value, so limitToFirst(50) keeps the first 50 in key order.
     */
    public void loadJustForYou(){


        Query query = databaseReference.child("Clothes and Shoes").orderByChild("productstate").equalTo("Confirmed").limitToFirst(50);
        ClassSnapshotParser<ProductRecord>
                classSnapshotParser = new ClassSnapshotParser<>(ProductRecord.class);
        FirebaseArray<ProductRecord> queryOptionsBuilder = new FirebaseArray<ProductRecord>(query, classSnapshotParser);
        FirebaseRecyclerOptions<ProductRecord> recyclerOptions = new FirebaseRecyclerOptions<>(queryOptionsBuilder, null, null);
        if (justForYouAdapter != null) justForYouAdapter.stopListening();
        justForYouAdapter = new FragmentClothesJustForYouAdapter(this, recyclerOptions);

        productRecycler.setAdapter(justForYouAdapter);
        CommonUtils.refreshAdapter(productRecycler);
        justForYouAdapter.startListening();

    }
    /**
     * Same flow as loadTopRanking, but the query uses the "reverseview" field and a limit of 20
     * rather than 50.
     */
    public void loadMostViewed(){
        Query query = CommonUtils.queryChainedItem(databaseReference, "Clothes and Shoes", "reverseview", 20);
        ClassSnapshotParser<ProductRecord>
                classSnapshotParser = new ClassSnapshotParser<>(ProductRecord.class);
        FirebaseArray<ProductRecord> queryOptionsBuilder = new FirebaseArray<ProductRecord>(query, classSnapshotParser);
        FirebaseRecyclerOptions<ProductRecord> recyclerOptions = new FirebaseRecyclerOptions<>(queryOptionsBuilder, null, null);
        if (mostViewedAdapter != null) mostViewedAdapter.stopListening();
        mostViewedAdapter = new FragmentClothesMostViewedAdapter(this, recyclerOptions);


        productRecycler.setAdapter(mostViewedAdapter);
        CommonUtils.refreshAdapter(productRecycler);
        mostViewedAdapter.startListening();
    }

    @Override
    public void onDestroyView() {
        // Stops all three adapters, shown or not, because replaced adapters were left listening
        // and would otherwise keep receiving updates after the view is gone.
        if (topRankingAdapter != null) topRankingAdapter.stopListening();
        if (mostViewedAdapter != null) mostViewedAdapter.stopListening();
        if (justForYouAdapter != null) justForYouAdapter.stopListening();
        super.onDestroyView();
    }
}
