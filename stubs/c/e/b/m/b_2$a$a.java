// Stands in for the iterator of DataSnapshot.getChildren() (DataSnapshot$1$1).
package c.e.b.m;

import java.util.Iterator;

public class b_2$a$a implements Iterator {
    private final Iterator<b_2> children;

    public b_2$a$a(b_2$a outer) { children = outer.children.iterator(); }

    public boolean hasNext() { return children.hasNext(); }

    public Object next() { return children.next(); }
}
