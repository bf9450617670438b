/*
 * Builds futures on top of CompletableFuture. withTimeout races a future against a scheduled
 * failure. whenAllComplete waits for a list of futures and then runs a callable on an executor,
 * whatever their outcomes.
 */
package com.google.android.gms.ads.internal.util.future;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Combines futures.
 */
public final class Futures {
    /**
     * Returns a future that completes with the input's result, or fails once the time has passed.
     * The input itself stays pending.
     */
    public static <V> SettableFuture<V> withTimeout(CompletableFuture<V> future, long time, TimeUnit unit, ScheduledExecutorService scheduledExecutor) {
        SettableFuture<V> result = SettableFuture.create();
        // Whichever comes first, the input's completion or the timeout, decides the result; a
        // later set or completeExceptionally on a done future has no effect.
        future.whenComplete((value, throwable) -> {
            if (throwable == null) {
                result.set(value);
            } else {
                result.completeExceptionally(throwable);
            }
        });
        // The timeout task is not cancelled when the input finishes first; it still runs at its
        // time but finds the result already done.
        scheduledExecutor.schedule(() -> {
            result.completeExceptionally(new TimeoutException());
        }, time, unit);
        return result;
    }

    public static FutureCombiner whenAllComplete(List<? extends CompletableFuture<?>> futures) {
        // An empty list gives a combiner that is already done, so call runs its callable at once
        // on the executor.
        return new FutureCombiner(CompletableFuture.allOf(futures.toArray(new CompletableFuture[0])));
    }

    /**
     * Runs a callable once every future is done, whether it succeeded or failed.
     */
    public static final class FutureCombiner {
        private final CompletableFuture<Void> allDone;

        FutureCombiner(CompletableFuture<Void> allDone) {
            this.allDone = allDone;
        }

        public <C> CompletableFuture<C> call(Callable<C> callable, Executor executor) {
            // handleAsync runs whether the inputs succeeded or failed. A checked exception from
            // the callable is wrapped, so the returned future fails with it as the cause.
            return this.allDone.handleAsync((value, throwable) -> {
                try {
                    return callable.call();
                } catch (Exception e) {
                    throw new CompletionException(e);
                }
            }, executor);
        }
    }
}
