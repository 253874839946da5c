/*
 * Dagger factory that gives a new ViewDecoratorBuilderFactory the provider itself rather than a
 * SnackbarBuilderFactory, so the builder factory is fetched only when create is called.
 */
package app.view.model;

import app.activity.web.SnackbarBuilder.SnackbarBuilderFactory;

public final class ViewDecoratorFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<SnackbarBuilderFactory> builderProvider;

    public ViewDecoratorFactory(javax.inject.Provider<SnackbarBuilderFactory> builderProvider) {
        this.builderProvider = builderProvider;
    }

    @Override
    public Object get() {
        return new ViewDecoratorBuilderFactory(this.builderProvider);
    }
}
