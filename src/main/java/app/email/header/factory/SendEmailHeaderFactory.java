/*
 * Assembles an SsoChangeCredentialsRepository from a UserRestClient and an
 * SsoChangeCredentialsDtoMapper. Both are fetched from their providers on every get call, so each
 * result gets whatever instances those providers hand out.
 */
package app.email.header.factory;

import app.email.config.factory.SsoChangeCredentialsDtoMapper;
import user.details.network.UserRestClient;

import dagger.internal.Factory;

public final class SendEmailHeaderFactory implements Factory {
    /**
     * Supplies the UserRestClient, which is passed first to the repository constructor.
     */
    public final javax.inject.Provider<UserRestClient> headerProvider;
    public final javax.inject.Provider<SsoChangeCredentialsDtoMapper> modelProvider;

    public SendEmailHeaderFactory(javax.inject.Provider<UserRestClient> headerProvider,
                                  javax.inject.Provider<SsoChangeCredentialsDtoMapper> modelProvider) {
        this.headerProvider = headerProvider;
        this.modelProvider = modelProvider;
    }

    @Override
    public Object get() {
        // The rest client is fetched and passed before the mapper, since Java evaluates arguments
        // left to right.
        return new SsoChangeCredentialsRepository(headerProvider.get(), modelProvider.get());
    }
}
