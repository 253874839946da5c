/*
 * Dagger factory that wraps the injected preference-backed SessionStore in a NetworkInfoProvider.
 */
package app.network;

import app.preference.store.SessionStore;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SessionHeaderFactory implements Factory {
    public final Provider<SessionStore> settingsProvider;

    public SessionHeaderFactory(Provider<SessionStore> provider) {
        this.settingsProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        SessionStore settings = this.settingsProvider.get();
        // This SessionStore is the app.preference.store type, not the network package's class of
        // the same name.
        return new NetworkInfoProvider(settings);
    }
}
