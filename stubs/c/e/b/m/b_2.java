// Stands in for com.google.firebase.database.DataSnapshot (obfuscated name): a fixed copy of the value at a location or query.
package c.e.b.m;

import com.google.firebase.database.DataSnapshot;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import zzfb.IndexedNode;

public class b_2 {
    /** The value (its field c_4 is the node). */
    public final IndexedNode a;
    /** The location. */
    public final com.google.firebase.database.DatabaseReference b;
    private final Object value;

    public b_2(com.google.firebase.database.DatabaseReference ref, Object value) {
        this.b = ref;
        this.value = value;
        this.a = new IndexedNode(value);
    }

    /** child. */
    public DataSnapshot a(String path) {
        com.google.firebase.database.DatabaseReference ref = b.child(path);
        return new DataSnapshot(ref, zzfb.QuerySpec.at(value, ref.getSpec().path.subList(b.getSpec().path.size(), ref.getSpec().path.size())));
    }

    /** exists. */
    public boolean b() { return value != null; }

    /** getChildren, in key or query order. */
    public Iterable<b_2> c() {
        List<b_2> children = new ArrayList<>();
        if (value instanceof Map) for (Object k : ((Map<?, ?>) value).keySet()) children.add(a((String) k));
        return new b_2$a(children);
    }

    /** getValue: String, Long, Double, Boolean or a map of these. */
    public Object e() { return zzfb.QuerySpec.copy(value); }

    /** hasChild. */
    public boolean g(String path) { return a(path).b(); }
}
