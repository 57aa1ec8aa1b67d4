/*
 * Builds a product screen for the "Laptops and Phones" child of the "CategoryProducts" node. Two
 * horizontal strips come from queries sorted on "reversefavorite" and "reviewview"-style
 * "reverseview" fields with counts of 50 and 20, and below them a grid shows up to 50 items whose
 * "productstate" is "Confirmed". Pinch gestures step the grid between one and four columns by
 * swapping among pre-built GridLayoutManager instances tracked in currentLayoutManager. Three
 * arrow buttons open full-list activities. The three Firebase adapters start at the end of
 * onCreateView and stop in onDestroyView, so the two methods must keep that pairing.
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

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.FragmentLaptopsJustForYouAdapter;
import com.lorreno.hillvalley.FragmentLaptopsFavoritesAdapter;
import com.lorreno.hillvalley.FragmentLaptopsMostViewedAdapter;
import com.lorreno.hillvalley.LaptopsData.LaptopsFavoriteActivity;
import com.lorreno.hillvalley.LaptopsData.LaptopsJustForYouActivity;
import com.lorreno.hillvalley.LaptopsData.LaptopsMostViewedActivity;

import java.util.ArrayList;
import java.util.List;

public class LaptopsFragment extends Fragment {

    /**
     * currentLayoutManager always holds the same instance last passed to
     * mainRecycler.setLayoutManager, and the scale listener compares it by reference to choose the
     * next column count.
     */
    public RecyclerView.LayoutManager favoritesLayoutManager, mostViewedLayoutManager, currentLayoutManager;
    public LinearLayoutManager favoritesLinearManager, mostViewedLinearManager;
    /**
     * These are created once in onCreateView and then reused, because each pinch step is chosen by
     * reference comparison against these four fields; a freshly created manager would match none
     * of them.
     */
    public GridLayoutManager oneColumnManager, twoColumnManager, threeColumnManager, fourColumnManager;
    public FloatingActionButton favoritesButton, mostViewedButton, allButton;
    /**
     * Each adapter is started in onCreateView and stopped in onDestroyView, and each is built from
     * FirebaseRecyclerOptions over a live FirebaseArray of ProductRecord snapshots.
     */
    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> favoritesAdapter, mostViewedAdapter, allAdapter;
    public RecyclerView mainRecycler,
            favoritesRecycler,
            mostViewedRecycler;
    /**
     * Receives every touch event on mainRecycler through the touch listener set below.
     */
    public ScaleGestureDetector scaleDetector;
    /**
     * Points at the "CategoryProducts" node; every query below passes the "Laptops and Phones"
     * child name against it.
     */
    public com.google.firebase.database.DatabaseReference database;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_laptops, container, false);

        mainRecycler = view.findViewById(R.id.recycler_view);
        favoritesRecycler = view.findViewById(R.id.recycler_view1);
        mostViewedRecycler = view.findViewById(R.id.recycler_view2);
        List<String> list = new ArrayList<>();
        List<String> mostViewList = new ArrayList<>();
        List<String> justForYouList = new ArrayList<>();
        NestedScrollView nestedScrollView = view.findViewById(R.id.nested_multi_recycler);

        favoritesButton = view.findViewById(R.id.image_arrow_favorites);
        mostViewedButton = view.findViewById(R.id.image_arrow_most_viewed);
        allButton = view.findViewById(R.id.image_arrow_all);

        database = CommonUtils.lookupRepository("CategoryProducts");

        favoritesRecycler.setHasFixedSize(true);
        getActivity();
        // Horizontal, non-reversed managers make the two strips scroll sideways inside the
        // vertically scrolling page.
        favoritesLinearManager
                = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        favoritesLinearManager.z = false;
        favoritesLayoutManager = favoritesLinearManager;
        favoritesRecycler.setLayoutManager(favoritesLinearManager);

        mostViewedRecycler.setHasFixedSize(true);
        getActivity();
        mostViewedLinearManager
                = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mostViewedLinearManager.z = false;
        mostViewedLayoutManager = mostViewedLinearManager;
        mostViewedRecycler.setLayoutManager(mostViewedLinearManager);

        mainRecycler.setHasFixedSize(true);
        threeColumnManager = new GridLayoutManager(getActivity(), 3);
        oneColumnManager = new GridLayoutManager(getActivity(), 1);
        twoColumnManager = new GridLayoutManager(getActivity(), 2);
        fourColumnManager = new GridLayoutManager(getActivity(), 4);
        // The grid starts at three columns, and currentLayoutManager must be set to the same
        // instance that is installed.
        currentLayoutManager = threeColumnManager;
        mainRecycler.setLayoutManager(threeColumnManager);
        ScaleGestureDetector.SimpleOnScaleGestureListener sgl = new ScaleGestureDetector.SimpleOnScaleGestureListener() {

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Thresholds: the fingers must be more than 200 pixels apart, and more than 250 ms
                // must have passed since the detector's last accepted event, before any step
                // happens.
                final long scaleCheckDelay = 250;
                final float scaleMinimumTrigger = 1;
                // Returning false leaves ScaleGestureDetector's previous span and time unchanged,
                // so movement accumulates until a step is taken. Returning true resets that
                // baseline, so each further step needs another 250 ms.
                if (detector.getCurrentSpan() > 200 && detector.getTimeDelta() > scaleCheckDelay) {
                    // Fingers moving together by more than 1 pixel add a column, from one up to
                    // four; at four columns no branch matches and the method falls through to
                    // false.
                    if ((detector.getCurrentSpan() - detector.getPreviousSpan()) < -scaleMinimumTrigger) {
                        if (currentLayoutManager == oneColumnManager) {
                            currentLayoutManager = twoColumnManager;
                            mainRecycler.setLayoutManager(twoColumnManager);
                            return true;
                        } else if (currentLayoutManager == twoColumnManager) {
                            currentLayoutManager = threeColumnManager;
                            mainRecycler.setLayoutManager(threeColumnManager);
                            return true;
                        } else if (currentLayoutManager == threeColumnManager) {
                            currentLayoutManager = fourColumnManager;
                            mainRecycler.setLayoutManager(fourColumnManager);
                            return true;
                        }
                    } else if ((detector.getCurrentSpan() - detector.getPreviousSpan()) > 1) {
                        if (currentLayoutManager == fourColumnManager) {
                            currentLayoutManager = threeColumnManager;
                            mainRecycler.setLayoutManager(threeColumnManager);
                            return true;
                        } else if (currentLayoutManager == threeColumnManager) {
                            currentLayoutManager = twoColumnManager;
                            mainRecycler.setLayoutManager(twoColumnManager);
                            return true;
                        } else if (currentLayoutManager == twoColumnManager) {
                            currentLayoutManager = oneColumnManager;
                            mainRecycler.setLayoutManager(oneColumnManager);
                            return true;
                        }
                    }
                }
                return false;
            }
        };

        scaleDetector = new ScaleGestureDetector(getActivity(), sgl);
        // Forwards each touch to the detector, then returns false so the RecyclerView still
        // receives the event for scrolling and item clicks.
        mainRecycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                scaleDetector.onTouchEvent(motionEvent);
                return false;
            }
        });

        // Each arrow button opens the matching full-list activity from this fragment.
        favoritesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LaptopsFavoriteActivity.class);
                startActivity(intent);
            }
        });

        mostViewedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LaptopsMostViewedActivity.class);
                startActivity(intent);
            }
        });
        allButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LaptopsJustForYouActivity.class);
                startActivity(intent);
            }
        });

        // During a drag inside the horizontal strip, this asks the parent chain not to intercept,
        // so the enclosing scroller does not take over sideways swipes. Returning false leaves
        // normal handling to the RecyclerView.
        favoritesRecycler.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                int action = e.getAction();
                switch (action) {
                    case MotionEvent.ACTION_MOVE:
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                }
                return false;
            }
        });
        // Same drag handling as the favorites strip, applied to the most-viewed strip.
        mostViewedRecycler.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                int action = e.getAction();
                switch (action) {
                    case MotionEvent.ACTION_MOVE:
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                }
                return false;
            }
        });

        /**this it the portion showing the HORIZONTAL list of items at the top that shows only the FAVORITES */

        com.google.firebase.database.Query query = CommonUtils.queryChainedItem(database, "Laptops and Phones", "reversefavorite", 50);
        com.firebase.ui.database.ClassSnapshotParser parser = new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);
        com.firebase.ui.database.FirebaseArray snapshots = new com.firebase.ui.database.FirebaseArray<>(query, parser);
        com.firebase.ui.database.FirebaseRecyclerOptions options = new com.firebase.ui.database.FirebaseRecyclerOptions<>(snapshots, null, null);

        // LaptopsProductClickListener reads this fragment back through the adapter's fragment
        // field when it starts activities.
        favoritesAdapter = new FragmentLaptopsFavoritesAdapter(this, options);
        favoritesRecycler.setAdapter(favoritesAdapter);
        CommonUtils.refreshAdapter(favoritesRecycler);
        // Starts the live query; items appear only after this call, and each start here must be
        // matched by the stopListening call in onDestroyView.
        favoritesAdapter.startListening();

        /**this it the portion showing the HORIZONTAL list of items at the top that shows only the MOST VIEWED */
        com.google.firebase.database.Query query1 = CommonUtils.queryChainedItem(database, "Laptops and Phones", "reverseview", 20);
        com.firebase.ui.database.ClassSnapshotParser parser1 = new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);
        com.firebase.ui.database.FirebaseArray snapshots1 = new com.firebase.ui.database.FirebaseArray<>(query1, parser1);
        com.firebase.ui.database.FirebaseRecyclerOptions options1 = new com.firebase.ui.database.FirebaseRecyclerOptions<>(snapshots1, null, null);

        mostViewedAdapter = new FragmentLaptopsMostViewedAdapter(this, options1);
        mostViewedRecycler.setAdapter(mostViewedAdapter);
        CommonUtils.refreshAdapter(mostViewedRecycler);
        mostViewedAdapter.startListening();

        /*this is the main grid of the fragment, showing the confirmed products*/
        com.google.firebase.database.Query query2 = database.child("Laptops and Phones").orderByChild("productstate").equalTo("Confirmed").limitToFirst(50);
        com.firebase.ui.database.ClassSnapshotParser parser2 = new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);
        com.firebase.ui.database.FirebaseArray snapshots2 = new com.firebase.ui.database.FirebaseArray<>(query2, parser2);
        com.firebase.ui.database.FirebaseRecyclerOptions options2 = new com.firebase.ui.database.FirebaseRecyclerOptions<>(snapshots2, null, null);
        allAdapter = new FragmentLaptopsJustForYouAdapter(this, options2);

        mainRecycler.setAdapter(allAdapter);
        CommonUtils.refreshAdapter(mainRecycler);
        allAdapter.startListening();

        return view;
    }

    @Override
    public void onDestroyView() {
        // Stops all three listeners before the view is torn down, so no more data arrives for
        // recyclers that are being destroyed; these fields are set only in onCreateView.
        favoritesAdapter.stopListening();
        mostViewedAdapter.stopListening();
        allAdapter.stopListening();
        super.onDestroyView();
    }
}
