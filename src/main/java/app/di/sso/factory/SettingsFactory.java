/*
 * Dagger factory that wraps the UrlHelper from its single provider in a new
 * SsoRegistrationDetailsFactory on each get() call.
 */
package app.di.sso.factory;

import app.ui.UrlHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsFactory implements Factory {

    public final Provider<UrlHelper> storageProvider;

    public SettingsFactory(
            Provider<UrlHelper> storageProvider) {
        this.storageProvider = storageProvider;
    }

    @Override
    public Object get() {
        UrlHelper uriHelper = storageProvider.get();
        return new SsoRegistrationDetailsFactory(uriHelper);
    }
}
