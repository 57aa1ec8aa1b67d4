// Stands in for com.google.firebase.database.DatabaseReference (clear name; the rest of its members are on c.e.b.m.g_2).
package com.google.firebase.database;

public class DatabaseReference extends c.e.b.m.DatabaseReference {
    public DatabaseReference(zzfb.Repo repo, zzfb.QuerySpec spec) { super(repo, spec); }

    public DatabaseReference child(String path) { return m(path); }
}
