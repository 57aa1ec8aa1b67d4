/*
 * Builds the cultural-clothes screen, with two horizontal product strips and a vertical product
 * grid, all fed by live queries under the "CategoryProducts" repository's "Cultural Clothes"
 * branch. Everything is wired in onCreateView: it inflates the layout, attaches layout managers, a
 * pinch gesture that switches the grid between one and four columns, arrow buttons that open the
 * full lists, and three FirebaseUI adapters. Each adapter wraps a FirebaseArray over its query,
 * and its listening is tied to whether the returned view is attached. The layout managers and
 * adapters are kept in fields so the gesture callback can swap the grid layout in place.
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

import app.util.CommonUtils;
import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.firebase.ui.database.ClassSnapshotParser;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.CulturalData.CulturalFavoriteActivity;
import com.lorreno.hillvalley.CulturalData.CulturalJustForYouActivity;
import com.lorreno.hillvalley.CulturalData.CulturalMostViewedActivity;
import com.lorreno.hillvalley.FragmentCulturalJustForYouAdapter;
import com.lorreno.hillvalley.FragmentCulturalFavoritesAdapter;
import com.lorreno.hillvalley.FragmentCulturalMostViewedAdapter;

import java.util.ArrayList;

public class CulturalFragment extends Fragment {
    public RecyclerView gridRecycler;
    public RecyclerView favoritesRecycler;
    public RecyclerView mostViewedRecycler;

    /**
     * Adapter 1 feeds the favorites strip, 2 the most-viewed strip and 3 the grid; each is
     * reassigned every time onCreateView runs.
     */
    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> productsAdapter1;
    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> productsAdapter2;
    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> productsAdapter3;

    public DatabaseReference myRef;

    /**
     * Always one of the four grid managers below; the scale callback finds the current column
     * count by comparing references, so it must never hold any other instance.
     */
    public RecyclerView.LayoutManager currentLayoutManager;
    public GridLayoutManager tripleColumnLayout;
    public GridLayoutManager singleColumnLayout;
    public GridLayoutManager doubleColumnLayout;
    public GridLayoutManager quadColumnLayout;
    public ScaleGestureDetector mScaleGestureDetector;

    public RecyclerView.LayoutManager layoutManager1;
    public RecyclerView.LayoutManager layoutManager2;
    public LinearLayoutManager layoutManager11;
    public LinearLayoutManager layoutManager22;

    public FloatingActionButton arrowFavorites;
    public FloatingActionButton arrowMostViewed;
    public FloatingActionButton arrowForAll;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cultural, container, false);

        gridRecycler = view.findViewById(R.id.recycler_view);
        favoritesRecycler = view.findViewById(R.id.recycler_view1);
        mostViewedRecycler = view.findViewById(R.id.recycler_view2);

        ArrayList<ProductRecord> favoritesList = new ArrayList<>();
        ArrayList<ProductRecord> mostViewedList = new ArrayList<>();
        ArrayList<ProductRecord> allList = new ArrayList<>();

        NestedScrollView nestedScrollView = view.findViewById(R.id.nested_multi_recycler);

        arrowFavorites = view.findViewById(R.id.image_arrow_favorites);
        arrowMostViewed = view.findViewById(R.id.image_arrow_most_viewed);
        arrowForAll = view.findViewById(R.id.image_arrow_all);

        // Root of all three queries below; each one reads from its "Cultural Clothes" child.
        myRef = CommonUtils.lookupRepository("CategoryProducts");

        // horizontal, not reversed
        favoritesRecycler.setHasFixedSize(true);
        layoutManager11 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        layoutManager11.z = false;
        layoutManager1 = layoutManager11;
        favoritesRecycler.setLayoutManager(layoutManager1);

        // horizontal, not reversed
        mostViewedRecycler.setHasFixedSize(true);
        layoutManager22 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        layoutManager22.z = false;
        layoutManager2 = layoutManager22;
        mostViewedRecycler.setLayoutManager(layoutManager2);

        // The grid opens at three columns, so from the start one pinch step is possible in either
        // direction.
        gridRecycler.setHasFixedSize(true);
        tripleColumnLayout = new GridLayoutManager(getActivity(), 3);
        singleColumnLayout = new GridLayoutManager(getActivity(), 1);
        doubleColumnLayout = new GridLayoutManager(getActivity(), 2);
        quadColumnLayout = new GridLayoutManager(getActivity(), 4);
        currentLayoutManager = tripleColumnLayout;
        gridRecycler.setLayoutManager(currentLayoutManager);

        // Pinching in adds a column, spreading out removes one
        mScaleGestureDetector = new ScaleGestureDetector(getActivity(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {

            @Override
            public boolean onScale(final ScaleGestureDetector detector) {
                // Spans are in pixels and the time delta in milliseconds since the last handled
                // scale event, so a new step needs fingers more than 200 px apart and over 250 ms
                // since the last switch; this keeps one long pinch from jumping several column
                // counts at once.
                if (detector.getCurrentSpan() > 200 && detector.getTimeDelta() > 250) {
                    // A shrinking span means a pinch inward; for example, a previous span of 305
                    // and a current one of 300 give -5, which moves three columns to four.
                    if ((detector.getCurrentSpan() - detector.getPreviousSpan()) < -1) {
                        if (currentLayoutManager == singleColumnLayout) {
                            currentLayoutManager = doubleColumnLayout;
                            gridRecycler.setLayoutManager(currentLayoutManager);
                            return true;
                        } else if (currentLayoutManager == doubleColumnLayout) {
                            currentLayoutManager = tripleColumnLayout;
                            gridRecycler.setLayoutManager(currentLayoutManager);
                            return true;
                        } else if (currentLayoutManager == tripleColumnLayout) {
                            currentLayoutManager = quadColumnLayout;
                            gridRecycler.setLayoutManager(currentLayoutManager);
                            return true;
                        }
                    } else if ((detector.getCurrentSpan() - detector.getPreviousSpan()) > 1) {
                        // A growing span by more than one pixel steps back toward fewer columns,
                        // for example from four columns to three.
                        if (currentLayoutManager == quadColumnLayout) {
                            currentLayoutManager = tripleColumnLayout;
                            gridRecycler.setLayoutManager(currentLayoutManager);
                            return true;
                        } else if (currentLayoutManager == tripleColumnLayout) {
                            currentLayoutManager = doubleColumnLayout;
                            gridRecycler.setLayoutManager(currentLayoutManager);
                            return true;
                        } else if (currentLayoutManager == doubleColumnLayout) {
                            currentLayoutManager = singleColumnLayout;
                            gridRecycler.setLayoutManager(currentLayoutManager);
                            return true;
                        }
                    }
                }
                // Reached at one column when spreading, at four when pinching, or below the
                // thresholds; returning false makes the detector keep accumulating span and time
                // from its last handled event instead of restarting from here.
                return false;
            }
        });

        gridRecycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View view, final MotionEvent ev) {
                // Returning false after feeding the detector leaves the RecyclerView free to
                // handle the same events as normal scrolls.
                mScaleGestureDetector.onTouchEvent(ev);
                return false;
            }
        });

        arrowFavorites.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                Intent intent = new Intent(getActivity(), CulturalFavoriteActivity.class);
                startActivity(intent);
            }
        });

        arrowMostViewed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                Intent intent = new Intent(getActivity(), CulturalMostViewedActivity.class);
                startActivity(intent);
            }
        });

        arrowForAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                Intent intent = new Intent(getActivity(), CulturalJustForYouActivity.class);
                startActivity(intent);
            }
        });


        // Keeps the parent scroll view from taking over drags on the horizontal lists
        RecyclerView.OnItemTouchListener sl = new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(final RecyclerView rv, final MotionEvent e) {
                if (e.getAction() == MotionEvent.ACTION_MOVE) {
                    // On each drag, asks the parent (the nested scroll container) not to
                    // intercept, so a horizontal swipe scrolls the strip rather than the page.
                    rv.getParent().requestDisallowInterceptTouchEvent(true);
                }
                // False means this listener never claims the gesture itself, which is why the two
                // empty callbacks below are never needed.
                return false;
            }

            @Override
            public void onTouchEvent(final RecyclerView rv, final MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(final boolean disallowIntercept) {
            }
        };

        // One instance serves both strips, since it keeps no state between events.
        favoritesRecycler.addOnItemTouchListener(sl);
        mostViewedRecycler.addOnItemTouchListener(sl);

        //Query for Most Favorite
        Query query1 = CommonUtils.queryChainedItem(myRef, "Cultural Clothes", "reversefavorite", 50);

        // The parser turns each child snapshot into a ProductRecord, and the FirebaseArray keeps
        // that parsed list in sync with the query.
        ClassSnapshotParser<ProductRecord> parser1 = new ClassSnapshotParser<>(ProductRecord.class);
        FirebaseArray<ProductRecord> snapshots1 = new FirebaseArray<>(query1, parser1);
        FirebaseRecyclerOptions<ProductRecord> options1 = new FirebaseRecyclerOptions<>(snapshots1, null, null);

        productsAdapter1 = new FragmentCulturalFavoritesAdapter(this, options1);
        favoritesRecycler.setAdapter(productsAdapter1);
        // Refresh
        CommonUtils.refreshAdapter(favoritesRecycler);
        // From here on, changes to the query results reach the favorites strip.
        productsAdapter1.startListening();


        //Query for Most Viewed
        Query query2 = CommonUtils.queryChainedItem(myRef, "Cultural Clothes", "reverseview", 20);

        // Same pipeline as the favorites strip, with the "reverseview" key and a limit of 20.
        ClassSnapshotParser<ProductRecord> parser2 = new ClassSnapshotParser<>(ProductRecord.class);
        FirebaseArray<ProductRecord> snapshots2 = new FirebaseArray<>(query2, parser2);
        FirebaseRecyclerOptions<ProductRecord> options2 = new FirebaseRecyclerOptions<>(snapshots2, null, null);

        productsAdapter2 = new FragmentCulturalMostViewedAdapter(this, options2);
        mostViewedRecycler.setAdapter(productsAdapter2);
        // Refresh
        CommonUtils.refreshAdapter(mostViewedRecycler);
        productsAdapter2.startListening();


        //Query for Vertical Scroll
        Query query3 = myRef.child("Cultural Clothes").orderByChild("productstate").equalTo("Confirmed").limitToFirst(50);

        // Unlike the two strips, this query is built directly: products whose "productstate"
        // equals "Confirmed", at most the first 50 in that ordering.
        ClassSnapshotParser<ProductRecord> parser3 = new ClassSnapshotParser<>(ProductRecord.class);
        FirebaseArray<ProductRecord> snapshots3 = new FirebaseArray<>(query3, parser3);
        FirebaseRecyclerOptions<ProductRecord> options3 = new FirebaseRecyclerOptions<>(snapshots3, null, null);

        productsAdapter3 = new FragmentCulturalJustForYouAdapter(this, options3);
        gridRecycler.setAdapter(productsAdapter3);
        // Refresh
        CommonUtils.refreshAdapter(gridRecycler);
        productsAdapter3.startListening();

        // Listen only while this view is attached, so an old view does not keep its data flowing
        final FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> viewAdapter1 = productsAdapter1;
        final FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> viewAdapter2 = productsAdapter2;
        final FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> viewAdapter3 = productsAdapter3;
        // The final locals hold this call's adapters, so if a later onCreateView replaces the
        // fields, this view still starts and stops only its own three; when a detached view is
        // attached again, listening resumes.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(final View v) {
                viewAdapter1.startListening();
                viewAdapter2.startListening();
                viewAdapter3.startListening();
            }

            @Override
            public void onViewDetachedFromWindow(final View v) {
                viewAdapter1.stopListening();
                viewAdapter2.stopListening();
                viewAdapter3.stopListening();
            }
        });


        // The fragment framework attaches the returned view, which triggers the attach callback
        // above.
        return view;
    }
}
