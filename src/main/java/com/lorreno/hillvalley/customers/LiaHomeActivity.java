/*
 * Shows products from the Firebase "Products" node whose productstate is "Confirmed" in a grid,
 * and a pinch gesture switches that grid between one and four columns. A navigation drawer leads
 * to cart, search, filter, payment, settings and account screens. onCreate applies the saved
 * language before inflating the layout, reads the admin-mode extra, and builds the four grid
 * managers and the scale detector. onStart creates and starts the product adapter and registers a
 * version listener, and onStop stops the adapter and removes that listener, so each start/stop
 * pair adds and releases one of each. When adminMode is "AdminGod", the fab and most drawer items
 * do nothing, and the payment item opens an admin screen instead.
 */
package com.lorreno.hillvalley.customers;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.admin.holders.AdminNewProductHolder;
import app.catalog.ProductRecord;
import app.listeners2.HomeProductClickListener;
import app.listeners2.VersionCheckListener;

import com.firebase.ui.database.ClassSnapshotParser;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.AllCategoryData.AccountAllCategoryMainActivity;
import com.lorreno.hillvalley.liaadmin.LiaAdminUserPaymentCheckActivity;
import com.squareup.picasso.Picasso;

import io.paperdb.Paper;

import java.util.Locale;

public class LiaHomeActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener
{
    /**
     * The one list whose layout manager the scale gesture swaps; onStart gives it a new adapter
     * every time.
     */
    public RecyclerView menuRecycler;

    /**
     * Always points at one of the four grid managers. The scale listener compares it by reference
     * to pick the next step, so it must never be set to any other manager instance.
     */
    public RecyclerView.LayoutManager currentLayoutManager;
    public GridLayoutManager tripleColumnManager;
    public GridLayoutManager singleColumnManager;
    public ProgressBar progressBar;

    public DatabaseReference productsRef;
    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> productAdapter;

    public GridLayoutManager doubleColumnManager;
    public GridLayoutManager quadColumnManager;

    public ScaleGestureDetector scaleDetector;
    /**
     * Reused across drawer selections. Only its "select" key is written, and it is overwritten
     * before each filter screen opens, so the value from one selection never reaches the next
     * screen.
     */
    public Bundle selectBundle = new Bundle();

    public NavigationView navigationView;

    /**
     * Holds the value of the "AdminGod" intent extra, or stays empty when the activity starts
     * without extras. Every fab and drawer check compares it with "AdminGod".
     */
    public String adminMode = "";


