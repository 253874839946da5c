/*
 * Creates a new HomeRemoteAdapter on each get() call, wrapping the HomeBannerDependencies obtained
 * from its single provider at that moment.
 */
package app.home.data;

import app.home.remote.HomeBannerDependencies;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ModelFactory implements Factory {
    public final Provider<HomeBannerDependencies> modelProvider;

    public ModelFactory(Provider<HomeBannerDependencies> modelProvider) {
        this.modelProvider = modelProvider;
    }

    @Override
    public Object get() {
        return new HomeRemoteAdapter(modelProvider.get());
    }
}
