// Stands in for Play services' RegisterListenerMethod (obfuscated c.e.a.a.e.m.l.k): a = the ListenerHolder.
package c.e.a.a.e.m.l;

public abstract class k {

    public final i_2 a;

    protected k(i_2 holder) {
        a = holder;
    }

    protected abstract void b(c.e.a.a.i.a_2 client);
}
