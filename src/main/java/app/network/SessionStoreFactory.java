/*
 * Dagger factory that builds the network-package SessionStore from the preference-backed
 * SessionStore.
 */
package app.network;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SessionStoreFactory implements Factory {
    public final Provider<app.preference.store.SessionStore> settingsProvider;

    public SessionStoreFactory(Provider<app.preference.store.SessionStore> provider) {
        this.settingsProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        app.preference.store.SessionStore settings = this.settingsProvider.get();
        // Each call makes a new store, which reads the persisted session id at that moment.
        return new SessionStore(settings);
    }
}
