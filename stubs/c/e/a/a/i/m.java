// Stands in for the fused client's unregister-listener method (obfuscated c.e.a.a.i.m, an UnregisterListenerMethod).
package c.e.a.a.i;

import c.e.a.a.e.m.l.i_2;
import c.e.a.a.e.m.l.o;

public class m extends o {

    public m(a_2 client, i_2.a key) {
        super(key);
    }

    @Override
    protected void b(a_2 client) {
        client.unregister(a);
    }
}
