/*
 * Shows three live product lists read from the CategoryProducts database reference, with each
 * query built on its Gifts child. Two horizontal strips come from CommonUtils.queryChainedItem
 * with the reversefavorite key (limit 50) and the reverseview key (limit 20). A grid shows up to
 * 50 entries whose productstate is Confirmed. Each list's FirebaseRecyclerAdapter starts listening
 * in onCreateView and stops in onDestroyView, so those two calls must stay paired. A pinch on the
 * grid steps it between one and four columns, and three buttons open full-list activities.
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

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.FragmentGiftsJustForYouAdapter;
import com.lorreno.hillvalley.FragmentGiftsFavoritesAdapter;
import com.lorreno.hillvalley.FragmentGiftsMostViewedAdapter;
import com.lorreno.hillvalley.GiftsData.GiftsFavoriteActivity;
import com.lorreno.hillvalley.GiftsData.GiftsJustForYouActivity;
import com.lorreno.hillvalley.GiftsData.GiftsMostViewedActivity;

import java.util.ArrayList;

import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import app.util.CommonUtils;

public class GiftsFragment extends Fragment {

    /**
     * Root reference that all three queries are built from, each using its Gifts child.
     */
    public com.google.firebase.database.DatabaseReference databaseRef;
    /**
     * The grid manager the confirmed list currently uses. onScale compares it by identity to
     * choose the next step, so it must always be the instance actually set on the RecyclerView.
     */
    public RecyclerView.LayoutManager currentLayout;

    public RecyclerView favoritesRecycler;
    public RecyclerView viewedRecycler;
    public RecyclerView confirmedRecycler;

    /**
     * favoritesLayout and viewedLayout hold the same objects as these LinearLayoutManager fields,
     * typed as the base class.
     */
    public LinearLayoutManager favoritesLayoutManager;
    public RecyclerView.LayoutManager favoritesLayout;
    public LinearLayoutManager viewedLayoutManager;
    public RecyclerView.LayoutManager viewedLayout;

    /**
     * Four pre-built grid managers, one per column count. Switching between these same instances,
     * rather than creating new ones, is what lets the == checks in onScale match.
     */
    public GridLayoutManager singleColumnLayout;
    public GridLayoutManager doubleColumnLayout;
    public GridLayoutManager tripleColumnLayout;
    public GridLayoutManager quadColumnLayout;

    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> favoritesAdapter;
    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> viewedAdapter;
    /**
     * Receives every touch event on the confirmed grid through the touch listener below.
     */
    public ScaleGestureDetector scaleGestureDetector;
    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> confirmedAdapter;

    public FloatingActionButton favoritesButton;
    public FloatingActionButton mostViewedButton;
    public FloatingActionButton allButton;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View rootView = layoutInflater.inflate(R.layout.fragment_gifts, viewGroup, false);
        confirmedRecycler = rootView.findViewById(R.id.recycler_view);
        favoritesRecycler = rootView.findViewById(R.id.recycler_view1);
        viewedRecycler = rootView.findViewById(R.id.recycler_view2);
        ArrayList<String> items = new ArrayList<>();
        ArrayList<String> items1 = new ArrayList<>();
        ArrayList<String> items2 = new ArrayList<>();
        NestedScrollView nestedScrollView = rootView.findViewById(R.id.nested_multi_recycler);
        favoritesButton = rootView.findViewById(R.id.image_arrow_favorites);
        mostViewedButton = rootView.findViewById(R.id.image_arrow_most_viewed);
        allButton = rootView.findViewById(R.id.image_arrow_all);

        databaseRef = CommonUtils.lookupRepository("CategoryProducts");
        // setHasFixedSize tells RecyclerView that its own size does not depend on adapter
        // contents, so it can skip a full relayout when items change.
        favoritesRecycler.setHasFixedSize(true);
        favoritesLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        favoritesLayoutManager.z = false;
        favoritesLayout =  favoritesLayoutManager;
        favoritesRecycler.setLayoutManager(favoritesLayoutManager);
        viewedRecycler.setHasFixedSize(true);
        viewedLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        viewedLayoutManager.z = false;
        viewedLayout = viewedLayoutManager;
        viewedRecycler.setLayoutManager(viewedLayoutManager);

        confirmedRecycler.setHasFixedSize(true);
        tripleColumnLayout = new GridLayoutManager(getActivity(), 3);
        singleColumnLayout = new GridLayoutManager(getActivity(), 1);
        doubleColumnLayout = new GridLayoutManager(getActivity(), 2);
        quadColumnLayout = new GridLayoutManager(getActivity(), 4);
        // The grid starts at three columns, and currentLayout is set to the same instance so pinch
        // steps start from three.
        currentLayout = tripleColumnLayout;
        confirmedRecycler.setLayoutManager(tripleColumnLayout);

        // pinching steps the grid through 1 to 4 columns
        scaleGestureDetector = new ScaleGestureDetector(
                getActivity(),
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        // The handler only acts when the fingers are more than 200 pixels apart
                        // and over 250 ms have passed since the detector's last accepted event.
                        // Returning true resets that reference event, so a single long pinch
                        // changes the count at most about four times a second.
                        if (detector.getCurrentSpan() > 200 && detector.getTimeDelta() > 250) {
                            // A span that shrinks by more than 1 pixel (pinching in) adds a
                            // column, stepping 1→2→3→4. For example, a span going from 300 to 295
                            // gives -5 and adds one column. At four columns nothing changes.
                            if ((detector.getCurrentSpan() - detector.getPreviousSpan()) < -1) {
                                if (currentLayout == singleColumnLayout) {
                                    currentLayout = doubleColumnLayout;
                                    confirmedRecycler.setLayoutManager(currentLayout);
                                    return true;
                                } else if (currentLayout == doubleColumnLayout) {
                                    currentLayout = tripleColumnLayout;
                                    confirmedRecycler.setLayoutManager(currentLayout);
                                    return true;
                                } else if (currentLayout == tripleColumnLayout) {
                                    currentLayout = quadColumnLayout;
                                    confirmedRecycler.setLayoutManager(currentLayout);
                                    return true;
                                }
                            } else if ((detector.getCurrentSpan() - detector.getPreviousSpan()) > 1) {
                                if (currentLayout == quadColumnLayout) {
                                    currentLayout = tripleColumnLayout;
                                    confirmedRecycler.setLayoutManager(currentLayout);
                                    return true;
                                } else if (currentLayout == tripleColumnLayout) {
                                    currentLayout = doubleColumnLayout;
                                    confirmedRecycler.setLayoutManager(currentLayout);
                                    return true;
                                } else if (currentLayout == doubleColumnLayout) {
                                    currentLayout = singleColumnLayout;
                                    confirmedRecycler.setLayoutManager(currentLayout);
                                    return true;
                                }
                            }
                        }
                        // False covers differences within ±1 pixel, the one- and four-column
                        // limits, and the thresholds above. The detector then keeps its old
                        // reference event, so the time delta keeps growing.
                        return false;
                    }
                }
        );
        confirmedRecycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returns false so the RecyclerView still receives the event for scrolling and
                // item taps.
                scaleGestureDetector.onTouchEvent(event);
                return false;
            }
        });

        favoritesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), GiftsFavoriteActivity.class);
                startActivity(intent);
            }
        });

        mostViewedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), GiftsMostViewedActivity.class);
                startActivity(intent);
            }
        });

        allButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), GiftsJustForYouActivity.class);
                startActivity(intent);
            }
        });

        // On every ACTION_MOVE, asks the ancestors not to intercept, so the enclosing scroll
        // container does not take horizontal drags from this strip. Returning false leaves the
        // gesture itself to the RecyclerView.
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
                if (action == MotionEvent.ACTION_MOVE) {
                    rv.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });

        // Same drag handling for the most-viewed strip.
        viewedRecycler.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                int action = e.getAction();
                if (action == MotionEvent.ACTION_MOVE) {
                    rv.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });

        // Favorites strip: the query is limited to 50 entries keyed by reversefavorite, and each
        // snapshot is parsed into a ProductRecord. Listening is started by hand here and stopped
        // in onDestroyView.
        com.google.firebase.database.Query reverseFavorite = CommonUtils.queryChainedItem(databaseRef, "Gifts", "reversefavorite", 50);
        com.firebase.ui.database.ClassSnapshotParser favoritesParser = new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);
        com.firebase.ui.database.FirebaseArray favoritesSnapshots = new com.firebase.ui.database.FirebaseArray<>(reverseFavorite, favoritesParser);
        com.firebase.ui.database.FirebaseRecyclerOptions favoritesFromFirebase = new com.firebase.ui.database.FirebaseRecyclerOptions<>(favoritesSnapshots, null, null);
        favoritesAdapter = new FragmentGiftsFavoritesAdapter(this, favoritesFromFirebase);
        favoritesRecycler.setAdapter(favoritesAdapter);
        CommonUtils.refreshAdapter(favoritesRecycler);
        favoritesAdapter.startListening();

        // Most-viewed strip: the same pipeline, keyed by reverseview and limited to 20 entries.
        com.google.firebase.database.Query reverseView = CommonUtils.queryChainedItem(databaseRef, "Gifts", "reverseview", 20);
        com.firebase.ui.database.ClassSnapshotParser viewedParser = new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);
        com.firebase.ui.database.FirebaseArray viewedSnapshots = new com.firebase.ui.database.FirebaseArray<>(reverseView, viewedParser);
        com.firebase.ui.database.FirebaseRecyclerOptions viewedFromFirebase = new com.firebase.ui.database.FirebaseRecyclerOptions<>(viewedSnapshots, null, null);
        viewedAdapter = new FragmentGiftsMostViewedAdapter(this, viewedFromFirebase);
        viewedRecycler.setAdapter(viewedAdapter);
        CommonUtils.refreshAdapter(viewedRecycler);
        viewedAdapter.startListening();

        // Grid: Gifts children whose productstate equals exactly "Confirmed", ordered by that
        // child and capped at the first 50 matches.
        com.google.firebase.database.Query productStateConfirmed = databaseRef.child("Gifts")
                .orderByChild("productstate").equalTo("Confirmed")
                .limitToFirst(50);
        com.firebase.ui.database.ClassSnapshotParser confirmedParser = new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);
        com.firebase.ui.database.FirebaseArray confirmedSnapshots = new com.firebase.ui.database.FirebaseArray<>(productStateConfirmed, confirmedParser);
        com.firebase.ui.database.FirebaseRecyclerOptions stateConfirmedOptions = new com.firebase.ui.database.FirebaseRecyclerOptions<>(confirmedSnapshots, null, null);
        confirmedAdapter = new FragmentGiftsJustForYouAdapter(this, stateConfirmedOptions);
        confirmedRecycler.setAdapter(confirmedAdapter);
        CommonUtils.refreshAdapter(confirmedRecycler);
        confirmedAdapter.startListening();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Stops all three Firebase listeners before the view is torn down, so the adapters stop
        // pushing updates into destroyed RecyclerViews. This relies on onCreateView having created
        // all three adapters.
        favoritesAdapter.stopListening();
        viewedAdapter.stopListening();
        confirmedAdapter.stopListening();
        super.onDestroyView();
    }
}
