package com.lorreno.hillvalley.customers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;
import app.session.UserSession;

/** What the customer tests share: database reads and writes, and the join-now dialog. */
final class CustomerTestSupport {

    static final String PHONE = "911223344";
    static final String FULL_PHONE = "+251" + PHONE;

    private CustomerTestSupport() { }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static DatabaseReference ref(String... path) {
        DatabaseReference r = FirebaseDatabase.getInstance().getReference();
        for (String p : path) r = r.child(p);
        return r;
    }

    /** The value at the path, as the database holds it (null when absent). */
    static Object read(String... path) {
        final Object[] out = new Object[1];
        ref(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override public void onDataChange(DataSnapshot snapshot) { out[0] = snapshot.getValue(); }
            @Override public void onCancelled(DatabaseError error) { }
        });
        idle();
        return out[0];
    }

    /** Written as another part of the app (or the database's operator) leaves it. */
    static void write(Object value, String... path) {
        ref(path).setValue(value);
        idle();
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Forgets the screens started so far, so next() sees only what follows. */
    static void forgetStarted() {
        while (shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
    }

    /** Picks the first country (Ethiopia, +251) as a user would in the spinner. */
    static void pickCountry(AdapterView<?> spinner) {
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, 0, 0);
    }

    /** Registers a customer through LiaMainActivity's join-now dialog. */
    static LiaMainActivity register(String name, String phone, String password) {
        LiaMainActivity main = Robolectric.buildActivity(LiaMainActivity.class).setup().get();
        main.joinNowButton.performClick();
        pickCountry(main.registerCountrySpinner);
        main.registerUsernameInput.setText(name);
        main.registerPhoneInput.setText(phone);
        main.registerPasswordInput.setText(password);
        main.registerConfirmPasswordInput.setText(password);
        main.registerButton.performClick();
        idle();
        return main;
    }

    /** Logs in through LiaMainActivity's login dialog. */
    static LiaMainActivity login(String phone, String password, boolean remember, boolean admin) {
        forgetStarted();
        LiaMainActivity main = Robolectric.buildActivity(LiaMainActivity.class).setup().get();
        main.loginButton.performClick();
        pickCountry(main.loginCountrySpinner);
        if (admin) main.adminPanelLink.performClick();
        main.loginPhoneInput.setText(phone);
        main.loginPasswordInput.setText(password);
        main.rememberMeCheckBox.setChecked(remember);
        main.dialogLoginButton.performClick();
        idle();
        return main;
    }

    /** A registered customer, logged in through the dialog (UserSession.currentUser is set). */
    static void signedIn() {
        register("Almaz", PHONE, "pass12");
        login(PHONE, "pass12", false, false);
        forgetStarted();
    }

    /** Taps a drawer entry of the customer home. */
    static void drawer(LiaHomeActivity home, int itemId) {
        home.navigationView.findViewWithTag(home.navigationView.getMenu().findItem(itemId)).performClick();
    }

    /** A confirmed product as the supplier's and admin's screens leave it. */
    static Map<String, Object> product(String pid, String name, String price, String category, String city) {
        Map<String, Object> p = new HashMap<>();
        p.put("pid", pid);
        p.put("pname", name);
        p.put("price", price);
        p.put("description", "A good " + name);
        p.put("category", category);
        p.put("city", city);
        p.put("image", "");
        p.put("productstate", "Confirmed");
        p.put("newstate", "new");
        p.put("discount", 0);
        p.put("favoritenumber", 0);
        p.put("viewsnumber", 0);
        p.put("customernumber", 0);
        p.put("reverseview", 100000000);
        p.put("reversefavorite", 100000000);
        p.put("suppemail", "shop1@mail.com");
        p.put("date", "Dec 15, 2026");
        p.put("time", "10:00:00 AM");
        return p;
    }

    static void addProduct(Map<String, Object> p) {
        String pid = (String) p.get("pid");
        write(p, "Products", pid);
        write(p, "CategoryProducts", (String) p.get("category"), pid);
        write(p, "TownProducts", (String) p.get("city"), pid);
        write(p, "TownCategoryProducts", (String) p.get("city"), (String) p.get("category"), pid);
    }

    static View row(androidx.recyclerview.widget.RecyclerView list, int i) {
        return list.getChildAt(i);
    }

    /** Leaves the screen and comes back, then removes the path: the notices shown as it goes. */
    static int noticesWhenRemovedAfterComingBack(org.robolectric.android.controller.ActivityController<?> screen, String... path) {
        idle();
        screen.pause().stop().restart().resume();
        idle();
        int shown = org.robolectric.shadows.ShadowDialog.getShownDialogs().size();
        write(null, path);
        return org.robolectric.shadows.ShadowDialog.getShownDialogs().size() - shown;
    }
}
