package app.search.banner.mapping;

import app.domain.mapper.BannerMapper;

import q0.b.c;

public final class SearchRequestMapperFactory implements c<BannerMapperHolder> {
    private final u0.a.a<BannerMapper> clientProvider;

    public SearchRequestMapperFactory(u0.a.a<BannerMapper> provider) {
        this.clientProvider = provider;
    }

    /**
     * Wraps the BannerMapper from clientProvider in a new BannerMapperHolder on every call.
     */
    public BannerMapperHolder get() {
        return new BannerMapperHolder(clientProvider.get());
    }
}
