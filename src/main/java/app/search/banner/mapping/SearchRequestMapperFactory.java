/*
 * Dagger factory whose get call wraps the BannerMapper taken from its provider in a new
 * BannerMapperHolder, so each call yields a distinct holder.
 */
package app.search.banner.mapping;

import app.domain.mapper.BannerMapper;

import dagger.internal.Factory;

public final class SearchRequestMapperFactory implements Factory<BannerMapperHolder> {
    private final javax.inject.Provider<BannerMapper> clientProvider;

    public SearchRequestMapperFactory(javax.inject.Provider<BannerMapper> provider) {
        this.clientProvider = provider;
    }

    public BannerMapperHolder get() {
        return new BannerMapperHolder(clientProvider.get());
    }
}
