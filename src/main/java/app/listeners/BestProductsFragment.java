/*
 * Lists the products whose "newstate" child equals "new" in a grid fed by a live Firebase query,
 * and lets the user change the column count with a pinch. onCreateView inflates the layout and
 * builds four grid managers with 1, 2, 3 and 4 columns, starting at three. It feeds the list's
 * touch events to a ScaleGestureDetector, whose callback swaps the active manager one step at a
 * time. The adapter starts listening to the query as soon as it is created. After that it starts
 * or stops as the list attaches to or detaches from the window.
 */
package app.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.FragmentBestNewProductsAdapter;

public class BestProductsFragment extends Fragment
{
   
    /**
     * Built in onCreateView over the "new" products query. From then on its listening state
     * follows the list's window attachment.
     */
    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder>  adapter;

    public RecyclerView recyclerView;
    public DatabaseReference databaseRef;
    /**
     * Holds whichever of the four grid managers is currently set on the list. The pinch handler
     * compares it by identity to choose the next step.
     */
    public RecyclerView.LayoutManager activeLayoutManager;
    /**
     * The four managers are created once per view and reused, which is what lets the identity
     * checks in onScale match.
     */
    public GridLayoutManager singleColumnLayoutManager;
    public GridLayoutManager threeColumnLayoutManager;
    public GridLayoutManager twoColumnLayoutManager;
    public GridLayoutManager fourColumnLayoutManager;
    public ScaleGestureDetector scaleDetector;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_best, container, false);

        recyclerView = rootView.findViewById(R.id.recycler_view1);
        NestedScrollView nestedScrollView = rootView.findViewById(R.id.nested_multi_recycler);

        // The query further down is built on this reference to the "Products" node.
        databaseRef = CommonUtils.lookupRepository("Products");
        recyclerView.setHasFixedSize(true);
        threeColumnLayoutManager = new GridLayoutManager(getActivity(), 3);
        singleColumnLayoutManager = new GridLayoutManager(getActivity(), 1);
        twoColumnLayoutManager = new GridLayoutManager(getActivity(), 2);
        fourColumnLayoutManager = new GridLayoutManager(getActivity(), 4);
        // The grid opens at three columns. From there a pinch can reach one or four columns, two
        // steps each way.
        this.activeLayoutManager = threeColumnLayoutManager;
        GridLayoutManager defaultLayoutManager = (GridLayoutManager) activeLayoutManager;
        recyclerView.setLayoutManager(defaultLayoutManager);
        // Each accepted scale event moves the grid by at most one column. Pinching in goes
        // 1→2→3→4; spreading out goes 4→3→2→1. At either end, a further step in the same direction
        // is ignored.
        scaleDetector = new ScaleGestureDetector(getActivity(), new ScaleGestureDetector.SimpleOnScaleGestureListener()
        {
            @Override
            public boolean onScale(ScaleGestureDetector detector)
            {
                // Events are skipped unless the fingers are more than 200 px apart and over 250 ms
                // have passed since the previous event. For example, a span of 180 px is never
                // acted on, whatever its change.
                if (detector.getCurrentSpan() > 200 && detector.getTimeDelta() > 250)
                {
                    // A shrinking span adds a column. For example, previous 320 and current 300
                    // give −20, so a two-column grid becomes three.
                    if ((detector.getCurrentSpan() - detector.getPreviousSpan()) < -1)
                    {
                        if (BestProductsFragment.this.activeLayoutManager == singleColumnLayoutManager)
                        {
                            GridLayoutManager layoutManager = twoColumnLayoutManager;
                            activeLayoutManager = layoutManager;
                            recyclerView.setLayoutManager(layoutManager);
                            return true;
                        }
                        else if (BestProductsFragment.this.activeLayoutManager == twoColumnLayoutManager)
                        {
                            GridLayoutManager layoutManager = threeColumnLayoutManager;
                            activeLayoutManager = layoutManager;
                            recyclerView.setLayoutManager(layoutManager);
                            return true;
                        }
                        else if (BestProductsFragment.this.activeLayoutManager == threeColumnLayoutManager)
                        {
                            GridLayoutManager layoutManager = fourColumnLayoutManager;
                            activeLayoutManager = layoutManager;
                            recyclerView.setLayoutManager(layoutManager);
                            return true;
                        }
                    }
                    else if ((detector.getCurrentSpan() - detector.getPreviousSpan()) > 1)
                    {
                        // A span growing by more than 1 removes a column. A change between −1 and
                        // 1 matches neither branch and falls through to return false.
                        if (BestProductsFragment.this.activeLayoutManager == fourColumnLayoutManager)
                        {
                            GridLayoutManager layoutManager = threeColumnLayoutManager;
                            activeLayoutManager = layoutManager;
                            recyclerView.setLayoutManager(layoutManager);
                            return true;
                        }
                        else
                        {
                            // Four columns is handled above. This branch covers three and two; a
                            // single-column grid is already at its minimum.
                            if (BestProductsFragment.this.activeLayoutManager == threeColumnLayoutManager)
                            {
                                GridLayoutManager layoutManager = twoColumnLayoutManager;
                                activeLayoutManager = layoutManager;
                                recyclerView.setLayoutManager(layoutManager);
                                return true;
                            }
                            else if(BestProductsFragment.this.activeLayoutManager == twoColumnLayoutManager)
                            {
                                GridLayoutManager layoutManager = singleColumnLayoutManager;
                                activeLayoutManager = layoutManager;
                                recyclerView.setLayoutManager(layoutManager);
                                return true;
                            }
                        }
                    }
                }
                // Returned when the event is filtered, the span barely changed, or the grid is at
                // its limit. Because the event is not consumed, the detector keeps measuring from
                // the earlier event.
                return false;
            }
        });
        // Touches on the list are only observed here to drive the pinch detector.
        recyclerView.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                scaleDetector.onTouchEvent(event);
                // Returning false leaves the event to the list's own handling, so scrolling keeps
                // working alongside the pinch.
                return false;
            }
        });

        // products whose "newstate" is "new"
        Query newProducts = databaseRef.orderByChild("newstate").equalTo("new");
        
        // Each snapshot is parsed into a ProductRecord, and the FirebaseArray holds the live
        // result set of the query.
        ClassSnapshotParser parser = new ClassSnapshotParser<>(ProductRecord.class);
        FirebaseArray snapshots = new FirebaseArray<>(newProducts, parser);
        FirebaseRecyclerOptions options = new FirebaseRecyclerOptions<>(snapshots, null, null);
        
        // The concrete adapter receives this fragment as its host, along with the options wrapping
        // the live array.
        adapter = new FragmentBestNewProductsAdapter(this, options);
        
        recyclerView.setAdapter(adapter);
        
        CommonUtils.refreshAdapter(recyclerView);

        // Listening starts right away, before the list is attached. A later attach calls
        // startListening again through the listener below.
        adapter.startListening();

        // Copied into a final local so the anonymous attach listener can reach it.
        final FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> viewAdapter = adapter;
        // Ties the query listening to the list's window attachment: it stops on detach and resumes
        // on reattach.
        recyclerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener()
        {
            @Override
            public void onViewAttachedToWindow(View v)
            {
                viewAdapter.startListening();
            }

            @Override
            public void onViewDetachedFromWindow(View v)
            {
                viewAdapter.stopListening();
            }
        });

        return rootView;
    }
}
