/*
 * Shows discounted products from the Firebase Products node in a RecyclerView grid whose column
 * count the user changes by pinching. onCreateView builds four GridLayoutManagers of one to four
 * columns and starts on three. A ScaleGestureDetector swaps the manager one step at a time and
 * receives the recycler's touches without consuming them. The FirebaseUI adapter listens from
 * creation, stops when the root is detached from the window, and resumes on reattach.
 */
package app.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import app.util.CommonUtils;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.PopularCategoriesDiscountedAdapter;

import java.util.ArrayList;

public class ZoomableGridFragment extends androidx.fragment.app.Fragment {

    public ScaleGestureDetector scaleDetector;
    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> popularAdapter;
    public RecyclerView recyclerView;
    /**
     * Always refers to one of the four grid managers, and onScale compares it by identity to
     * choose the next step.
     */
    public RecyclerView.LayoutManager currentLayoutManager;
    public GridLayoutManager threeColumnManager, oneColumnManager, twoColumnManager, fourColumnManager;
    public com.google.firebase.database.DatabaseReference productsReference;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_popular_categories, container, false);
        recyclerView =  root.findViewById(R.id.recycler_view1);
        ArrayList<String> images = new ArrayList<>();


        productsReference = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("Products");
        recyclerView.setHasFixedSize(true);

        threeColumnManager = new GridLayoutManager(getActivity(), 3);
        oneColumnManager = new GridLayoutManager(getActivity(), 1);
        twoColumnManager = new GridLayoutManager(getActivity(), 2);
        fourColumnManager = new GridLayoutManager(getActivity(), 4);
        currentLayoutManager = threeColumnManager;
        recyclerView.setLayoutManager(threeColumnManager);

        scaleDetector = new ScaleGestureDetector(getActivity(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            // Acts only when the fingers are over 200 pixels apart and over 250 ms have passed
            // since the last handled event. While onScale returns false the detector keeps its
            // previous span and time, so small moves accumulate until a step fires. A shrinking
            // span adds a column, up to four; a growing span removes one, down to one.
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Handle pinch to change columns
                if(detector.getCurrentSpan() > 200 && detector.getTimeDelta() > 250){
                    // Example: a previous span of 420 and a current span of 400 give -20, so a
                    // three-column grid becomes four. At four columns the final else returns false
                    // and nothing changes.
                    if(detector.getCurrentSpan() - detector.getPreviousSpan() < -1){
                        if(currentLayoutManager == oneColumnManager) {
                            currentLayoutManager = twoColumnManager;
                            recyclerView.setLayoutManager(twoColumnManager);
                            return true;
                        }else if(currentLayoutManager == twoColumnManager) {
                            currentLayoutManager = threeColumnManager;
                            recyclerView.setLayoutManager(threeColumnManager);
                            return true;
                        }else if(currentLayoutManager == threeColumnManager) {
                            currentLayoutManager = fourColumnManager;
                            recyclerView.setLayoutManager(fourColumnManager);
                            return true;
                        }else {
                            return false;
                        }

                    }else if(detector.getCurrentSpan() - detector.getPreviousSpan() > 1){

                        // Example: a span growing from 300 to 320 turns three columns into two. At
                        // one column, spreading further has no effect.
                        if(currentLayoutManager == fourColumnManager) {
                            currentLayoutManager = threeColumnManager;
                            recyclerView.setLayoutManager(threeColumnManager);
                            return true;
                        }else if(currentLayoutManager == threeColumnManager) {
                            currentLayoutManager = twoColumnManager;
                            recyclerView.setLayoutManager(twoColumnManager);
                            return true;
                        }else if(currentLayoutManager == twoColumnManager) {
                            currentLayoutManager = oneColumnManager;
                            recyclerView.setLayoutManager(oneColumnManager);
                            return true;
                        }else {
                            return false;
                        }
                    }
                }
                return false;
            }
        });

        // Returning false leaves the touch unconsumed, so the RecyclerView still scrolls and takes
        // taps while the detector watches for pinches.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                scaleDetector.onTouchEvent(event);
                return false;
            }
        });

        // Adapter over the products marked as discounted
        com.google.firebase.database.Query discountedQuery = productsReference.orderByChild("discountYes").equalTo("true");
        // Rows come from the query above, which matches discountYes equal to the string "true"; a
        // boolean true stored there would not match.
        com.firebase.ui.database.ClassSnapshotParser parser = new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);
        com.firebase.ui.database.FirebaseArray snapshots = new com.firebase.ui.database.FirebaseArray<>(discountedQuery, parser);
        com.firebase.ui.database.FirebaseRecyclerOptions options = new com.firebase.ui.database.FirebaseRecyclerOptions<>(snapshots, null, null);
        popularAdapter = new PopularCategoriesDiscountedAdapter(this, options);

        recyclerView.setAdapter(popularAdapter);
        CommonUtils.refreshAdapter(recyclerView);
        popularAdapter.startListening();
        // The anonymous listener captures this final local, so it keeps controlling this adapter
        // even if the popularAdapter field is reassigned later.
        final FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> listeningAdapter = popularAdapter;
        root.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listeningAdapter.startListening();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                listeningAdapter.stopListening();
            }
        });

        return root;

    }

}
