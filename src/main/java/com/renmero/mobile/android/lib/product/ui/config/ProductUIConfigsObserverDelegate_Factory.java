/*
 * Dagger Factory that builds ProductUIConfigsObserverDelegate from a single dependency, an
 * ObserverProductUiConfigsUseCase reached through a Provider. create wraps a Provider in a new
 * factory; get pulls the use case from it and hands it to newInstance, which calls the delegate's
 * constructor.
 */
package com.renmero.mobile.android.lib.product.ui.config;

import com.renmero.mobile.android.lib.product.domain.usecase.ObserverProductUiConfigsUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductUIConfigsObserverDelegate_Factory implements Factory<ProductUIConfigsObserverDelegate> {
    /**
     * A Provider is kept instead of a resolved use case, so the dependency is only obtained when
     * get runs, not when the factory is built.
     */
    private final Provider<ObserverProductUiConfigsUseCase> observerProductUiConfigsProvider;

    public ProductUIConfigsObserverDelegate_Factory(Provider<ObserverProductUiConfigsUseCase> observerProductUiConfigsProvider) {
        this.observerProductUiConfigsProvider = observerProductUiConfigsProvider;
    }

    @Override
    public ProductUIConfigsObserverDelegate get() {
        // Each call queries the provider again and builds a new delegate; whether the use case
        // object is shared depends on the provider's own scoping.
        return newInstance(observerProductUiConfigsProvider.get());
    }

    public static ProductUIConfigsObserverDelegate_Factory create(Provider<ObserverProductUiConfigsUseCase> observerProductUiConfigsProvider) {
        return new ProductUIConfigsObserverDelegate_Factory(observerProductUiConfigsProvider);
    }

    /**
     * Static path that skips the Provider, for callers that already hold a use case.
     */
    public static ProductUIConfigsObserverDelegate newInstance(ObserverProductUiConfigsUseCase observerProductUiConfigs) {
        return new ProductUIConfigsObserverDelegate(observerProductUiConfigs);
    }
}
