/*
 * Shows, in a two-column grid kept live from the database, the products under Products whose
 * productstate equals "Not Confirmed". onCreate applies the saved language and builds the database
 * references and the grid. onStart then builds a fresh FirebaseUI adapter over the query and
 * starts it listening. onStop stops it and clears the field, so each visible period of the screen
 * gets its own adapter.
 */
package com.lorreno.hillvalley.liaadmin;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.admin.ConfirmProductClickListener;
import app.admin.holders.AdminNewProductHolder;
import app.catalog.ProductRecord;
import app.util.CommonUtils;

import com.firebase.ui.database.ClassSnapshotParser;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.squareup.picasso.Picasso;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

import java.util.Locale;

public class AdminCheckNewProductsActivity extends AppCompatActivity {

  public DatabaseReference newProductsRef;
  public DatabaseReference productsRef,townProductsRef,categoryProductsRef,townCategoryProductsRef;
  public RecyclerView recyclerView;
  public RecyclerView.LayoutManager layoutManager;
  private FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> newProductsAdapter;


  /**
   * Applies the locale returned by CommonUtils.setDefaultLocale to the base context's resources,
   * then stores the code under My_Lang in Settings with apply, which writes asynchronously.
   * onCreate passes the value it has just read, so the stored value stays the same there.
   */
  public static void setLanguage(AdminCheckNewProductsActivity ob, String log) {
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
    // An empty string is the default when nothing was ever saved, and it is passed on unchanged.
    String language = prefs.getString("My_Lang", "");
    setLanguage(this, language);
    // Inflated after setLanguage so the layout's strings resolve in the chosen locale.
    setContentView(R.layout.activity_lia_admin_check_new_products);

    // All five references point at top-level nodes, and onStart queries only productsRef among
    // them.
    newProductsRef = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("New");
    productsRef = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("Products");
    townProductsRef = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("TownProducts");
    categoryProductsRef = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("CategoryProducts");
    townCategoryProductsRef = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("TownCategoryProducts");
    recyclerView = (RecyclerView) findViewById(R.id.new_products_list);
    recyclerView.setHasFixedSize(true);
    // Two columns with reverse layout, so the query's items appear last-first.
    layoutManager = new androidx.recyclerview.widget.GridLayoutManager(this,2);
    ((androidx.recyclerview.widget.GridLayoutManager) layoutManager).setReverseLayout(true);
    recyclerView.setLayoutManager(layoutManager);

  }

  @Override
  public void onStart() {
    super.onStart();

    // equalTo matches only children whose productstate is exactly this string, with the same type
    // and case.
    Query queryProducts = productsRef.orderByChild("productstate").equalTo("Not Confirmed");

    ClassSnapshotParser<ProductRecord> parser1=
            new ClassSnapshotParser<>(ProductRecord.class);

    FirebaseArray<ProductRecord> options1= new FirebaseArray<>(queryProducts,parser1);

    FirebaseRecyclerOptions<ProductRecord> list1=new FirebaseRecyclerOptions<ProductRecord>(options1,null,null);
    FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> adapter= new AdminCheckNewProductsAdapter(this, list1);

    recyclerView.setAdapter(adapter);
    // Until startListening attaches the query listener, the adapter holds no items.
    adapter.startListening();
    newProductsAdapter = adapter;
  }

  @Override
  public void onStop() {
    super.onStop();
    if (newProductsAdapter != null) {
      newProductsAdapter.stopListening();
      // Cleared so that a later onStop without a new adapter stops nothing, and onStart always
      // assigns a fresh adapter.
      newProductsAdapter = null;
    }
  }
}
