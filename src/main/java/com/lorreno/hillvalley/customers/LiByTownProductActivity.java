/*
 * Lists confirmed products for a town picked from a searchable spinner, either across the whole
 * town or within one category, in a grid whose column count follows pinch gestures. onCreate first
 * applies the saved language, then builds the views, the two database roots and four grid
 * managers, and reads the filter from the launching intent. Each town pick builds a query on
 * productstate equal to "Confirmed" and attaches a TownProductsValueListener or
 * TownCategoryValueListener. Those callbacks install the list adapter in the public adapter field.
 * townQuery and townListener hold the current subscription, which is swapped on every new pick.
 */
package com.lorreno.hillvalley.customers;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import app.listeners2.ByTownDismissListener;
import app.listeners2.DismissDialogListener;
import app.util.CommonUtils;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.util.Locale;

public class LiByTownProductActivity extends AppCompatActivity {

    public TextView townTitleView;
    public ProgressBar progressBar;
    /**
     * townFilter comes from the intent extras: the value "townonly" selects the whole-town
     * listing, and any other value is used as a category key under the town. "Select City/Town" is
     * the spinner's placeholder text and the starting value.
     */
    public String townFilter="", selectedTown= "Select City/Town";

    public SearchableSpinner townSpinner;
    /**
     * Roots of the two product trees: TownProducts/<town> for whole-town listings and
     * TownCategoryProducts/<town>/<category> for category listings.
     */
    public DatabaseReference townProductsRef, townCategoryProductsRef;
    public RecyclerView productsList;

    /**
     * Four fixed managers are kept so a pinch swaps between existing instances;
     * currentLayoutManager is compared by reference to tell the current column count.
     */
    public GridLayoutManager threeColumnLayoutManager, oneColumnLayoutManager,
            twoColumnLayoutManager, fourColumnLayoutManager;
    public RecyclerView.LayoutManager currentLayoutManager;

    /**
     * Set by the value listeners and read by the failure paths, which stop it so the list no
     * longer receives updates.
     */
    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> adapter;
    // The listener of the town picked last; a new pick removes it.
    public Query townQuery;
    public com.google.firebase.database.ValueEventListener townListener;

    public ScaleGestureDetector scaleDetector;

