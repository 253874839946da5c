/*
 * Dagger factory that wraps the preference-backed SessionStore in a RequestIdProvider.
 */
package app.network;

import app.preference.store.SessionStore;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SessionSettingsFactory implements Factory {
    public final Provider<SessionStore> settingsProvider;

    public SessionSettingsFactory(Provider<SessionStore> provider) {
        this.settingsProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        SessionStore settings = this.settingsProvider.get();
        // The store passed here is the app.preference.store type, not the network-package
        // SessionStore, and a new wrapper is made per call.
        return new RequestIdProvider(settings);
    }
}
