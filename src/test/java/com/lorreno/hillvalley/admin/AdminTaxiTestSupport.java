/*
 * Test helpers for Robolectric tests of the store-admin and taxi screens: they read and write the
 * Firebase Realtime Database by slash-separated path, build screens from the intents other screens
 * start, and find list rows, dialog items and drawer rows to tap. Almost every helper ends by
 * draining the main looper through idle, because database callbacks and posted UI work only run
 * when the looper is drained. Callers write data first, start or follow a screen, then query or
 * tap it and read the database back.
 */
package com.lorreno.hillvalley.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashMap;
import java.util.Map;

/** What the store-admin and taxi tests share: database reads and writes, screen steps. */
public final class AdminTaxiTestSupport {

    private AdminTaxiTestSupport() { }

    /**
     * Runs every task queued on the paused main looper, so listeners and view updates posted there
     * have fired before the caller checks anything.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Turns a path such as "Users/+251900000000/name" into one child step per segment from the
     * database root.
     */
    public static DatabaseReference ref(String path) {
        DatabaseReference r = FirebaseDatabase.getInstance().getReference();
        for (String p : path.split("/")) r = r.child(p);
        return r;
    }

    /** The value at the path, as the database holds it (null when absent). */
    public static Object read(String path) {
        // A one-slot array lets the anonymous listener hand back its value; the slot stays null
        // when the listener is cancelled or never fires.
        final Object[] out = new Object[1];
        ref(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override public void onDataChange(DataSnapshot snapshot) { out[0] = snapshot.getValue(); }
            @Override public void onCancelled(DatabaseError error) { }
        });
        // The single-value listener fires only once the looper runs, so without this step the
        // method would return null even for data that exists.
        idle();
        return out[0];
    }

    /** Written as the database's operator (or another part of the app) would. */
    public static void write(String path, Object value) {
        ref(path).setValue(value);
        // Drains the looper so a read or screen that follows sees the new value.
        idle();
    }

    /** A record from key/value pairs. */
    public static Map<String, Object> record(String... keyValues) {
        Map<String, Object> m = new HashMap<>();
        // Pairs are read as key then value, e.g. record("name", "Almaz", "phone", "1") gives two
        // entries; a repeated key keeps its last value, and an odd count of arguments throws on
        // the missing value.
        for (int i = 0; i < keyValues.length; i += 2) m.put(keyValues[i], keyValues[i + 1]);
        return m;
    }

    /** Builds the screen the given one started last, checking its class. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        // Takes the intent off the queue of started activities, so a second call sees the next one
        // started, not this one again.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // The activity is built from the intent itself, so the extras the previous screen set
        // reach the new one.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Lets listeners the screen registered during setup deliver their data before the caller
        // looks at it.
        idle();
        return activity;
    }

    /** The row views of the list with this id. */
    public static View row(Activity activity, int listId, int index) {
        idle();
        RecyclerView list = activity.findViewById(listId);
        // Counts only the rows the RecyclerView has laid out as children, and returns null for an
        // index past them.
        return list.getChildAt(index);
    }

    /** The row of the list whose text view textId reads text (lists may show their rows reversed). */
    public static View rowWith(Activity activity, int listId, int textId, String text) {
        idle();
        RecyclerView list = activity.findViewById(listId);
        // Scans the laid-out rows in child order and returns the first whose text view matches
        // exactly; rows without that view are skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            android.widget.TextView t = list.getChildAt(i).findViewById(textId);
            if (t != null && text.contentEquals(t.getText())) return list.getChildAt(i);
        }
        // Fails the test instead of returning null when no row matches.
        throw new AssertionError("no row reads " + text);
    }

    public static int rowCount(Activity activity, int listId) {
        idle();
        // Counts laid-out rows, which can be fewer than the adapter holds.
        return ((RecyclerView) activity.findViewById(listId)).getChildCount();
    }

    /** Taps item i of the dialog shown last (a list of choices such as Yes / No). */
    public static void choose(int item) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no dialog", dialog);
        // The item index follows the dialog's list order, so 0 is the first choice.
        shadowOf(dialog).clickOnItem(item);
        idle();
    }

    /** Taps the drawer row of the menu item with this id. */
    public static void drawer(Activity activity, int navViewId, int itemId) {
        ViewGroup nav = activity.findViewById(navViewId);
        // The drawer's rows are found by the MenuItem kept in each view's tag, not by a view id.
        View row = find(nav, itemId);
        assertNotNull("no drawer row", row);
        row.performClick();
        idle();
    }

    /**
     * Depth-first search from v: the view itself is tested first, then each child in order, and
     * the first match wins; null when no view in the tree carries that item.
     */
    private static View find(View v, int itemId) {
        if (v.getTag() instanceof MenuItem && ((MenuItem) v.getTag()).getItemId() == itemId) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), itemId);
                if (f != null) return f;
            }
        }
        return null;
    }
}
