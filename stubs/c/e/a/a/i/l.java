// Stands in for the fused client's register-listener method (obfuscated c.e.a.a.i.l, a RegisterListenerMethod): registers the holder for the request's number of updates.
package c.e.a.a.i;

import c.e.a.a.e.m.l.i_2;
import c.e.a.a.e.m.l.k;
import c.e.a.a.h.f.q;

public class l extends k {

    private final q request;

    public l(i_2 holder, q request, i_2 sameHolder) {
        super(holder);
        this.request = request;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void b(a_2 client) {
        client.register(a, request.request.h);
    }
}
