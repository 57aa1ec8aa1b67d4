/*
 * Builds the food screen: three RecyclerViews fed live from the "Foods and Beverages" node under
 * the CategoryProducts database reference, plus three buttons that open full-list activities. Two
 * rows scroll horizontally and show results from the CommonUtils query helper. The third is a grid
 * of confirmed products whose column count changes with pinch gestures: a ScaleGestureDetector
 * swaps among four pre-built GridLayoutManagers. All three FirebaseUI adapters start listening at
 * the end of onCreateView and stop in onDestroyView, so those two methods must stay paired.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.admin.holders.AdminNewProductHolder;
import app.catalog.ProductRecord;
import app.util.CommonUtils;

import com.firebase.ui.database.ClassSnapshotParser;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.FoodsData.FoodsFavoriteActivity;
import com.lorreno.hillvalley.FoodsData.FoodsJustForYouActivity;
import com.lorreno.hillvalley.FoodsData.FoodsMostViewedActivity;
import com.lorreno.hillvalley.FragmentFoodJustForYouAdapter;
import com.lorreno.hillvalley.FragmentFoodFavoritesAdapter;
import com.lorreno.hillvalley.FragmentFoodMostViewedAdapter;

import java.util.ArrayList;
import java.util.List;

public class FoodFragment extends Fragment {
    public RecyclerView allRecycler;
    public RecyclerView favoritesRecycler;
    public RecyclerView mostViewedRecycler;
    public FloatingActionButton favoritesButton;
    public FloatingActionButton mostViewedButton;
    public FloatingActionButton justForYouButton;

    /**
     * Receives every touch on the grid through the touch listener set in onCreateView; its
     * callback is what changes currentGridManager.
     */
    public ScaleGestureDetector scaleDetector;
    /**
     * Only ever assigned one of the four column managers below. The scale callback compares it by
     * identity to pick the next step, so any other manager stored here would match no branch and
     * freeze the zoom.
     */
    public RecyclerView.LayoutManager currentGridManager;
    /**
     * Each column manager is built once and reused, which is what makes the identity comparisons
     * in the scale callback work.
     */
    public GridLayoutManager oneColumnManager;
    public GridLayoutManager twoColumnManager;

    public GridLayoutManager threeColumnManager;

    public GridLayoutManager fourColumnManager;
    public DatabaseReference databaseRef;
    /**
     * Grid adapter for confirmed products; like the two row adapters, it is started in
     * onCreateView and stopped in onDestroyView.
     */
    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> allAdapter;
    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> favoritesAdapter;
    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> mostViewedAdapter;
    /**
     * The two row fields and their Linear counterparts hold the same LinearLayoutManager instance
     * under two types, one pair per horizontal row.
     */
    public RecyclerView.LayoutManager favoritesLayoutManager;
    public RecyclerView.LayoutManager mostViewedLayoutManager;

    public LinearLayoutManager favoritesLinearManager;
    public LinearLayoutManager mostViewedLinearManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the framework attaches the root that onCreateView
        // returns.
        View layout = inflater.inflate(R.layout.fragment_food, container, false);
        allRecycler = layout.findViewById(R.id.recycler_view);
        favoritesRecycler = layout.findViewById(R.id.recycler_view1);
        mostViewedRecycler = layout.findViewById(R.id.recycler_view2);
        List<String> discounts = new ArrayList<>();
        List<String> prices = new ArrayList<>();
        List<String> foodNames = new ArrayList<>();
        NestedScrollView nsv = layout.findViewById(R.id.nested_multi_recycler);

        favoritesButton = layout.findViewById(R.id.image_arrow_favorites);
        mostViewedButton = layout.findViewById(R.id.image_arrow_most_viewed);
        justForYouButton = layout.findViewById(R.id.image_arrow_all);



        // All three queries below start from this single reference.
        databaseRef = CommonUtils.lookupRepository("CategoryProducts");

        // setHasFixedSize tells RecyclerView that adapter changes do not alter its own size, so it
        // can skip a full relayout on updates.
        favoritesRecycler.setHasFixedSize(true);
        // Horizontal and not reversed, so the first query result appears at the start of the row.
        LinearLayoutManager favoritesOrientationLayout = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        favoritesOrientationLayout.z = false;
        favoritesLinearManager = favoritesOrientationLayout;
        favoritesLayoutManager = favoritesOrientationLayout;
        favoritesRecycler.setLayoutManager(favoritesLayoutManager);

        mostViewedRecycler.setHasFixedSize(true);
        LinearLayoutManager mostViewedOrientationLayout = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mostViewedOrientationLayout.z = false;
        mostViewedLinearManager = mostViewedOrientationLayout;
        mostViewedLayoutManager = mostViewedOrientationLayout;
        mostViewedRecycler.setLayoutManager(mostViewedLayoutManager);

        allRecycler.setHasFixedSize(true);
        // All four grid managers are created up front, and the grid starts at three columns.
        threeColumnManager = new GridLayoutManager(getActivity(), 3);
        oneColumnManager = new GridLayoutManager(getActivity(), 1);
        twoColumnManager = new GridLayoutManager(getActivity(), 2);
        fourColumnManager = new GridLayoutManager(getActivity(), 4);
        currentGridManager = threeColumnManager;
        allRecycler.setLayoutManager(currentGridManager);

        // Acts only when the fingers are more than 200 px apart and more than 250 ms have passed
        // since the previous scale event. Pinching in, with the span shrinking by more than 1 px,
        // adds a column; spreading, with the span growing by more than 1 px, removes one. Each
        // branch returns right after one step, so a single event moves the grid by at most one
        // column.
        ScaleGestureDetector.SimpleOnScaleGestureListener progressListener = new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector scaleGestureDetector) {

                if (scaleGestureDetector.getCurrentSpan() > 200 && scaleGestureDetector.getTimeDelta() > 250) {
                    // Example: span 300 after 310 gives -10, which is below -1, so a three-column
                    // grid becomes four. At four columns no branch matches and the callback falls
                    // through to return false.
                    if ((scaleGestureDetector.getCurrentSpan() - scaleGestureDetector.getPreviousSpan()) < -1) {
                        // if current RV manager is one then try two
                        if (currentGridManager == oneColumnManager) {
                            currentGridManager = twoColumnManager;
                            allRecycler.setLayoutManager(currentGridManager);
                            return true;
                        }
                        // // if current RV manager is two then try three
                        if (currentGridManager == twoColumnManager) {
                            currentGridManager = threeColumnManager;
                            allRecycler.setLayoutManager(currentGridManager);
                            return true;
                        }
                        // // if current RV manager is three then try four
                        if (currentGridManager == threeColumnManager) {
                            currentGridManager = fourColumnManager;
                            allRecycler.setLayoutManager(currentGridManager);
                            return true;
                        }
                    } else if ((scaleGestureDetector.getCurrentSpan() - scaleGestureDetector.getPreviousSpan()) > 1) {
                        // if current RV manager is four then try three
                        if (currentGridManager == fourColumnManager) {
                            currentGridManager = threeColumnManager;
                            allRecycler.setLayoutManager(currentGridManager);
                            return true;
                        }
                        if (currentGridManager == threeColumnManager) {
                            currentGridManager = twoColumnManager;
                            allRecycler.setLayoutManager(currentGridManager);
                            return true;
                        }
                        if (currentGridManager == twoColumnManager) {
                            currentGridManager = oneColumnManager;
                            allRecycler.setLayoutManager(currentGridManager);
                            return true;
                        }
                    }
                }
                // Returning false tells the detector the event was not consumed, so span changes
                // keep accumulating from the old reference until a step is taken.
                return false;
            }
        };
        scaleDetector = new ScaleGestureDetector(getActivity(), progressListener);
        allRecycler.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // The detector only observes the touch; returning false leaves the event to
                // RecyclerView, so normal scrolling still works alongside pinches.
                scaleDetector.onTouchEvent(motionEvent);
                return false;
            }
        });

        favoritesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each of the three buttons opens its own list activity without extras.
                Intent intent=new Intent(getActivity(),FoodsFavoriteActivity.class);
                startActivity(intent);
            }
        });
        mostViewedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(),FoodsMostViewedActivity.class);
                startActivity(intent);
            }
        });
        justForYouButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(),FoodsJustForYouActivity.class);
                startActivity(intent);
            }
        });

        // Keep horizontal drags inside the nested horizontal lists
        favoritesRecycler.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // During a drag, this asks the parent chain not to intercept, so the enclosing
                // vertical scroll container does not take over a horizontal swipe. Returning false
                // lets the RecyclerView handle the event itself.
                if (e.getAction() == MotionEvent.ACTION_MOVE)
                    rv.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        mostViewedRecycler.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Same drag handling for the most-viewed row.
                if (e.getAction() == MotionEvent.ACTION_MOVE)
                    rv.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        // Favorites row: the helper receives the category node, the field name "reversefavorite"
        // and the count 50.
        Query favoritesQuery = CommonUtils.queryChainedItem(databaseRef, "Foods and Beverages", "reversefavorite", 50);

        // ClassSnapshotParser maps each snapshot onto ProductRecord, so ProductRecord needs a
        // no-argument constructor and fields or setters matching the stored keys.
        ClassSnapshotParser<ProductRecord> favoriteOptions = new ClassSnapshotParser<>(ProductRecord.class);
        FirebaseArray<ProductRecord> favoriteBuilder = new FirebaseArray<>(favoritesQuery, favoriteOptions);
        FirebaseRecyclerOptions<ProductRecord> favoritesRecyclerOptions = new FirebaseRecyclerOptions<>(favoriteBuilder, null, null);
        favoritesAdapter = new FragmentFoodFavoritesAdapter(this, favoritesRecyclerOptions);

        favoritesRecycler.setAdapter(favoritesAdapter);
        CommonUtils.refreshAdapter(favoritesRecycler);
        // Listening starts only after the adapter is attached and refreshed. From here on,
        // database changes flow into the row until stopListening runs in onDestroyView.
        favoritesAdapter.startListening();

        // Most-viewed row uses the same helper, with "reverseview" and 20 in place of
        // "reversefavorite" and 50.
        Query mostViewedQuery = CommonUtils.queryChainedItem(databaseRef, "Foods and Beverages", "reverseview", 20);

        ClassSnapshotParser<ProductRecord> mostViewedOptions = new ClassSnapshotParser<>(ProductRecord.class);
        FirebaseArray<ProductRecord> mostViewedBuilder = new FirebaseArray<>(mostViewedQuery, mostViewedOptions);
        FirebaseRecyclerOptions<ProductRecord> mostViewedRecyclerOptions = new FirebaseRecyclerOptions<>(mostViewedBuilder, null, null);
        mostViewedAdapter = new FragmentFoodMostViewedAdapter(this, mostViewedRecyclerOptions);

        mostViewedRecycler.setAdapter(mostViewedAdapter);
        CommonUtils.refreshAdapter(mostViewedRecycler);
        mostViewedAdapter.startListening();


        // The grid shows products whose productstate equals exactly "Confirmed", taking the first
        // 50 in that ordering. Because every match shares the same value, which 50 are taken
        // follows the database's tie-break by key.
        Query allQuery = databaseRef.child("Foods and Beverages").orderByChild("productstate").equalTo("Confirmed").limitToFirst(50);

        ClassSnapshotParser<ProductRecord> allOptions = new ClassSnapshotParser<>(ProductRecord.class);
        FirebaseArray<ProductRecord> allBuilder = new FirebaseArray<>(allQuery, allOptions);
        FirebaseRecyclerOptions<ProductRecord> allRecyclerOptions = new FirebaseRecyclerOptions<>(allBuilder, null, null);
        allAdapter = new FragmentFoodJustForYouAdapter(this, allRecyclerOptions);

        allRecycler.setAdapter(allAdapter);
        CommonUtils.refreshAdapter(allRecycler);
        allAdapter.startListening();

        return layout;
    }

    @Override
    public void onDestroyView() {
        // Stops all three listeners attached in onCreateView so the adapters stop receiving
        // database updates once the view is gone; this runs before super.onDestroyView.
        favoritesAdapter.stopListening();
        mostViewedAdapter.stopListening();
        allAdapter.stopListening();
        super.onDestroyView();
    }

}
