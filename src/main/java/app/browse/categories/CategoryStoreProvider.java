/*
 * Dagger factory whose get() resolves a Context and a UrlResolver from its providers and builds a
 * new CategoryFormatter from them on every call; nothing is cached between calls.
 */
package app.browse.categories;

import android.content.Context;

import app.network.UrlResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryStoreProvider implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<UrlResolver> urlResolverProvider;

    public CategoryStoreProvider(Provider<Context> provider, Provider<UrlResolver> provider2) {
        this.contextProvider = provider;
        this.urlResolverProvider = provider2;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        UrlResolver urlResolver = urlResolverProvider.get();
        return new CategoryFormatter(context, urlResolver);
    }
}
