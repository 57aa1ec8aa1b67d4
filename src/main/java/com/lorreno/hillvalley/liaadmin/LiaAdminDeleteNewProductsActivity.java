/*
 * Shows the products under New whose productstate equals "Confirmed" in a grid whose column count
 * the admin sets with a seek bar. onCreate applies the saved language, takes the New reference and
 * links the seek bar to the grid's span count. onStart does not build the list itself. It attaches
 * a LiaAdminDeleteNewProductsCheckListener to the query and hands it this activity. onStop stops
 * the adapter field only when it has been set.
 */
package com.lorreno.hillvalley.liaadmin;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.admin.DeleteNewProductClickListener;
import app.admin.holders.AdminProductHolder;
import app.catalog.ProductData;
import app.util.CommonUtils;

import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

import java.util.Locale;

public class LiaAdminDeleteNewProductsActivity extends AppCompatActivity {
    public DatabaseReference newProductsRef;
    public RecyclerView recyclerView;
    public RecyclerView.LayoutManager layoutManager;
    public SeekBar seekBar;
    /**
     * Column count, starting at 3 to match the grid built in onCreate.
     */
    public int spanCount = 3;
    /**
     * No method in this class assigns it, so onStop stops it only when it is non-null.
     */
    public FirebaseRecyclerAdapter<ProductData, AdminProductHolder> adapter;
    public String selectedProductId;

    /**
     * Applies the locale from CommonUtils.setDefaultLocale to the base context's resources and
     * saves the code under My_Lang in Settings with apply.
     */
    public static void setLanguage(LiaAdminDeleteNewProductsActivity ob, String log) {
        Locale locale = CommonUtils.setDefaultLocale(log);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        ob.getBaseContext().getResources().updateConfiguration(configuration,
                ob.getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor = ob.getSharedPreferences("Settings",
                Context.MODE_PRIVATE).edit();
        editor.putString("My_Lang", log);
        editor.apply();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        String language = prefs.getString("My_Lang", "");
        setLanguage(this, language);
        // Follows setLanguage so the layout's strings use the chosen locale.
        setContentView(R.layout.activity_lia_admin_delete_new_products);

        newProductsRef = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("New");
        seekBar = (SeekBar) findViewById(R.id.seekBar_delete_new_products);
        recyclerView = (RecyclerView) findViewById(R.id.new_products_delete_view_list);

        recyclerView.setHasFixedSize(true);
        // Starts with three columns and reverse layout; the seek bar later changes only the column
        // count.
        layoutManager = new androidx.recyclerview.widget.GridLayoutManager(this, 3);
        ((androidx.recyclerview.widget.GridLayoutManager) layoutManager).setReverseLayout(true);
        recyclerView.setLayoutManager(layoutManager);

        // GridLayoutManager rejects a span count below 1, so progress 0 is raised to one column.
        // Any other progress is used as the count directly, so progress 4 gives four columns.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Reads the field's bar, which is the same bar the callback receives as its
                // parameter.
                if (LiaAdminDeleteNewProductsActivity.this.seekBar.getProgress() == 0) {
                    spanCount = 1;
                } else {
                    spanCount = LiaAdminDeleteNewProductsActivity.this.seekBar.getProgress();
                }
                ((androidx.recyclerview.widget.GridLayoutManager) recyclerView.getLayoutManager()).setSpanCount(spanCount);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) { }
        });
    }

    @Override
    public void onStart() {
        super.onStart();

        // addValueEventListener keeps the listener attached and calls it on every change to the
        // query's result, not just once.
        final Query queryCheck = newProductsRef.orderByChild("productstate").equalTo("Confirmed");
        // The list is built only in the branch where snapshot.exists() holds. The other branch shows
        // the no_product dialog instead of an empty grid.
        queryCheck.addValueEventListener(new LiaAdminDeleteNewProductsCheckListener(this));
    }

    @Override
    public void onStop() {
        super.onStop();
        // The null check skips stopping when no adapter has been assigned.
        if (adapter != null) {
            adapter.stopListening();
        }
    }
}
