// Stands in for the Realtime Database's snapshot.Node: the raw value of a snapshot and its child count.
package zzfb;

import java.util.Map;

public final class Node {
    private final Object value;

    Node(Object value) { this.value = value; }

    public Object getValue() { return QuerySpec.copy(value); }

    /** getChildCount. */
    public int C() { return value instanceof Map ? ((Map<?, ?>) value).size() : 0; }
}
