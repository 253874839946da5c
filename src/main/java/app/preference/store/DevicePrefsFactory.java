/*
 * Creates a new PreferenceStore for the injected Context on each get() call, always under the
 * fixed name ".deviceprefs".
 */
package app.preference.store;

import android.content.Context;

import dagger.internal.Factory;

public final class DevicePrefsFactory implements Factory {


    public final javax.inject.Provider<Context> contextProvider;

    public DevicePrefsFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override public Object get() {
        Context context = contextProvider.get();
        // This name keeps device preferences apart from the ".userprefs" store built by the
        // sibling factory.
        return new PreferenceStore(context, ".deviceprefs");
    }
}
