/*
 * Builds the glasses-and-watches screen from the "Glasses and Watches" node under the
 * "CategoryProducts" reference. Two horizontal strips show favorites and most-viewed products, and
 * a main grid shows confirmed products, each fed live by a FirebaseRecyclerAdapter. Each strip's
 * arrow button opens a full-list activity. Pinching the grid swaps among four prebuilt grid
 * managers. onCreateView starts all three adapters listening and onDestroyView stops them, so
 * updates arrive only while the view exists.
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

import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import app.util.CommonUtils;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.FragmentGlassesJustForYouAdapter;
import com.lorreno.hillvalley.FragmentGlassesFavoritesAdapter;
import com.lorreno.hillvalley.FragmentGlassesMostViewedAdapter;
import com.lorreno.hillvalley.GlassesData.GlassesFavoriteActivity;
import com.lorreno.hillvalley.GlassesData.GlassesJustForYouActivity;
import com.lorreno.hillvalley.GlassesData.GlassesMostViewedActivity;

import java.util.ArrayList;

public class GlassesFragment extends Fragment {

    /**
     * Base reference from lookupRepository; all three queries below are built from it.
     */
    public com.google.firebase.database.DatabaseReference productsQuery;
    public RecyclerView mainRecycler, favoritesRecycler, mostViewedRecycler;
    public FloatingActionButton favoritesButton, mostViewedButton, allButton;

    /**
     * Each strip gets its own manager instance, because a LayoutManager can be attached to only
     * one RecyclerView at a time.
     */
    public RecyclerView.LayoutManager favoritesLayout;
    public LinearLayoutManager favoritesLinearManager;

    public RecyclerView.LayoutManager mostViewedLayout;
    public LinearLayoutManager mostViewedLinearManager;

    /**
     * Created once and reused. currentLayout always holds one of these four, so the scale listener
     * can compare by reference (==) to tell the current column count.
     */
    public GridLayoutManager oneColumnManager, twoColumnManager, threeColumnManager, fourColumnManager;
    public RecyclerView.LayoutManager currentLayout;
    /**
     * Fed every touch event of mainRecycler by the touch listener set up in onCreateView.
     */
    public ScaleGestureDetector scaleDetector;

    /**
     * Kept as fields so onDestroyView can stop the same adapters that onCreateView started.
     */
    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> favoritesAdapter, mostViewedAdapter, allAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view =  inflater.inflate(R.layout.fragment_glasses, container, false);

        mainRecycler = view.findViewById(R.id.recycler_view);
        favoritesRecycler = view.findViewById(R.id.recycler_view1);
        mostViewedRecycler = view.findViewById(R.id.recycler_view2);

        ArrayList<ProductRecord> one= new ArrayList<>();
        ArrayList<ProductRecord> two = new ArrayList<>();
        ArrayList<ProductRecord> three = new ArrayList<>();

        NestedScrollView nestedScrollView = view.findViewById(R.id.nested_multi_recycler);
        favoritesButton = view.findViewById(R.id.image_arrow_favorites);
        mostViewedButton = view.findViewById(R.id.image_arrow_most_viewed);
        allButton = view.findViewById(R.id.image_arrow_all);

        productsQuery = CommonUtils.lookupRepository("CategoryProducts");

        //========favorites recycler
        favoritesRecycler.setHasFixedSize(true);
        // Horizontal and not reversed: items run left to right and the strip scrolls sideways
        // inside the vertically scrolling page.
        favoritesLinearManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        favoritesLinearManager.z = false;
        favoritesLayout = favoritesLinearManager;
        favoritesRecycler.setLayoutManager(favoritesLayout);

        //========most viewed recycler
        mostViewedRecycler.setHasFixedSize(true);
        mostViewedLinearManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mostViewedLinearManager.z = false;
        mostViewedLayout = mostViewedLinearManager;
        mostViewedRecycler.setLayoutManager(mostViewedLayout);
        // A fixed size lets RecyclerView skip re-measuring itself when items are added or removed;
        // its size comes from the layout, not its contents.
        mainRecycler.setHasFixedSize(true);

        //========just for you recycler
        threeColumnManager = new GridLayoutManager(getActivity(), 3);
        // The four managers differ only in span count, one to four columns.
        oneColumnManager = new GridLayoutManager(getActivity(), 1);
        twoColumnManager = new GridLayoutManager(getActivity(), 2);
        fourColumnManager = new GridLayoutManager(getActivity(), 4);

        // The grid starts at three columns, so a pinch can move it either way: in to four or out
        // to two.
        currentLayout = threeColumnManager;
        mainRecycler.setLayoutManager(currentLayout);

        // Pinching steps the grid between one and four columns.
        ScaleGestureDetector.SimpleOnScaleGestureListener scaleListener = new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Pinches whose fingers are no more than 200 px apart are ignored. getTimeDelta
                // counts milliseconds since the last accepted event, and an event counts as
                // accepted only when this method returns true, which happens only on a switch. So
                // steps come at most every 250 ms.
                if (detector.getCurrentSpan() > 200 && detector.getTimeDelta() > 250) {
                    // Fingers closing by more than 1 px since the last switch adds a column. For
                    // example, a previous span of 410 and a current span of 400 give −10, which
                    // moves three columns to four. At four columns no branch matches and the
                    // method falls through to false.
                    if (detector.getCurrentSpan() - detector.getPreviousSpan() < -1) {
                        if (currentLayout == oneColumnManager) {
                            currentLayout = twoColumnManager;
                            mainRecycler.setLayoutManager(currentLayout);
                            return true;
                        } else if (currentLayout == twoColumnManager) {
                            currentLayout = threeColumnManager;
                            mainRecycler.setLayoutManager(currentLayout);
                            return true;
                        } else if (currentLayout == threeColumnManager) {
                            currentLayout = fourColumnManager;
                            mainRecycler.setLayoutManager(currentLayout);
                            return true;
                        }
                    } else if ((detector.getCurrentSpan() - detector.getPreviousSpan()) > 1) {
                        if (currentLayout == fourColumnManager) {
                            currentLayout = threeColumnManager;
                            mainRecycler.setLayoutManager(currentLayout);
                            return true;
                        } else if (currentLayout == threeColumnManager) {
                            currentLayout = twoColumnManager;
                            mainRecycler.setLayoutManager(currentLayout);
                            return true;
                        } else if (currentLayout == twoColumnManager) {
                            currentLayout = oneColumnManager;
                            mainRecycler.setLayoutManager(currentLayout);
                            return true;
                        }

                    }
                }
                // Returning false leaves the detector's previous span and time at the last switch,
                // so movement keeps accumulating until a step fires.
                return false;
            }
        };
        scaleDetector = new ScaleGestureDetector(getActivity(), scaleListener );

        // Every event goes to the scale detector first. Returning false leaves the event
        // unconsumed, so the grid still scrolls and receives taps.
        mainRecycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                scaleDetector.onTouchEvent(motionEvent);
                return false;
            }
        });

        // Each arrow button builds a fresh explicit intent and starts its list activity from this
        // fragment.
        favoritesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent favoritesIntent = new Intent(getActivity(), GlassesFavoriteActivity.class);
                startActivity(favoritesIntent);
            }
        });

        mostViewedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mostViewedIntent = new Intent(getActivity(), GlassesMostViewedActivity.class);
                startActivity(mostViewedIntent);
            }
        });

        allButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent allIntent = new Intent(getActivity(), GlassesJustForYouActivity.class);
                startActivity(allIntent);
            }
        });

        // On a move, the strip asks its ancestors not to intercept the rest of the gesture, so the
        // enclosing vertical scroller does not steal a sideways drag. Returning false leaves the
        // handling to the RecyclerView itself.
        favoritesRecycler.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {}

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {}

            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_MOVE){
                    recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });

        // The same anti-intercept handling, for the most-viewed strip.
        mostViewedRecycler.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {}

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {}

            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_MOVE){
                    recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });


        // The helper is given the base reference, the category, the "reversefavorite" key and a
        // limit of 50. Each snapshot is parsed into a ProductRecord, and the FirebaseArray holds
        // the live list the adapter reads.
        com.google.firebase.database.Query favQuery = CommonUtils.queryChainedItem(productsQuery, "Glasses and Watches", "reversefavorite", 50);
        com.firebase.ui.database.ClassSnapshotParser favParser = new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);
        com.firebase.ui.database.FirebaseArray favSnapshots = new com.firebase.ui.database.FirebaseArray<>(favQuery, favParser);
        com.firebase.ui.database.FirebaseRecyclerOptions favOpts = new com.firebase.ui.database.FirebaseRecyclerOptions<>(favSnapshots, null, null);
        favoritesAdapter =  new FragmentGlassesFavoritesAdapter(this, favOpts);
        favoritesRecycler.setAdapter(favoritesAdapter);
        CommonUtils.refreshAdapter(favoritesRecycler);
        // From here on, the adapter receives data and updates; this must be matched by
        // stopListening in onDestroyView.
        favoritesAdapter.startListening();


        // The same pipeline as the favorites strip, keyed by "reverseview" and limited to 20
        // entries.
        com.google.firebase.database.Query viewQuery = CommonUtils.queryChainedItem(productsQuery, "Glasses and Watches", "reverseview", 20);
        com.firebase.ui.database.ClassSnapshotParser viewParser = new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);
        com.firebase.ui.database.FirebaseArray viewSnapshots = new com.firebase.ui.database.FirebaseArray<>(viewQuery, viewParser);
        com.firebase.ui.database.FirebaseRecyclerOptions viewOpts = new com.firebase.ui.database.FirebaseRecyclerOptions<>(viewSnapshots, null, null);
        mostViewedAdapter =  new FragmentGlassesMostViewedAdapter(this, viewOpts);
        mostViewedRecycler.setAdapter(mostViewedAdapter);
        CommonUtils.refreshAdapter(mostViewedRecycler);
        mostViewedAdapter.startListening();


        // Only products whose productstate equals "Confirmed" are loaded, and at most 50 of them.
        // With 80 confirmed products, the first 50 by key are shown, because ties on the ordered
        // child fall back to key order.
        com.google.firebase.database.Query allQuery = productsQuery.child("Glasses and Watches").orderByChild("productstate").equalTo("Confirmed").limitToFirst(50);
        com.firebase.ui.database.ClassSnapshotParser allParser = new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);
        com.firebase.ui.database.FirebaseArray allSnapshots = new com.firebase.ui.database.FirebaseArray<>(allQuery, allParser);
        com.firebase.ui.database.FirebaseRecyclerOptions allOpts = new com.firebase.ui.database.FirebaseRecyclerOptions<>(allSnapshots, null, null);
        // The adapter receives this fragment; GlassesProductClickListener reaches it through
        // host.fragment to count a view and start the product screen.
        allAdapter =  new FragmentGlassesJustForYouAdapter(this, allOpts);
        mainRecycler.setAdapter(allAdapter);
        CommonUtils.refreshAdapter(mainRecycler);
        allAdapter.startListening();


        return view;
    }

    @Override
    public void onDestroyView() {
        // Stops all three adapters before the view is torn down. This relies on onCreateView
        // having assigned every adapter field.
        favoritesAdapter.stopListening();
        mostViewedAdapter.stopListening();
        allAdapter.stopListening();
        super.onDestroyView();
    }
}
