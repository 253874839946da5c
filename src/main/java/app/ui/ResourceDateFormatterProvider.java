/*
 * Dagger factory that, on each get, takes Resources and a Clock from its providers and builds a
 * new ResourceDateFormatter from them, in that constructor order.
 */
package app.ui;

import android.content.res.Resources;

import app.di.service.Clock;

public final class ResourceDateFormatterProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<Resources> resourcesProvider;
    /**
     * Supplies the Clock that the formatter uses as its time source.
     */
    public final javax.inject.Provider<Clock> zoneProviderHolder;

    public ResourceDateFormatterProvider(javax.inject.Provider<Resources> resourcesProvider2, javax.inject.Provider<Clock> zoneProviderHolder2) {
        this.resourcesProvider = resourcesProvider2;
        this.zoneProviderHolder = zoneProviderHolder2;
    }

    @Override
    public Object get() {
        Resources resources = this.resourcesProvider.get();
        Clock clock = this.zoneProviderHolder.get();
        return new ResourceDateFormatter(resources, clock);
    }
}
