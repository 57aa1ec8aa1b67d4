/*
 * Lists cosmetics products ordered by their reverseview value, taken from the CategoryProducts
 * node of Firebase Realtime Database. onCreate prepares the list and the progress bar. onStart
 * shows the progress bar and registers a value listener on the ordered query, passing this
 * activity to it. The listener and query are kept in fields so that registration happens only
 * once, survives stop and start, and is removed only in onDestroy. If setting up the query throws,
 * a dialog reports that there is no product.
 */
package com.lorreno.hillvalley.CosmeticsData;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.admin.holders.AdminHomeProductHolder;
import app.catalog.ProductRecord;
import app.cosmetics.CosmeticsMostViewedClickListener;
import app.cosmetics.CosmeticsMostViewedDescriptionClickListener;
import app.util.CommonUtils;

import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

import java.text.DecimalFormat;

public class CosmeticsMostViewedActivity extends AppCompatActivity {
    public DatabaseReference mUsersDatabase;
    public RecyclerView mMessageList;
    public FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> adapter;
    public RecyclerView.LayoutManager mLinearLayout;
    public ProgressBar progressBar;
    public AlertDialog alertDialog;
    /**
     * Set together with mQuery, and only after a registration succeeds; non-null means the query
     * already has this listener attached.
     */
    private ValueEventListener mListener;
    private Query mQuery;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cosmetics_most_viewed);
        mUsersDatabase = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("CategoryProducts");
        progressBar = (ProgressBar) findViewById(R.id.progress_category_most_viewed);
        mMessageList = (RecyclerView) findViewById(R.id.by_category_most_viewed_list);
        mLinearLayout = new LinearLayoutManager(this, 1, false);
        mMessageList.setLayoutManager(mLinearLayout);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Returning early on a later onStart, such as after coming back from another screen, keeps
        // a second listener off the same query, which would otherwise deliver every change twice.
        if (mListener != null) {
            return;
        }
        try {
            // Made visible before the query is attached; if setup fails, the catch block hides it
            // again.
            progressBar.setVisibility(View.VISIBLE);
            // orderByChild sorts children by their reverseview field in ascending order; there is
            // no filter, so every product under Cosmetics is included.
            final Query query = mUsersDatabase.child("Cosmetics").orderByChild("reverseview");
            ValueEventListener listener = new CosmeticsMostViewedProductsListener(this);
            // Registers the listener as a value event registration on the query
            query.addValueEventListener(listener);
            // These fields are assigned only after addValueEventListener returns, so if it throws,
            // mListener stays null and the next onStart tries again.
            mListener = listener;
            mQuery = query;
        } catch (Exception e) {
            AlertDialog.Builder builder = new AlertDialog.Builder(CosmeticsMostViewedActivity.this);
            // adapter may be null at this point, so it is checked before stopping.
            if (adapter != null) {
                adapter.stopListening();
            }
            progressBar.setVisibility(View.GONE);
            builder.setMessage(R.string.no_product);

            builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });


            // The dialog is built and shown at once, and its OK button only dismisses it.
            AlertDialog alertDialog = builder.create();
            //Showing the alert dialog
            alertDialog.show();
        }
    }

    @Override
    public void onDestroy() {
        // mQuery is non-null whenever mListener is, because onStart sets both together, so this
        // removal never meets a null query.
        if (mListener != null) {
            mQuery.removeEventListener(mListener);
        }
        super.onDestroy();
    }
}
