// Stands in for com.google.firebase.database.core.ValueEventRegistration: a listener for a query, added by Query.a(...).
package com.google.firebase.database.core;

import com.google.firebase.database.ValueEventListener;
import zzfb.QuerySpec;
import zzfb.Repo;

public class ValueEventRegistration {
    public final Repo repo;
    public final ValueEventListener eventListener;
    public final QuerySpec spec;

    public ValueEventRegistration(Repo repo, ValueEventListener eventListener, QuerySpec spec) {
        this.repo = repo;
        this.eventListener = eventListener;
        this.spec = spec;
    }
}
