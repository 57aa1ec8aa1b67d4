// Stands in for com.firebase.ui.database.FirebaseRecyclerOptions and its Builder (clear name; see c.d.a.b.d_2).
package com.firebase.ui.database;

public class FirebaseRecyclerOptions<T> extends c.d.a.b.FirebaseRecyclerOptions<T> {
    public FirebaseRecyclerOptions(c.d.a.b.c_2<T> snapshots, Object b, Object c) { super(snapshots, b, c); }

    public static class Builder<T> {
        private c.d.a.b.c_2<T> snapshots;

        public Builder() { }

        public Builder<T> setQuery(com.google.firebase.database.Query query, Class<T> modelClass) { return setQuery(query, new ClassSnapshotParser<>(modelClass)); }

        public Builder<T> setQuery(com.google.firebase.database.Query query, SnapshotParser<T> parser) { return setSnapshotArray(new FirebaseArray<>(query, parser)); }

        public Builder<T> setSnapshotArray(c.d.a.b.c_2<T> array) {
            snapshots = array;
            return this;
        }

        public FirebaseRecyclerOptions<T> build() { return new FirebaseRecyclerOptions<>(snapshots, null, null); }
    }
}
