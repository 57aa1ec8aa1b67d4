// Stands in for the Realtime Database's core.Repo: the one in-memory tree of the app, its writes, and value listeners called on the main looper.
package com.google.firebase.database.core;

import android.app.ActivityThread;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.view.QuerySpec;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public final class Repo {
    private static Repo current;

    /** The app whose process this tree belongs to (a new app, as in each Robolectric test, starts an empty tree). */
    private final Application app;
    private Map<String, Object> root = new TreeMap<>(QuerySpec.KEYS);
    private final List<Listening> listeners = new ArrayList<>();
    private boolean pending;

    private Repo(Application app) { this.app = app; }

    public static synchronized Repo get() {
        Application app = application();
        if (current == null || current.app != app) current = new Repo(app);
        return current;
    }

    public static Application application() { return ActivityThread.currentApplication(); }

    /** Runs r later on the main looper, as Firebase delivers its events and task callbacks. */
    public static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    /** setValue / removeValue (value null) at path; value is already plain (maps, String, Long, Double, Boolean). */
    public void set(List<String> path, Object value) {
        Object v = tree(value);
        if (path.isEmpty()) {
            root = v instanceof TreeMap ? (TreeMap<String, Object>) v : new TreeMap<>(QuerySpec.KEYS);
        } else {
            List<Map<String, Object>> chain = new ArrayList<>();
            Map<String, Object> node = root;
            for (int i = 0; i < path.size() - 1; i++) {
                chain.add(node);
                Object next = node.get(path.get(i));
                if (!(next instanceof Map)) {
                    if (v == null) { chain = null; break; }
                    next = new TreeMap<String, Object>(QuerySpec.KEYS);
                    node.put(path.get(i), next);
                }
                node = (Map<String, Object>) next;
            }
            if (chain != null) {
                String last = path.get(path.size() - 1);
                if (v == null) node.remove(last); else node.put(last, v);
                // Firebase keeps no empty objects: drop the emptied parents.
                for (int i = chain.size() - 1; i >= 0 && node.isEmpty(); i--) {
                    chain.get(i).remove(path.get(i));
                    node = chain.get(i);
                }
            }
        }
        schedule();
    }

    private static Object tree(Object v) {
        if (!(v instanceof Map)) return v;
        Map<String, Object> t = new TreeMap<>(QuerySpec.KEYS);
        for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) if (e.getValue() != null) t.put((String) e.getKey(), tree(e.getValue()));
        return t.isEmpty() ? null : t;
    }

    /** addValueEventListener: called with the current value, then on each change of it, until removed. */
    public void listen(QuerySpec spec, ValueEventListener l) { listeners.add(new Listening(spec, l, false)); schedule(); }

    /** addListenerForSingleValueEvent. */
    public void once(QuerySpec spec, ValueEventListener l) { listeners.add(new Listening(spec, l, true)); schedule(); }

    /**
     * Drops the listener from every query it was added to, unlike Firebase's removeEventListener,
     * which removes it from that query only.
     */
    public void remove(ValueEventListener l) { listeners.removeIf(x -> x.listener == l); }

    private void schedule() {
        if (pending) return;
        pending = true;
        post(this::dispatch);
    }

    private void dispatch() {
        pending = false;
        for (Listening x : new ArrayList<>(listeners)) {
            if (!listeners.contains(x)) continue;
            Object value = x.spec.read(root);
            if (x.delivered && Objects.equals(value, x.last)) continue;
            x.delivered = true;
            x.last = value;
            if (x.once) listeners.remove(x);
            // onDataChange is the only callback ever made here; Firebase calls onCancelled when a
            // read is refused.
            x.listener.onDataChange(new DataSnapshot(new DatabaseReference(this, x.spec.ref()), value));
        }
    }

    private static final class Listening {
        final QuerySpec spec;
        final ValueEventListener listener;
        final boolean once;
        boolean delivered;
        Object last;
        Listening(QuerySpec spec, ValueEventListener listener, boolean once) { this.spec = spec; this.listener = listener; this.once = once; }
    }
}
