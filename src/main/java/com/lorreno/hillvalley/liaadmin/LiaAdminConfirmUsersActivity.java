/*
 * Lists, in a vertical list updated live from the Users node, the users whose confirmation equals
 * "Not Confirmed by Admin". onCreate applies the saved language, takes the Users reference and
 * sets up the list. onStart builds a new adapter over the query and starts it, and onStop stops
 * the current one. The language code read from Settings is applied to the resources and written
 * back under the same key.
 */
package com.lorreno.hillvalley.liaadmin;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.admin.ConfirmUserClickListener;
import app.admin.holders.UserAdminHolder;
import app.catalog.UserAccount;
import app.util.CommonUtils;

import com.firebase.ui.database.ClassSnapshotParser;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

import java.util.Locale;

public class LiaAdminConfirmUsersActivity extends AppCompatActivity {

  public DatabaseReference usersRef;
  public RecyclerView recyclerView;
  public RecyclerView.LayoutManager layoutManager;
  private FirebaseRecyclerAdapter<UserAccount, UserAdminHolder> adapter;

  /**
   * Sets the locale from CommonUtils.setDefaultLocale on the base context's resources and saves
   * the code under My_Lang with an asynchronous apply.
   */
  public static void setLanguage(LiaAdminConfirmUsersActivity ob, String log) {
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
    // Comes after setLanguage so the inflated strings use the new locale.
    setContentView(R.layout.activity_lia_admin_confirm_users);

    usersRef = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("Users");
    recyclerView = (RecyclerView) findViewById(R.id.new_users_list);
    recyclerView.setHasFixedSize(true);
    // Reverse layout shows the query's items last-first.
    layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
    ((LinearLayoutManager) layoutManager).setReverseLayout(true);
    ((LinearLayoutManager) layoutManager).setStackFromEnd(true);
    recyclerView.setLayoutManager(layoutManager);

  }

  @Override
  public void onStart() {
    super.onStart();

    // An exact match: a confirmation value differing in case or type is not listed.
    Query queryUsers = usersRef.orderByChild("confirmation").equalTo("Not Confirmed by Admin");

    ClassSnapshotParser<UserAccount> parser1=
            new ClassSnapshotParser<>(UserAccount.class);

    FirebaseArray<UserAccount> options1= new FirebaseArray<>(queryUsers,parser1);

    FirebaseRecyclerOptions<UserAccount> list1=new FirebaseRecyclerOptions<UserAccount>(options1,null,null);
    // Every onStart replaces this field with a new adapter, so onStop always acts on the latest
    // one.
    adapter= new LiaAdminConfirmUsersAdapter(this, list1);

    recyclerView.setAdapter(adapter);
    adapter.startListening();
  }

  @Override
  public void onStop() {
    super.onStop();
    // Stopping detaches the query listener while the screen is hidden. The field is kept, but the
    // next onStart replaces it.
    if (adapter != null) {
      adapter.stopListening();
    }
  }
}
