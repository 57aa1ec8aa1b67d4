// Stands in for Play services' ListenerHolder (obfuscated c.e.a.a.e.m.l.i_2): the listener, its Looper and its key c (ListenerKey = i_2.a).
package c.e.a.a.e.m.l;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;
import java.util.function.Consumer;

public class i_2<L> {

    public final Looper looper;
    public final L listener;
    public final a<L> c;

    public i_2(Looper looper, L listener, String type) {
        this.looper = looper;
        this.listener = listener;
        this.c = new a<>(listener, type);
    }

    /** Calls the listener on its Looper. */
    public void notifyListener(Consumer<L> notifier) {
        new Handler(looper).post(() -> notifier.accept(listener));
    }

    public static class a<L> {

        private final L listener;
        private final String type;

        a(L listener, String type) {
            this.listener = listener;
            this.type = type;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof a && ((a<?>) other).listener == listener && Objects.equals(((a<?>) other).type, type);
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(listener) * 31 + Objects.hashCode(type);
        }
    }
}
