package app.email;

import android.content.res.Resources;

import app.config.reader.AppSettings;

/**
 * Each get() builds a new EmailDependencies from fresh provider lookups. Nothing is cached here.
 */
public final class ResourceStringFormatterFactory implements q0.b.c {
    public final u0.a.a<Resources> resourcesProvider;
    public final u0.a.a<ProductInfoHelper> productInfoHelperProvider;
    public final u0.a.a<AppSettings> appSettingsProvider;

    public ResourceStringFormatterFactory(u0.a.a<Resources> resourcesProvider, u0.a.a<ProductInfoHelper> productInfoHelperProvider, u0.a.a<AppSettings> appSettingsProvider) {
        this.resourcesProvider = resourcesProvider;
        this.productInfoHelperProvider = productInfoHelperProvider;
        this.appSettingsProvider = appSettingsProvider;
    }

    @Override
    public Object get() {
        return new EmailDependencies(this.resourcesProvider.get(), this.productInfoHelperProvider.get(), this.appSettingsProvider.get());
    }
}
