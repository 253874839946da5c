/*
 * Dagger factory that builds a RegistrationTokenCache from the common SessionStore and a lazily
 * created GetDeviceToken use case.
 */
package app.network;

import app.common.prefs.store.SessionStore;
import app.email.resolver.factory.GetDeviceToken;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenStoreFactory implements Factory {
    public final Provider<SessionStore> sessionSettingsProvider;
    public final Provider<GetDeviceToken> tokenCacheProvider;

    public TokenStoreFactory(Provider<SessionStore> provider, Provider<GetDeviceToken> provider2) {
        this.sessionSettingsProvider = provider;
        this.tokenCacheProvider = provider2;
    }

    @Override // javax.inject.Provider
    public Object get() {
        SessionStore sessionStore = this.sessionSettingsProvider.get();
        // DoubleCheck.lazy calls the provider only on the first Lazy.get() and then returns that
        // same instance from this Lazy, so GetDeviceToken is created only when first needed.
        Lazy<GetDeviceToken> lazy = DoubleCheck.lazy(this.tokenCacheProvider);
        return new RegistrationTokenCache(sessionStore, lazy);
    }
}
