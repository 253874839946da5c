/*
 * Creates a GetSsoChangeCredentialsDetails around the SsoChangeCredentialsRepository its provider
 * supplies, a new one per get call. Its input type is what SendEmailHeaderFactory builds, and its
 * output type is what SendEmailPresenterFactory consumes.
 */
package app.email.repository.factory;

import app.email.header.factory.SsoChangeCredentialsRepository;

import dagger.internal.Factory;

public final class RepositoryFactory implements Factory {
    public final javax.inject.Provider<SsoChangeCredentialsRepository> sourceProvider;

    public RepositoryFactory(javax.inject.Provider<SsoChangeCredentialsRepository> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        return new GetSsoChangeCredentialsDetails(sourceProvider.get());
    }
}
