// Stands in for com.google.firebase.database.Query (clear name; the rest of its members are on c.e.b.m.o).
package com.google.firebase.database;

import zzfb.QuerySpec;
import zzfb.Repo;

public class Query extends c.e.b.m.Query {
    public Query(Repo repo, QuerySpec spec) { super(repo, spec); }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        a.listen(e(), listener);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) { b(listener); }

    public Query orderByChild(String key) { return g(key); }

    public Query equalTo(String value) { return d(value); }

    public Query limitToLast(int limit) { return new Query(a, e().limit(limit, true)); }
}
