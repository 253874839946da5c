package app.email.config.factory;

import app.ui.UrlHelper;

import q0.b.c;

public final class ConfigFactory implements c {
    public final u0.a.a<UrlHelper> sourceProvider;

    public ConfigFactory(u0.a.a<UrlHelper> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        // Builds a new mapper on every call from the UrlHelper the provider returns.
        return new SsoChangeCredentialsDtoMapper(sourceProvider.get());
    }
}
