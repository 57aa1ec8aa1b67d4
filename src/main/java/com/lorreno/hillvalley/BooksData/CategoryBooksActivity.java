/*
 * Shows the books of one subcategory, read from the "Books" child of "CategoryProducts" in
 * Firebase Realtime Database and filtered to entries whose "subcategory" child equals the category
 * extra. Each onStart checks connectivity. When online, it registers a value listener on that
 * query and shows a progress card. When offline, it shows a refresh panel whose button runs the
 * same query with a different listener class. The latest query and listener are kept in fields so
 * onStop can detach them. A pinch on the list swaps among four grid layout managers with one to
 * four columns.
 */
package com.lorreno.hillvalley.BooksData;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.ui.database.ClassSnapshotParser;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import app.books.ui.BooksCategoryDismissListener;
import app.books.ui.BooksCategoryProductListener;
import app.books.ui.BooksCategoryOpenListener;
import app.util.CommonUtils;
import com.squareup.picasso.Picasso;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

public class CategoryBooksActivity extends AppCompatActivity {
    /**
     * Never null after onCreate, because a missing "account" extra becomes an empty string.
     */
    public String account;
    /**
     * categoryId is the value matched against each book's "subcategory" child, and title is
     * written into titleView on every load.
     */
    public String categoryId ,title;
    public Intent intent;
    public Button refreshButton ;
    public LinearLayout refreshLayout;
    public ProgressBar progressBar;
    public CardView progressCard;
    public TextView titleView;
    public AlertDialog dialog;
    public ImageView backButton;
    public RecyclerView productList;
    /**
     * Not assigned by this class, so onStop and the failure paths stop it only when something else
     * has set it.
     */
    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> adapter;

