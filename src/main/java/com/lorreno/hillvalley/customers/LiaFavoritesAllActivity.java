/*
 * Shows products from the Firebase "Products" node in a grid, sorted by their "reversefavorite"
 * child and capped at 500, through a FirebaseUI recycler adapter. The adapter binds each
 * ProductRecord into an AdminNewProductHolder. A pinch gesture on the list switches between four
 * prebuilt GridLayoutManagers, and currentLayoutManager records which one is attached. Each row
 * shows a possibly shortened description, a price (with a struck-through original and a discounted
 * price when a discount is set), an image loaded by Picasso and a "new" badge. The adapter listens
 * for database changes from onCreate until onDestroy.
 */
package com.lorreno.hillvalley.customers;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.ui.database.ClassSnapshotParser;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.squareup.picasso.Picasso;

import app.admin.holders.AdminNewProductHolder;
import app.catalog.ProductRecord;
import app.listeners2.FavoritesDescriptionToggleListener;
import app.listeners2.FavoriteProductClickListener;
import app.util.CommonUtils;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

import java.text.DecimalFormat;

public class LiaFavoritesAllActivity extends AppCompatActivity
{
    @Override
    public void onCreate(Bundle saveInstanceState)
    {
        super.onCreate(saveInstanceState);

        setContentView(R.layout.activity_lia_favorites_all);

        productsRef = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("Products");

        progressBar = findViewById(R.id.bar_category_favorite_all);

        recyclerView = findViewById(R.id.favorites_all_final_list);

        // setHasFixedSize(true) tells RecyclerView that changes to the adapter's items do not
        // change the list's own size. This lets it skip a full relayout of itself when items
        // change.
        recyclerView.setHasFixedSize(true);

        // All four managers are built once and reused, so the scale handler can tell which one is
        // active by comparing references with currentLayoutManager. The grid starts at three
        // columns.
        threeColumnManager = new GridLayoutManager(this, 3);
        oneColumnManager = new GridLayoutManager(this, 1);
        twoColumnManager = new GridLayoutManager(this, 2);
        fourColumnManager = new GridLayoutManager(this, 4);
        currentLayoutManager = threeColumnManager;

        recyclerView.setLayoutManager(threeColumnManager);

        // Pinching in adds a column, spreading out removes one (between one and four columns).
        scaleDetector = new ScaleGestureDetector(this, new ScaleGestureDetector.SimpleOnScaleGestureListener()
        {
            @Override
            public boolean onScale(ScaleGestureDetector detector)
            {
                // A step is taken only when the fingers are more than 200 pixels apart and more
                // than 250 ms have passed since the last handled scale event, which throttles how
                // fast columns change.
                if( detector.getCurrentSpan() > 200 && detector.getTimeDelta() > 250)
                {
                    // The span change must be beyond 1 pixel either way. For example, a span going
                    // from 400 to 390 gives -10 and moves three columns to four, while a change of
                    // exactly plus or minus 1 does nothing.
                    if( (detector.getCurrentSpan() - detector.getPreviousSpan() < -1) )
                    {
                        // The chains stop at the ends of the range. A pinch-in at four columns or
                        // a spread at one column matches no branch and falls through to return
                        // false.
                        if(currentLayoutManager == oneColumnManager)
                        {
                            currentLayoutManager = twoColumnManager;

                            recyclerView.setLayoutManager(currentLayoutManager);

                            return true;
                        }
                        else if(currentLayoutManager == twoColumnManager)
                        {
                            currentLayoutManager = threeColumnManager;

                            recyclerView.setLayoutManager(currentLayoutManager);

                            return true;
                        }
                        else if(currentLayoutManager == threeColumnManager)
                        {
                            currentLayoutManager = fourColumnManager;

                            recyclerView.setLayoutManager(currentLayoutManager);

                            return true;
                        }
                    }
                    else if ((detector.getCurrentSpan() - detector.getPreviousSpan() > 1) )
                    {
                        if(currentLayoutManager == fourColumnManager)
                        {
                            currentLayoutManager = threeColumnManager;

                            recyclerView.setLayoutManager(currentLayoutManager);

                            return true;
                        }
                        else if(currentLayoutManager == threeColumnManager)
                        {
                            currentLayoutManager = twoColumnManager;

                            recyclerView.setLayoutManager(currentLayoutManager);

                            return true;
                        }
                        else if(currentLayoutManager == twoColumnManager)
                        {
                            currentLayoutManager = oneColumnManager;

                            recyclerView.setLayoutManager(currentLayoutManager);

                            return true;
                        }
                    }
                }
                // Returning true after a switch marks the event as handled, so the next delta and
                // time are measured from here. Returning false lets the detector keep accumulating
                // movement until a switch happens, so a slow pinch can still reach the thresholds.
                return false;
            }
        });

        recyclerView.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent)
            {
                // Every touch goes to the detector, but false is returned so the RecyclerView
                // still handles the event for scrolling and item taps.
                scaleDetector.onTouchEvent(motionEvent);

                return false;
            }
        });

        progressBar.setVisibility(View.VISIBLE);

        // orderByChild sorts ascending on reversefavorite, and limitToFirst keeps the lowest 500.
        // ClassSnapshotParser maps each child snapshot to a ProductRecord, and FirebaseArray keeps
        // that list in sync with the query. Listening is driven only by the startListening and
        // stopListening calls below.
        Query query = productsRef.orderByChild("reversefavorite").limitToFirst(500);
        ClassSnapshotParser parser = new ClassSnapshotParser<>(ProductRecord.class);
        FirebaseArray snapshots = new FirebaseArray<>(query, parser);
        FirebaseRecyclerOptions options = new FirebaseRecyclerOptions<>(snapshots, null, null);

        adapter = new LiaFavoritesAllProductsAdapter(LiaFavoritesAllActivity.this, options)
        {
            @Override
            public void onBindViewHolder(@NonNull final AdminNewProductHolder holder, int position, @NonNull final ProductRecord model)
            {
                // The length returned by CommonUtils, after it fills the name view from the model,
                // decides whether the full or the shortened description is shown.
                int descriptionLength = CommonUtils.setDescriptionTextAndGetLength(holder.productName, CommonUtils.appendCapitalizedPrefix(model, 0, 1, new StringBuilder(), 1), model);

                // Long descriptions are cut to 100 characters.
                if (descriptionLength < 100)
                {
                    holder.productDescription.setText(model.getDescription());
                }
                else
                {
                    holder.productDescription.setText(CommonUtils.appendDescriptionSlice(model, 0, 100, new StringBuilder(), "...More"));
                }

                // The long discount is narrowed to int only for the zero test; the price
                // calculation uses the full long value.
                long discount = model.getDiscount();
                int percentDiscount = (int) discount;

                // Holders are recycled, so each branch sets the visibility of all three price
                // views. A price of exactly "0" hides all three whatever the discount. Otherwise,
                // no discount shows only the plain price, and a discount shows the discounted
                // price, the struck original and the discount badge.
                if(percentDiscount == 0)
                {
                    if( !model.getPrice().equals("0") )
                    {
                        holder.productPrice.setText(getString(R.string.price_equals) + model.getPrice() + getString(R.string.birrr));

                        holder.productDiscount.setVisibility(View.GONE);
                        holder.productPriceDiscount.setVisibility(View.GONE);
                        holder.productPrice.setVisibility(View.VISIBLE);
                    }

                    if(model.getPrice().equals("0"))
                    {
                        holder.productDiscount.setVisibility(View.GONE);
                        holder.productPriceDiscount.setVisibility(View.GONE);
                        holder.productPrice.setVisibility(View.GONE);
                    }
                }
                else if (percentDiscount != 0)
                {
                    if( !model.getPrice().equals("0") )
                    {
                        // The "#.##" pattern prints at most two decimals and drops trailing zeros,
                        // so 170.0 prints as "170" and 33.333 as "33.33". Double.parseDouble
                        // throws NumberFormatException if the price text is not numeric.
                        DecimalFormat form = new DecimalFormat("#.##");

                        String discountedPrice = CommonUtils.formatRatio(100L - discount, Double.parseDouble(model.getPrice()), 100L - discount, 100, form);

                        holder.productPrice.setText(getString(R.string.price_equals) + discountedPrice + getString(R.string.birrr));
                        holder.productPriceDiscount.setText(getString(R.string.price_equals) + model.getPrice() + getString(R.string.birrr));

                        holder.productDiscount.setVisibility(View.VISIBLE);
                        CommonUtils.setDiscountText(model, new StringBuilder(), "%", holder.productDiscount);

                        // The strike-through flag is ORed into the view's existing paint flags, so
                        // other flags already set are kept.
                        holder.productPriceDiscount.setPaintFlags(holder.productPriceDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                        holder.productPriceDiscount.setVisibility(View.VISIBLE);
                        holder.productPrice.setVisibility(View.VISIBLE);
                    }
                    else if(model.getPrice().equals("0"))
                    {
                        holder.productDiscount.setVisibility(View.GONE);
                        holder.productPriceDiscount.setVisibility(View.GONE);
                        holder.productPrice.setVisibility(View.GONE);
                    }
                }
                // Picasso loads the image asynchronously into the holder's view, with no callback
                // for success or error.
                Picasso.get().load(model.getImage()).into(holder.productImage, null);

                // Only "new" shows the badge, and null or "old" hide it. Any other value leaves
                // the badge as the recycled holder last had it.
                if(model.getNewstate( ) != null)
                {
                    if(model.getNewstate().equals("new"))
                    {
                        holder.productNewImage.setVisibility(View.VISIBLE);
                    }
                    else if(model.getNewstate().equals("old"))
                    {
                        holder.productNewImage.setVisibility(View.GONE);
                    }
                }
                else
                {
                    holder.productNewImage.setVisibility(View.GONE);
                }

                // Both listeners are created on every bind with the current model, so a tap refers
                // to the product now shown in that row. Here this refers to the adapter.
                holder.productImage.setOnClickListener(new FavoriteProductClickListener(this, model));
                holder.productDescription.setOnClickListener(new FavoritesDescriptionToggleListener(this, model, holder));
            }

            @NonNull
            @Override
            public AdminNewProductHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position)
            {
                // The row layout is inflated with attachToRoot false, because RecyclerView
                // attaches item views itself.
                View view = CommonUtils.inflateLayout(viewGroup, R.layout.product_items_layout, viewGroup, false);
                return new AdminNewProductHolder(view);
            }
        };

        recyclerView.setAdapter(adapter);

        CommonUtils.refreshAdapter(recyclerView);

        // startListening attaches the query's database listener, and items arrive asynchronously.
        // The progress bar is hidden right after this call, not when data arrives.
        adapter.startListening();

        progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy()
    {
        // stopListening removes the database listener so updates do not reach an adapter whose
        // activity is being destroyed.
        if (adapter != null)
        {
            adapter.stopListening();
        }

        super.onDestroy();
    }

    public DatabaseReference productsRef;
    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> adapter;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    /**
     * Always refers to one of the four managers below. The scale handler reassigns it each time it
     * attaches a different one.
     */
    public RecyclerView.LayoutManager currentLayoutManager;
    public GridLayoutManager fourColumnManager, threeColumnManager, twoColumnManager, oneColumnManager;
    public ScaleGestureDetector scaleDetector;
}
