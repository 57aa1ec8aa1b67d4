// Stands in for com.firebase.ui.database.FirebaseArray: the children of a query, kept up to date while someone listens.
package com.firebase.ui.database;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import java.util.ArrayList;
import java.util.List;

public class FirebaseArray<T> {
    private final com.google.firebase.database.Query query;
    private final SnapshotParser<T> parser;
    private final List<DataSnapshot> snapshots = new ArrayList<>();
    private final List<Runnable> changeListeners = new ArrayList<>();
    /**
     * Rebuilds the whole list on every change, while the real FirebaseArray listens for child
     * events and reports each child that is added, changed, moved or removed.
     */
    private final ValueEventListener queryListener = new ValueEventListener() {
        public void onDataChange(DataSnapshot snapshot) {
            snapshots.clear();
            for (DataSnapshot child : snapshot.getChildren()) snapshots.add(child);
            for (Runnable r : new ArrayList<>(changeListeners)) r.run();
        }

        // Errors are dropped here; the real array passes them to its listeners' onError.
        public void onCancelled(DatabaseError error) { }
    };

    public FirebaseArray(com.google.firebase.database.Query query, SnapshotParser<T> parser) {
        this.query = query;
        this.parser = parser;
    }

    public Object getSnapshot(int index) { return snapshots.get(index); }

    /** The first listener starts listening to the query. */
    public void addChangeEventListener(Runnable listener) {
        if (changeListeners.contains(listener)) return;
        changeListeners.add(listener);
        if (changeListeners.size() == 1) query.addValueEventListener(queryListener);
    }

    /** The last listener gone, the query is no longer listened to and the array empties. */
    public void removeChangeEventListener(Runnable listener) {
        if (!changeListeners.remove(listener) || !changeListeners.isEmpty()) return;
        query.removeEventListener(queryListener);
        snapshots.clear();
    }

    public int size() { return snapshots.size(); }

    public T getObject(int index) { return parser.parseSnapshot(snapshots.get(index)); }
}
