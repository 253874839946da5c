/*
 * Dagger factory that builds a TokenHeaderProvider over the injected RegistrationTokenCache.
 */
package app.network;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TokenHeaderProviderFactory implements Factory {
    public final Provider<RegistrationTokenCache> tokenStoreProvider;

    public TokenHeaderProviderFactory(Provider<RegistrationTokenCache> provider) {
        this.tokenStoreProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        RegistrationTokenCache tokenStore = this.tokenStoreProvider.get();
        // A new provider is made per call; token reads and writes all go through the cache object
        // it is given.
        return new TokenHeaderProvider(tokenStore);
    }
}
