/*
 * Dagger factory that, on each get() call, builds a new EmailDependencies from Resources, a
 * ProductInfoHelper and AppSettings, each taken from its own provider.
 */
package app.email;

import android.content.res.Resources;

import app.config.reader.AppSettings;

public final class ResourceStringFormatterFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<Resources> resourcesProvider;
    public final javax.inject.Provider<ProductInfoHelper> productInfoHelperProvider;
    public final javax.inject.Provider<AppSettings> appSettingsProvider;

    public ResourceStringFormatterFactory(javax.inject.Provider<Resources> resourcesProvider, javax.inject.Provider<ProductInfoHelper> productInfoHelperProvider, javax.inject.Provider<AppSettings> appSettingsProvider) {
        this.resourcesProvider = resourcesProvider;
        this.productInfoHelperProvider = productInfoHelperProvider;
        this.appSettingsProvider = appSettingsProvider;
    }

    @Override
    public Object get() {
        // Providers are read only here, never in the constructor, and the result is typed as
        // Object because the Factory interface is raw.
        return new EmailDependencies(this.resourcesProvider.get(), this.productInfoHelperProvider.get(), this.appSettingsProvider.get());
    }
}
