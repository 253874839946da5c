/*
 * Builds a new LoginNetworkDataSource on each get call from the login REST API, the OAuth DTO
 * mapper and the login result mapper, requesting each from its provider every time.
 */
package p.a.a.a.a.s.login.network;

import com.shop.mobile.android.feature.login.data.datasource.network.mapper.OAuthDtoMapper;
import com.shop.mobile.android.feature.login.data.datasource.network.mapper.OAuthLoginResultDtoMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NorvoLixPresenterFactory implements Factory<LoginNetworkDataSource> {

    public final Provider<LoginRestApi> gatewayProvider;
    public final Provider<OAuthDtoMapper> mapperProvider;
    public final Provider<OAuthLoginResultDtoMapper> strategyProvider;

    public NorvoLixPresenterFactory(Provider<LoginRestApi> gatewayProvider, Provider<OAuthDtoMapper> mapperProvider, Provider<OAuthLoginResultDtoMapper> strategyProvider) {
        this.gatewayProvider = gatewayProvider;
        this.mapperProvider = mapperProvider;
        this.strategyProvider = strategyProvider;
    }

    @Override
    public LoginNetworkDataSource get() {
        // gatewayProvider, mapperProvider and strategyProvider are passed in that order to match
        // the data source constructor.
        return new LoginNetworkDataSource(gatewayProvider.get(), mapperProvider.get(), strategyProvider.get());
    }
}
