// Stands in for com.google.firebase.database.DataSnapshot (clear name; see c.e.b.m.b_2).
package com.google.firebase.database;

public class DataSnapshot extends c.e.b.m.DataSnapshot {
    public DataSnapshot(DatabaseReference ref, Object value) { super(ref, value); }

    public boolean exists() { return b(); }

    public DataSnapshot child(String path) { return a(path); }

    public Object getValue() { return e(); }

    public <T> T getValue(Class<T> valueType) { return c.e.b.m.x.z0.n.a_2.b(a.c_4.getValue(), valueType); }
}
