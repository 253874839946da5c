/*
 * Dagger factory that, on each get() call, bundles an SsoRegistrationApi and an
 * SsoRegistrationDetailsFactory into a new SsoRegistrationDependencies object.
 */
package app.di.sso.factory;

import app.sso.registration.api.SsoRegistrationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelFactory implements Factory {

    public final Provider<SsoRegistrationApi> useCaseProvider;

    public final Provider<SsoRegistrationDetailsFactory> mapperProvider;

    public ViewModelFactory(
            Provider<SsoRegistrationApi> useCaseProvider,
            Provider<SsoRegistrationDetailsFactory> mapperProvider) {
        this.useCaseProvider = useCaseProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public Object get() {
        SsoRegistrationApi registrationApi = useCaseProvider.get();
        SsoRegistrationDetailsFactory registrationDetailsFactory = mapperProvider.get();

        // useCaseProvider supplies the API and mapperProvider the details factory, and they are
        // passed in that order.
        return new SsoRegistrationDependencies(registrationApi, registrationDetailsFactory);
    }
}
