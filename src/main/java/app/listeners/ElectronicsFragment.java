/*
 * Builds an electronics screen with three live lists, all read under the database reference
 * CommonUtils.lookupRepository returns for "CategoryProducts". Two horizontal strips show
 * favourites and most-viewed items, and a grid shows confirmed products. Pinching the grid steps
 * it between one and four columns by swapping prebuilt GridLayoutManagers. Three buttons open
 * full-list activities. Each FirebaseRecyclerAdapter starts listening in onCreateView and stops in
 * onDestroyView, so those calls must stay paired whenever the view is rebuilt.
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
import com.lorreno.hillvalley.ElectronicsData.ElectronicsFavoriteActivity;
import com.lorreno.hillvalley.ElectronicsData.ElectronicsJustForYouActivity;
import com.lorreno.hillvalley.ElectronicsData.ElectronicsMostViewedActivity;
import com.lorreno.hillvalley.FragmentElectronicsJustForYouAdapter;
import com.lorreno.hillvalley.FragmentElectronicsFavoritesAdapter;
import com.lorreno.hillvalley.FragmentElectronicsMostViewedAdapter;

import com.firebase.ui.database.ClassSnapshotParser;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;

import java.util.ArrayList;

public class ElectronicsFragment extends Fragment {

    public RecyclerView favoritesRecycler, mostViewedRecycler;
    public RecyclerView productsRecycler;
    public FloatingActionButton favoritesButton, mostViewedButton, justForYouButton;

    public DatabaseReference categoryDatabaseRef;
    /**
     * Each adapter is created in onCreateView and must be non-null by the time onDestroyView calls
     * stopListening on it.
     */
    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> productsAdapter, favoritesAdapter, mostViewedAdapter;

    public LinearLayoutManager favoritesLinearLayoutManager, mostViewedLinearLayoutManager;
    public RecyclerView.LayoutManager favoritesLayoutManager, mostViewedLayoutManager;
    /**
     * The four grids are built once and compared by reference in the pinch handler, so
     * currentLayoutManager must always hold one of these instances or pinching stops working.
     */
    public GridLayoutManager oneColumnLayoutManager, twoColumnLayoutManager, threeColumnLayoutManager, fourColumnLayoutManager;
    public RecyclerView.LayoutManager currentLayoutManager;
    public ScaleGestureDetector scaleGestureDetector;

    /**
     * Fragments are re-created through a public no-argument constructor, so this one has to stay.
     */
    public ElectronicsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment adds the returned view to the container
        // itself.
        View view = inflater.inflate(com.hillvalley.hulusupply.R.layout.fragment_electronics, container, false);
        productsRecycler = (RecyclerView) view.findViewById(com.hillvalley.hulusupply.R.id.recycler_view);
        favoritesRecycler = (RecyclerView) view.findViewById(com.hillvalley.hulusupply.R.id.recycler_view1);
        mostViewedRecycler = (RecyclerView) view.findViewById(com.hillvalley.hulusupply.R.id.recycler_view2);
        ArrayList<ProductRecord> recentItemsList = new ArrayList<>();
        ArrayList<ProductRecord> mostViewedList = new ArrayList<>();
        ArrayList<ProductRecord> whatsHotList = new ArrayList<>();

        NestedScrollView nestedScrollView = (NestedScrollView)view.findViewById(com.hillvalley.hulusupply.R.id.nested_multi_recycler);

        favoritesButton = (FloatingActionButton) view.findViewById(com.hillvalley.hulusupply.R.id.image_arrow_favorites);
        mostViewedButton = (FloatingActionButton) view.findViewById(com.hillvalley.hulusupply.R.id.image_arrow_most_viewed);
        justForYouButton = (FloatingActionButton) view.findViewById(com.hillvalley.hulusupply.R.id.image_arrow_all);

        // This one reference is the root for all three queries below.
        this.categoryDatabaseRef = CommonUtils.lookupRepository("CategoryProducts");
        favoritesRecycler.setHasFixedSize(true);
        favoritesLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        favoritesLinearLayoutManager.z = false;
        favoritesLayoutManager = favoritesLinearLayoutManager;

        favoritesRecycler.setLayoutManager(favoritesLayoutManager);

        mostViewedRecycler.setHasFixedSize(true);
        mostViewedLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mostViewedLinearLayoutManager.z = false;
        mostViewedLayoutManager = mostViewedLinearLayoutManager;
        mostViewedRecycler.setLayoutManager(mostViewedLayoutManager);

        productsRecycler.setHasFixedSize(true);
        threeColumnLayoutManager = new GridLayoutManager(getActivity(), 3);
        oneColumnLayoutManager = new GridLayoutManager(getActivity(), 1);
        twoColumnLayoutManager = new GridLayoutManager(getActivity(), 2);
        fourColumnLayoutManager = new GridLayoutManager(getActivity(), 4);
        // The grid opens at three columns, inside the one-to-four range the pinch handler walks.
        currentLayoutManager = threeColumnLayoutManager;
        productsRecycler.setLayoutManager(currentLayoutManager);

        // Pinching in adds grid columns, pinching out removes them
        scaleGestureDetector = new ScaleGestureDetector(getActivity(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // A step needs a span over 200 pixels and over 250 ms since the detector's
                // previous handled event. Returning false keeps that baseline, so the time and
                // span change add up from the last column change. In practice this allows at most
                // one step per 250 ms.
                if(detector.getCurrentSpan() > 200 && detector.getTimeDelta() > 250) {
                    // A shrinking span is a pinch in, which adds a column: 1 goes to 2, 2 to 3, 3
                    // to 4.
                    if (detector.getCurrentSpan() - detector.getPreviousSpan() < -1) {
                        if (currentLayoutManager == oneColumnLayoutManager) {
                            currentLayoutManager = twoColumnLayoutManager;
                            productsRecycler.setLayoutManager(currentLayoutManager);
                        } else if (currentLayoutManager == twoColumnLayoutManager) {
                            currentLayoutManager = threeColumnLayoutManager;
                            productsRecycler.setLayoutManager(currentLayoutManager);
                        } else if (currentLayoutManager == threeColumnLayoutManager) {
                            currentLayoutManager = fourColumnLayoutManager;
                            productsRecycler.setLayoutManager(currentLayoutManager);
                        } else {
                            // Already at four columns, so nothing changes and the event is left
                            // unhandled.
                            return false;
                        }
                        // Returning true makes the detector take this event as its new baseline,
                        // so the next step needs fresh movement and another 250 ms.
                        return true;
                    } else if ((detector.getCurrentSpan() - detector.getPreviousSpan() > 1)) {
                        if (currentLayoutManager == fourColumnLayoutManager) {
                            currentLayoutManager = threeColumnLayoutManager;
                            productsRecycler.setLayoutManager(currentLayoutManager);
                        } else if (currentLayoutManager == threeColumnLayoutManager) {
                            currentLayoutManager = twoColumnLayoutManager;
                            productsRecycler.setLayoutManager(currentLayoutManager);
                        } else if (currentLayoutManager == twoColumnLayoutManager) {
                            currentLayoutManager = oneColumnLayoutManager;
                            productsRecycler.setLayoutManager(currentLayoutManager);
                        } else {
                            // Already at one column, so the event is left unhandled.
                            return false;
                        }
                        return true;
                    }
                }

                return false;
            }
        });

        productsRecycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch( View v, MotionEvent event) {
                // Every grid touch is fed to the detector. Returning false lets the RecyclerView
                // still scroll and handle taps normally.
                scaleGestureDetector.onTouchEvent(event);
                return false;
            }
        });

        // Each of the three buttons only opens its matching full-list activity and passes no
        // extras.
        favoritesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ElectronicsFavoriteActivity.class);
                startActivity(intent);
            }
        });

        mostViewedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ElectronicsMostViewedActivity.class);
                startActivity(intent);
            }
        });

        justForYouButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ElectronicsJustForYouActivity.class);
                startActivity(intent);
            }
        });

        // Keep horizontal swipes inside the nested horizontal lists
        favoritesRecycler.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                int action = e.getAction();
                switch(action) {
                    case MotionEvent.ACTION_DOWN:
                        break;

                    case MotionEvent.ACTION_MOVE:

                        // During a drag the list asks its parent not to intercept, so the
                        // enclosing vertical scroll doesn't steal horizontal swipes. Returning
                        // false leaves the touch handling to the RecyclerView itself.
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) { }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) { }
        });

        mostViewedRecycler.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                int action = e.getAction();
                switch(action) {
                    case MotionEvent.ACTION_DOWN:
                        break;

                    case MotionEvent.ACTION_MOVE:

                        // Same handling as the favourites strip, so the most-viewed strip keeps
                        // its horizontal drags too.
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) { }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) { }
        });

        // The favourites strip uses the "Electronics" child with the "reversefavorite" key and a
        // limit of 50.
        Query favoritesQuery = CommonUtils.queryChainedItem(this.categoryDatabaseRef, "Electronics" ,"reversefavorite", 50);

        // The parser turns each snapshot into a ProductRecord, and FirebaseArray keeps that list
        // in step with the query's results.
        ClassSnapshotParser queryParser3 = new ClassSnapshotParser<>(ProductRecord.class);

        FirebaseArray snapshotArray3 = new FirebaseArray<>(favoritesQuery, queryParser3);
        FirebaseRecyclerOptions recyclerOptions3 = new FirebaseRecyclerOptions<>(snapshotArray3, null, null);

        favoritesAdapter = new FragmentElectronicsFavoritesAdapter(this, recyclerOptions3);
        favoritesRecycler.setAdapter(favoritesAdapter);
        CommonUtils.refreshAdapter(favoritesRecycler);
        // Items arrive asynchronously after this call, and the adapter updates as the data changes
        // until stopListening runs.
        favoritesAdapter.startListening();

        // The most-viewed strip uses the "reverseview" key with a smaller limit of 20.
        Query mostViewedQuery = CommonUtils.queryChainedItem(this.categoryDatabaseRef, "Electronics" ,"reverseview", 20);

        ClassSnapshotParser queryParser4 = new ClassSnapshotParser<>(ProductRecord.class);

        FirebaseArray snapshotArray4 = new FirebaseArray<>(mostViewedQuery, queryParser4);
        FirebaseRecyclerOptions recyclerOptions4 = new FirebaseRecyclerOptions<>(snapshotArray4, null, null);

        mostViewedAdapter = new FragmentElectronicsMostViewedAdapter(this, recyclerOptions4);
        mostViewedRecycler.setAdapter(mostViewedAdapter);
        CommonUtils.refreshAdapter(mostViewedRecycler);
        mostViewedAdapter.startListening();

        // The grid shows up to the first 50 products whose productstate equals "Confirmed".
        Query productsQuery = this.categoryDatabaseRef.child("Electronics").orderByChild("productstate").equalTo("Confirmed").limitToFirst(50);
        ClassSnapshotParser queryParser2 = new ClassSnapshotParser<>(ProductRecord.class);

        FirebaseArray snapshotArray2 = new FirebaseArray<>(productsQuery, queryParser2);
        FirebaseRecyclerOptions recyclerOptions2 = new FirebaseRecyclerOptions<>(snapshotArray2, null, null);

        productsAdapter = new FragmentElectronicsJustForYouAdapter(this, recyclerOptions2);
        productsRecycler.setAdapter(productsAdapter);
        CommonUtils.refreshAdapter(productsRecycler);
        productsAdapter.startListening();

         return view;
    }

    @Override
    public void onDestroyView() {
        // All three adapters are stopped before super.onDestroyView, matching the three
        // startListening calls. A rebuilt view makes and starts new adapters.
        favoritesAdapter.stopListening();
        mostViewedAdapter.stopListening();
        productsAdapter.stopListening();
        super.onDestroyView();
    }

}
