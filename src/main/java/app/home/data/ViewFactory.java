/*
 * Creates a new HomeDataSource on each get() call, passing it the FeaturedProductsDependencies
 * resolved from the one stored provider.
 */
package app.home.data;

import app.home.remote.FeaturedProductsDependencies;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewFactory implements Factory {
    public final Provider<FeaturedProductsDependencies> viewProvider;

    public ViewFactory(Provider<FeaturedProductsDependencies> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public Object get() {
        return new HomeDataSource(viewProvider.get());
    }
}
