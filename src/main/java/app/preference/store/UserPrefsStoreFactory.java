/*
 * Creates a new PreferenceStore for the injected Context on each get() call, always under the
 * fixed name ".userprefs".
 */
package app.preference.store;

import android.content.Context;

import dagger.internal.Factory;

public final class UserPrefsStoreFactory implements Factory {


    public final javax.inject.Provider<Context> contextProvider;

    public UserPrefsStoreFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override public Object get() {
        Context context = contextProvider.get();
        // This name keeps user preferences apart from the ".deviceprefs" store built by
        // DevicePrefsFactory.
        return new PreferenceStore(context, ".userprefs");
    }
}
