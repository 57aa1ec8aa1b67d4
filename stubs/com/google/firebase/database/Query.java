// Stands in for com.google.firebase.database.Query: value listeners (kept until removed, or for one value) and the query builders.
package com.google.firebase.database;

import com.google.firebase.database.core.view.QuerySpec;
import com.google.firebase.database.core.Repo;

public class Query {
    /** The database this query reads. */
    final Repo repo;
    private final QuerySpec spec;

    Query(Repo repo, QuerySpec spec) { this.repo = repo; this.spec = spec; }

    /** The location and the query. */
    public QuerySpec getSpec() { return spec; }

    /** Called with the current value, then on each change of it, until removed. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        repo.listen(spec, listener);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) { repo.once(spec, listener); }

    /** The listener gets no more values. */
    public void removeEventListener(ValueEventListener listener) { repo.remove(listener); }

    public Query orderByChild(String path) { return new Query(repo, spec.orderByChild(path)); }

    public Query equalTo(String value) { return new Query(repo, spec.equalTo(value)); }

    public Query startAt(String value) { return new Query(repo, spec.startAt(value)); }

    public Query endAt(String value) { return new Query(repo, spec.endAt(value)); }

    /**
     * A limit of zero or less sets no limit here, while Query.limitToFirst in Firebase throws for
     * it.
     */
    public Query limitToFirst(int limit) { return new Query(repo, spec.limit(limit, false)); }

    public Query limitToLast(int limit) { return new Query(repo, spec.limit(limit, true)); }
}
