package app.email.repository.factory;

import app.email.header.factory.SsoChangeCredentialsRepository;

import q0.b.c;

public final class RepositoryFactory implements c {
    public final u0.a.a<SsoChangeCredentialsRepository> sourceProvider;

    public RepositoryFactory(u0.a.a<SsoChangeCredentialsRepository> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        // Returns a fresh use-case instance on every call, wrapping whatever repository the
        // provider yields.
        return new GetSsoChangeCredentialsDetails(sourceProvider.get());
    }
}
