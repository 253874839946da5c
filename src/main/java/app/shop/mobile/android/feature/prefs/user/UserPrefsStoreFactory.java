package app.shop.mobile.android.feature.prefs.user;

import q0.b.c;

import app.basket.presenter.BasketPresenter2;
import app.domain.mapper.ProductItemMapper;

/**
 * This shares its simple name with app.preference.store.UserPrefsStoreFactory, so a file using
 * both must qualify one.
 */
public final class UserPrefsStoreFactory implements c {


    public final u0.a.a<BasketPresenter2> sessionProvider;
    public final u0.a.a<ProductItemMapper> featuresProvider;

    public UserPrefsStoreFactory(u0.a.a<BasketPresenter2> sessionProvider,
            u0.a.a<ProductItemMapper> featuresProvider) {
        this.sessionProvider = sessionProvider;
        this.featuresProvider = featuresProvider;
    }

    /**
     * Builds a new CataloguePromotionService per call, with BasketPresenter2 first and
     * ProductItemMapper second.
     */
    @Override public Object get() {
        return new CataloguePromotionService(sessionProvider.get(),
                featuresProvider.get());
    }
}
