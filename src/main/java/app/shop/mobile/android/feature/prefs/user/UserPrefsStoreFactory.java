/*
 * Creates a new CataloguePromotionService on each get() call from a BasketPresenter2 and a
 * ProductItemMapper, both fetched from their providers at call time. The field names do not
 * reflect the types they supply, so wire them by type and argument position.
 */
package app.shop.mobile.android.feature.prefs.user;

import dagger.internal.Factory;

import app.basket.presenter.BasketPresenter2;
import app.domain.mapper.ProductItemMapper;

public final class UserPrefsStoreFactory implements Factory {


    public final javax.inject.Provider<BasketPresenter2> sessionProvider;
    public final javax.inject.Provider<ProductItemMapper> featuresProvider;

    public UserPrefsStoreFactory(javax.inject.Provider<BasketPresenter2> sessionProvider,
            javax.inject.Provider<ProductItemMapper> featuresProvider) {
        this.sessionProvider = sessionProvider;
        this.featuresProvider = featuresProvider;
    }

    @Override public Object get() {
        return new CataloguePromotionService(sessionProvider.get(),
                featuresProvider.get());
    }
}
