/*
 * Produces a fresh SsoChangeCredentialsDtoMapper on each get call from the UrlHelper its provider
 * yields. The provider is asked again every time, so this factory stores no instance.
 */
package app.email.config.factory;

import app.ui.UrlHelper;

import dagger.internal.Factory;

public final class ConfigFactory implements Factory {
    public final javax.inject.Provider<UrlHelper> sourceProvider;

    public ConfigFactory(javax.inject.Provider<UrlHelper> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        return new SsoChangeCredentialsDtoMapper(sourceProvider.get());
    }
}
