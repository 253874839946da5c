package app.di.presenter;

import app.checkout.wallet.WalletRepository;

/**
 * Builds a new WalletProvider around the current WalletRepository on every get() call.
 */
public final class TransformerFactory implements q0.b.c {
    public final u0.a.a<WalletRepository> transformerProvider;

    public TransformerFactory(u0.a.a<WalletRepository> transformerProvider) {
        this.transformerProvider = transformerProvider;
    }

    @Override
    public Object get() {
        return new WalletProvider((WalletRepository) this.transformerProvider.get());
    }
}