    /**
     * The four managers are kept as fixed instances so the pinch handler can tell the column count
     * by comparing currentLayoutManager by identity.
     */
    public GridLayoutManager singleColumnManager;
    public GridLayoutManager twoColumnManager;
    public GridLayoutManager threeColumnManager;
    public GridLayoutManager fourColumnManager;
    public RecyclerView.LayoutManager currentLayoutManager;
    public ScaleGestureDetector scaleDetector;
    /**
     * Together with productListener, this holds the query and listener from the most recent
     * successful registration, which onStop removes. Both stay null until a load gets past
     * addValueEventListener.
     */
    private Query productQuery;
    private ValueEventListener productListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_books);
        intent=getIntent();
        // getExtras() is dereferenced without a check, so the activity must be started with a
        // non-null extras bundle.
        if(intent.getExtras().getString("account")!=null){
            account=intent.getExtras().getString("account");
        }else{
            account="";
        }
        // Read as given, so either may be null if the extra is absent.
        categoryId=intent.getExtras().getString("category");
        title=intent.getExtras().getString("title");
        progressBar=findViewById(R.id.progress_category_product);
        productList=findViewById(R.id.by_category_product_list);
        titleView=findViewById(R.id.by_category_product_view);
        progressCard=findViewById(R.id.card_view_progress);
        refreshButton=findViewById(R.id.conn_refresh);
        refreshLayout=findViewById(R.id.conn_refresh_linear);
        backButton=findViewById(R.id.image__back);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Repeats the steps of loadCategoryBook, but registers
        // CategoryBooksRefreshProductsListener and reports failure with a dialog instead of a
        // toast.
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titleView.setText(title);
                if (isNetworkAvailable(getApplication())) {
                    refreshLayout.setVisibility(View.GONE);
                    DatabaseReference reference = FirebaseDatabase.getInstance().getReference().child("CategoryProducts");
                    try {
                        progressBar.setVisibility(View.VISIBLE);
                        progressCard.setVisibility(View.VISIBLE);
                        // equalTo on the ordered "subcategory" child returns only the books whose
                        // subcategory equals categoryId.
                        Query query =  reference.child("Books").orderByChild("subcategory").equalTo(categoryId);
                        ValueEventListener event = new CategoryBooksRefreshProductsListener(CategoryBooksActivity.this, reference);
                        // Registers the listener on the query
                        query.addValueEventListener(event);
                        // Overwrites the previous pair, so onStop removes only this registration.
                        productQuery = query;
                        productListener = event;
                    }catch (Exception e){
                        // Failure path: stops the adapter if one exists, hides both progress
                        // views, and shows a no_product dialog whose Ok button is handled by
                        // BooksCategoryDismissListener.
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(CategoryBooksActivity.this);
                        if(adapter !=null) {
                            adapter.stopListening();
                        }
                        progressBar.setVisibility(View.GONE);
                        progressCard.setVisibility(View.GONE);
                        dialogBuilder.setMessage(R.string.no_product);
                        dialogBuilder.setPositiveButton("Ok", new BooksCategoryDismissListener(CategoryBooksActivity.this));
                        dialog  = dialogBuilder.create();
                        dialog.show();
                    }
                } else {
                    // Offline: only the refresh panel is shown, and no listener is registered.
                    refreshLayout.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    progressCard.setVisibility(View.GONE);
                }
            }
        });

        threeColumnManager = new GridLayoutManager(this, 3);
        singleColumnManager = new GridLayoutManager(this, 1);
        twoColumnManager = new GridLayoutManager(this, 2);
        fourColumnManager = new GridLayoutManager(this, 4);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        // The list starts in two columns.
        currentLayoutManager = twoColumnManager;
        productList.setLayoutManager(currentLayoutManager);
        // Pinching in adds a grid column, spreading out removes one
        scaleDetector = new ScaleGestureDetector(this, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The span is in pixels and the time delta in milliseconds. A step needs a span
                // over 200, more than 250 ms since the last handled event, and a span change
                // larger than 1.
                double spanLimit = 200;
                long timeDelta = 250;
                double scaleThreshold = 1;

                 // Pinching in means the span shrinks. For example, previous 400 and current 380
                 // give -20, which is below -1, so two columns become three. At four columns no
                 // branch matches and the method falls through to false.
                 if (detector.getCurrentSpan() > spanLimit && detector.getTimeDelta() > timeDelta) {
                     if ((detector.getCurrentSpan() - detector.getPreviousSpan()) < -scaleThreshold) {
                         if (currentLayoutManager == singleColumnManager) {

                             currentLayoutManager = twoColumnManager;
                             productList.setLayoutManager(currentLayoutManager);
                             return true;
                         } else if (currentLayoutManager == twoColumnManager) {

                             currentLayoutManager = threeColumnManager;
                             productList.setLayoutManager(currentLayoutManager);
                             return true;
                         } else if (currentLayoutManager == threeColumnManager) {

                             currentLayoutManager = fourColumnManager;
                             productList.setLayoutManager(currentLayoutManager);
                             return true;
                         }
                     } else if ((detector.getCurrentSpan() - detector.getPreviousSpan()) > scaleThreshold) {

                         // Spreading out means the span grows. For example, 380 to 400 gives +20,
                         // so four columns become three. At one column nothing changes.
                         if (currentLayoutManager == fourColumnManager) {
                             currentLayoutManager = threeColumnManager;
                             productList.setLayoutManager(currentLayoutManager);
                             return true;
                         } else if (currentLayoutManager == threeColumnManager) {
                             currentLayoutManager = twoColumnManager;
                             productList.setLayoutManager(currentLayoutManager);
                             return true;
                         } else if (currentLayoutManager == twoColumnManager) {
                             currentLayoutManager = singleColumnManager;
                             productList.setLayoutManager(currentLayoutManager);
                             return true;
                         }
                     }
                 }

                // When false is returned, ScaleGestureDetector keeps the previous span and time
                // from the last handled event. Small moves therefore accumulate until they pass
                // the thresholds, and steps come at most once every 250 ms.
                return false;
            }
        });
        productList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning false after feeding the detector leaves the event to RecyclerView, so
                // scrolling still works.
                scaleDetector.onTouchEvent(motionEvent);
                return false;
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loading runs on every start, paired with the listener removal in onStop, so each visible
        // period gets a fresh registration.
        loadCategoryBook();
    }
    private void loadCategoryBook(){
        titleView.setText(title);
        if (isNetworkAvailable(getApplication())) {
            refreshLayout.setVisibility(View.GONE);
            DatabaseReference reference = FirebaseDatabase.getInstance().getReference().child("CategoryProducts");
            try {
                progressBar.setVisibility(View.VISIBLE);
                progressCard.setVisibility(View.VISIBLE);
                Query query =  reference.child("Books").orderByChild("subcategory").equalTo(categoryId);
                // The first load uses CategoryBooksProductsListener, and both listener classes
                // receive the activity and the CategoryProducts root reference.
                ValueEventListener event = new CategoryBooksProductsListener(this, reference);
                // Registers the listener on the query
                query.addValueEventListener(event);
                productQuery = query;
                productListener = event;
            }catch (Exception e){

                // Failure path for the automatic load: it stops the adapter if present, hides the
                // progress views, and shows a no_display toast instead of a dialog.
                if(adapter !=null) {
                    adapter.stopListening();
                }
                progressBar.setVisibility(View.GONE);
                progressCard.setVisibility(View.GONE);
                Toast.makeText(CategoryBooksActivity.this, R.string.no_display, Toast.LENGTH_SHORT).show();

            }
        } else {
            refreshLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            progressCard.setVisibility(View.GONE);
        }
    }
    /**
     * Returns true on API 23 and above when the active network has a Wi-Fi, cellular, Ethernet or
     * Bluetooth transport. On older versions it relies on NetworkInfo.isConnected(). A null active
     * network or null capabilities yields false.
     */
    public final Boolean isNetworkAvailable(Application app) {
        final ConnectivityManager connectivityManager =  (ConnectivityManager)app.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= 23) {
            final Network network = connectivityManager.getActiveNetwork();
            if (network == null) {
                return false;
            }
            final NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
            return (capabilities != null &&
                    (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH))) ? true : false;
        } else {
            final NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            return (activeNetwork != null && activeNetwork.isConnected()) ? true : false;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the adapter's own Firebase updates while the activity is not visible.
        if (adapter != null) {
            adapter.stopListening();
        }
        // If productQuery is non-null, productListener was set in the same block, so the removal
        // gets a matching pair.
        if (productQuery != null) {
            productQuery.removeEventListener(productListener);
        }
    }
}
