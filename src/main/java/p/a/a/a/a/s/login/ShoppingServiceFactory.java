/*
 * Builds a new SsoLoginRepository on each get call from six providers: the login REST API, the
 * device id lookup, the session store, the application, the URI holder and the login network data
 * source. Every provider is asked again per call, so any sharing comes from their scopes.
 */
package p.a.a.a.a.s.login;

import com.renmero.mobile.android.ShoppingApplication;

import app.di.repository.UriHolder;
import app.email.resolver.factory.GetDeviceId;
import app.preference.store.SessionStore;
import p.a.a.a.a.s.login.network.LoginNetworkDataSource;
import p.a.a.a.a.s.login.network.LoginRestApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ShoppingServiceFactory implements Factory<SsoLoginRepository> {

    public final Provider<LoginRestApi> stateProvider;
    public final Provider<GetDeviceId> clientProvider;
    public final Provider<SessionStore> mapperProvider;
    public final Provider<ShoppingApplication> applicationProvider;
    public final Provider<UriHolder> formatterProvider;
    public final Provider<LoginNetworkDataSource> reducerProvider;

    public ShoppingServiceFactory(Provider<LoginRestApi> stateProvider, Provider<GetDeviceId> clientProvider, Provider<SessionStore> mapperProvider,
                                  Provider<ShoppingApplication> applicationProvider, Provider<UriHolder> formatterProvider, Provider<LoginNetworkDataSource> reducerProvider) {
        this.stateProvider = stateProvider;
        this.clientProvider = clientProvider;
        this.mapperProvider = mapperProvider;
        this.applicationProvider = applicationProvider;
        this.formatterProvider = formatterProvider;
        this.reducerProvider = reducerProvider;
    }

    @Override
    public SsoLoginRepository get() {
        // Arguments follow the field declaration order, which must match the repository
        // constructor's parameter order.
        return new SsoLoginRepository(stateProvider.get(), clientProvider.get(), mapperProvider.get(), applicationProvider.get(), formatterProvider.get()
                , reducerProvider.get());
    }
}
