/*
 * Gives the supplier tests one way to work with the Firebase database and the picture flow from
 * Robolectric. Every write and read ends by idling the main looper, so callbacks queued by the
 * database or the screens run before the caller checks anything. key() rebuilds the record key
 * used for supplier and service-provider records. signedInSupplier and seedProduct put data where
 * the screens look for it. pickAndCropPicture answers the two for-result intents that a picture
 * tap starts.
 */
package com.lorreno.hillvalley.suppliers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

/** What the supplier tests share: database reads and writes, the database key, picking a picture. */
final class SupplierTestSupport {

    private SupplierTestSupport() { }

    /**
     * Runs everything queued on the paused main looper. Tests call it after each action whose work
     * is posted there.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds the reference one child per path segment. With no segments, the result is the
     * database root.
     */
    static DatabaseReference ref(String... path) {
        DatabaseReference r = FirebaseDatabase.getInstance().getReference();
        for (String p : path) r = r.child(p);
        return r;
    }

    /** The value at the path, as the database holds it (null when absent). */
    static Object read(String... path) {
        // A one-slot array lets the anonymous listener hand the value back. The slot stays null if
        // the listener is cancelled or has not fired by the time idle() returns.
        final Object[] out = new Object[1];
        ref(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override public void onDataChange(DataSnapshot snapshot) { out[0] = snapshot.getValue(); }
            @Override public void onCancelled(DatabaseError error) { }
        });
        idle();
        return out[0];
    }

    /** Written as the database's operator (or the store admin) would. */
    static void write(Object value, String... path) {
        ref(path).setValue(value);
        idle();
    }

    /** Suppliers/ and Services Provider/ key: digits to "g", first two dot parts joined by " God ". */
    static String key(String email) {
        String[] parts = email.replaceAll("[0-9]", "g").split("\\.");
        return parts[0] + " God " + parts[1];
    }

    /** An account signed in, with its record, as a confirmed registration leaves them. */
    static String signedInSupplier(String node, String email, String confirmation) {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // The uid is read right after the create call without waiting on its task, so the account
        // must already be signed in when that call returns.
        auth.createUserWithEmailAndPassword(email, "secret1");
        String uid = auth.getCurrentUser().getUid();
        Map<String, Object> record = new HashMap<>();
        record.put("sid", uid);
        record.put("name", "Abebe Shop");
        record.put("phone", "+251911000000");
        record.put("email", email);
        record.put("address", "Bole Road");
        record.put("town", "Adama");
        record.put("confirmation", confirmation);
        // Stored under the chosen node with the same key derived from the e-mail, so the login and
        // home screens find it.
        write(record, node, key(email));
        return uid;
    }

    static Map<String, Object> product(String pid, String uid, String email, String city, String category) {
        Map<String, Object> p = new HashMap<>();
        p.put("pid", pid);
        // Stored in lower case, and the screens show it with a capital first letter, as "Chair
        // p1".
        p.put("pname", "chair " + pid);
        p.put("description", "wooden");
        p.put("price", "100");
        p.put("image", "file:///none.jpg");
        p.put("productstate", "Not Confirmed");
        p.put("suppsid", uid);
        p.put("suppemail", email);
        p.put("city", city);
        p.put("category", category);
        p.put("newstate", "new");
        p.put("discount", 0);
        // Starts at 1, so a test can tell that opening the product added a view.
        p.put("viewsnumber", 1);
        return p;
    }

    /** A product in all five nodes the add-product chain writes. */
    static void seedProduct(Map<String, Object> p) {
        String pid = (String) p.get("pid"), city = (String) p.get("city"), cat = (String) p.get("category");
        // The same map is written to each path. Each write idles, so all five copies exist before
        // the method returns.
        write(p, "Products", pid);
        write(p, "TownProducts", city, pid);
        write(p, "CategoryProducts", cat, pid);
        write(p, "TownCategoryProducts", city, cat, pid);
        write(p, "New", pid);
    }

    /**
     * Answers the gallery and then the cropper for the screen that asked, with a real picture file,
     * as the user picking and cropping one would.
     */
    static void pickAndCropPicture(Activity activity) throws Exception {
        // A real 20 by 20 PNG in the activity's cache dir, so whatever reads the picked URI finds
        // a decodable image.
        File file = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Must be called after the activity has started the gallery for a result, because that
        // intent is taken from the queue and answered first.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // the gallery answers with the picture's file:// URI; the cropper with the file it wrote
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Answering the gallery makes the screen start the cropper, which is then answered with
        // the same file.
        Intent cropper = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(cropper, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }
}
