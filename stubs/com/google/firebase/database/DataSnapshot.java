// Stands in for com.google.firebase.database.DataSnapshot: a fixed copy of the value at a location or query.
package com.google.firebase.database;

import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.google.firebase.database.core.view.QuerySpec;

public class DataSnapshot {
    private final DatabaseReference ref;
    private final Object value;

    public DataSnapshot(DatabaseReference ref, Object value) {
        this.ref = ref;
        this.value = value;
    }

    public boolean exists() { return value != null; }

    public DataSnapshot child(String path) {
        DatabaseReference child = ref.child(path);
        List<String> p = child.getSpec().path;
        return new DataSnapshot(child, QuerySpec.at(value, p.subList(ref.getSpec().path.size(), p.size())));
    }

    /** In key or query order. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) for (Object k : ((Map<?, ?>) value).keySet()) children.add(child((String) k));
        return children;
    }

    public long getChildrenCount() { return value instanceof Map ? ((Map<?, ?>) value).size() : 0; }

    public boolean hasChild(String path) { return child(path).exists(); }

    public String getKey() { return ref.getKey(); }

    /** String, Long, Double, Boolean or a map of these. */
    public Object getValue() { return QuerySpec.copy(value); }

    public <T> T getValue(Class<T> valueType) { return CustomClassMapper.convertToCustomClass(QuerySpec.copy(value), valueType); }
}
