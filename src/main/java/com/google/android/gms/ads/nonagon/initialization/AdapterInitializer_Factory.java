package com.google.android.gms.ads.nonagon.initialization;

import android.content.Context;

import com.google.android.gms.ads.nonagon.render.DynamiteAwareAdapterCreator;
import com.google.android.gms.internal.ads.zzbda;
import com.google.android.gms.internal.ads.zzbdm;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Builds AdapterInitializer from providers. get() creates a new instance on every call and reads
 * each provider again.
 */
public final class AdapterInitializer_Factory implements zzbda<AdapterInitializer> {
    private final zzbdm<DynamiteAwareAdapterCreator> adapterCreatorProvider;
    private final zzbdm<Executor> backgroundExecutorProvider;
    private final zzbdm<Context> contextProvider;
    private final zzbdm<Executor> executorProvider;
    private final zzbdm<ScheduledExecutorService> scheduledExecutorProvider;

    public AdapterInitializer_Factory(zzbdm<Executor> executorProvider, zzbdm<Context> contextProvider, zzbdm<Executor> backgroundExecutorProvider, zzbdm<DynamiteAwareAdapterCreator> adapterCreatorProvider, zzbdm<ScheduledExecutorService> scheduledExecutorProvider) {
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.adapterCreatorProvider = adapterCreatorProvider;
        this.scheduledExecutorProvider = scheduledExecutorProvider;
    }

    public static AdapterInitializer_Factory create(zzbdm<Executor> executorProvider, zzbdm<Context> contextProvider, zzbdm<Executor> backgroundExecutorProvider, zzbdm<DynamiteAwareAdapterCreator> adapterCreatorProvider, zzbdm<ScheduledExecutorService> scheduledExecutorProvider) {
        return new AdapterInitializer_Factory(executorProvider, contextProvider, backgroundExecutorProvider, adapterCreatorProvider, scheduledExecutorProvider);
    }

    /**
     * Uses the same argument mapping as provideInstance, with the instances passed in directly.
     */
    public static AdapterInitializer newAdapterInitializer(Executor executor, Context context, Executor backgroundExecutor, DynamiteAwareAdapterCreator dynamiteAwareAdapterCreator, ScheduledExecutorService scheduledExecutorService) {
        return new AdapterInitializer(executor, context, backgroundExecutor, dynamiteAwareAdapterCreator, scheduledExecutorService);
    }

    /**
     * Argument order matters. executorProvider feeds the constructor's callbackExecutor and
     * backgroundExecutorProvider feeds its executor. Swapping them would move settings parsing
     * onto the callback executor and adapter initialization onto the background one.
     */
    public static AdapterInitializer provideInstance(zzbdm<Executor> executorProvider, zzbdm<Context> contextProvider, zzbdm<Executor> backgroundExecutorProvider, zzbdm<DynamiteAwareAdapterCreator> adapterCreatorProvider, zzbdm<ScheduledExecutorService> scheduledExecutorProvider) {
        return new AdapterInitializer(executorProvider.get(), contextProvider.get(), backgroundExecutorProvider.get(), adapterCreatorProvider.get(), scheduledExecutorProvider.get());
    }

    @Override
    public final AdapterInitializer get() {
        return provideInstance(this.executorProvider, this.contextProvider, this.backgroundExecutorProvider, this.adapterCreatorProvider, this.scheduledExecutorProvider);
    }
}
