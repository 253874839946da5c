/*
 * Creates a ClearSubscriptionUseCase around a PassRepository taken from the stored provider. The
 * provider is read again on every get call, and this factory caches nothing.
 */
package app.card.binding;

import app.browse.passes.PassRepository;

import javax.inject.Provider;

public final class BindingFactory implements dagger.internal.Factory<ClearSubscriptionUseCase> {
    public final Provider<PassRepository> passRepositoryProvider;

    public BindingFactory(Provider<PassRepository> provider) {
        this.passRepositoryProvider = provider;
    }

    @Override
    public ClearSubscriptionUseCase get() {
        return new ClearSubscriptionUseCase(this.passRepositoryProvider.get());
    }
}
