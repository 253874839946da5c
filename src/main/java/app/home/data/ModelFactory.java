package app.home.data;

import app.home.remote.HomeBannerDependencies;
import q0.b.c;
import u0.a.a;

/**
 * Each get() call builds a new HomeRemoteAdapter from the provider's current value.
 */
public final class ModelFactory implements c {
    public final a<HomeBannerDependencies> modelProvider;

    public ModelFactory(a<HomeBannerDependencies> modelProvider) {
        this.modelProvider = modelProvider;
    }

    @Override
    public Object get() {
        return new HomeRemoteAdapter(modelProvider.get());
    }
}
