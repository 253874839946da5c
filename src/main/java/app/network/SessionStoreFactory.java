package app.network;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SessionStoreFactory implements Factory {
    public final Provider<app.common.prefs.store.SessionStore> settingsProvider;

    public SessionStoreFactory(Provider<app.common.prefs.store.SessionStore> provider) {
        this.settingsProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        app.common.prefs.store.SessionStore settings = this.settingsProvider.get();
        // Each call builds a new SessionStore, and each has its own in-memory id seeded from the
        // settings.
        return new SessionStore(settings);
    }
}
