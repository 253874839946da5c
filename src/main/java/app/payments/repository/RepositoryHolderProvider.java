package app.payments.repository;

import app.checkout.wallet.WalletRepository;

import q0.b.c;

import u0.a.a;

/**
 * Each get() call reads the wallet repository provider again and wraps the result in a new
 * RepositoryHolder.
 */
public final class RepositoryHolderProvider implements c {
    public final a<WalletRepository> sessionProvider;

    public RepositoryHolderProvider(a<WalletRepository> provider) {
        this.sessionProvider = provider;
    }

    @Override
    public Object get() {
        return new RepositoryHolder(this.sessionProvider.get());
    }
}
