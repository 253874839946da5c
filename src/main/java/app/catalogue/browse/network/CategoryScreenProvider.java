/*
 * Dagger factory that assembles PromotionMapperDependencies from a PromotionRestClient, the
 * AppSettings and a CataloguePromotionService. get() resolves the three providers in
 * constructor-argument order and wraps them in a new instance on each call. The result is the
 * input that CategoryRepositoryProvider wraps in an OnlineLoaderHolder.
 */
package app.catalogue.browse.network;

import app.config.reader.AppSettings;
import app.prefs.user.CataloguePromotionService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryScreenProvider implements Factory {
    public final Provider<PromotionRestClient> promotionRestClientProvider;
    public final Provider<AppSettings> appSettingsProvider;
    public final Provider<CataloguePromotionService> promotionServiceProvider;

    public CategoryScreenProvider(Provider<PromotionRestClient> provider, Provider<AppSettings> provider2, Provider<CataloguePromotionService> provider3) {
        this.promotionRestClientProvider = provider;
        this.appSettingsProvider = provider2;
        this.promotionServiceProvider = provider3;
    }

    @Override
    public Object get() {
        PromotionRestClient promotionRestClient = promotionRestClientProvider.get();
        AppSettings settings = appSettingsProvider.get();
        CataloguePromotionService promotionService = promotionServiceProvider.get();
        return new PromotionMapperDependencies(promotionRestClient, settings, promotionService);
    }
}
