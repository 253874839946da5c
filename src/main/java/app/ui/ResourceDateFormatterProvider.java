package app.ui;

import android.content.res.Resources;

import app.di.service.Clock;

/**
 * Builds a new ResourceDateFormatter on every get() from the current Resources and Clock.
 */
public final class ResourceDateFormatterProvider implements q0.b.c {
    public final u0.a.a<Resources> resourcesProvider;
    /**
     * This holder supplies the Clock that ResourceDateFormatter uses for toDateTime.
     */
    public final u0.a.a<Clock> zoneProviderHolder;

    public ResourceDateFormatterProvider(u0.a.a<Resources> resourcesProvider2, u0.a.a<Clock> zoneProviderHolder2) {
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
