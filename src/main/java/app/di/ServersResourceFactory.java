/*
 * Dagger factory that builds an EnvironmentParser over the raw servers resource, using the
 * injected Gson instance.
 */
package app.di;

import android.content.res.Resources;

import com.morrisons.atm.mobile.android.R;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.server.environment.EnvironmentParser;

public final class ServersResourceFactory implements Factory {
    public final Provider<Resources> resourcesProvider;
    public final Provider<com.google.gson.Gson> settingsProvider;

    public ServersResourceFactory(Provider<Resources> provider, Provider<com.google.gson.Gson> provider2) {
        this.resourcesProvider = provider;
        this.settingsProvider = provider2;
    }

    @Override // javax.inject.Provider
    public Object get() {
        Resources resources = this.resourcesProvider.get();
        com.google.gson.Gson settings = this.settingsProvider.get();
        // openRawResource opens a new InputStream on every get() and passes it to the parser still
        // open; this method does not close it. The field named settingsProvider holds the Gson
        // provider.
        return new EnvironmentParser(resources.openRawResource(R.raw.servers), settings);
    }
}
