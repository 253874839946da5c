package app.di.presenter;

import app.basket.presenter.BasketPresenter2;
import app.config.reader.AppSettings;

/**
 * Builds a new BasketLimitChecker on every get() call. Both dependencies are fetched again each
 * time, in constructor order.
 */
public final class CompositeFactory implements q0.b.c {
    public final u0.a.a<BasketPresenter2> contentProvider;
    public final u0.a.a<AppSettings> productProvider;

    public CompositeFactory(u0.a.a<BasketPresenter2> contentProvider, u0.a.a<AppSettings> productProvider) {
        this.contentProvider = contentProvider;
        this.productProvider = productProvider;
    }

    @Override
    public Object get() {
        // The casts narrow the values returned by get() to the types the BasketLimitChecker
        // constructor expects.
        return new BasketLimitChecker((BasketPresenter2) this.contentProvider.get(), (AppSettings) this.productProvider.get());
    }
}
