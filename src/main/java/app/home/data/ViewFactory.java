package app.home.data;

import app.home.remote.FeaturedProductsDependencies;
import q0.b.c;
import u0.a.a;

/**
 * Each get() call builds a new HomeDataSource from the provider's current value.
 */
public final class ViewFactory implements c {
    public final a<FeaturedProductsDependencies> viewProvider;

    public ViewFactory(a<FeaturedProductsDependencies> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public Object get() {
        return new HomeDataSource(viewProvider.get());
    }
}
