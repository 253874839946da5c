/*
 * Dagger factory whose get() asks its provider for a WalletRepository and wraps it in a new
 * WalletProvider, making a separate instance on every call.
 */
package app.di.presenter;

import app.checkout.wallet.WalletRepository;

public final class TransformerFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<WalletRepository> transformerProvider;

    public TransformerFactory(javax.inject.Provider<WalletRepository> transformerProvider) {
        this.transformerProvider = transformerProvider;
    }

    @Override
    public Object get() {
        return new WalletProvider(this.transformerProvider.get());
    }
}