    @Override
    public void onBackPressed()
    {
        // Back first closes an open drawer, and leaves the screen only when the drawer is already
        // closed.
        DrawerLayout drawer1 = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer1.isDrawerOpen(GravityCompat.START))
        {
            drawer1.closeDrawer(GravityCompat.START);
        } else
        {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        SharedPreferences prefs = getSharedPreferences("Settings", MODE_PRIVATE);
        String language = prefs.getString("My_Lang",  "");
        // Runs before setContentView so the layout inflates with the strings of the saved locale.
        setAppLanguage(this, language);
        setContentView(R.layout.activity_lia_home);
        // When extras exist, the value under "AdminGod" becomes adminMode. Any screen that starts
        // this one with extras must include that key, because its value is converted with
        // toString.
        if (getIntent().getExtras() != null)
        {
            adminMode = getIntent().getExtras().get("AdminGod").toString();
        }

        // Root reference for the product query built in onStart.
        productsRef = FirebaseDatabase.getInstance().getReference().child("Products");

        progressBar = (ProgressBar) findViewById(R.id.progress_content_home);

        // Paper must be initialised before logout destroys its book further down.
        Paper.init(LiaHomeActivity.this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.home);
        setSupportActionBar(toolbar);

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // In admin mode the fab does nothing; only regular users reach the cart.
                if (!adminMode.equals("AdminGod"))
                {
                    Intent cartListIntent = new Intent(LiaHomeActivity.this, LiaCartActivity.class);
                    startActivity(cartListIntent);
                }
            }
        });

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.open, R.string.close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();


        navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);


        // A null tint list keeps the menu icons in their own colours instead of tinting them.
        navigationView.setItemIconTintList(null);
        navigationView.getHeaderView(0);

        // Registers a VersionCheckListener on the "VersionNumber" node when the activity is
        // created.
        Query versionQuery = FirebaseDatabase.getInstance().getReference().child("VersionNumber");
        ValueEventListener versionListener0 = new VersionCheckListener(LiaHomeActivity.this);
        versionQuery.addValueEventListener(versionListener0);


        menuRecycler = (RecyclerView) findViewById(R.id.recycler_menu);
        // Fixed size lets RecyclerView skip remeasuring itself when items change.
        menuRecycler.setHasFixedSize(true);

        // All four managers are built once and reused. The reference checks in onScale rely on
        // these exact instances.
        tripleColumnManager = new GridLayoutManager(LiaHomeActivity.this, 3);
        singleColumnManager = new GridLayoutManager(LiaHomeActivity.this, 1);
        doubleColumnManager = new GridLayoutManager(LiaHomeActivity.this, 2);
        quadColumnManager = new GridLayoutManager(LiaHomeActivity.this, 4);

        // Two columns is the starting grid and sits in the middle of the one-to-four range.
        currentLayoutManager = doubleColumnManager;
        menuRecycler.setLayoutManager(doubleColumnManager);

        // Pinching in adds grid columns, spreading out removes them
        scaleDetector = new ScaleGestureDetector(LiaHomeActivity.this, new ScaleGestureDetector.SimpleOnScaleGestureListener()
        {
            @Override
            public boolean onScale(ScaleGestureDetector detector)
            {
                // Ignores small or quick movements: the fingers must be more than 50 px apart, and
                // more than 100 ms must have passed since the detector last accepted an event.
                // Because onScale returns false until a switch happens, the detector keeps
                // counting span and time from that last accepted point, so a slow pinch still
                // crosses both thresholds.
                if (detector.getCurrentSpan() > 50 && detector.getTimeDelta() > 100) {
                    // A shrinking span (fingers closing) adds one column. For example, a span
                    // going from 400 to 380 after 150 ms gives -20, so two columns become three.
                    // At four columns nothing matches and the method falls through to false.
                    if (detector.getCurrentSpan() - detector.getPreviousSpan() < -1)
                    {
                        if (currentLayoutManager == singleColumnManager)
                        {
                            currentLayoutManager = doubleColumnManager;
                            menuRecycler.setLayoutManager(currentLayoutManager);
                            return true;
                        }
                        if (currentLayoutManager == doubleColumnManager)
                        {
                            currentLayoutManager = tripleColumnManager;
                            menuRecycler.setLayoutManager(currentLayoutManager);
                            return true;
                        }
                        if (currentLayoutManager == tripleColumnManager)
                        {
                            currentLayoutManager = quadColumnManager;
                            menuRecycler.setLayoutManager(currentLayoutManager);
                            return true;
                        }

                    }
                    else if(detector.getCurrentSpan() - detector.getPreviousSpan() > 1)
                    {
                        if (currentLayoutManager == quadColumnManager)
                        {
                            currentLayoutManager = tripleColumnManager;
                            menuRecycler.setLayoutManager(currentLayoutManager);
                            return true;
                        }
                        if (currentLayoutManager == tripleColumnManager)
                        {
                            currentLayoutManager = doubleColumnManager;
                            menuRecycler.setLayoutManager(currentLayoutManager);
                            return true;
                        }
                        if (currentLayoutManager == doubleColumnManager)
                        {
                            currentLayoutManager = singleColumnManager;
                            menuRecycler.setLayoutManager(currentLayoutManager);
                            return true;
                        }


                    }

                }
                // Reached at either end of the range or when a check above fails.
                return false;
            }
        });

        menuRecycler.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // Passes every touch to the scale detector but returns false, so the RecyclerView
                // still scrolls and gets clicks.
                scaleDetector.onTouchEvent(event);

                return false;
            }
        });
    }

    @Override
    public void onStart()
    {
        super.onStart();
        progressBar.setVisibility(View.VISIBLE);

        // Filters on productstate equal to "Confirmed" and adds no other ordering. Every match has
        // the same child value, so rows come in key order.
        Query sortProductsInDescendingOrderQuery = productsRef.orderByChild("productstate").equalTo("Confirmed");

        ClassSnapshotParser<ProductRecord> productParser = new ClassSnapshotParser<>(ProductRecord.class);
        // FirebaseArray listens to the query and turns each snapshot into a ProductRecord through
        // the parser.
        FirebaseArray<ProductRecord> productsArray = new FirebaseArray<>(sortProductsInDescendingOrderQuery, productParser);

        FirebaseRecyclerOptions<ProductRecord> recyclerOptions = new FirebaseRecyclerOptions<>(productsArray, null, null);
        // A new adapter is built on every start and replaces the previous one on the RecyclerView;
        // it is started by hand below and stopped in onStop.
        productAdapter = new LiaHomeProductsAdapter(LiaHomeActivity.this, recyclerOptions)
        {
            @Override
            protected void onBindViewHolder(@NonNull AdminNewProductHolder holder, int position, @NonNull ProductRecord model)
            {
                String name = model.getPname();

                StringBuilder nameBuilder = new StringBuilder();
                // Uppercases only the first character and keeps the rest as stored; for example,
                // "tomato" becomes "Tomato".
                String nameCapitalized = nameBuilder.append(name.substring(0, 1).toUpperCase()).append(name.substring(1)).toString();


                holder.productName.setText(nameCapitalized);

                // Picasso loads the image URL asynchronously into the holder's image view, with no
                // callback.
                Picasso.get().load(model.getImage()).into(holder.productImage, null);

                // Badge rules: "new" shows it, while "old" or a missing value hides it. Any other
                // value leaves its current visibility unchanged.
                if (model.getNewstate() != null)
                {
                    if (model.getNewstate().equals("new"))
                    {
                        holder.productNewImage.setVisibility(View.VISIBLE);
                    }
                    else if (model.getNewstate().equals("old"))
                    {
                        holder.productNewImage.setVisibility(View.GONE);
                    }
                }
                else
                {

                    holder.productNewImage.setVisibility(View.GONE);
                }
                // Only the image reacts to taps; the listener receives this adapter and the bound
                // record.
                holder.productImage.setOnClickListener(new HomeProductClickListener(this, model));
            }

            @NonNull
            @Override
            public AdminNewProductHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i)
            {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.product_items_layout, viewGroup, false);
                AdminNewProductHolder holder = new AdminNewProductHolder(view);
                return holder;
            }
        };
        menuRecycler.setAdapter(productAdapter);

        // Starts delivering query results; rows arrive asynchronously after this call returns.
        productAdapter.startListening();
        progressBar.setVisibility(View.GONE);

        // Offers an upgrade when the published version is newer than this build
        Query versionQuery = FirebaseDatabase.getInstance().getReference().child("VersionNumber");
        // Kept in a field so that onStop can remove exactly this listener.
        versionListener = new ValueEventListener()
        {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot)
            {
                if (dataSnapshot.exists())
                {
                    // The "version" value is read as text and compared as an integer with
                    // versionCode. For example, "22" is greater than 21 and opens the upgrade
                    // dialog, while "21" returns without showing anything.
                    String message = dataSnapshot.child("version").getValue().toString();
                    if (!message.equals(""))
                    {
                        if (Integer.parseInt(message) > versionCode)
                        {
                            AlertDialog.Builder builder = new AlertDialog.Builder(LiaHomeActivity.this);
                            builder.setMessage(R.string.new_version);

                            builder.setPositiveButton(R.string.upgrade, new DialogInterface.OnClickListener()
                            {
                                @Override
                                public void onClick(DialogInterface dialog, int id)
                                {
                                    try
                                    {
                                        // Opens the app's store listing, then closes every
                                        // activity in the task and ends the process. If opening
                                        // the listing throws, the toast shows and the app keeps
                                        // running.
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.example.app")));
                                        finishAffinity();
                                        System.exit(0);
                                    } catch (Exception e)
                                    {
                                        Toast.makeText(LiaHomeActivity.this, getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                            builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener()
                            {
                                @Override
                                public void onClick(DialogInterface dialog, int whichButton)
                                {
                                    dialog.dismiss();
                                }
                            });

                            AlertDialog alert = builder.create();
                            alert.show();
                        }
                        return;
                    }
                }
                // Reached only when the node is missing or its version is an empty string; a
                // non-empty version always returns before this toast.
                Toast.makeText(LiaHomeActivity.this, getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError)
            {

            }
        };
        // Registered again on each start and removed in onStop, so these listeners do not build up
        // across restarts.
        versionQuery.addValueEventListener(versionListener);

    }

    @Override
    public void onStop()
    {
        super.onStop();
        // Pairs with the calls in onStart. The same reference path is built again to remove the
        // stored listener.
        productAdapter.stopListening();
        FirebaseDatabase.getInstance().getReference().child("VersionNumber").removeEventListener(versionListener);
    }

    private ValueEventListener versionListener;

    /**
     * Build number compared with the remote version. If it is lower than the published value,
     * every start shows the upgrade dialog.
     */
    public int versionCode = 21;

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item)
    {

        int id = item.getItemId();

        // Every branch except update and payment does nothing in admin mode, yet the drawer still
        // closes and the selection counts as handled.
        if (id == R.id.nav_cart_admin)
        {


            if (!adminMode.equals("AdminGod"))
            {
                Intent cartListIntent = new Intent(LiaHomeActivity.this, LiaCartActivity.class);
                startActivity(cartListIntent);
            }

        }
        else if (id == R.id.nav_new_product_admin)
        {

            if (!adminMode.equals("AdminGod"))
            {

                Intent new_product = new Intent(LiaHomeActivity.this, LiaNewProductsViewHomeActivity.class);
                startActivity(new_product);
            }

        }
        else if (id == R.id.nav_all_product_admin)
        {

            if (!adminMode.equals("AdminGod"))
            {

                Intent checkOrderIntent = new Intent(LiaHomeActivity.this, AccountAllCategoryMainActivity.class);
                startActivity(checkOrderIntent);
            }

        }
        else if (id == R.id.nav_search_admin)
        {

            if (!adminMode.equals("AdminGod"))
            {
                Intent searchIntent = new Intent(LiaHomeActivity.this, LiaSearchProductsActivity.class);
                startActivity(searchIntent);
            }

        }
        else if (id == R.id.nav_category_admin)
        {
            if (!adminMode.equals("AdminGod"))
            {
                Intent filterIntent = new Intent(LiaHomeActivity.this, LiaByCategoryProductsActivity.class);
                // The "select" value tells apart the three filter entries; the category entry and
                // the town-and-category entry open the same activity with different values.
                selectBundle.putString("select", "product");
                filterIntent.putExtras(selectBundle);

                startActivity(filterIntent);
            }
        }
        else if (id == R.id.nav_town_admin)
        {
            if (!adminMode.equals("AdminGod"))
            {
                Intent filterIntent = new Intent(LiaHomeActivity.this, LiByTownProductActivity.class);
                selectBundle.putString("select", "townonly");
                filterIntent.putExtras(selectBundle);

                startActivity(filterIntent);
            }
        }
        else if (id == R.id.nav_category_town_admin)
        {
            if (!adminMode.equals("AdminGod"))
            {
                Intent filterIntent = new Intent(LiaHomeActivity.this, LiaByCategoryProductsActivity.class);
                selectBundle.putString("select", "towncategory");
                filterIntent.putExtras(selectBundle);

                startActivity(filterIntent);
            }
        }
        else if (id == R.id.nav_user_payment_admin)
        {

            // The only item that differs by mode: regular users get LiaAdminPaymentActivity, and
            // admin mode gets LiaAdminUserPaymentCheckActivity.
            Intent filterIntent;
            if (!adminMode.equals("AdminGod"))
            {
                filterIntent = new Intent(LiaHomeActivity.this, LiaAdminPaymentActivity.class);
            } else {
                filterIntent = new Intent(LiaHomeActivity.this, LiaAdminUserPaymentCheckActivity.class);
            }
            startActivity(filterIntent);

        }
        else if (id == R.id.nav_settings_admin)
        {
            if (!adminMode.equals("AdminGod"))
            {

                Intent filterIntent = new Intent(LiaHomeActivity.this, LiaSettingsActivity.class);
                startActivity(filterIntent);
            }

        }

        else if (id == R.id.nav_change_password_admin)
        {
            if (!adminMode.equals("AdminGod"))
            {
                Intent filterIntent = new Intent(LiaHomeActivity.this, LiaCustomerChangePasswordActivity.class);
                startActivity(filterIntent);
            }
        }
        else if (id == R.id.nav_update_admin)
        {
            // Works in both modes and ends the process, like the dialog's upgrade button.
            try
            {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.example.app")));
                finishAffinity();
                System.exit(0);
            }
            catch (Exception e)
            {
                Toast.makeText(this, getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
            }
        }
        else if (id == R.id.nav_logout_admin)
        {

            if (!adminMode.equals("AdminGod"))
            {
                // Clears everything Paper stored, including the login that the login screen
                // remembers. It then starts the main screen in a fresh task so that Back cannot
                // return here.
                Paper.book().destroy();
                Intent intent = new Intent(LiaHomeActivity.this, LiaMainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }

        }

        // Runs for every item, including the ones that do nothing, and returning true marks the
        // selection as handled.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.lia_home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        // No item is handled here; every selection goes to the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sets the JVM default locale and the base context's resource configuration, then saves the
     * tag under "My_Lang" in the "Settings" preferences that onCreate reads. apply writes the
     * preference asynchronously.
     */
    public static void setAppLanguage(LiaHomeActivity ctx, String lang)
    {
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);

        Configuration cfg = new Configuration();
        cfg.locale = locale;

        ctx.getBaseContext().getResources().updateConfiguration(cfg, ctx.getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor = ctx.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", lang);
        editor.apply();
    }


}
