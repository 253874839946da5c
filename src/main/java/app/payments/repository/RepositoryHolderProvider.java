/*
 * Dagger factory that wraps the wallet repository provider. Each get() resolves it and returns a
 * new RepositoryHolder around the result.
 */
package app.payments.repository;

import app.checkout.wallet.WalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryHolderProvider implements Factory {
    public final Provider<WalletRepository> sessionProvider;

    public RepositoryHolderProvider(Provider<WalletRepository> provider) {
        this.sessionProvider = provider;
    }

    @Override
    public Object get() {
        return new RepositoryHolder(this.sessionProvider.get());
    }
}
