/*
 * Builds a new PaymentMethodMapper on each get() call and passes it the Android Resources fetched
 * from the injected provider at call time, not at construction.
 */
package app.domain.mapper;

import android.content.res.Resources;

import dagger.internal.Factory;

public final class ResourceStringsFactory implements Factory {


    public final javax.inject.Provider<Resources> resourcesProvider;

    public ResourceStringsFactory(javax.inject.Provider<Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    @Override public Object get() {
        return new PaymentMethodMapper(resourcesProvider.get());
    }
}
