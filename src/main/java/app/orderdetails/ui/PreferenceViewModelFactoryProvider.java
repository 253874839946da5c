/*
 * A Dagger factory that wraps a new HeaderFactory over the injected SessionStore in a
 * ViewModelFactory on every get.
 */
package app.orderdetails.ui;

import app.di.ViewModelFactory;
import app.preference.store.SessionStore;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceViewModelFactoryProvider implements Factory {
    public final Provider<SessionStore> preferenceStoreProvider;

    public PreferenceViewModelFactoryProvider(Provider<SessionStore> provider) {
        this.preferenceStoreProvider = provider;
    }

    @Override
    public Object get() {
        SessionStore sessionStore = this.preferenceStoreProvider.get();
        // A null store fails here with an exception naming preferenceStore, before any factory is
        // built.
        Intrinsics.checkNotNullParameter(sessionStore, "preferenceStore");
        return new ViewModelFactory<>(new HeaderFactory<>(sessionStore));
    }
}
