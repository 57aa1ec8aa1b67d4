// Stands in for Play services' UnregisterListenerMethod (obfuscated c.e.a.a.e.m.l.o): a = the ListenerKey.
package c.e.a.a.e.m.l;

public abstract class o {

    public final i_2.a a;

    protected o(i_2.a key) {
        a = key;
    }

    protected abstract void b(c.e.a.a.i.a_2 client);
}
