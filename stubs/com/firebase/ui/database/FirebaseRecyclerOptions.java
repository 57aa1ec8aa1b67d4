// Stands in for com.firebase.ui.database.FirebaseRecyclerOptions and its Builder: the snapshot array an adapter shows.
package com.firebase.ui.database;

public class FirebaseRecyclerOptions<T> {
    private final FirebaseArray<T> snapshots;

    /** The other two (lifecycle owner, ...) are always null here. */
    public FirebaseRecyclerOptions(FirebaseArray<T> snapshots, Object b, Object c) { this.snapshots = snapshots; }

    public FirebaseArray<T> getSnapshots() { return snapshots; }

    public static class Builder<T> {
        private FirebaseArray<T> snapshots;

        public Builder() { }

        public Builder<T> setQuery(com.google.firebase.database.Query query, Class<T> modelClass) { return setQuery(query, new ClassSnapshotParser<>(modelClass)); }

        public Builder<T> setQuery(com.google.firebase.database.Query query, SnapshotParser<T> parser) { return setSnapshotArray(new FirebaseArray<>(query, parser)); }

        public Builder<T> setSnapshotArray(FirebaseArray<T> array) {
            snapshots = array;
            return this;
        }

        public FirebaseRecyclerOptions<T> build() { return new FirebaseRecyclerOptions<>(snapshots, null, null); }
    }
}
