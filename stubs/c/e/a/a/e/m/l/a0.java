// Stands in for Play services' register and unregister method pair (obfuscated c.e.a.a.e.m.l.a0).
package c.e.a.a.e.m.l;

import com.google.android.gms.common.api.internal.RegisterListenerMethod;
import com.google.android.gms.common.api.internal.UnregisterListenerMethod;

public class a0 {

    public final RegisterListenerMethod register;
    final UnregisterListenerMethod unregister;

    public a0(RegisterListenerMethod register, UnregisterListenerMethod unregister) {
        this.register = register;
        this.unregister = unregister;
    }
}
