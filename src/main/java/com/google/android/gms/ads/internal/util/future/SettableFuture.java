/*
 * Lets its holder complete it with a value or a failure, and runs listeners through
 * CompletableFuture's completion stages.
 */
package com.google.android.gms.ads.internal.util.future;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/**
 * A future that is completed by whoever holds it.
 */
public final class SettableFuture<V> extends CompletableFuture<V> implements ListenableFuture<V> {
    public static <V> SettableFuture<V> create() {
        return new SettableFuture<>();
    }

    public boolean set(V value) {
        // Returns false if the future was already done, leaving the first result in place.
        return complete(value);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        // The listener runs on the executor after completion, whether the future succeeded or
        // failed.
        whenCompleteAsync((value, throwable) -> listener.run(), executor);
    }
}
