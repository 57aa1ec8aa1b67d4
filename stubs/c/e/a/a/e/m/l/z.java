// Stands in for Play services' GoogleApiManager message payload (obfuscated c.e.a.a.e.m.l.z): the operation and the client it runs on.
package c.e.a.a.e.m.l;

public class z {

    final m0 operation;
    final c.e.a.a.i.a_2 client;

    public z(m0 operation, int signInCount, c.e.a.a.i.a_2 client) {
        this.operation = operation;
        this.client = client;
    }
}
