/*
 * Dagger factory holding two providers. Each get() call builds a new BasketLimitChecker from them.
 */
package app.di.presenter;

import app.basket.presenter.BasketPresenter2;
import app.config.reader.AppSettings;

public final class CompositeFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<BasketPresenter2> contentProvider;
    public final javax.inject.Provider<AppSettings> productProvider;

    public CompositeFactory(javax.inject.Provider<BasketPresenter2> contentProvider, javax.inject.Provider<AppSettings> productProvider) {
        this.contentProvider = contentProvider;
        this.productProvider = productProvider;
    }

    @Override
    public Object get() {
        // Both providers are queried again on every call, and their results are passed in
        // constructor order: the presenter first, then the settings.
        return new BasketLimitChecker((BasketPresenter2) this.contentProvider.get(), (AppSettings) this.productProvider.get());
    }
}
