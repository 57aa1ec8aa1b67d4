// Stands in for Play services' ListenerHolder (com.google.android.gms.common.api.internal.ListenerHolder): the listener, its Looper and its ListenerKey.
package com.google.android.gms.common.api.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;
import java.util.function.Consumer;

public class ListenerHolder<L> {

    public final Looper looper;
    public final L listener;
    private final ListenerKey<L> key;

    public ListenerHolder(Looper looper, L listener, String type) {
        this.looper = looper;
        this.listener = listener;
        this.key = new ListenerKey<>(listener, type);
    }

    public ListenerKey<L> getListenerKey() {
        return key;
    }

    /** Calls the listener on its Looper. */
    public void notifyListener(Consumer<L> notifier) {
        // Always calls the listener; the real holder can be cleared, after which notifications are
        // dropped.
        new Handler(looper).post(() -> notifier.accept(listener));
    }

    public static class ListenerKey<L> {

        private final L listener;
        private final String type;

        ListenerKey(L listener, String type) {
            this.listener = listener;
            this.type = type;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ListenerKey && ((ListenerKey<?>) other).listener == listener && Objects.equals(((ListenerKey<?>) other).type, type);
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(listener) * 31 + Objects.hashCode(type);
        }
    }
}
