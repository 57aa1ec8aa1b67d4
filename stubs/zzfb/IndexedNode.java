// Stands in for the Realtime Database's snapshot.IndexedNode (type of DataSnapshot.a; the code reads its field c_4).
package zzfb;

public final class IndexedNode {
    public final Node c_4;

    public IndexedNode(Object value) { c_4 = new Node(value); }
}
