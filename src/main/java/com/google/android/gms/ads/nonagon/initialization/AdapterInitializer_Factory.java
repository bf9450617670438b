/*
 * Dagger factory that builds an AdapterInitializer from five providers. get() reads every provider
 * each time it runs, so each call yields a new instance, while the static newAdapterInitializer
 * builds one from ready values.
 */
package com.google.android.gms.ads.nonagon.initialization;

import android.content.Context;

import com.google.android.gms.ads.nonagon.render.DynamiteAwareAdapterCreator;

import dagger.internal.Factory;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

public final class AdapterInitializer_Factory implements Factory<AdapterInitializer> {
    private final Provider<DynamiteAwareAdapterCreator> adapterCreatorProvider;
    private final Provider<Executor> backgroundExecutorProvider;
    private final Provider<Context> contextProvider;
    private final Provider<Executor> executorProvider;
    private final Provider<ScheduledExecutorService> scheduledExecutorProvider;

    /**
     * Providers are only stored here; none is read until get() or provideInstance runs.
     */
    public AdapterInitializer_Factory(Provider<Executor> executorProvider, Provider<Context> contextProvider, Provider<Executor> backgroundExecutorProvider, Provider<DynamiteAwareAdapterCreator> adapterCreatorProvider, Provider<ScheduledExecutorService> scheduledExecutorProvider) {
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.adapterCreatorProvider = adapterCreatorProvider;
        this.scheduledExecutorProvider = scheduledExecutorProvider;
    }

    public static AdapterInitializer_Factory create(Provider<Executor> executorProvider, Provider<Context> contextProvider, Provider<Executor> backgroundExecutorProvider, Provider<DynamiteAwareAdapterCreator> adapterCreatorProvider, Provider<ScheduledExecutorService> scheduledExecutorProvider) {
        return new AdapterInitializer_Factory(executorProvider, contextProvider, backgroundExecutorProvider, adapterCreatorProvider, scheduledExecutorProvider);
    }

    /**
     * The executor argument becomes the initializer's callbackExecutor and backgroundExecutor
     * becomes its executor, following the constructor's parameter order rather than these names.
     */
    public static AdapterInitializer newAdapterInitializer(Executor executor, Context context, Executor backgroundExecutor, DynamiteAwareAdapterCreator dynamiteAwareAdapterCreator, ScheduledExecutorService scheduledExecutorService) {
        return new AdapterInitializer(executor, context, backgroundExecutor, dynamiteAwareAdapterCreator, scheduledExecutorService);
    }

    public static AdapterInitializer provideInstance(Provider<Executor> executorProvider, Provider<Context> contextProvider, Provider<Executor> backgroundExecutorProvider, Provider<DynamiteAwareAdapterCreator> adapterCreatorProvider, Provider<ScheduledExecutorService> scheduledExecutorProvider) {
        // executorProvider's value becomes callbackExecutor, which runs adapter initializeAdapter
        // calls and the completion callback, while backgroundExecutorProvider's value becomes
        // executor, used for parsing and listeners; swapping them changes which threads run
        // adapter code.
        return new AdapterInitializer(executorProvider.get(), contextProvider.get(), backgroundExecutorProvider.get(), adapterCreatorProvider.get(), scheduledExecutorProvider.get());
    }

    @Override
    public final AdapterInitializer get() {
        // Delegates to provideInstance with the stored providers, so no instance is cached here.
        return provideInstance(this.executorProvider, this.contextProvider, this.backgroundExecutorProvider, this.adapterCreatorProvider, this.scheduledExecutorProvider);
    }
}
