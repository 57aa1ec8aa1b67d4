// Stands in for the Iterable that com.google.firebase.database.DataSnapshot.getChildren() returns (DataSnapshot$1).
package c.e.b.m;

import java.util.Iterator;
import java.util.List;

public class b_2$a implements Iterable<b_2> {
    final List<b_2> children;

    b_2$a(List<b_2> children) { this.children = children; }

    public Iterator<b_2> iterator() { return children.iterator(); }
}
