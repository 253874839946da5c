/*
 * Dagger factory that, on each get(), resolves a PromotionMapperDependencies, the object
 * CategoryScreenProvider assembles, and wraps it in a new OnlineLoaderHolder.
 */
package app.browse.source;

import app.catalogue.browse.network.PromotionMapperDependencies;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryRepositoryProvider implements Factory {
    public final Provider<PromotionMapperDependencies> promotionMapperDependenciesProvider;

    public CategoryRepositoryProvider(Provider<PromotionMapperDependencies> provider) {
        this.promotionMapperDependenciesProvider = provider;
    }

    @Override
    public Object get() {
        PromotionMapperDependencies promotionMapperDependencies = promotionMapperDependenciesProvider.get();
        return new OnlineLoaderHolder(promotionMapperDependencies);
    }
}
