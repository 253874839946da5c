package app.email.header.factory;

import app.email.config.factory.SsoChangeCredentialsDtoMapper;
import user.details.network.UserRestClient;

import q0.b.c;

public final class SendEmailHeaderFactory implements c {
    public final u0.a.a<UserRestClient> headerProvider;
    public final u0.a.a<SsoChangeCredentialsDtoMapper> modelProvider;

    public SendEmailHeaderFactory(u0.a.a<UserRestClient> headerProvider,
                                  u0.a.a<SsoChangeCredentialsDtoMapper> modelProvider) {
        this.headerProvider = headerProvider;
        this.modelProvider = modelProvider;
    }

    @Override
    public Object get() {
        // Each call reads both providers afresh and builds a new repository, passing the
        // UserRestClient first and the mapper second.
        return new SsoChangeCredentialsRepository(headerProvider.get(), modelProvider.get());
    }
}
