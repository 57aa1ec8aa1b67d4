// Stands in for Play services' GoogleApiManager (obfuscated c.e.a.a.e.m.l.e_2): its Handler m runs a register-listener message (what 8, payload z) on the main Looper.
package c.e.a.a.e.m.l;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

public class e_2 {

    public final AtomicInteger h = new AtomicInteger();
    public final Handler m = new Handler(Looper.getMainLooper(), message -> {
        if (message.what != 8 || !(message.obj instanceof z)) return false;
        z payload = (z) message.obj;
        payload.operation.methods.register.b(payload.client);
        return true;
    });
}