    /**
     * Builds a Configuration holding the locale returned by CommonUtils.setDefaultLocale and
     * applies it to the base context's resources. It then stores langCode under My_Lang in the
     * private Settings preferences so the next launch reads it back. apply() writes asynchronously
     * and does not block the UI thread.
     */
    public static void setAppLanguage(LiByTownProductActivity activity, String langCode)
    {
        Locale locale = CommonUtils.setDefaultLocale(langCode);
        Configuration config = new Configuration();
        config.locale = locale;
        activity.getBaseContext().getResources().updateConfiguration(config,
                activity.getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor=
                activity.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", langCode);
        editor.apply();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The language must be applied before setContentView; otherwise the layout would be
        // inflated with strings from the previous locale.
        SharedPreferences pref = getSharedPreferences("Settings", MODE_PRIVATE);
        String language=pref.getString("My_Lang", "");

        setAppLanguage(this, language);
        setContentView(R.layout.activity_li_by_town_product);

        townTitleView= findViewById(R.id.by_town_final_view);
        progressBar= findViewById(R.id.view_by_town);

        townSpinner= findViewById(R.id.spinner_town_products_final);
        townSpinner.setPositiveButton(getString(R.string.ok));
        townProductsRef= com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("TownProducts");
        townCategoryProductsRef= com.google.firebase.database.FirebaseDatabase.getInstance().getReference()
                .child("TownCategoryProducts");
        productsList= findViewById(R.id.town_products_list_final);
        productsList.setHasFixedSize(true);

        threeColumnLayoutManager= new GridLayoutManager(this, 3);
        oneColumnLayoutManager= new GridLayoutManager(this, 1);
        twoColumnLayoutManager= new GridLayoutManager(this, 2);
        fourColumnLayoutManager= new GridLayoutManager(this, 4);

        // Starts at three columns, inside the range, so the first pinch can go either way.
        currentLayoutManager= threeColumnLayoutManager;

        productsList.setLayoutManager((GridLayoutManager) currentLayoutManager);
        // Pinching in adds grid columns (up to four), pinching out removes them (down to one)
        scaleDetector= new ScaleGestureDetector(this,
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {

                        // A step is taken only when the fingers are more than 200 pixels apart and
                        // over 250 ms have passed since the last handled event. Returning false
                        // lets the detector keep accumulating, so the span change and time delta
                        // grow until a step is taken. Each true return resets them, which gives at
                        // most one column change per step. Example: at three columns, a pinch
                        // whose span moves from 400 to 390 after 300 ms gives four columns.
                        // Pinching in again at four returns false and nothing changes.
                        if(detector.getCurrentSpan() > 200 && detector.getTimeDelta() > 250)
                        {
                            if((detector.getCurrentSpan() - detector.getPreviousSpan()) < -1)
                            {
                                if(currentLayoutManager == oneColumnLayoutManager)
                                {
                                    currentLayoutManager= twoColumnLayoutManager;
                                    productsList.setLayoutManager(
                                            (GridLayoutManager) currentLayoutManager);
                                    return true;
                                }
                                else if(currentLayoutManager == twoColumnLayoutManager)
                                {
                                    currentLayoutManager= threeColumnLayoutManager;
                                    productsList.setLayoutManager(
                                            (GridLayoutManager) currentLayoutManager);
                                    return true;
                                }
                                else if(currentLayoutManager == threeColumnLayoutManager)
                                {
                                    currentLayoutManager= fourColumnLayoutManager;
                                    productsList.setLayoutManager(
                                            (GridLayoutManager) currentLayoutManager);
                                    return true;
                                }
                            }
                            else if((detector.getCurrentSpan() - detector.getPreviousSpan()) > 1)
                            {
                                if(currentLayoutManager == fourColumnLayoutManager)
                                {
                                    currentLayoutManager= threeColumnLayoutManager;
                                    productsList.setLayoutManager(
                                            (GridLayoutManager) currentLayoutManager);
                                    return true;
                                }
                                else if(currentLayoutManager == threeColumnLayoutManager)
                                {
                                    currentLayoutManager= twoColumnLayoutManager;
                                    productsList.setLayoutManager(
                                            (GridLayoutManager) currentLayoutManager);
                                    return true;
                                }
                                else if(currentLayoutManager == twoColumnLayoutManager)
                                {
                                    currentLayoutManager= oneColumnLayoutManager;
                                    productsList.setLayoutManager(
                                            (GridLayoutManager) currentLayoutManager);
                                    return true;
                                }
                            }
                        }
                        return false;
                    }
                });
        // The touch listener only feeds events to the scale detector and returns false, so the
        // RecyclerView still scrolls and handles taps normally.
        productsList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                scaleDetector.onTouchEvent(event);
                return false;
            }
        });

        // Every extra's value is cast to String and assigned in turn, so townFilter ends up as the
        // last value visited. A non-String extra makes the cast throw, and with no extras the
        // filter keeps its empty start value.
        Bundle extras= getIntent().getExtras();
        if(extras != null)
        {
            for (String key : extras.keySet())
            {
                townFilter= (String) extras.get(key);
            }
        }

        // Town names come from the townsarray resource; the closed spinner and the open dropdown
        // use separate item layouts.
        ArrayAdapter<CharSequence> adapter2=
                ArrayAdapter.createFromResource(this, R.array.townsarray, R.layout.distance_all);
        adapter2.setDropDownViewResource(R.layout.distance_dropdown);
        townSpinner.setAdapter(adapter2);
        townSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                selectedTown= parent.getItemAtPosition(position).toString();

                // In townonly mode the list comes from TownProducts/<town>; otherwise it comes
                // from TownCategoryProducts/<town>/<townFilter>. Picking the placeholder in either
                // mode only sets the title to "Sample Store" and keeps the current list and
                // subscription.
                if(townFilter.equals("townonly"))
                {
                    if (!selectedTown.equals("Select City/Town"))
                    {
                        String town = selectedTown; townTitleView.setText(town);
                        try
                        {
                            progressBar.setVisibility(View.VISIBLE);
                            // Only children whose productstate equals "Confirmed" pass the query.
                            // The listener keeps the town name, so its rebuild queries the same
                            // town even if the spinner changes later.
                            Query query = townProductsRef.child(town).orderByChild("productstate").equalTo("Confirmed");
                            TownProductsValueListener listener = new TownProductsValueListener(
                                    LiByTownProductActivity.this, town);
                            // townQuery is always set together with townListener, so it is
                            // non-null whenever the listener is. Removing the old listener first
                            // stops an earlier town's result from overwriting the list after a
                            // newer pick.
                            if(townListener != null) townQuery.removeEventListener(townListener);
                            townQuery= query;
                            townListener= listener;
                            // Register the value listener on the query
                            query.addValueEventListener(listener);
                        }
                        catch (Exception e)
                        {
                            // Any exception while building or attaching the query stops the
                            // current adapter, hides the progress bar and shows the no_display
                            // message, with a ByTownDismissListener on the OK button.
                            AlertDialog.Builder builder= new AlertDialog.Builder(
                                    LiByTownProductActivity.this);
                            if(adapter != null) adapter.stopListening();
                            progressBar.setVisibility(View.GONE);
                            builder.setMessage(R.string.no_display);
                            builder.setPositiveButton(R.string.ok, new ByTownDismissListener(
                                    LiByTownProductActivity.this));
                            builder.create().show();
                        }
                    }
                    else
                    {
                        townTitleView.setText("Sample Store");
                    }
                }
                else
                {
                    if (!selectedTown.equals("Select City/Town"))
                    {
                        // The title joins town and category with a slash; e.g. picking TownA with
                        // townFilter "Bed" shows "TownA/Bed".
                        if (!selectedTown.equals("Select City/Town"))
                            townTitleView.setText(selectedTown + "/" + townFilter);
                        else
                            townTitleView.setText("Sample Store");

                        try
                        {
                            progressBar.setVisibility(View.VISIBLE);
                            // The town key is read back from the spinner's current item, which
                            // matches the item just picked in this callback; townFilter supplies
                            // the second path level.
                            Query query = townCategoryProductsRef.child(townSpinner.getSelectedItem().toString())
                                    .child(townFilter)
                                    .orderByChild("productstate").equalTo("Confirmed");
                            TownCategoryValueListener listener =
                                    new TownCategoryValueListener(LiByTownProductActivity.this);
                            if(townListener != null) townQuery.removeEventListener(townListener);
                            townQuery= query;
                            townListener= listener;
                            // Register the value listener on the query
                            query.addValueEventListener(listener);
                        }
                        catch (Exception e)
                        {
                            // The failure path here matches the townonly one, but the OK button
                            // uses DismissDialogListener.
                            AlertDialog.Builder builder= new AlertDialog.Builder(LiByTownProductActivity.this);
                            if(adapter != null) adapter.stopListening();
                            progressBar.setVisibility(View.GONE);
                            builder.setMessage(R.string.no_display);
                            builder.setPositiveButton(R.string.ok,
                                    new DismissDialogListener(LiByTownProductActivity.this));
                            builder.create().show();
                        }
                    }
                    else
                    {
                        townTitleView.setText("Sample Store");
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {
            }
        });
    }
}
